/*
 * Builds a JSON query string by hand from the search text, region id and optional inn flag. It
 * sends the query through the shared Retrofit service and turns each response into a Drug list
 * with a new DrugMapper.
 */
package by.mitetor.elvetra.model.Drug.repo;

import by.mitetor.elvetra.api.retrofit.RetrofitService;
import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.Drug.DrugMapper;

import java.util.List;

import rx.Observable;

public class NetworkDrugRepository implements IDrugRepository {
    @Override
    public Observable<List<Drug>> get(final String search, final int regionId, final boolean isInn) {
        // Quotes and backslashes in the search text would otherwise break the JSON
        final String escapedSearch = search == null ? null : search.replace("\\", "\\\\").replace("\"", "\\\"");
        // A null search is written as the text null inside the quotes; for example, search "ab"
        // with regionId 3 gives {"ls":"ab","regnum":3 before the closing brace.
        String param = "{\"ls\":\"" + escapedSearch + "\",\"regnum\":" + regionId;
        // The inn key is added only when isInn is true, giving ,"inn":1 just before the closing
        // brace.
        if (isInn) param += ",\"inn\":1";
        param +=  "}";
        return RetrofitService.getInstance().findDrugs(param)
                .map((dto) -> new DrugMapper().map(dto));
    }
}
