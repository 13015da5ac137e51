/*
 * Declares a paged search that emits lists of Notdrug for a search text, a region id and a page
 * number.
 */
package by.mitetor.elvetra.model.Notdrug.repo;

import by.mitetor.elvetra.model.Notdrug.Notdrug;

import java.util.List;

import rx.Observable;

public interface INotdrugRepository {
    Observable<List<Notdrug>> get(final String search, final int regionId, final int page);
}
