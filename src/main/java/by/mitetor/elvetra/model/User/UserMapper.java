/*
 * Copies a UserDTO's id and token into a new User; a null DTO gives null.
 */
package by.mitetor.elvetra.model.User;

import rx.Observable;
import rx.functions.Func1;

public class UserMapper implements Func1<UserDTO, User> {

    public UserMapper() { }

    @Override public User call(UserDTO obj) {
        // Blocks on a one-item Observable, so this just returns map(obj) on the calling thread.
        return Observable.just(obj).map(this::map).toBlocking().first();
    }

    final User map(UserDTO obj) {
        User item = null;

        if (obj != null) {
            item = new User();

            item.setId(obj.getId());
            item.setToken(obj.getToken());
        }

        return item;
    }
}
