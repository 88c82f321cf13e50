/*
 * Opens the currency search screen with the intent the converter would send. It checks the loaded
 * list, the text filter and the intent a tap sends back. The second test holds the AsyncTask
 * background work until setup has finished, runs it by hand, then idles the looper, so loading
 * completes only after the screen is already resumed.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class SearchCurrencyTest {

    @Test
    public void listsFiltersAndReplacesTheChosenSide() {
        // Copying the converter's tile intent keeps its currency extras; only the target class and
        // the side being chosen change.
        Intent intent = new Intent(CurrencyConversionTest.fromTile()).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), SearchCurrency.class)
                .putExtra("unitType", "typeTo");
        Activity activity = Robolectric.buildActivity(SearchCurrency.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.listview_search_currency);
        // All 36 currencies are present once loading is done, and no toast was raised along the
        // way.
        assertEquals(36, list.getAdapter().getCount());
        assertEquals(0, ShadowToast.shownToastCount());

        ((EditText) activity.findViewById(R.id.et_search_unit)).setText("DOLLAR");
        ShadowLooper.idleMainLooper();
        // An upper-case query still leaves 6 rows, so the filter ignores case.
        assertEquals(6, list.getAdapter().getCount());
        // Creates the row views so that getChildAt(1) is not null.
        Shadows.shadowOf(list).populateItems();
        TextView code = list.getChildAt(1).findViewById(R.id.txt_display_sname);
        assertEquals("AUD", code.getText().toString());

        Shadows.shadowOf(list).performItemClick(1);
        Intent back = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyConversion.class.getName(), back.getComponent().getClassName());
        assertEquals("fromCurSearch", back.getStringExtra("fromWhere"));
        // The from side comes back unchanged; only the to side, its code and its flag drawable
        // take the tapped row.
        assertEquals("INR Indian rupee", back.getStringExtra("currencyFrom"));
        assertEquals("AUD Australian dollar", back.getStringExtra("currencyTo"));
        assertEquals("AUD", back.getStringExtra("currencyunitTo"));
        assertEquals(R.drawable.aud, back.getIntExtra("currencyImageTo", 0));

        Activity converter = Robolectric.buildActivity(CurrencyConversion.class, back).setup().get();
        assertEquals("AUD", ((TextView) converter.findViewById(R.id.txt_to_unit_Chara)).getText().toString());
    }
    @Test
    public void listShowsEachCurrencyOnceWhenTheLoadingRunsLate() {
        List<Runnable> pending = new ArrayList<>();
        // Background work is queued in pending instead of running, so it cannot finish during
        // setup().
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        Intent intent = new Intent(CurrencyConversionTest.fromTile()).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), SearchCurrency.class)
                .putExtra("unitType", "typeFrom");
        Activity activity = Robolectric.buildActivity(SearchCurrency.class, intent).setup().get();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        // Delivers the main-thread completion of each task that ran. After that the list must
        // still hold each of the 36 currencies once.
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.listview_search_currency);
        assertEquals(36, list.getAdapter().getCount());
    }
}
