/*
 * Robolectric tests of the screen that picks favourite unit categories and of the grid that shows
 * them. open builds the picker and has Robolectric populate its list so the rows exist as child
 * views. row, toggle and done then read, tap and confirm rows by position. The choice is passed
 * between screens through the favourite-units preference, a JSON array of category names that the
 * first test seeds and reads back.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class AddFavUnitsActivityTest {

    static AddFavUnitsActivity open() {
        AddFavUnitsActivity a = Robolectric.buildActivity(AddFavUnitsActivity.class).setup().get();
        // Without populateItems the Robolectric ListView has no child rows, and getChildAt in row
        // would return null.
        Shadows.shadowOf((ListView) a.findViewById(R.id.listview_add_fav)).populateItems();
        return a;
    }

    static View row(AddFavUnitsActivity a, int position) {
        // Child index equals list position here because the populated list starts at the top; a
        // scrolled list would need the first visible position subtracted, as the row helper in
        // AllUnitConversionActivityTest does.
        return ((ListView) a.findViewById(R.id.listview_add_fav)).getChildAt(position);
    }

    static void toggle(AddFavUnitsActivity a, int... positions) {
        // Each tap on a row's container flips its checkbox, so toggling the same positions twice
        // returns them to their earlier state.
        for (int p : positions) row(a, p).findViewById(R.id.rl_item).performClick();
    }

    static Intent done(AddFavUnitsActivity a) {
        a.findViewById(R.id.txt_done).performClick();
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowTapsTickAndDoneSavesTheChoiceAndReturnsToTheGrid() {
        // Seeding the preference before open makes the Speed row, at position 3, start out ticked.
        PreferenceReader.save(RuntimeEnvironment.getApplication(), UnitTables.favouriteUnitsKey, "[\"Speed\"]");
        AddFavUnitsActivity a = open();
        assertEquals("Unit Converter", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(42, ((ListView) a.findViewById(R.id.listview_add_fav)).getAdapter().getCount());
        assertEquals("Speed", ((TextView) row(a, 3).findViewById(R.id.txt_add_fav_unit)).getText().toString());
        assertTrue(((CheckBox) row(a, 3).findViewById(R.id.ch_add_fav_unit)).isChecked());

        // Ticking row 1 and unticking row 3 leaves only Weight chosen, which is the array done
        // stores.
        toggle(a, 1, 3);
        assertTrue(((CheckBox) row(a, 1).findViewById(R.id.ch_add_fav_unit)).isChecked());
        assertEquals(false, ((CheckBox) row(a, 3).findViewById(R.id.ch_add_fav_unit)).isChecked());

        Intent back = done(a);
        assertEquals("[\"Weight\"]", PreferenceReader.read(a, UnitTables.favouriteUnitsKey));
        assertEquals(FavouriteUnitsActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back the existing grid instead of stacking a new one on top, and the
        // picker finishes itself.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void choosingThreeShowsThoseThreeAndChoosingNoneShowsTheEmptyText() {
        AddFavUnitsActivity a = open();
        // Positions 0, 29 and 39 are Temperature, Fuel Efficiency and Illumination, and the grid
        // lists them in that list order.
        toggle(a, 0, 29, 39);
        FavouriteUnitsActivity grid = Robolectric.buildActivity(FavouriteUnitsActivity.class, done(a)).setup().get();
        RecyclerView list = grid.findViewById(R.id.gridview_fav);
        // The RecyclerView creates no child cells until it is measured and laid out, so a tall
        // bounds box is forced so that all three cells fit.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getChildCount());
        String[] chosen = {"Temperature", "Fuel Efficiency", "Illumination"};
        for (int i = 0; i < 3; i++)
            assertEquals(chosen[i], ((TextView) list.getChildAt(i).findViewById(R.id.txt_unit_category_name)).getText().toString());

        // A fresh picker shows the three saved choices as ticked, so tapping the same positions
        // clears them and done saves an empty choice.
        a = open();
        toggle(a, 0, 29, 39);
        grid = Robolectric.buildActivity(FavouriteUnitsActivity.class, done(a)).setup().get();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.txt_no_fav_units).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.gridview_fav).getVisibility());
    }
}
