/*
 * Carries drug name strings for autocompletion as a SuccessfulEvent payload.
 */
package by.mitetor.elvetra.events;

import java.util.List;

public class GetAutocompleteDrugNameListEvent extends SuccessfulEvent<List<String>> {

	public GetAutocompleteDrugNameListEvent(List<String> data) {
		super(data);
	}
}
