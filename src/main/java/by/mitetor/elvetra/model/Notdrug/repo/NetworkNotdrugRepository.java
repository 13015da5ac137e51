/*
 * Builds a JSON query for one page of items and maps the data array of the response to Notdrug
 * objects with NotdrugMapper. The page count in the response is not passed on.
 */
package by.mitetor.elvetra.model.Notdrug.repo;

import by.mitetor.elvetra.api.retrofit.RetrofitService;
import by.mitetor.elvetra.model.Notdrug.Notdrug;
import by.mitetor.elvetra.model.Notdrug.NotdrugDTO;
import by.mitetor.elvetra.model.Notdrug.NotdrugMapper;

import java.util.List;

import rx.Observable;

public class NetworkNotdrugRepository implements INotdrugRepository {
    @Override
    public Observable<List<Notdrug>> get(final String search, final int regionId, final int page) {
        // Quotes and backslashes in the search text would otherwise break the JSON
        final String escapedSearch = search == null ? null : search.replace("\\", "\\\\").replace("\"", "\\\"");
        // The page size is fixed at 25 rows; for example, search "ab", region 3 and page 2 give
        // {"ls":"ab","regnum":3,"rows":25,"page":2}.
        final String param = "{\"ls\":\""+escapedSearch+"\",\"regnum\":" + regionId + ",\"rows\":25,\"page\":" + page + "}";
        return RetrofitService.getInstance().findNotdrugs(param)
                .map((NotdrugDTO dto) -> new NotdrugMapper().map(dto.getData()));
    }
}
