/*
 * Carries one Chest item, passed unchanged to SuccessfulEvent as its payload.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.Chest.Chest;

public class SelectChestEvent extends SuccessfulEvent<Chest> {

	public SelectChestEvent(Chest data) {
		super(data);
	}
}
