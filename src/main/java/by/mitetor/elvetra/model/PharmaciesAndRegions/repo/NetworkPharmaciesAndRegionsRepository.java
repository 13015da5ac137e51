/*
 * Requests pharmacies and regions, adding the stored sync timestamp to the query when one is set.
 * It emits only the first element of the list that comes back.
 */
package by.mitetor.elvetra.model.PharmaciesAndRegions.repo;

import by.mitetor.elvetra.api.retrofit.RetrofitService;
import by.mitetor.elvetra.model.PharmaciesAndRegions.PharmaciesAndRegionsDTO;
import by.mitetor.elvetra.tools.PrefHelper;

import java.util.List;

import rx.Observable;

public class NetworkPharmaciesAndRegionsRepository implements IPharmaciesAndRegionsRepository {
    @Override
    public Observable<PharmaciesAndRegionsDTO> get() {
        String param = "{";
        long timestamp = PrefHelper.getSyncTimestamp();
        // A zero timestamp sends an empty object {}; a timestamp of 1500 gives {"ts":1500}.
        if (timestamp != 0)
            param += "\"ts\":" + timestamp;
        param +=  "}";
        return RetrofitService.getInstance().getPharmaciesAndRegions(param)
                .map((List<PharmaciesAndRegionsDTO> list) -> list.get(0));
    }
}
