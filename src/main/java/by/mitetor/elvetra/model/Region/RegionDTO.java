/*
 * Gson-bound region record from the server: reg_num fills the numeric id, region the display name.
 */
package by.mitetor.elvetra.model.Region;

import com.google.gson.annotations.SerializedName;

public class RegionDTO {

    @SerializedName("reg_num")
    private int id;
    @SerializedName("region")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
