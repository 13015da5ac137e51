/*
 * Retrofit contract for the pharmacy API. Every call is a GET on the same script path, and the
 * name of its single query parameter chooses the operation. For example, findDrugs("aspirin")
 * requests ?search.drugs=aspirin and expects a JSON array of DrugDTO.
 */
package by.mitetor.elvetra.api.retrofit;

import by.mitetor.elvetra.model.AutocompleteDrugNameList.AutocompleteDrugNameDTO;
import by.mitetor.elvetra.model.Drug.DrugDTO;
import by.mitetor.elvetra.model.Notdrug.NotdrugDTO;
import by.mitetor.elvetra.model.PharmaciesAndRegions.PharmaciesAndRegionsDTO;
import by.mitetor.elvetra.model.PharmacySR.PharmacySRDTO;
import by.mitetor.elvetra.model.User.UserDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IRetrofitService {



    @GET("/api.2.1/tab.api.php")
    Observable<List<UserDTO>> getUser(
            @Query("user.gettoken") String imei);


    @GET("/api.2.1/tab.api.php")
    Observable<List<PharmaciesAndRegionsDTO>> getPharmaciesAndRegions(
            @Query("tablist.download") String date);



    @GET("/api.2.1/tab.api.php")
    Observable<List<DrugDTO>> findDrugs(
            @Query("search.drugs") String name);

    /**
     * Unlike the other searches, this one expects a single JSON object rather than an array.
     */
    @GET("/api.2.1/tab.api.php")
    Observable<NotdrugDTO> findNotdrugs(
            @Query("search.cosm") String name);

    @GET("/api.2.1/tab.api.php")
    Observable<List<PharmacySRDTO>> findPharmacy(
            @Query("search.aptsearch") String string);

    @GET("/api.2.1/tab.api.php")
    Observable<List<AutocompleteDrugNameDTO>> getAutocompleteDrugNameList(
            @Query("search.autocomplete") String string);
}
