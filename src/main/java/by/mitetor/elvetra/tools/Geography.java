/*
 * Answers location questions for pharmacies: it finds the region of the pharmacy nearest a point,
 * decodes an encoded polyline into points, and measures meters between two points. getNearRegion
 * uses calculateDistance and skips its -1 result, which marks a missing point.
 */
package by.mitetor.elvetra.tools;

import android.location.Location;

import by.mitetor.elvetra.model.Pharmacy.Pharmacy;
import by.mitetor.elvetra.model.Pharmacy.repo.DbPharmacyRepository;
import by.mitetor.elvetra.model.Region.Region;
import by.mitetor.elvetra.model.Region.repo.DbRegionRepository;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Geography {
    // Find nearest Pharmacy and return his Region
    public static Region getNearRegion(LatLng latlng) {
        // Stays null when latlng is null; otherwise the fallbacks below make it non-null.
        Region region = null;

        // Find nearest Pharmacy
        if (latlng != null) {
            List<Pharmacy> list = new DbPharmacyRepository().getList();

            float distance;
            float nearDistance = Float.MAX_VALUE;
            int regionID = -1;
            for (Pharmacy item : list) {
                distance = calculateDistance(latlng, item.getLatLng());
                // The -1 test skips pharmacies without coordinates, and the strict < keeps the
                // first of equally near ones.
                if (distance > -1 && distance < nearDistance) {
                    nearDistance = distance;
                    regionID = item.getRegionId();
                }
            }

            // Still -1 when there are no pharmacies or none has coordinates.
            if (regionID == -1) {
                region = Region.getGeneralRegion();
            } else {
                region = new DbRegionRepository().get(regionID);
            }

            if (region == null) {
                // Select General Region
                region = Region.getGeneralRegion();
            }
        }

        return region;
    }

    // Decode polyline from string
    public static List<LatLng> decodePoly(String encoded) {
        // An empty string gives an empty list.
        List<LatLng> poly = new ArrayList<>();

        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Each char minus 63 is a 6-bit chunk: its low 5 bits are data, stacked lowest
                // first, and bit 0x20 means another chunk follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Undoes the zig-zag sign: result 4 gives 2, and result 3 gives ~1 = -2.
            int dlat = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            // Values are deltas from the previous point, so they are summed.
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            lng += dlng;

            // Coordinates are encoded as degrees times 1e5, so 5390000 becomes 53.9.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }

        return poly;
    }

    /**
     * Calculate distance in meters between two points
     */
    public static float calculateDistance(LatLng sourceLatLng, LatLng targetLatLng) {
        float distance = -1;
        if (sourceLatLng != null && targetLatLng != null) {
            // distanceBetween puts meters in [0] and bearings in the later slots; only [0] is
            // read.
            float[] results = new float[3];
            Location.distanceBetween(sourceLatLng.latitude, sourceLatLng.longitude, targetLatLng.latitude, targetLatLng.longitude, results);
            distance = results[0];
        }
        return distance;
    }
}
