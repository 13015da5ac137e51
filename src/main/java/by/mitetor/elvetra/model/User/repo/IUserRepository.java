/*
 * Source that supplies the current User as an Observable.
 */
package by.mitetor.elvetra.model.User.repo;

import by.mitetor.elvetra.model.User.User;

import rx.Observable;

public interface IUserRepository {
    Observable<User> get();
}
