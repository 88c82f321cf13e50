/*
 * Exercises the maths screens under Robolectric by typing into fields, picking spinner entries and
 * clicking Calculate. Each test then reads a result view, the latest dialog or toast, or a
 * TextInputLayout error. The helpers share one pattern: fill inputs, click, read. select and
 * calculate drain the main looper so selection callbacks and dialogs have run before anything is
 * read. Several tests reuse one activity across calls, so each call's inputs overwrite the
 * previous ones.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class MathsScreensTest {

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads an input layout's error text; use it only after a click that is expected to set one.
     */
    private static String error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError().toString();
    }

    private static void fill(Activity activity, String a, String b, String x) {
        type(activity, R.id.et_a, a);
        type(activity, R.id.et_b, b);
        type(activity, R.id.et_x, x);
        activity.findViewById(R.id.btn_calculate).performClick();
    }

    /** Clicks Calculate and returns the message of the dialog it opens. */
    private static String calculate(Activity activity) {
        activity.findViewById(R.id.btn_calculate).performClick();
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Picks the series kind first, then types the three fields; spinner index 0 is arithmetic, 1
     * geometric and 2 Fibonacci.
     */
    private static void enter(NumberSeries activity, int kind, String first, String diff, String position) {
        select(activity, R.id.spinner_series, kind);
        type(activity, R.id.et_first_no, first);
        type(activity, R.id.et_common_diff, diff);
        type(activity, R.id.et_position_of_no, position);
    }

    private static String series(NumberSeries activity, int kind, String first, String diff, String position) {
        enter(activity, kind, first, diff, position);
        return calculate(activity);
    }

    /** Enters a series, clicks Calculate and returns the position field's error. */
    private static String seriesError(NumberSeries activity, int kind, String first, String diff, String position) {
        enter(activity, kind, first, diff, position);
        // No looper drain here, because the position error is set on the field by the click rather
        // than shown in a dialog.
        activity.findViewById(R.id.btn_calculate).performClick();
        return error(activity, R.id.input_posion_of_no);
    }

    @Test
    public void numberSeriesShowsValueAndList() {
        // Arithmetic: 2 + 3 × (4 − 1) = 11, listed from the first term.
        assertEquals("Value of number in position 4 is: 11\n\nArithmetic Series :[2, 5, 8, 11]",
                series(start(NumberSeries.class), 0, "2", "3", "4"));
    }

    @Test
    public void geometricAndFibonacciSeries() {
        NumberSeries activity = start(NumberSeries.class);
        // Geometric: 2 × 3³ = 54.
        assertEquals("Value of number in position 4 is: 54\n\nGeometric Series :[2, 6, 18, 54]",
                series(activity, 1, "2", "3", "4"));
        // Fibonacci ignores the first-term and difference fields, which are left empty, and starts
        // 0, 1; position 7 is 8.
        assertEquals("Value of number in position 2 is: 1\n\nFibonacci Series :[0, 1]",
                series(activity, 2, "", "", "2"));
        assertEquals("Value of number in position 7 is: 8\n\nFibonacci Series :[0, 1, 1, 2, 3, 5, 8]",
                series(activity, 2, "", "", "7"));
    }

    @Test
    public void seriesPastTheIntRangeOrTheLongestListGetAnError() {
        NumberSeries activity = start(NumberSeries.class);
        // Fibonacci at position 50 is 7,778,742,049, and geometric 2 × 10^10 at position 11 is
        // 20,000,000,000; both are past 2,147,483,647, the largest int.
        assertEquals("Value at this position is too large", seriesError(activity, 2, "", "", "50"));
        assertEquals("Value at this position is too large", seriesError(activity, 1, "2", "10", "11"));
        // A position far beyond 30000 gets the length-limit message instead.
        assertEquals("Please enter a position up to 30000", seriesError(activity, 0, "1", "1", "100000000"));
        // A lone minus sign as the first term is not a number and is reported by toast, not on the
        // field.
        enter(activity, 0, "-", "1", "3");
        activity.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
    }

    /** Text that is no number yet, a zero divisor or a number past the int range: no crash. */
    @Test
    public void inputThatCannotBeCalculatedGetsAnError() {
        Proportions proportions = start(Proportions.class);
        // A lone "." as A cannot be parsed, so the result view shows the message in place of y.
        fill(proportions, ".", "6", "5");
        assertEquals("Invalid input", text(proportions, R.id.txt_y));

        Ratio ratio = start(Ratio.class);
        // A is the divisor in y = B × X / A (10 × 6 / 4 = 15 in ratioGivesY), so zero is refused
        // on A's field.
        fill(ratio, "0", "10", "6");
        assertEquals("A cannot be zero", error(ratio, R.id.input_a));

        GcdLcm gcd = start(GcdLcm.class);
        type(gcd, R.id.et_first, "12");
        type(gcd, R.id.et_second, "0");
        // A zero second number is refused on its own field rather than calculated.
        gcd.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter a non-zero number", error(gcd, R.id.input_second));

        RomanNumerals roman = start(RomanNumerals.class);
        // 2147483648 is 2^31, one more than the largest int.
        roman(roman, "2147483648");
        assertEquals("Please enter the number", error(roman, R.id.input_number));

        RandomNumbers random = start(RandomNumbers.class);
        // A lone minus sign is refused as the minimum.
        type(random, R.id.et_minimum, "-");
        type(random, R.id.et_maximum, "5");
        random.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter a valid minimum number", error(random, R.id.input_minimum));
        // The span from −2,000,000,000 to 2,000,000,000 holds 4,000,000,001 values, more than an
        // int can count, yet the draw must still land inside it; the result is parsed as a long.
        type(random, R.id.et_minimum, "-2000000000");
        type(random, R.id.et_maximum, "2000000000");
        random.findViewById(R.id.btn_calculate).performClick();
        long drawn = Long.parseLong(text(random, R.id.txt_result));
        assertTrue(drawn >= -2000000000L && drawn <= 2000000000L);
    }

    /**
     * Types the number, clicks, and returns the numeral from et_roman; callers may reuse one
     * RomanNumerals instance.
     */
    private static String roman(RomanNumerals activity, String number) {
        type(activity, R.id.et_number, number);
        activity.findViewById(R.id.btn_calculate).performClick();
        return text(activity, R.id.et_roman);
    }

    @Test
    public void romanNumeralsOfAnInteger() {
        // 1994 = M (1000) + CM (900) + XC (90) + IV (4).
        assertEquals("MCMXCIV", roman(start(RomanNumerals.class), "1994"));
    }

    @Test
    public void romanNumeralsAtFourNineAndTheLargest() {
        RomanNumerals activity = start(RomanNumerals.class);
        assertEquals("IV", roman(activity, "4"));
        assertEquals("IX", roman(activity, "9"));
        // 3999 = MMM + CM + XC + IX, the largest value in standard numerals.
        assertEquals("MMMCMXCIX", roman(activity, "3999"));
    }

    @Test
    public void ratioGivesY() {
        Ratio activity = start(Ratio.class);
        type(activity, R.id.et_a, "4");
        type(activity, R.id.et_b, "10");
        type(activity, R.id.et_x, "6");
        activity.findViewById(R.id.btn_calculate).performClick();
        // 4 : 10 = 6 : y gives y = 10 × 6 / 4 = 15, printed with Java's double formatting as 15.0.
        assertEquals("15.0", text(activity, R.id.txt_y));
    }

    @Test
    public void proportionsDirectAndInverse() {
        Proportions activity = start(Proportions.class);
        type(activity, R.id.et_a, "2");
        type(activity, R.id.et_b, "6");
        type(activity, R.id.et_x, "5");
        activity.findViewById(R.id.btn_calculate).performClick();
        // Direct: 6 × 5 / 2 = 15.
        assertEquals("15.0", text(activity, R.id.txt_y));
        // Spinner index 1 switches to inverse: 2 × 6 / 4 = 3, with A and B kept as typed.
        select(activity, R.id.spinner_method, 1);
        type(activity, R.id.et_x, "4");
        activity.findViewById(R.id.btn_calculate).performClick();
        assertEquals("3.0", text(activity, R.id.txt_y));
    }

    private static String fraction(DecimalToFraction activity, String decimal) {
        type(activity, R.id.et_decimal, decimal);
        activity.findViewById(R.id.btn_calculate).performClick();
        return text(activity, R.id.et_fraction);
    }

    @Test
    public void decimalToFraction() {
        assertEquals("3/4", fraction(start(DecimalToFraction.class), "0.75"));
    }

    @Test
    public void fractionsOfRepeatingDecimals() {
        DecimalToFraction activity = start(DecimalToFraction.class);
        // Truncated repeating decimals come back as the simple fraction they approach rather than
        // an exact power-of-ten fraction such as 3333333/10000000; the sign is kept.
        assertEquals("1/3", fraction(activity, "0.3333333"));
        assertEquals("1/7", fraction(activity, "0.142857142857"));
        assertEquals("-5/11", fraction(activity, "-0.45454545"));
    }

    @Test
    public void randomNumbersInRangeAndTheirToast() {
        RandomNumbers activity = start(RandomNumbers.class);
        type(activity, R.id.et_minimum, "1");
        type(activity, R.id.et_maximum, "2");
        ((RadioButton) activity.findViewById(R.id.rb_ten)).setChecked(true);
        boolean maximumDrawn = false;
        // 50 draws: a range that leaves out the maximum passes by chance once in 2^50
        for (int round = 0; round < 5; round++) {
            activity.findViewById(R.id.btn_calculate).performClick();
            // With rb_ten checked, each click replaces the result with ten comma-separated
            // numbers.
            String[] numbers = text(activity, R.id.txt_result).split(",");
            assertEquals(10, numbers.length);
            for (String n : numbers) {
                int value = Integer.parseInt(n);
                assertTrue(n, value >= 1 && value <= 2);
                // Seeing 2 at least once shows the maximum is included in the range.
                maximumDrawn |= value == 2;
            }
        }
        assertTrue(maximumDrawn);

        type(activity, R.id.et_minimum, "10");
        // A minimum of 10 above a maximum of 2 is reported by toast.
        activity.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Minimum number is greater than maximum", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gcdAndLcm() {
        GcdLcm activity = start(GcdLcm.class);
        type(activity, R.id.et_first, "12");
        type(activity, R.id.et_second, "18");
        // 6 is the largest common divisor, and LCM = 12 × 18 / 6 = 36.
        assertEquals("GCD of 12 and 18 is: 6\n\nLCM of 12 and 18 is: 36", calculate(activity));
    }

    @Test
    public void areaOfATrapezoid() {
        Area activity = start(Area.class);
        // Index 3 is the trapezoid; the name label confirms the switch before its fields are
        // typed.
        select(activity, R.id.spinner_area, 3);
        assertEquals("Trapezoid", text(activity, R.id.txt_area_name));
        type(activity, R.id.et_trap_a, "3");
        type(activity, R.id.et_trap_b, "5");
        type(activity, R.id.et_trap_h, "2");
        // (3 + 5) / 2 × 2 = 8.0.
        assertEquals("8.0", calculate(activity));
    }

    @Test
    public void volumeOfACone() {
        Volume activity = start(Volume.class);
        // With no spinner selection made, the screen starts on the cone.
        type(activity, R.id.et_cone_radius, "7");
        type(activity, R.id.et_cone_h, "3");
        // 154.0 matches π taken as 22/7: 22/7 × 7² × 3 / 3 = 154, whereas Math.PI would give about
        // 153.94.
        assertEquals("154.0", calculate(activity));
    }

    @Test
    public void volumesOfQuonsetAndFlatToppedTent() {
        Volume activity = start(Volume.class);
        select(activity, R.id.spinner_volume, 2);
        type(activity, R.id.et_quo_l, "10");
        type(activity, R.id.et_quo_h, "2");
        // Index 2, the quonset, with length 10 and height 2 must print exactly as Math.PI * 20
        // does.
        assertEquals(String.valueOf(Math.PI * 20), calculate(activity));

        select(activity, R.id.spinner_volume, 5);
        type(activity, R.id.et_tent_flat_l, "5");
        type(activity, R.id.et_tent_flat_h, "2");
        type(activity, R.id.et_tent_flat_w1, "3");
        type(activity, R.id.et_tent_flat_w2, "5");
        // Index 5, the flat-topped tent: 40.0 fits a trapezoid end of (3 + 5) / 2 × 2 = 8 times a
        // length of 5.
        assertEquals("40.0", calculate(activity));
    }
}
