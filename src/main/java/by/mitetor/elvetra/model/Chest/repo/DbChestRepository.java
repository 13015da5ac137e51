/*
 * Chest repository that only passes the name chest and Chest.class to BaseDbRepository.
 */
package by.mitetor.elvetra.model.Chest.repo;

import by.mitetor.elvetra.db.BaseDbRepository;
import by.mitetor.elvetra.model.Chest.Chest;

public class DbChestRepository extends BaseDbRepository<Chest> {

	public DbChestRepository() {
		super("chest", Chest.class);
	}
}
