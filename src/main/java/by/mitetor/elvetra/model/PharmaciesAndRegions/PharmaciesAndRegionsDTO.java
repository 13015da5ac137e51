/*
 * Gson target that pairs the pharmacy list from the aptlist key with the region list from the
 * reglist key; either list is null when its key is missing.
 */
package by.mitetor.elvetra.model.PharmaciesAndRegions;

import by.mitetor.elvetra.model.Pharmacy.PharmacyDTO;
import by.mitetor.elvetra.model.Region.RegionDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PharmaciesAndRegionsDTO {
    @SerializedName("aptlist")
    List<PharmacyDTO> pharmacyList;

    @SerializedName("reglist")
    List<RegionDTO> regionList;

    public List<PharmacyDTO> getPharmacyList() {
        return pharmacyList;
    }

    public List<RegionDTO> getRegionList() {
        return regionList;
    }
}
