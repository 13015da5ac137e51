/*
 * Contract for fetching, as an RxJava Observable, the pharmacy search results for one drug within
 * a region.
 */
package by.mitetor.elvetra.model.PharmacySR.repo;

import android.support.annotation.NonNull;

import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.PharmacySR.PharmacySR;

import java.util.List;

import rx.Observable;

public interface IPharmacySRRepository {

    public Observable<List<PharmacySR>> get(int regionId, @NonNull Drug drug);
}
