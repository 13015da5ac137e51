/*
 * Database repository that stores Region objects under the name regions, using BaseDbRepository
 * for the work.
 */
package by.mitetor.elvetra.model.Region.repo;

import by.mitetor.elvetra.db.BaseDbRepository;
import by.mitetor.elvetra.model.Region.Region;

public class DbRegionRepository extends BaseDbRepository<Region> {

    public DbRegionRepository() {
        super("regions", Region.class);
    }
}
