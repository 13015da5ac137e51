/*
 * Declares an Observable lookup of drug name strings for a search text.
 */
package by.mitetor.elvetra.model.AutocompleteDrugNameList.repo;

import java.util.List;

import rx.Observable;

public interface IAutocompleteDrugNameListRepository {

	Observable<List<String>> get(String search);
}
