/*
 * Holds PharmacySR results with the Region and Drug they were found for. It does not extend
 * SuccessfulEvent, so its three fields are set once in the constructor and only read afterwards.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.PharmacySR.PharmacySR;
import by.mitetor.elvetra.model.Region.Region;

import java.util.List;

public class FindPharmacyListEvent{

	private Region region;
	private Drug drug;
	private List<PharmacySR> data;

	public FindPharmacyListEvent(Region region, Drug drug, List<PharmacySR> data) {
		this.region = region;
		this.drug = drug;
		this.data = data;
	}

	public Region getRegion() {
		return region;
	}

	public Drug getDrug() {
		return drug;
	}

	public List<PharmacySR> getData() {
		return data;
	}

}
