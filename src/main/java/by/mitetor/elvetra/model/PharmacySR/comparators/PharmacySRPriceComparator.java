/*
 * Orders pharmacy search results by price, cheapest first; boxing to Float makes NaN sort after
 * every other price.
 */
package by.mitetor.elvetra.model.PharmacySR.comparators;

import by.mitetor.elvetra.model.PharmacySR.PharmacySR;

import java.util.Comparator;

public class PharmacySRPriceComparator implements Comparator<PharmacySR> {

    @Override
    public int compare(PharmacySR l, PharmacySR r) {
        return Float.valueOf(l.getPrice()).compareTo(Float.valueOf(r.getPrice()));
    }
}
