/*
 * Declares the id, name and summary that ChestMapper copies into a Chest.
 */
package by.mitetor.elvetra.model;

public interface IChestable {

	int getChestId();

	String getChestName();

	String getChestSummary();
}
