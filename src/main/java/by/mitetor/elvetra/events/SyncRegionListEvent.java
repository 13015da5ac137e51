/*
 * Carries a list of Region objects as the SuccessfulEvent payload, unchanged.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.Region.Region;

import java.util.List;

public class SyncRegionListEvent extends SuccessfulEvent<List<Region>> {

	public SyncRegionListEvent(List<Region> data) {
		super(data);
	}
}
