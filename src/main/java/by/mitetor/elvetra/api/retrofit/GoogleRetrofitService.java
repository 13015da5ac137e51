/*
 * Lazily created singleton that forwards directions requests to a Retrofit proxy for the Google
 * Maps Directions endpoint. Gson converts the JSON reply into a Route, and calls return RxJava
 * observables. The proxy and its HTTP client are built once in the private constructor, so every
 * caller shares the same client and timeouts.
 */
package by.mitetor.elvetra.api.retrofit;

import by.mitetor.elvetra.model.Route.Route;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class GoogleRetrofitService implements IGoogleRetrofitService {

    private static GoogleRetrofitService instance = null;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static GoogleRetrofitService getInstance() {
        if(instance == null) {
            instance = new GoogleRetrofitService();
        }
        return instance;
    }



    private IGoogleRetrofitService caller;
    /**
     * Connections time out after 5 seconds and reads after 30; the logging interceptor is set to
     * NONE, so it records nothing.
     */
    private final OkHttpClient client =
            new OkHttpClient.Builder()
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(new HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.NONE))
                    .build();

    private GoogleRetrofitService() {
        this.caller = new Retrofit.Builder()
                    .baseUrl("https://maps.googleapis.com")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build()
                .create(IGoogleRetrofitService.class);
    }





    @Override
    public Observable<Route> getRoute(String origin, String destination, boolean sensor, String language) {
        return caller.getRoute(origin,destination,sensor,language);
    }


}
