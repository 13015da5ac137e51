/*
 * Carries a found list of Drug objects, passed unchanged to SuccessfulEvent.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.Drug.Drug;

import java.util.List;

public class FindDrugListEvent extends SuccessfulEvent<List<Drug>> {

	public FindDrugListEvent(List<Drug> data) {
		super(data);
	}
}
