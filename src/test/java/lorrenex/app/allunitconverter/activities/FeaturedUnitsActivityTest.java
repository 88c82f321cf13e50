/*
 * Opens the featured-units list and checks its title, its six rows and the texts of row 3. It then
 * taps that row and reads the started intent, which must target the calculator and carry the row's
 * position.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class FeaturedUnitsActivityTest {

    @Test
    public void listsTheSixPairsAndATapOpensTheCalculatorOnThatPair() {
        FeaturedUnitsActivity activity = Robolectric.buildActivity(FeaturedUnitsActivity.class).setup().get();
        assertEquals("Featured Units", ((TextView) activity.findViewById(R.id.tool_bar)).getText().toString());
        ListView list = activity.findViewById(R.id.gridview_feastured);
        // There is no real layout pass here, so populateItems creates the row views; without it
        // getChildAt(3) would be null.
        Shadows.shadowOf(list).populateItems();
        assertEquals(6, list.getAdapter().getCount());
        View row = list.getChildAt(3);
        assertEquals("Kilogram to Stone,Pound", ((TextView) row.findViewById(R.id.txt_unit_category_name)).getText().toString());
        assertEquals("kg - stone,lb", ((TextView) row.findViewById(R.id.txt_unit_category_code)).getText().toString());

        list.performItemClick(row, 3, 0);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FeaturedCalculate.class.getName(), started.getComponent().getClassName());
        // The tapped position travels as the int extra the calculator reads, with -1 marking a
        // missing extra.
        assertEquals(3, started.getIntExtra("posotionfear", -1));
    }
}
