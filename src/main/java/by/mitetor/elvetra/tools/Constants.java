/*
 * Shared number formatters and string keys.
 */
package by.mitetor.elvetra.tools;

import java.text.DecimalFormat;

public final class Constants {

    /**
     * Always two decimals: 5 becomes "5.00".
     */
    public static final DecimalFormat PRICE_FORMATTER = new DecimalFormat("0.00");
    /**
     * At most one decimal: 2.0 gives "2", 2.46 gives "2.5".
     */
    public static final DecimalFormat KM_FORMATTER = new DecimalFormat("#.#");

    public static final String DRUG = "DRUG";
    public static final String PHARMACY_LIST = "PHARMACY_LIST";
    public static final String REGION = "REGION";
    public static final String SEARCH = "SEARCH";
}
