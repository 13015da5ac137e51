/*
 * Carries a list of Pharmacy objects, handed unchanged to SuccessfulEvent as its payload.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.Pharmacy.Pharmacy;

import java.util.List;

public class SyncPharmacyListEvent extends SuccessfulEvent<List<Pharmacy>> {

	public SyncPharmacyListEvent(List<Pharmacy> data) {
		super(data);
	}
}
