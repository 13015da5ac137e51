/*
 * Extracts the name of each AutocompleteDrugNameDTO and keeps the input order.
 */
package by.mitetor.elvetra.model.AutocompleteDrugNameList;

import by.mitetor.elvetra.model.IMap;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AutocompleteDrugNameMapper implements IMap<List<AutocompleteDrugNameDTO>, List<String>> {

	@Override
	public List<String> map(List<AutocompleteDrugNameDTO> dto) {
		// A null list gives a new empty list. Otherwise RxJava collects the names, and
		// toBlocking().first() returns them synchronously on the caller's thread.
		return dto == null ? new ArrayList<>() : Observable.from(dto).map(item -> item.getName()).toList().toBlocking().first();
	}
}
