/*
 * Robolectric test of the screen that converts one typed value into every unit of a category. It
 * reaches that screen the way the app does: it clicks the option row on a single-unit converter
 * set up with UnitConversionActivityTest's helpers, then builds the activity from the intent that
 * click started. row and value read list rows by adapter position after populating the ListView.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.converter;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.settings;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class AllUnitConversionActivityTest {

    static View row(ListView list, int position) {
        Shadows.shadowOf(list).populateItems();
        // Subtracting the first visible position turns an adapter position into a child index; a
        // position outside the populated window gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String value(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txt_value)).getText().toString();
    }

    @Test
    public void showsTheValueInEveryUnitAndATappedRowBecomesTheSource() {
        // With the decimal setting at 2, every value is printed with two places, as in 2.50.
        settings("general decimal", "2");
        Activity converter = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Length", "kilometer", "meter")).setup().get();
        converter.findViewById(R.id.rl_option).performClick();
        Intent toAll = Shadows.shadowOf(converter).getNextStartedActivity();
        assertEquals(AllUnitConversionActivity.class.getName(), toAll.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(AllUnitConversionActivity.class, toAll).setup().get();
        // The screen opens with meter as the source unit, the second of the two units the
        // converter was given.
        assertEquals("meter", text(activity, R.id.txt_unit_name));
        ((EditText) activity.findViewById(R.id.et_input_number)).setText("2500");
        ListView list = activity.findViewById(R.id.list_all_unit);
        // lengthNames: meter, exameter, ..., megameter, kilometer (6), ..., centimeter (10)
        assertEquals("2500.00", value(list, 0));
        // 2500 meters is 2.50 at kilometer (row 6) and 250000.00 at centimeter (row 10).
        assertEquals("2.50", value(list, 6));
        assertEquals("250000.00", value(list, 10));

        // Tapping a row makes its unit the source and keeps the typed 2500, so the meter row now
        // shows 2500 km as 2500000.00.
        row(list, 6).performClick();
        assertEquals("kilometer", text(activity, R.id.txt_unit_name));
        assertEquals("2500000.00", value(list, 0));

        // typing a negative number passes through a lone "-", and a row tapped then keeps the rows
        ((EditText) activity.findViewById(R.id.et_input_number)).setText("-");
        // A lone minus is not a number, so the rows keep their last values; tapping row 6 again,
        // already the source, leaves them unchanged too.
        assertEquals("2500000.00", value(list, 0));
        row(list, 6).performClick();
        assertEquals("2500000.00", value(list, 0));
        ((EditText) activity.findViewById(R.id.et_input_number)).setText("-3");
        // -3 kilometers is -3000.00 meters, so negative input converts like any other value once
        // it parses.
        assertEquals("-3000.00", value(list, 0));
    }
}
