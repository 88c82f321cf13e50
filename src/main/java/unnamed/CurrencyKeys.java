package unnamed;

import android.content.SharedPreferences;

/**
 * The exchange rates of the currencies of CurrencyData. Each currency's rate is kept in the
 * default SharedPreferences under keyFor(its display name), as a decimal string giving how many
 * units of it one US dollar buys; the rate from A to B is then value(B) / value(A). The app
 * fetches no rates: the table below seeds them.
 */
public class CurrencyKeys {

    /** Units per one US dollar, parallel to CurrencyData.units. */
    static final String[] perDollar = {
            "1", "0.92", "0.79", "83.50", "155.0", "7.25", "1.51", "1.37", "0.90",
            "7.81", "1.35", "1.65", "10.60", "10.70", "6.87", "3.95", "23.00", "360.0",
            "18.50", "5.40", "17.50", "1370", "3.6725", "3.75", "3.64", "0.307", "3.70",
            "47.50", "36.50", "4.70", "16000", "58.00", "278.0", "117.0", "300.0", "133.6"
    };

    /** The preference key of a currency, from its display name ("INR Indian rupee" -> "rate_INR"). */
    public static String keyFor(String displayName) {
        return "rate_" + displayName.split(" ")[0];
    }

    /** Stores the seeded rate of every currency that has no rate yet. */
    public static void init(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < CurrencyData.units.length; i++) {
            String key = keyFor(CurrencyData.units[i]);
            if (!prefs.contains(key)) {
                editor.putString(key, perDollar[i]);
            }
        }
        editor.commit();
    }
}
