/*
 * Orders pharmacy search results newest date first; results with no date sort after dated ones,
 * and two undated results compare equal.
 */
package by.mitetor.elvetra.model.PharmacySR.comparators;

import by.mitetor.elvetra.model.PharmacySR.PharmacySR;

import java.util.Comparator;

public class PharmacySRDateComparator implements Comparator<PharmacySR> {

    @Override
    public int compare(PharmacySR l, PharmacySR r) {
        return l.getDate() == null && r.getDate() == null ? 0 : r.getDate() == null ? -1 :
                l.getDate() == null ? 1 : r.getDate().compareTo(l.getDate());
    }
}
