/*
 * Gson target holding only the integer "response" field of an error reply.
 */
package by.mitetor.elvetra.api.response;

import com.google.gson.annotations.SerializedName;

public class ResponseErr {
    @SerializedName("response")
    private int response;
}
