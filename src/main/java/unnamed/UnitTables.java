package unnamed;

import java.util.ArrayList;

/**
 * The app's shared constants: preference keys, the unit tables of every category, and the loan
 * schedule that the loan screens share.
 */
public class UnitTables {

    /** The billing licence key; this build holds none. */
    public static final String licensePublicKey = "";

    /** Preference keys. Keys that are written under one name and read under another share a value. */
    public static final String premiumKey = "premium";
    public static final String premiumStateValue = premiumKey;
    public static final String decimalCategory = "decimal_category";
    public static final String numberFormatKey = decimalCategory;
    public static final String pendingValue = "decimal_places";
    public static final String decimalPlacesKey = pendingValue;
    public static final String favouriteUnitsKey = "favourite_units";
    public static final String emptyTextC = favouriteUnitsKey;
    public static final String customUnitsKey = "custom_units";

    /** The month-by-month loan schedule, filled by LoanCalculationActivity for AmortizationActivity. */
    public static ArrayList<UnitRecord> units = new ArrayList<>();
}
