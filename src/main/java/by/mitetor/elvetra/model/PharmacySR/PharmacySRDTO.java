/*
 * Holds one drug-availability row read by Gson, each private field filled from the JSON key in its
 * SerializedName annotation; only getters are declared, so values come from deserialization.
 */
package by.mitetor.elvetra.model.PharmacySR;

import com.google.gson.annotations.SerializedName;

public class PharmacySRDTO {

    @SerializedName("REG_NUM")
    private int regionId;

    @SerializedName("USR_NUM")
    private int pharmacyId;

    @SerializedName("LS_NUM")
    private int drugId;

    @SerializedName("LS_PRICE")
    private float price;

    @SerializedName("LS_CNT")
    private float count;

    /**
     * LS_DATE and LS_TIME arrive as separate strings; PharmacySRMapper joins them with a space
     * before parsing.
     */
    @SerializedName("LS_DATE")
    private String date;

    @SerializedName("LS_TIME")
    private String time;

    public int getRegionId() {
        return regionId;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public int getDrugId() {
        return drugId;
    }

    public float getPrice() {
        return price;
    }

    public float getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

}
