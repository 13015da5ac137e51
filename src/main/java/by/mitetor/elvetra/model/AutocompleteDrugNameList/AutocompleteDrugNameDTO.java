/*
 * Gson reads the JSON key ls_name into name, and the class has no setter.
 */
package by.mitetor.elvetra.model.AutocompleteDrugNameList;

import com.google.gson.annotations.SerializedName;

public class AutocompleteDrugNameDTO{

	@SerializedName("ls_name")
	private String name;

	public String getName() {
		return name;
	}

}
