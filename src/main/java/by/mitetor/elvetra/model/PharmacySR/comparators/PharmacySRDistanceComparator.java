/*
 * Orders pharmacy search results by each pharmacy's stored distance, nearest first.
 */
package by.mitetor.elvetra.model.PharmacySR.comparators;

import by.mitetor.elvetra.model.PharmacySR.PharmacySR;

import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

public class PharmacySRDistanceComparator implements Comparator<PharmacySR> {

    private LatLng myLocation;

    public PharmacySRDistanceComparator(LatLng myLocation) {
        this.myLocation = myLocation;
    }

    @Override
    public int compare(PharmacySR l, PharmacySR r) {
        // With no own location every pair compares equal. Pharmacies with no coordinates go after
        // located ones. Otherwise the smaller stored distance comes first.
        return myLocation==null || (l.getPharmacy().getLatLng()==null && r.getPharmacy().getLatLng()==null) ? 0 :
                r.getPharmacy().getLatLng()==null ? -1 : l.getPharmacy().getLatLng()==null ? 1 :
                        Float.valueOf(l.getPharmacy().getDistance()).compareTo(Float.valueOf(r.getPharmacy().getDistance()));
    }
}
