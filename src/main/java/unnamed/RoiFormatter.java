package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number formats of the ROI report.
 */
public class RoiFormatter {

    /** US currency format without the dollar sign, e.g. 1234.5 gives "1,234.50". */
    public static String formatAmount(double amount) {
        try {
            return NumberFormat.getCurrencyInstance(Locale.US).format(amount).replace("$", "");
        } catch (Exception e) {
            return "0.00";
        }
    }

    /** Two decimals, e.g. 10.5 gives "10.50"; the caller appends "%". */
    public static String formatPercent(double percent) {
        return String.format(Locale.US, "%.2f", percent);
    }
}
