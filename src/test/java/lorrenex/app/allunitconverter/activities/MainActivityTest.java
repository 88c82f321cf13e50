/*
 * Starts the launcher activity the way the home screen would and checks its navigation: bottom
 * icons, pager pages and toolbar title, every tile on the four pages, the search bar, the filter
 * icon and the drawer rows. Each result is checked by popping the next intent Robolectric recorded
 * as started. Every click that starts a screen must therefore be followed by one next() so later
 * reads stay lined up.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;
import lorrenex.app.allunitconverter.activities.Stockfragment.StockCalculator;
import lorrenex.app.allunitconverter.activities.bmi.BMICalculator;
import lorrenex.app.allunitconverter.activities.bubble.BubbleLevelActivity;
import lorrenex.app.allunitconverter.activities.cagr.CAGRActivity;
import lorrenex.app.allunitconverter.activities.carloan.CarLoanActivity;
import lorrenex.app.allunitconverter.activities.metronome.MetronomeActivity;
import lorrenex.app.allunitconverter.activities.morseConvetor.MorseFragment;
import lorrenex.app.allunitconverter.activities.passwy.Passwy;
import lorrenex.app.allunitconverter.activities.protractor.ProtractorActivity;
import lorrenex.app.allunitconverter.activities.rateoftnterest.Rateofinterest;
import lorrenex.app.allunitconverter.activities.resistor.ResistorCodeActivity;
import lorrenex.app.allunitconverter.activities.sqfoot.SquareFootActivity;
import lorrenex.app.allunitconverter.financeactivities.CompoundInterest;
import lorrenex.app.allunitconverter.financeactivities.Discount;
import lorrenex.app.allunitconverter.financeactivities.LoanCalculationActivity;
import lorrenex.app.allunitconverter.financeactivities.PercentageCalculator;
import lorrenex.app.allunitconverter.financeactivities.Retirement.Rt_401k_Contributin_cal_Activity;
import lorrenex.app.allunitconverter.financeactivities.ServiceTax;
import lorrenex.app.allunitconverter.financeactivities.SimpleInterest;
import lorrenex.app.allunitconverter.financeactivities.TipCalculator;
import lorrenex.app.allunitconverter.mathsactivities.Area;
import lorrenex.app.allunitconverter.mathsactivities.ConvertActivity;
import lorrenex.app.allunitconverter.mathsactivities.DecimalToFraction;
import lorrenex.app.allunitconverter.mathsactivities.GcdLcm;
import lorrenex.app.allunitconverter.mathsactivities.NumberSeries;
import lorrenex.app.allunitconverter.mathsactivities.Proportions;
import lorrenex.app.allunitconverter.mathsactivities.RandomNumbers;
import lorrenex.app.allunitconverter.mathsactivities.Ratio;
import lorrenex.app.allunitconverter.mathsactivities.RomanNumerals;
import lorrenex.app.allunitconverter.mathsactivities.Volume;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;
    private TextView title;

    @Before
    public void setUp() {
        // Started as the launcher starts it: the manifest's MAIN/LAUNCHER activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher entry points at another activity, since every
        // test here assumes MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        pager = activity.findViewById(R.id.pager_main);
        title = activity.findViewById(R.id.toolbar_title);
    }

    @Test
    public void opensOnTheUnitsPageUnpaidAndWithDefaultSettings() {
        assertEquals("Unit Converter", title.getText().toString());
        assertEquals(0, pager.getCurrentItem());
        // These are the stored preferences a fresh install reads, including two decimal places and
        // the general-decimal style.
        assertEquals("", PreferenceReader.read(activity, UnitTables.premiumKey));
        assertEquals("2", PreferenceReader.read(activity, UnitTables.decimalPlacesKey));
        assertEquals("general decimal", PreferenceReader.read(activity, UnitTables.decimalCategory));
    }

    @Test
    public void bottomIconsSwitchThePagesAndTheTitleFollows() {
        // The three arrays are parallel; the last step taps image1 to show the pager can return to
        // page 0, not only move forward.
        int[] icons = {R.id.image2, R.id.image3, R.id.image4, R.id.image1};
        String[] titles = {"Tools", "Maths", "Finance", "Unit Converter"};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void everyUnitTileOpensItsConverter() {
        String[] names = {"Temperature", "Weight", "Length", "Speed", "Currency", "Volume", "Time", "Area", "Fuel",
                "Pressure", "Energy", "Storage", "Luminance", "Current", "Force", "Sound", "Frequency", "Image",
                "Cooking", "Radiation", "Resistance", "Power", "Flow", "Concentration", "Angle", "Magnet",
                "Viscosity", "Torque", "Density", "Fuel Efficiency", "Conductance", "Inductance", "Capacitance",
                "Heat Density", "Surface Tension", "Resolution", "Permeability", "Inertia", "Charge",
                "Illumination", "Heat Capacity", "Prefix", "solution", "conductivity", "Current Density"};
        // The count check fails first if a tile is added or removed without updating the names
        // array, which is in tile order.
        RecyclerView grid = page(0, R.id.gridview_type_of_unit);
        assertEquals(45, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            Intent started = tap(grid, i);
            assertEquals(names[i], started.getStringExtra("type"));
            // Currency is the only tile sent to its own converter with currency extras; every
            // other tile opens the shared unit converter with a default unit pair.
            assertEquals(names[i].equals("Currency") ? CurrencyConversion.class.getName()
                    : UnitConversionActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(names[i], started.hasExtra(names[i].equals("Currency") ? "currencyFrom" : "unitTo"));
        }
        // Length is tile 2, and its default pair is the first two entries of the length table.
        Intent length = tap(grid, 2);
        assertEquals(UnitTables.lengthNames[0], length.getStringExtra("unitFrom"));
        assertEquals(UnitTables.lengthNames[1], length.getStringExtra("unitTo"));
    }

    @Test
    public void everyToolTileOpensItsScreen() {
        // Classes are listed in tile order, and assertTilesOpen checks the count too, so this list
        // must match the adapter exactly; the two ruler screens share a simple name, hence the
        // qualified names.
        assertTilesOpen(page(1, R.id.rv_tools), CompassActivity.class, MorseFragment.class,
                BubbleLevelActivity.class, ResistorCodeActivity.class,
                lorrenex.app.allunitconverter.activities.ruler.RulerActivity.class, ProtractorActivity.class,
                FuelCostActivity.class, TimeZoneActivity.class, CookingMeasurementActivity.class,
                MetronomeActivity.class, ShoeSizeActivity.class,
                lorrenex.app.allunitconverter.activities.advanceruler.RulerActivity.class,
                StopWatchActivity.class, CounterActivity.class, WorldTime.class, MyCalendarView.class,
                BMICalculator.class, DateCalculator.class, Passwy.class, SquareFootActivity.class);
    }

    @Test
    public void everyMathsTileOpensItsScreen() {
        assertTilesOpen(page(2, R.id.rv_maths), ConvertActivity.class, NumberSeries.class, RomanNumerals.class,
                Ratio.class, Proportions.class, DecimalToFraction.class, RandomNumbers.class, GcdLcm.class,
                Area.class, Volume.class);
    }

    @Test
    public void everyFinanceTileOpensItsScreen() {
        assertTilesOpen(page(3, R.id.rv_finance), CompoundInterest.class, PercentageCalculator.class,
                Rateofinterest.class, StockCalculator.class, Rt_401k_Contributin_cal_Activity.class,
                SimpleInterest.class, ServiceTax.class, Discount.class, TipCalculator.class,
                LoanCalculationActivity.class, CAGRActivity.class, CarLoanActivity.class);
    }

    @Test
    public void searchBarOpensTheSearchOfAllUnits() {
        activity.findViewById(R.id.txt_search).performClick();
        assertEquals(AllUnitSearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void filterIconAndDrawerSettingsOpenSettingsFromMain() {
        activity.findViewById(R.id.img_filter).performClick();
        assertSettingsFromMain(next());
        // Drawer row 3 opens the same settings screen as the filter icon, also marked as coming
        // from main.
        drawerItem(3);
        assertSettingsFromMain(next());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndTheHeaderDoesNothing() {
        drawerItem(0);
        // Row 0 is the header and must start nothing, which is why this read bypasses next().
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // Indexed by position - 1. The nulls skip row 3, settings, which is checked above with its
        // extra, and row 5, the share chooser, tested separately.
        Class<?>[] screens = {FavouriteUnitsActivity.class, FeaturedUnitsActivity.class, null,
                AboutUsActivity.class, null, CustomUnitActivity.class};
        for (int position = 1; position <= 6; position++) {
            if (screens[position - 1] != null) {
                drawerItem(position);
                assertEquals(screens[position - 1].getName(), next().getComponent().getClassName());
            }
        }
    }

    @Test
    public void inviteFriendsSharesTheStoreLinkThroughAChooser() {
        drawerItem(5);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked: it must finish with the store listing path
        // followed by this build's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    private void assertSettingsFromMain(Intent started) {
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("fromMain", started.getStringExtra("fromWhere"));
    }

    private void drawerItem(int position) {
        ListView list = activity.findViewById(R.id.lv_drawer_listview);
        // No row view is passed and the id equals the position, so this works only while the click
        // listener uses the position.
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView page(int index, int gridId) {
        // Switching pages posts the fragment work; idling attaches the page's grid before
        // findViewById looks for it.
        pager.setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = activity.findViewById(gridId);
        // Lay the whole grid out at once, so every tile has its holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // Without this layout, findViewHolderForAdapterPosition returns null for tiles outside the
        // laid-out area and tap() throws.
        grid.layout(0, 0, 900, 20000);
        return grid;
    }

    private Intent tap(RecyclerView grid, int position) {
        // Holders exist only for laid-out positions, so callers must obtain the grid through
        // page().
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next();
    }

    private void assertTilesOpen(RecyclerView grid, Class<?>... screens) {
        // The count is checked first, so an added tile fails here rather than going untested.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(grid, i).getComponent().getClassName());
        }
    }

    private Intent next() {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // A missing start fails here as an assertion instead of a NullPointerException later; each
        // call consumes one recorded intent.
        assertFalse(started == null);
        return started;
    }
}
