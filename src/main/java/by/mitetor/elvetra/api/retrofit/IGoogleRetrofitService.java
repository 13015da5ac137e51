/*
 * Retrofit contract for a Directions lookup: the four arguments become query parameters of one GET
 * request, whose JSON reply is parsed into a Route.
 */
package by.mitetor.elvetra.api.retrofit;

import by.mitetor.elvetra.model.Route.Route;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IGoogleRetrofitService {

    @GET("/maps/api/directions/json")
    Observable<Route> getRoute(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("sensor") boolean sensor_bool,
            @Query("language") String language
    );



}
