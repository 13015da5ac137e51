/*
 * Contract for fetching a route between an origin and a destination as an Observable.
 */
package by.mitetor.elvetra.model.Route.repo;

import by.mitetor.elvetra.model.Route.Route;

import rx.Observable;

public interface IRouteRepository {

    public Observable<Route> get(String origin, String destination, boolean sensor, String language);
}
