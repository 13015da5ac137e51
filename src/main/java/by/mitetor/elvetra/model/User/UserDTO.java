/*
 * Holds the user id and token that Gson reads from the JSON fields user_id and user_token.
 */
package by.mitetor.elvetra.model.User;

import com.google.gson.annotations.SerializedName;

public class UserDTO {
    @SerializedName("user_id")
    String id;
    @SerializedName("user_token")
    String token;

    public UserDTO() {
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
