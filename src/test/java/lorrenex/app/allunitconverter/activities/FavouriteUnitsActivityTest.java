/*
 * Tests the favourites grid. open saves a JSON array of category names under favouriteUnitsKey,
 * builds the activity, and measures and lays out the RecyclerView so its tiles exist as children.
 * tap clicks one child and returns the intent it started. The tests check that each tile opens its
 * converter with the right tables and defaults, that the Currency tile opens the currency screen,
 * and that the button opens the favourites editor.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class FavouriteUnitsActivityTest {

    static FavouriteUnitsActivity open(String json) {
        // A null json skips the save, so whatever is already stored is used.
        if (json != null) PreferenceReader.save(RuntimeEnvironment.getApplication(), UnitTables.favouriteUnitsKey, json);
        FavouriteUnitsActivity a = Robolectric.buildActivity(FavouriteUnitsActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.gridview_fav);
        // A RecyclerView creates child views only in layout, and the 1000 by 4000 box is large
        // enough for the tiles used here.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        return a;
    }

    static Intent tap(FavouriteUnitsActivity a, int position) {
        RecyclerView grid = a.findViewById(R.id.gridview_fav);
        // The child index matches the adapter position only because the grid is laid out from the
        // top with no scrolling.
        grid.getChildAt(position).performClick();
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void gridOfFavouritesOpensTheirConvertersAndTheButtonOpensTheEditor() {
        FavouriteUnitsActivity a = open("[\"Length\",\"Currency\"]");
        RecyclerView grid = a.findViewById(R.id.gridview_fav);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.txt_no_fav_units).getVisibility());
        assertEquals(2, grid.getChildCount());
        assertEquals("Currency", ((TextView) grid.getChildAt(1).findViewById(R.id.txt_unit_category_name)).getText().toString());

        Intent length = tap(a, 0);
        assertEquals(UnitConversionActivity.class.getName(), length.getComponent().getClassName());
        assertEquals("Length", length.getStringExtra("type"));
        assertEquals("fromFrag", length.getStringExtra("fromWhere"));
        // A unit tile's defaults are the first and second entries of its table, with the first
        // symbol as the source pointer.
        assertEquals(UnitTables.lengthNames[1], length.getStringExtra("unitTo"));
        assertEquals(UnitTables.lengthSymbols[0], length.getStringExtra("unitFromPointer"));

        Intent currency = tap(a, 1);
        assertEquals(CurrencyConversion.class.getName(), currency.getComponent().getClassName());
        assertEquals("Currency", currency.getStringExtra("type"));
        assertEquals("fromFrag", currency.getStringExtra("fromWhere"));
        // The Currency tile sends the same INR to EUR extras as CurrencyConversionTest.fromTile.
        assertEquals("INR Indian rupee", currency.getStringExtra("currencyFrom"));
        assertEquals("EUR Euro", currency.getStringExtra("currencyTo"));
        assertEquals("INR", currency.getStringExtra("currencyunitFrom"));
        assertEquals("EUR", currency.getStringExtra("currencyunitTo"));
        assertEquals(R.drawable.inr, currency.getIntExtra("currencyImageFrom", 0));
        assertEquals(R.drawable.eur, currency.getIntExtra("currencyImageTo", 0));

        a.findViewById(R.id.fab).performClick();
        assertEquals(AddFavUnitsActivity.class.getName(),
                Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // the favourites that opened with no units or the wrong tables, and the icon of a name that
    // holds another category's name ("Fuel Efficiency" holds "Fuel")
    @Test
    public void everyFavouriteOpensItsOwnTables() {
        // A tile's name need not match its table's name: Fuel Efficiency maps to specificEnergy,
        // Illumination to illuminance, Fuel to fuelConsumption, Cooking to cookingVolume and Heat
        // Density to radiantExposure. Both arrays below follow the JSON order index for index.
        FavouriteUnitsActivity a = open("[\"Fuel Efficiency\",\"Illumination\",\"Fuel\",\"Cooking\",\"Heat Density\"]");
        String[][] expected = {UnitTables.specificEnergyNames, UnitTables.illuminanceNames,
                UnitTables.fuelConsumptionNames, UnitTables.cookingVolumeNames, UnitTables.radiantExposureNames};
        String[][] symbols = {UnitTables.specificEnergySymbols, UnitTables.illuminanceSymbols,
                UnitTables.fuelConsumptionSymbols, UnitTables.cookingVolumeSymbols, UnitTables.radiantExposureSymbols};
        for (int i = 0; i < expected.length; i++) {
            Intent intent = tap(a, i);
            assertEquals(UnitConversionActivity.class.getName(), intent.getComponent().getClassName());
            // Each tile must send its table's first name as unitFrom, its second as unitTo, and
            // its second symbol as unitToPointer.
            assertEquals(expected[i][0], intent.getStringExtra("unitFrom"));
            assertEquals(expected[i][1], intent.getStringExtra("unitTo"));
            assertEquals(symbols[i][1], intent.getStringExtra("unitToPointer"));
        }
        RecyclerView grid = a.findViewById(R.id.gridview_fav);
        // getCreatedFromResId shows which drawable resource the Illumination tile, at index 1,
        // actually loaded.
        assertEquals(R.drawable.illumination, Shadows.shadowOf(
                ((android.widget.ImageView) grid.getChildAt(1).findViewById(R.id.img_gridrow_types_of_unit)).getDrawable())
                .getCreatedFromResId());
    }
}
