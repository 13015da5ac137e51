/*
 * Fetches the user from the remote service with a fixed login and password and maps the first
 * returned DTO to a User.
 */
package by.mitetor.elvetra.model.User.repo;

import by.mitetor.elvetra.api.retrofit.RetrofitService;
import by.mitetor.elvetra.model.User.User;
import by.mitetor.elvetra.model.User.UserDTO;
import by.mitetor.elvetra.model.User.UserMapper;

import rx.Observable;

public class NetworkUserRepository implements IUserRepository {

    /**
     * Sends a hand-built JSON body through RetrofitService; an empty result list fails with an
     * index error, and first() ends the stream after one User.
     */
    @Override public Observable<User> get() {
        String login = "android";
        String pass = "PASSWORD_PLACEHOLDER";

        // Params for request
        String param =
            "{\"user_name\":\"" + login + "\"," +
            "\"user_pswd\":\"" + pass + "\"}";

        // Send request and parse response
        return RetrofitService.getInstance()
                .getUser(param)
                .map(list -> list.get(0))
                .map(dto -> new UserMapper().call(dto))
                .first();
    }
}
