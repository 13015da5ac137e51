/*
 * Network-backed implementation of the repository factory: every getter builds a new Network
 * repository object on each call, with no caching, so two calls return two distinct objects.
 * Changing a data source means changing the matching getter here. Callers that need one shared
 * repository must keep the returned object themselves.
 */
package by.mitetor.elvetra.api;

import by.mitetor.elvetra.model.AutocompleteDrugNameList.repo.IAutocompleteDrugNameListRepository;
import by.mitetor.elvetra.model.AutocompleteDrugNameList.repo.NetworkAutocompleteDrugNameListRepository;
import by.mitetor.elvetra.model.Drug.repo.IDrugRepository;
import by.mitetor.elvetra.model.Drug.repo.NetworkDrugRepository;
import by.mitetor.elvetra.model.Notdrug.repo.INotdrugRepository;
import by.mitetor.elvetra.model.Notdrug.repo.NetworkNotdrugRepository;
import by.mitetor.elvetra.model.PharmaciesAndRegions.repo.IPharmaciesAndRegionsRepository;
import by.mitetor.elvetra.model.PharmaciesAndRegions.repo.NetworkPharmaciesAndRegionsRepository;
import by.mitetor.elvetra.model.PharmacySR.repo.IPharmacySRRepository;
import by.mitetor.elvetra.model.PharmacySR.repo.NetworkPharmacySRRepository;
import by.mitetor.elvetra.model.Route.repo.IRouteRepository;
import by.mitetor.elvetra.model.Route.repo.NetworkRouteRepository;
import by.mitetor.elvetra.model.User.repo.IUserRepository;
import by.mitetor.elvetra.model.User.repo.NetworkUserRepository;

/**
 * Holds no fields, so an instance can be created freely and costs nothing to keep.
 */
public class RepositoryFactory implements IRepositoryFactory {

    @Override
    public IUserRepository getUserRepository() {
        // The user repository returned here is the network one, whereas the request interceptor in
        // RetrofitService reads credentials from the preference-based user repository.
        return new NetworkUserRepository();
    }

    @Override
    public IPharmaciesAndRegionsRepository getPharmaciesAndRegionsRepository() {
        return new NetworkPharmaciesAndRegionsRepository();
    }

    @Override
    public IRouteRepository getRouteRepository() {
        return new NetworkRouteRepository();
    }

    @Override
    public IDrugRepository getDrugRepository() {
        return new NetworkDrugRepository();
    }

    @Override
    public INotdrugRepository getNotdrugRepository() {
        return new NetworkNotdrugRepository();
    }

    @Override
    public IPharmacySRRepository getPharmacySRRepository() {
        return new NetworkPharmacySRRepository();
    }

    @Override
    public IAutocompleteDrugNameListRepository getAutocompleteDrugNameListRepository() {
        return new NetworkAutocompleteDrugNameListRepository();
    }


}
