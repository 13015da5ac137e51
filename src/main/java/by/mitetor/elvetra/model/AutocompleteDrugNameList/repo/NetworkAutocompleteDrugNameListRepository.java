/*
 * Fetches drug name suggestions: the search text goes into a JSON parameter, RetrofitService sends
 * it, and AutocompleteDrugNameMapper turns the reply into strings.
 */
package by.mitetor.elvetra.model.AutocompleteDrugNameList.repo;

import by.mitetor.elvetra.api.retrofit.RetrofitService;
import by.mitetor.elvetra.model.AutocompleteDrugNameList.AutocompleteDrugNameMapper;

import java.util.List;

import rx.Observable;

public class NetworkAutocompleteDrugNameListRepository implements IAutocompleteDrugNameListRepository {

	@Override
	public Observable<List<String>> get(String search) {
		// escape backslashes and quotes so the search text stays inside the JSON string value
		String escaped = search == null ? null : search.replace("\\", "\\\\").replace("\"", "\\\"");
		// For the search ab"c this gives {"q":"ab\"c","lim":100}. A null search puts the word null
		// between the quotes.
		String param = "{\"q\":\"" + escaped + "\",\"lim\":100}";
		return RetrofitService.getInstance().getAutocompleteDrugNameList(param).map(dto -> new AutocompleteDrugNameMapper().map(dto));
	}
}
