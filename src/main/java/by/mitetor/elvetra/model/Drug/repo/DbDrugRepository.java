/*
 * Binds the shared database repository base to Drug records kept under the "drugs" name.
 */
package by.mitetor.elvetra.model.Drug.repo;

import by.mitetor.elvetra.db.BaseDbRepository;
import by.mitetor.elvetra.model.Drug.Drug;

public class DbDrugRepository extends BaseDbRepository<Drug> {
    public DbDrugRepository() {
        super("drugs", Drug.class);
    }
}
