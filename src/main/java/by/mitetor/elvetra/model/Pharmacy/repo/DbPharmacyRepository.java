/*
 * Repository for Pharmacy records, passing the name "pharmacies" and the Pharmacy class to
 * BaseDbRepository.
 */
package by.mitetor.elvetra.model.Pharmacy.repo;

import by.mitetor.elvetra.db.BaseDbRepository;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;

public class DbPharmacyRepository extends BaseDbRepository<Pharmacy> {

    public DbPharmacyRepository() {
        super("pharmacies", Pharmacy.class);
    }

}
