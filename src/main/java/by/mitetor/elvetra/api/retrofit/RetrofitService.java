/*
 * Singleton wrapper around the Retrofit proxy for the pharmacy API: each method forwards to the
 * generated caller, which performs the GET and returns an RxJava observable. The shared HTTP
 * client attaches the saved user's id and token as headers when an id is stored. Requests made
 * before a user is saved go out without them. The client and proxy are built once, on the first
 * getInstance call.
 */
package by.mitetor.elvetra.api.retrofit;

import android.text.TextUtils;

import by.mitetor.elvetra.model.AutocompleteDrugNameList.AutocompleteDrugNameDTO;
import by.mitetor.elvetra.model.Drug.DrugDTO;
import by.mitetor.elvetra.model.Notdrug.NotdrugDTO;
import by.mitetor.elvetra.model.PharmaciesAndRegions.PharmaciesAndRegionsDTO;
import by.mitetor.elvetra.model.PharmacySR.PharmacySRDTO;
import by.mitetor.elvetra.model.User.User;
import by.mitetor.elvetra.model.User.UserDTO;
import by.mitetor.elvetra.model.User.repo.PrefUserRepository;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class RetrofitService implements IRetrofitService {

    private static RetrofitService instance = null;

    public static RetrofitService getInstance() {
        if(instance == null) {
            instance = new RetrofitService();
        }
        return instance;
    }



    private IRetrofitService caller;
    /**
     * Uses the same 5-second connect and 30-second read timeouts as the maps client; the logging
     * interceptor at NONE records nothing.
     */
    private final OkHttpClient client =
            new OkHttpClient.Builder()
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(new HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.NONE))
                    // adds the stored user's credentials to every request
                    .addInterceptor(chain -> {
                        // The user is read from preferences on every request rather than captured
                        // once, so a newly saved id and token apply to the next call without
                        // rebuilding the client.
                        User user = new PrefUserRepository().get();
                        // TextUtils.isEmpty treats both a null and an empty id as missing; in that
                        // case the request proceeds unchanged.
                        if(!TextUtils.isEmpty(user.getId())) {
                            // addHeader appends, so a header already present on the request would
                            // be sent twice rather than replaced.
                            Request newRequest = chain.request().newBuilder()
                                    .addHeader("user_id", user.getId())
                                    .addHeader("user_token", user.getToken())
                                    .build();
                            return chain.proceed(newRequest);
                        } else {
                            return chain.proceed(chain.request());
                        }
                    })
                    .build();

    private RetrofitService() {
        // Request paths resolve against this base URL, and Gson converts replies into the DTO
        // types declared in the interface.
        this.caller = new Retrofit.Builder()
                    .baseUrl("https://pharmacy-api.example/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build()
                .create(IRetrofitService.class);
    }


    @Override
    public Observable<List<UserDTO>> getUser(String imei) {
        return caller.getUser(imei);
    }

    @Override
    public Observable<List<PharmaciesAndRegionsDTO>> getPharmaciesAndRegions(String date) {
        return caller.getPharmaciesAndRegions(date);
    }

    @Override
    public Observable<List<DrugDTO>> findDrugs(String name) {
        return caller.findDrugs(name);
    }

    @Override
    public Observable<NotdrugDTO> findNotdrugs(String name) {
        return caller.findNotdrugs(name);
    }

    @Override
    public Observable<List<PharmacySRDTO>> findPharmacy(String string) {
        return caller.findPharmacy(string);
    }

    @Override
    public Observable<List<AutocompleteDrugNameDTO>> getAutocompleteDrugNameList(String string) {
        return caller.getAutocompleteDrugNameList(string);
    }


}
