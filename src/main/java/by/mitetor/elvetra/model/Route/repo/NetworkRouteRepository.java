/*
 * Fetches routes by passing origin, destination, sensor flag and language unchanged to the shared
 * GoogleRetrofitService and returning its Observable.
 */
package by.mitetor.elvetra.model.Route.repo;

import by.mitetor.elvetra.api.retrofit.GoogleRetrofitService;
import by.mitetor.elvetra.model.Route.Route;

import rx.Observable;

public class NetworkRouteRepository implements IRouteRepository {

    @Override
    public Observable<Route> get(String origin, String destination, boolean sensor, String language) {
        return GoogleRetrofitService.getInstance().getRoute(origin, destination, sensor, language);
    }
}
