/*
 * Converts pharmacy DTOs from sync data into Pharmacy models. It cleans the phone, drops a 0,0
 * position and turns each day's opening-hours string into both readable schedule text and numeric
 * open/close pairs. The constructor loads the localized closed and 24-hour labels and the day
 * names into static fields that the helpers read, so the helpers use the values from the latest
 * construction. Day strings go through getModeStr to swap marker codes for labels and are then
 * merged into text by getMode(String[]), while getMode(String) parses each raw day into floats.
 */
package by.mitetor.elvetra.model.Pharmacy;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.IMap;
import by.mitetor.elvetra.model.Region.Region;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PharmacyMapper implements IMap<List<PharmacyDTO>, List<Pharmacy>> {

    private static String WEEKEND;
    private static String HOURS24;
    private static String[] DAYS;
    /**
     * Raw day value meaning closed; HOURS24_SIGN and HOURS24_SIGN_TOT are the two spellings
     * treated as open around the clock.
     */
    private static final String WEEKEND_SIGN = "1000-1000";
    private static final String HOURS24_SIGN = "08.00-08.00";
    private static final String HOURS24_SIGN_TOT = "8.00-8.00";

    public PharmacyMapper() {
        Context c = AppContext.INSTANCE.getContext();
        WEEKEND = c.getString(R.string.sync_data_command_weekend);
        HOURS24 = c.getString(R.string.sync_data_command_24_hours);
        DAYS = c.getResources().getStringArray(R.array.days_of_week);
    }

    @Override
    public List<Pharmacy> map(List<PharmacyDTO> from) {
        // A null list gives an empty list; otherwise each DTO is mapped and toBlocking().first()
        // waits for the collected list, so the call returns synchronously.
        return (from == null
                ? new ArrayList<Pharmacy>()
                : Observable.from(from)
                .map(p -> map(p))
                .toList()
                .toBlocking()
                .first()
        );
    }

    public Pharmacy map(PharmacyDTO from) {
        Pharmacy to = (from == null ? null : new Pharmacy());

        if (from != null) {
            to.setId(from.getId());
            to.setName(from.getName());
            to.setAddress(from.getAddress());
            // Drops one trailing semicolon, e.g. "123;" becomes "123".
            to.setPhone(from.getPhone().endsWith(";") ? from.getPhone().substring(0, from.getPhone().length() - 1) : from.getPhone());
            // A position of exactly 0,0 is stored as null rather than as a LatLng.
            to.setLatLng(
                    (from.getLat() == 0 && from.getLng() == 0)
                            ? null
                            : new LatLng(from.getLat(), from.getLng())
            );

            String[] modeStr = new String[]{
                    getModeStr(from.getMon()),
                    getModeStr(from.getTue()),
                    getModeStr(from.getWed()),
                    getModeStr(from.getThu()),
                    getModeStr(from.getFri()),
                    getModeStr(from.getSat()),
                    getModeStr(from.getSan())};
            to.setSchedule(getMode(modeStr));
            to.setRegionId(from.getRegionId());

            // Index 0 holds getSan's hours, then getMon through getSat, while the schedule text
            // above starts with getMon.
            Pair<Float, Float>[] mode = new Pair[]{
                    getMode(from.getSan()),
                    getMode(from.getMon()),
                    getMode(from.getTue()),
                    getMode(from.getWed()),
                    getMode(from.getThu()),
                    getMode(from.getFri()),
                    getMode(from.getSat())};
            to.setMode(mode);
        }

        return to;
    }

    public List<Pharmacy> setRegionForPharmacy(List<Pharmacy> pharmacies, SparseArray<Region> regions) {
        for (Pharmacy pharmacy : pharmacies) {
            // SparseArray.get returns null for an unknown region id, so such pharmacies get a null
            // region; the list is changed in place and returned.
            pharmacy.setRegion(regions.get(pharmacy.getRegionId()));
        }
        return pharmacies;
    }

    private String getModeStr(String mode) {
        String result = mode;
        if (WEEKEND_SIGN.equals(result)) {
            result = WEEKEND;
        } else if (HOURS24_SIGN.equals(result) || HOURS24_SIGN_TOT.equals(mode)) {
            result = HOURS24;
        }
        return result;
    }


    /**
     * Starts as (null, null) and stays so for input that matches no marker and cannot be parsed.
     */
    private Pair<Float, Float> getMode(String mode) {
        Pair<Float, Float> result = new Pair<>(null, null);
        if (WEEKEND_SIGN.equals(mode)) {
            // Closed maps to (0, 0) and 24-hour to (0, 24).
            result = new Pair<>(0f, 0f);
        } else if (HOURS24_SIGN.equals(mode) || HOURS24_SIGN_TOT.equals(mode)) {
            result = new Pair<>(0f, 24f);
        } else {
            // Colons become dots before splitting at the first dash, so "9:00-18:30" gives (9.0,
            // 18.3); a string without a dash stays (null, null).
            String s = mode.replace(":", ".");
            int i = s.indexOf("-");
            if (i != -1) {
                try {
                    Float first = Float.parseFloat(s.substring(0, i));
                    Float second = Float.parseFloat(s.substring(i + 1));
                    result = new Pair<>(first, second);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private String getMode(String[] s) {
        String result = "";
        int i;

        // Any of the seven days open 24 hours makes the whole schedule just the 24-hour label.
        for (i = 0; i < 7; i++) {
            if (HOURS24.equals(s[i])) {
                result = HOURS24;
                return result;
            }
        }

        ArrayList<Pair<String, String>> modes = new ArrayList<>();

        // group weekdays that share the same schedule
        for (i = 0; i < 5; i++) {
            String curMode = s[i];
            String curDay = DAYS[i];
            if (s[i] != null) {
                for (int j = i + 1; j < 5; j++) {
                    if (s[j] != null && s[j].equals(curMode)) {
                        curDay = curDay.concat(", ").concat(DAYS[j]);
                        // Nulling a matched entry keeps it from starting its own group; this
                        // changes the caller's array.
                        s[j] = null;
                    }
                }
                modes.add(new Pair<>(curDay, curMode));
            }
        }
        for (Pair<String, String> m : modes) {
            if (result.length() != 0) {
                result = result.concat("; ");
            }
            result = result.concat(m.first).concat(": ").concat(m.second);
        }
        // Weekday groups fill the first line, e.g. Mon to Fri all "9.00-18.00" gives one entry
        // listing the five DAYS names, and the last two days go on the second line.
        result = result.concat("\n");
        // Indexes 5 and 6 are outside the grouping loop, so they are compared as they came in and
        // merged into one entry when equal.
        if (s[5].equals(s[6])) {
            result = result
                    .concat(DAYS[5]).concat(", ").concat(DAYS[6])
                    .concat(": ").concat(s[5]);
        } else {
            result = result
                    .concat(DAYS[5]).concat(": ").concat(s[5])
                    .concat("; ")
                    .concat(DAYS[6]).concat(": ").concat(s[6]);
        }
        return result;
    }

}
