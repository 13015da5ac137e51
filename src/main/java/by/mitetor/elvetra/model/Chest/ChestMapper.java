/*
 * Builds a Chest from any IChestable by copying its chest id, name and summary, then adds the
 * caller's date and isDrug flag.
 */
package by.mitetor.elvetra.model.Chest;

import by.mitetor.elvetra.model.IChestable;

import java.util.Date;

public class ChestMapper {

	public Chest map(IChestable drug, Date dateAdded, boolean isDrug) {
		Chest item = new Chest();
		item.setId(drug.getChestId());
		item.setName(drug.getChestName());
		item.setSummary(drug.getChestSummary());
		item.setDateAdded(dateAdded);
		item.setDrug(isDrug);
		return item;
	}
}
