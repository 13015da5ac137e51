/*
 * Carries one PharmaciesAndRegionsDTO, handed unchanged to the SuccessfulEvent constructor as its
 * payload.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.PharmaciesAndRegions.PharmaciesAndRegionsDTO;

public class GetPharmaciesAndRegionsEvent extends SuccessfulEvent<PharmaciesAndRegionsDTO> {

	public GetPharmaciesAndRegionsEvent(PharmaciesAndRegionsDTO data) {
		super(data);
	}
}
