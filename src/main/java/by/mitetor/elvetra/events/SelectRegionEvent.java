/*
 * Carries one Region, passed unchanged to SuccessfulEvent as its payload.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.Region.Region;

public class SelectRegionEvent extends SuccessfulEvent<Region> {

	public SelectRegionEvent(Region data) {
		super(data);
	}
}
