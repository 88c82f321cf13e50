/*
 * Index i of units, names and images, and of CurrencyKeys.perDollar, describes the same currency,
 * so adding, removing or reordering a currency has to touch all four arrays the same way or flags,
 * names and rates drift apart.
 */
package unnamed;

import lorrenex.app.allunitconverter.R;

/**
 * The currencies the app offers, as parallel arrays: display name ("INR Indian rupee"), flag
 * drawable and ISO code. CurrencyKeys holds a rate for each of them.
 */
public class CurrencyData {

    /**
     * Static so CurrencyKeys.init can seed one preference per code without an instance;
     * keyFor("USD") gives "rate_USD", the same key as keyFor("USD United States dollar"), because
     * keyFor keeps only the text before the first space.
     */
    public static final String[] units = {
            "USD", "EUR", "GBP", "INR", "JPY", "CNY", "AUD", "CAD", "CHF",
            "HKD", "SGD", "NZD", "SEK", "NOK", "DKK", "PLN", "CZK", "HUF",
            "ZAR", "BRL", "MXN", "KRW", "AED", "SAR", "QAR", "KWD", "ILS",
            "EGP", "THB", "MYR", "IDR", "PHP", "PKR", "BDT", "LKR", "NPR"
    };

    /**
     * Each name must start with the code at the same index of units followed by a space, or its
     * key would differ from the one init seeded.
     */
    public String[] names = {
            "USD United States dollar", "EUR Euro", "GBP Pound sterling",
            "INR Indian rupee", "JPY Japanese yen", "CNY Chinese yuan",
            "AUD Australian dollar", "CAD Canadian dollar", "CHF Swiss franc",
            "HKD Hong Kong dollar", "SGD Singapore dollar", "NZD New Zealand dollar",
            "SEK Swedish krona", "NOK Norwegian krone", "DKK Danish krone",
            "PLN Polish zloty", "CZK Czech koruna", "HUF Hungarian forint",
            "ZAR South African rand", "BRL Brazilian real", "MXN Mexican peso",
            "KRW South Korean won", "AED UAE dirham", "SAR Saudi riyal",
            "QAR Qatari riyal", "KWD Kuwaiti dinar", "ILS Israeli new shekel",
            "EGP Egyptian pound", "THB Thai baht", "MYR Malaysian ringgit",
            "IDR Indonesian rupiah", "PHP Philippine peso", "PKR Pakistani rupee",
            "BDT Bangladeshi taka", "LKR Sri Lankan rupee", "NPR Nepalese rupee"
    };

    /**
     * Drawable ids, boxed as Integer; entry i is the flag of units[i].
     */
    public Integer[] images = {
            R.drawable.usd, R.drawable.eur, R.drawable.gbp, R.drawable.inr, R.drawable.jpy, R.drawable.cny,
            R.drawable.aud, R.drawable.cad, R.drawable.chf, R.drawable.hkd, R.drawable.sgd, R.drawable.nzd,
            R.drawable.sek, R.drawable.nok, R.drawable.dkk, R.drawable.pln, R.drawable.czk, R.drawable.huf,
            R.drawable.zar, R.drawable.brl, R.drawable.mxn, R.drawable.krw, R.drawable.aed, R.drawable.sar,
            R.drawable.qar, R.drawable.kwd, R.drawable.ils, R.drawable.egp, R.drawable.thb, R.drawable.myr,
            R.drawable.idr, R.drawable.php, R.drawable.pkr, R.drawable.bdt, R.drawable.lkr, R.drawable.npr
    };
}
