/*
 * Gson target for a paged search response. It holds a data array of item rows read by their
 * snake_case JSON keys, and a count field stored as pageCount.
 */
package by.mitetor.elvetra.model.Notdrug;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotdrugDTO {
    /**
     * Inner class whose fields Gson fills by their SerializedName keys; fields missing from the
     * JSON stay 0 or null.
     */
    public class Data {
        @SerializedName("sup_name")
        private String maker;

        @SerializedName("ls_name")
        private String name;

        /**
         * Arrives as a float; NotdrugMapper truncates it to an int.
         */
        @SerializedName("ls_cnt")
        private float count;

        @SerializedName("ls_price")
        private float price;

        /**
         * NotdrugMapper uses this id to look up the pharmacy in the local database.
         */
        @SerializedName("usr_num")
        private int pharmacyId;

        /**
         * Text date that NotdrugMapper parses with a DateHelper formatter.
         */
        @SerializedName("ls_date")
        private String date;

        public String getName() {
            return name;
        }

        public String getMaker() {
            return maker;
        }

        public float getCount() {
            return count;
        }

        public float getPrice() {
            return price;
        }

        public int getPharmacyId() {
            return pharmacyId;
        }

        public String getDate() {
            return date;
        }
    }

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("count")
    private int pageCount;

    public int getPageCount() { return pageCount; }

    public List<Data> getData() {
        return data;
    }
}
