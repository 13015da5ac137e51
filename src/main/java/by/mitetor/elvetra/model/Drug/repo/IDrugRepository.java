/*
 * Declares a search that emits lists of Drug for a search text, a region id and an inn flag.
 */
package by.mitetor.elvetra.model.Drug.repo;

import by.mitetor.elvetra.model.Drug.Drug;

import java.util.List;

import rx.Observable;

public interface IDrugRepository {
    Observable<List<Drug>> get(final String search, final int regionId, final boolean isInn);
}
