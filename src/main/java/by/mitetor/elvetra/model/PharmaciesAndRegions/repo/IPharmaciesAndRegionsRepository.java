/*
 * Declares a fetch that emits one combined payload of pharmacies and regions.
 */
package by.mitetor.elvetra.model.PharmaciesAndRegions.repo;

import by.mitetor.elvetra.model.PharmaciesAndRegions.PharmaciesAndRegionsDTO;

import rx.Observable;

/**
 * Get region and pharmacy
 */
public interface IPharmaciesAndRegionsRepository {
    Observable<PharmaciesAndRegionsDTO> get();
}
