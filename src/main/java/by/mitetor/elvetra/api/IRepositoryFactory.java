/*
 * Abstract factory that hands out one repository interface per data domain, so callers obtain data
 * sources without naming concrete classes. The implementation decides what backs each repository.
 */
package by.mitetor.elvetra.api;

import by.mitetor.elvetra.model.AutocompleteDrugNameList.repo.IAutocompleteDrugNameListRepository;
import by.mitetor.elvetra.model.Drug.repo.IDrugRepository;
import by.mitetor.elvetra.model.Notdrug.repo.INotdrugRepository;
import by.mitetor.elvetra.model.PharmaciesAndRegions.repo.IPharmaciesAndRegionsRepository;
import by.mitetor.elvetra.model.PharmacySR.repo.IPharmacySRRepository;
import by.mitetor.elvetra.model.Route.repo.IRouteRepository;
import by.mitetor.elvetra.model.User.repo.IUserRepository;

public interface IRepositoryFactory {
    IUserRepository getUserRepository();
    IPharmaciesAndRegionsRepository getPharmaciesAndRegionsRepository();
    IRouteRepository getRouteRepository();

    IDrugRepository getDrugRepository();
    INotdrugRepository getNotdrugRepository();
    IPharmacySRRepository getPharmacySRRepository();
    IAutocompleteDrugNameListRepository getAutocompleteDrugNameListRepository();
}
