/*
 * Builds a resistance in ohms and a tolerance percent from numeric indices and formats them as
 * text. setValue takes two digits, a multiplier index and a tolerance index. toString scales the
 * value to k or M and picks between a whole-number and a decimal format for both the value and the
 * tolerance.
 */
package unnamed;

import java.text.DecimalFormat;

public class ResistanceValue {
    private double value;
    private float step;

    public ResistanceValue () {
        step = 0f;
        value = 0d;
    }


    public void setValue (int digit1, int digit2, int multiplier, int tolerance) {
        // digit1 supplies the tens and digit2 the units: 4 and 7 give 47.
        value = digit1 * 10 + digit2;
        // Index n from 0 to 9 multiplies by 10^n, while 10 and 11 multiply by 0.1 and 0.01. Any
        // other index leaves the two-digit value, so 4, 7, 3 gives 47000.
        if (multiplier == 0) value = value * 1;
        else if (multiplier == 1) value = value * 10;
        else if (multiplier == 2) value = value * 100;
        else if (multiplier == 3) value = value * 1000;
        else if (multiplier == 4) value = value * 10000;
        else if (multiplier == 5) value = value * 100000;
        else if (multiplier == 6) value = value * 1E+06;
        else if (multiplier == 7) value = value * 1E+07;
        else if (multiplier == 8) value = value * 1E+08;
        else if (multiplier == 9) value = value * 1E+09;
        else if (multiplier == 10) value = value * 1E-01;
        else if (multiplier == 11) value = value * 1E-02;

        // An unmatched tolerance index leaves step unchanged, which is 0 before the first match.
        if (tolerance == 1) step = 1f;
        else if (tolerance == 2) step = 2f;
        else if (tolerance == 5) step = 0.5f;
        else if (tolerance == 6) step = 0.25f;
        else if (tolerance == 7) step = 0.1f;
        else if (tolerance == 8) step = 0.05f;
        else if (tolerance == 10) step = 5f;
        else if (tolerance == 11) step = 10f;
        else if (tolerance == 12) step = 20f;
    }


    @Override
    public String toString () {
        String scaleName = " ";
        String sizeName;
        double value = this.value;

        // 47000 becomes 47.0 with " k"; values under 1000 keep a bare space before the ohm sign.
        if (value >= 1E+06) {
            value = value / 1E+06;
            scaleName = " M";
        } else if (value >= 1000) {
            value = value / 1000;
            scaleName = " k";
        }

        // Takes the digits after the point of the double's decimal string: 47.0 gives 0, and 4.7
        // gives 7.
        String stringValue = String.valueOf(value);
        String stringEnd = stringValue.substring(stringValue.indexOf(".")).substring(1);;
        long valueEnd = Long.valueOf (stringEnd);

        // The same test for step: 0.5 gives 5 and prints as 0.5, while 5.0 gives 0 and prints as
        // 5.
        String stepValue = String.valueOf (step);
        String stepEnd = stepValue.substring (stepValue.indexOf(".")).substring (1);
        int stepNum = Integer.valueOf (stepEnd);

        // Whole values print without a comma, as in "47 kΩ ± 5%", while fractional ones use #.##
        // and a comma, as in "4.7 kΩ, ± 5%".
        if (valueEnd != 0) {
            DecimalFormat format = new DecimalFormat ("#.##");
            if (stepNum != 0) {
                sizeName = format.format(value) + scaleName + '\u03A9'+  ", " + '\u00B1' + " " + step + "%";
            } else {
                sizeName = format.format(value) + scaleName + '\u03A9' + ", " + '\u00B1' + " " + (int) step + "%";
            }
        } else {
            if (stepNum != 0) {
                sizeName = (int) value + scaleName + '\u03A9' + " " + '\u00B1' + " " + step + "%";
            } else {
                sizeName = (int) value + scaleName + '\u03A9' + " " + '\u00B1' + " " + (int) step + "%";
            }
        }

        return sizeName;
    }
}
