/*
 * Binds the shared database repository base to Notdrug records kept under the "notdrugs" name.
 */
package by.mitetor.elvetra.model.Notdrug.repo;

import by.mitetor.elvetra.db.BaseDbRepository;
import by.mitetor.elvetra.model.Notdrug.Notdrug;

public class DbNotdrugRepository extends BaseDbRepository<Notdrug> {
    public DbNotdrugRepository() {
        super("notdrugs", Notdrug.class);
    }
}
