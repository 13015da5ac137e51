/*
 * Loads pharmacy search results for a drug and region from the server and converts each response
 * through a mapper bound to that drug.
 */
package by.mitetor.elvetra.model.PharmacySR.repo;

import android.support.annotation.NonNull;

import by.mitetor.elvetra.api.retrofit.RetrofitService;
import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.PharmacySR.PharmacySR;
import by.mitetor.elvetra.model.PharmacySR.PharmacySRMapper;

import java.util.List;

import rx.Observable;

public class NetworkPharmacySRRepository implements IPharmacySRRepository {

    @Override
    public Observable<List<PharmacySR>> get(int regionId, @NonNull Drug drug) {
        // The request parameter is JSON built by hand: drug id 5 in region 3 gives
        // {"lsnum":5,"regnum":3}.
        String param = "{\"lsnum\":" + drug.getId() + ",\"regnum\":" + regionId + "}";
        return RetrofitService.getInstance()
                .findPharmacy(param)
                .map(dto -> new PharmacySRMapper(drug).map(dto));
    }
}
