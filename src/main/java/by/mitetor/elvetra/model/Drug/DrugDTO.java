/*
 * Gson target for one drug entry of a JSON reply. Each field is filled from the key named in its
 * SerializedName, and keys missing from the JSON leave numbers at 0 and strings at null. The
 * getters expose the values read-only.
 */
package by.mitetor.elvetra.model.Drug;

import com.google.gson.annotations.SerializedName;

public class DrugDTO {

	@SerializedName("ls_num")
	private int id;

	@SerializedName("ls_name")
	private String name;

	@SerializedName("tar_name")
	private String tare;

	@SerializedName("firm_name")
	private String maker;

	@SerializedName("country_name")
	private String country;

	/**
	 * Kept as raw text, which DrugMapper turns into a boolean.
	 */
	@SerializedName("otc_rx")
	private String rx;

	/**
	 * When this value is ~, DrugMapper replaces it with DrugMapper.TILDA.
	 */
	@SerializedName("nlec_name")
	private String groupName;

	@SerializedName("price_min")
	private float priceMin;

	@SerializedName("price_max")
	private float priceMax;

	@SerializedName("apt_cnt")
	private int pharmacyCount;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTare() {
		return tare;
	}

	public String getMaker() {
		return maker;
	}

	public String getCountry() {
		return country;
	}

	public String getRx() {
		return rx;
	}

	public String getGroupName() {
		return groupName;
	}

	public float getPriceMin() {
		return priceMin;
	}

	public float getPriceMax() {
		return priceMax;
	}

	public int getPharmacyCount() {
		return pharmacyCount;
	}
}
