/*
 * Builds one searchable list of units drawn from many category tables in UnitTables and lets the
 * user narrow it by typing. A tap opens UnitConversionActivity with the tapped unit as the source
 * and a default target from the same category. onCreate fills two index-aligned lists, one of
 * UnitEntry objects (category tag plus unit name) and one of display symbols, and hands them to
 * the inner UnitAdapter. A TextWatcher on the toolbar search field builds a new adapter on every
 * edit, over either the full lists or freshly filtered copies, and records which pair is showing
 * in the filtering flag. The click listener reads that flag to decide which pair a tapped position
 * refers to, and the category tag strings written during filling are the keys that both the
 * adapter and the click listener compare against.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.UnitEntry;
import unnamed.UnitTables;

/**
 * Keeps all of its search state in instance fields shared by onCreate, the anonymous text watcher,
 * the inner adapter and the inner click listeners, all of which run on the main thread. No method
 * here locks or copies that state, so each handler reads whatever the previous handler left
 * behind.
 */
public class AllUnitSearchActivity extends BaseActivity {

    /**
     * Replaced, never updated in place, on every search edit; it always wraps whichever pair of
     * lists is currently on screen, so the list and the filtering flag have to be changed
     * together.
     */
    AllUnitSearchActivity.UnitAdapter adapter;
    /**
     * Scratch arrays reassigned once per category while filling; after onCreate they hold only the
     * last category's tables and nothing here reads them again.
     */
    String[] unitLabels;
    String[] unitSymbols;
    /**
     * Master list of every unit added in onCreate, in the order the category blocks run; index i
     * here lines up with index i in entrySymbols, and both the filter and the click listener rely
     * on that alignment.
     */
    ArrayList<UnitEntry> entries = new ArrayList<UnitEntry>();
    /**
     * Display symbol for each master entry, appended in the same loop iteration as its UnitEntry
     * so the two lists always have equal length.
     */
    ArrayList<String> entrySymbols = new ArrayList<String>();
    Toolbar toolbar;
    ImageView homeButton;
    ImageView closeButton;
    EditText searchField;
    /**
     * Latest search text, refreshed at the start of every afterTextChanged call.
     */
    String searchText;
    ListView listView;
    /**
     * Growable copies of unitLabels and unitSymbols for the current category; each fill loop runs
     * over the label list's size and reads the symbol list at the same index.
     */
    ArrayList<String> unitLabelList;
    ArrayList<String> unitSymbolList = new ArrayList<String>();
    /**
     * Results of the most recent non-empty query; new lists are created on each edit, and they
     * stay index-aligned just like entries and entrySymbols.
     */
    ArrayList<UnitEntry> filteredEntries = new ArrayList<UnitEntry>();
    ArrayList<String> filteredSymbols = new ArrayList<String>();
    /**
     * True while the list shows the filtered pair and false while it shows the full pair; the
     * click listener chooses its source lists from this value, so it must be set in the same
     * branch that swaps the adapter.
     */
    Boolean filtering = false;
    /**
     * Category tag of the tapped row; it selects the default target unit and is sent on as the
     * "type" extra.
     */
    String type;
    private ProgressDialog progressDialog;
    private static int connectTimeout = 30000;
    private static int readTimeout = 30000;
    /**
     * Name and symbol of the source and target units for the conversion screen: the source comes
     * from the tapped row, the target from index 1 of the same category's tables.
     */
    String unitFrom;
    String unitTo;
    String unitFromPointer;
    String unitToPointer;
    private AdHelper adHelper;
    private Boolean adsEnabled = false;
    private Boolean offlineFlag = false;

    /**
     * Wires the toolbar views and listeners, fills entries and entrySymbols one category at a
     * time, and finally attaches the full list. The text watcher is registered before the lists
     * are filled, so nothing in this method may set the search field's text after that point or
     * the watcher would filter a partly built list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The list and the toolbar come from this layout; the home button, close button and search
        // field are looked up through the toolbar, so their ids must sit inside it.
        setContentView(R.layout.activity_all_unit_search);
        listView = (ListView) findViewById(R.id.listview_all_unit_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar_all_unit_search);
        homeButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        closeButton = (ImageView) toolbar.findViewById(R.id.img_close);
        searchField = (EditText) toolbar.findViewById(R.id.et_search_unit);
        // Inflated once and reused for the whole screen: the same instance is added as a list
        // header whenever a query matches nothing and removed again on the next edit. It is
        // inflated with no parent, so its root's XML layout params are not applied against any
        // container.
        final View view = getLayoutInflater().inflate(R.layout.no_search_found, null);
        adHelper = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // The home arrow behaves like the system back key; the cross empties the search field,
        // which runs the watcher and brings back the full list.
        homeButton.setOnClickListener(new AllUnitSearchActivity.BackClickListener());
        closeButton.setOnClickListener(new ClearClickListener());
        new Handler();
        adsEnabled = adHelper.isEnabled();

        // Gives the no-result header its own click handler with an empty body, so a tap on the
        // header is taken by the header view itself rather than reported as a list item click.
        view.setOnClickListener(new EmptyClickListener());

        // One listener serves both the full and the filtered list; it resolves a position against
        // the correct pair by reading filtering at the moment of the tap.
        listView.setOnItemClickListener(new UnitItemClickListener());

        // Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each
        // edit, so the header is always removed before the new result decides whether to add it
        // back, and it is never attached twice.
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                searchText = searchField.getText().toString();

                // An empty field, whether reached by deleting the last character or by the clear
                // button, restores the full master lists instead of filtering.
                if (searchText.equalsIgnoreCase("")) {

                    // Wraps the master lists directly, so every unit shows again in fill order.
                    adapter = new AllUnitSearchActivity.UnitAdapter(entries, entrySymbols);
                    listView.setAdapter(adapter);
                    // Cleared so the next tap indexes entries and entrySymbols.
                    filtering = false;
                    Log.e("it", "it" + filtering);

                } else {
                    // Fresh lists on each edit: the adapter from the previous edit keeps its own
                    // lists untouched while the new result is collected.
                    filteredEntries = new ArrayList<UnitEntry>();
                    filteredSymbols = new ArrayList<String>();
                    // Linear scan of the whole master list on every keystroke; matches keep fill
                    // order, so the results stay grouped by category.
                    for (int i = 0; i < entries.size(); i++) {
                        // Case-insensitive substring test on the unit name only; neither the
                        // category tag nor the symbol is searched. For example, the query "MET"
                        // lowercases to "met" and matches a name such as "Kilometer", but not a
                        // row whose only matching text is in its symbol.
                        if (entries.get(i).getName().toLowerCase().contains(searchText.toLowerCase())) {
                            // Adds a new UnitEntry carrying the same category and name rather than
                            // the master object itself.
                            filteredEntries.add(new UnitEntry(entries.get(i).getCategory(), entries.get(i).getName()));
                            // Appended in the same iteration as its entry so filteredSymbols stays
                            // index-aligned with filteredEntries.
                            filteredSymbols.add(entrySymbols.get(i));
                        }

                    }
                    // At least one match: the list shows only the matching rows and no header.
                    if (filteredEntries.size() > 0) {
                        adapter = new AllUnitSearchActivity.UnitAdapter(filteredEntries, filteredSymbols);
                        listView.setAdapter(adapter);
                    } else {
                        // no match: show the "nothing found" header above the empty list
                        listView.addHeaderView(view);
                        // The adapter still receives the empty filtered lists, so the list body
                        // holds no rows and the header is the only thing visible.
                        adapter = new AllUnitSearchActivity.UnitAdapter(filteredEntries, filteredSymbols);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    // Set after both the match and the no-match branch, so for any non-empty query
                    // the click listener reads the filtered lists.
                    filtering = true;
                    Log.e("iT", "it" + filtering);
                }
            }

            // Required by TextWatcher; nothing needs to happen before the text changes.
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            // Runs before afterTextChanged on every edit. Removing a header that is not attached
            // just returns false and changes nothing, so the header is cleared on every edit and
            // only afterTextChanged can bring it back.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                listView.removeHeaderView(view);

            }
        });

        //fill the list
        unitLabels = UnitTables.temperatureScaleNames;
        // For this category the names array doubles as the symbols array, so each row's symbol
        // equals its name.
        unitSymbols = UnitTables.temperatureScaleNames;
        // Arrays.asList gives a fixed-size view of the array; copying it into a new ArrayList
        // makes an ordinary list. Every category block below repeats these same four steps with
        // its own tables and its own category tag.
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));

        // The loop bound is the name count, so a category's symbol table must have at least as
        // many elements as its name table or get(i) throws; extra symbols are ignored. Here both
        // lists come from one array, so the counts always match.
        for (int i = 0; i < unitLabelList.size(); i++) {
            // "Temperature" is the key getView and the click listener test for these rows; getView
            // also builds a special subtitle for this category.
            entries.add(new UnitEntry("Temperature", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Weight
        unitLabels = UnitTables.massNames;
        unitSymbols = UnitTables.massSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Each block chooses its own tag, which need not match the table's name; the tag picks
            // the row icon, the subtitle format and the default target unit, and travels on as the
            // "type" extra.
            entries.add(new UnitEntry("Weight", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Length
        unitLabels = UnitTables.lengthNames;
        unitSymbols = UnitTables.lengthSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Length rows are shown as "name - symbol" in getView, so both lists must stay aligned
            // for that text to pair the right symbol with the right name.
            entries.add(new UnitEntry("Length", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Speed
        unitLabels = UnitTables.speedNames;
        unitSymbols = UnitTables.speedSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Speed", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Volume
        unitLabels = UnitTables.volumeNames;
        unitSymbols = UnitTables.volumeSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Volume", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Time
        unitLabels = UnitTables.timeNames;
        unitSymbols = UnitTables.timeSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Time", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Area
        unitLabels = UnitTables.areaNames;
        unitSymbols = UnitTables.areaSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Area", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Fuel
        unitLabels = UnitTables.fuelConsumptionNames;
        unitSymbols = UnitTables.fuelConsumptionSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Fuel consumption is tagged "Fuel"; since comparisons are on whole strings, it never
            // collides with the "Fuel Efficiency" tag used for specific energy further down.
            entries.add(new UnitEntry("Fuel", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Pressure
        unitLabels = UnitTables.pressureNames;
        unitSymbols = UnitTables.pressureSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Pressure", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Energy
        unitLabels = UnitTables.energyNames;
        unitSymbols = UnitTables.energySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Energy", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Storage
        unitLabels = UnitTables.dataStorageNames;
        unitSymbols = UnitTables.dataStorageSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Storage", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Luminance
        unitLabels = UnitTables.luminanceNames;
        unitSymbols = UnitTables.luminanceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Luminance", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Current
        unitLabels = UnitTables.currentNames;
        unitSymbols = UnitTables.currentSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Current", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Force
        unitLabels = UnitTables.forceNames;
        unitSymbols = UnitTables.forceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Force", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Log Ratio
        unitLabels = UnitTables.logRatioNames;
        unitSymbols = UnitTables.logRatioSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Log-ratio units are tagged "Sound", so that is the string the adapter and the click
            // listener look for when handling this table.
            entries.add(new UnitEntry("Sound", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Frequency
        unitLabels = UnitTables.frequencyNames;
        unitSymbols = UnitTables.frequencySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Frequency", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Typographic Length
        unitLabels = UnitTables.typographicLengthNames;
        unitSymbols = UnitTables.typographicLengthSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Typographic lengths are tagged "Image"; the icon and the default target for these
            // rows are chosen by that tag.
            entries.add(new UnitEntry("Image", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Cooking Volume
        unitLabels = UnitTables.cookingVolumeNames;
        unitSymbols = UnitTables.cookingVolumeSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Cooking", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Dose Rate
        unitLabels = UnitTables.doseRateNames;
        unitSymbols = UnitTables.doseRateSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Dose-rate units are tagged "Radiation".
            entries.add(new UnitEntry("Radiation", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Resistance
        unitLabels = UnitTables.resistanceNames;
        unitSymbols = UnitTables.resistanceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Resistance", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Power
        unitLabels = UnitTables.powerNames;
        unitSymbols = UnitTables.powerSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Power", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        // Flow
        unitLabels = UnitTables.flowRateNames;
        unitSymbols = UnitTables.flowRateSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Flow", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Concentration
        unitLabels = UnitTables.concentrationNames;
        unitSymbols = UnitTables.concentrationSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Concentration", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Angle
        unitLabels = UnitTables.angleNames;
        unitSymbols = UnitTables.angleSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Angle", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Magnetic Flux
        unitLabels = UnitTables.magneticFluxNames;
        unitSymbols = UnitTables.magneticFluxSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Magnetic flux units are tagged "Magnet".
            entries.add(new UnitEntry("Magnet", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Viscosity
        unitLabels = UnitTables.viscosityNames;
        unitSymbols = UnitTables.viscositySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Viscosity", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        // Torque
        unitLabels = UnitTables.torqueNames;
        unitSymbols = UnitTables.torqueSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Torque", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Density
        unitLabels = UnitTables.densityNames;
        unitSymbols = UnitTables.densitySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Density", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Specific Energy
        unitLabels = UnitTables.specificEnergyNames;
        unitSymbols = UnitTables.specificEnergySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Specific energy is tagged "Fuel Efficiency", which equalsIgnoreCase keeps apart from
            // "Fuel" because the whole string must match.
            entries.add(new UnitEntry("Fuel Efficiency", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Conductance
        unitLabels = UnitTables.conductanceNames;
        unitSymbols = UnitTables.conductanceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Conductance", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Inductance
        unitLabels = UnitTables.inductanceNames;
        unitSymbols = UnitTables.inductanceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Inductance", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Capacitance
        unitLabels = UnitTables.capacitanceNames;
        unitSymbols = UnitTables.capacitanceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Capacitance", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Radiant Exposure
        unitLabels = UnitTables.radiantExposureNames;
        unitSymbols = UnitTables.radiantExposureSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Radiant exposure units are tagged "Heat Density".
            entries.add(new UnitEntry("Heat Density", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Surface Tension
        unitLabels = UnitTables.surfaceTensionNames;
        unitSymbols = UnitTables.surfaceTensionSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Surface Tension", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Resolution
        unitLabels = UnitTables.resolutionNames;
        unitSymbols = UnitTables.resolutionSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Resolution", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Charge
        unitLabels = UnitTables.chargeNames;
        unitSymbols = UnitTables.chargeSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Charge", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Illuminance
        unitLabels = UnitTables.illuminanceNames;
        unitSymbols = UnitTables.illuminanceSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Illuminance units are tagged "Illumination".
            entries.add(new UnitEntry("Illumination", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Specific Heat
        unitLabels = UnitTables.specificHeatNames;
        unitSymbols = UnitTables.specificHeatSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Specific heat units are tagged "Heat Capacity".
            entries.add(new UnitEntry("Heat Capacity", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Permeability
        unitLabels = UnitTables.permeabilityNames;
        unitSymbols = UnitTables.permeabilitySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Permeability", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Moment Inertia
        unitLabels = UnitTables.momentOfInertiaNames;
        unitSymbols = UnitTables.momentOfInertiaSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Moment of inertia units are tagged "Inertia".
            entries.add(new UnitEntry("Inertia", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Prefix
        unitLabels = UnitTables.prefixNames;
        unitSymbols = UnitTables.prefixSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            entries.add(new UnitEntry("Prefix", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Conductivity
        unitLabels = UnitTables.conductivityNames;
        unitSymbols = UnitTables.conductivitySymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // This tag is lowercase; every comparison against tags ignores case, so it still
            // matches its branch in the click listener.
            entries.add(new UnitEntry("conductivity", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }
        //Mass Concentration
        unitLabels = UnitTables.massConcentrationNames;
        unitSymbols = UnitTables.massConcentrationSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Mass concentration units are tagged "solution", also lowercase and matched
            // case-insensitively.
            entries.add(new UnitEntry("solution", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        //Magnetic Field
        unitLabels = UnitTables.magneticFieldNames;
        unitSymbols = UnitTables.magneticFieldSymbols;
        unitLabelList = new ArrayList<String>(Arrays.asList(unitLabels));
        unitSymbolList = new ArrayList<String>(Arrays.asList(unitSymbols));
        for (int i = 0; i < unitLabelList.size(); i++) {
            // Magnetic field units carry the tag "Current Density", which stays distinct from
            // "Current" because comparisons are on whole strings.
            entries.add(new UnitEntry("Current Density", unitLabelList.get(i)));
            entrySymbols.add(unitSymbolList.get(i));
        }

        // Shows the full list once every block has run; on screen, the order of the blocks above
        // is the order of the rows.
        adapter = new AllUnitSearchActivity.UnitAdapter(entries, entrySymbols);
        listView.setAdapter(adapter);
    }

    /**
     * Adapter over two index-aligned lists: row i shows the name from entries as its title and a
     * subtitle built from symbols and the category tag. It keeps references to the lists it is
     * given rather than copying them.
     */
    public class UnitAdapter extends BaseAdapter {
        ArrayList<UnitEntry> entries;
        ArrayList<String> symbols;

        /**
         * Both lists must have the same length or getView reads past the end of symbols; onCreate
         * and the watcher always pass a matching pair.
         */
        public UnitAdapter(ArrayList<UnitEntry> filteredEntries, ArrayList<String> symbols1) {
            entries = filteredEntries;
            symbols = symbols1;
        }

        /**
         * The row count comes from the entries list alone.
         */
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the UnitEntry itself; the click listener reads the activity's lists instead
            // of calling this.
            return entries.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        /**
         * One view type per row, so a recycled row view is only ever handed back for the same
         * position it was built for. ListView rejects a type count below one, hence 1 for an empty
         * list, which is what a query with no matches produces.
         */
        @Override
        public int getViewTypeCount() {
            if (getCount() == 0) {
                return 1;
            }

            return getCount();
        }

        /**
         * Each position is its own type; types must fall in 0 to getViewTypeCount() - 1, and
         * positions 0 to getCount() - 1 always do.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Builds or reuses a row view, sets title and default subtitle, then chooses the icon and
         * possibly a richer subtitle by the entry's category tag.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            AllUnitSearchActivity.UnitAdapter.ViewHolder holder;
            // Inflates and caches the child views only for a fresh row; a reused row already
            // carries its ViewHolder as its tag.
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated with a null parent, so the row root's XML layout params are not applied
                // against the list.
                view = LayoutInflater.from(AllUnitSearchActivity.this).inflate(R.layout.listrow_all_unit_search, null);

                holder = new AllUnitSearchActivity.UnitAdapter.ViewHolder();

                holder.icon = (ImageView) view.findViewById(R.id.img_all_unit_category);
                holder.titleView = (TextView) view.findViewById(R.id.txt_search_unit_title);
                holder.subtitleView = (TextView) view.findViewById(R.id.txt_search_unit_title2);

                // Storing the holder lets later reuses of this row skip the three findViewById
                // lookups.
                view.setTag(holder);

            } else {
                // A reused row always has a holder, because every row passes through the inflate
                // branch once before being recycled.
                holder = (AllUnitSearchActivity.UnitAdapter.ViewHolder) view.getTag();

            }
            // First character of the name, read before the category is checked, so every unit name
            // must be non-empty or charAt(0) throws; only the Temperature branch uses it.
            char temp = entries.get(i).getName().charAt(0);

            holder.titleView.setText(entries.get(i).getName());
            // The default subtitle is the bare symbol; branches below may replace it, and rows
            // that reach no text-setting branch keep it.
            holder.subtitleView.setText(symbols.get(i));

            // Case-insensitive chain on the category tag where the first matching tag wins; a tag
            // with no branch gets no setImageResource call here and keeps the symbol-only
            // subtitle.
            if (entries.get(i).getCategory().equalsIgnoreCase("Temperature")) {
                // Temperature shows the name, a degree sign and the name's first letter, e.g. the
                // name "Kelvin" gives "Kelvin - °K"; the symbol list is not used because for this
                // category it holds the names.
                holder.subtitleView.setText(entries.get(i).getName() + " - °" + String.valueOf(temp));
                holder.icon.setImageResource(R.drawable.fav_temprature);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Weight")) {
                // Sets the same symbol-only text the default already gave.
                holder.subtitleView.setText(symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_weight);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Length")) {
                // Several categories show "name - symbol", e.g. the name "Meter" with the symbol
                // "m" gives "Meter - m"; the rest keep just the symbol.
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_lenght);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Speed")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_speed);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Volume")) {
                // Branches that only set the icon leave the symbol-only subtitle set before the
                // chain.
                holder.icon.setImageResource(R.drawable.fav_volume);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Time")) {
                holder.icon.setImageResource(R.drawable.fav_time);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Area")) {
                holder.icon.setImageResource(R.drawable.fav_area);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Fuel")) {
                holder.icon.setImageResource(R.drawable.fav_fuel);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Pressure")) {
                holder.icon.setImageResource(R.drawable.fav_pressure);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Energy")) {
                holder.icon.setImageResource(R.drawable.fav_energy);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Storage")) {
                holder.icon.setImageResource(R.drawable.fav_storage);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Luminance")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_luminance);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Current")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_cureent);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Force")) {
                holder.icon.setImageResource(R.drawable.fav_force);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Sound")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_sound);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Frequency")) {
                holder.icon.setImageResource(R.drawable.fav_frequency);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Image")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_image);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Cooking")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_cooking);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Radiation")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_radiation);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Resistance")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_resistance);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Power")) {
                holder.icon.setImageResource(R.drawable.fav_power);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Flow")) {
                holder.icon.setImageResource(R.drawable.fav_flow);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Concentration")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_concentratiom);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Angle")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_angle);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Magnet")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_magnet);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Viscosity")) {
                holder.icon.setImageResource(R.drawable.fav_viscocity);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Torque")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_torque);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Density")) {
                holder.icon.setImageResource(R.drawable.density);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Fuel Efficiency")) {
                holder.icon.setImageResource(R.drawable.fav_fueleffeciency);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Conductance")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_conductance);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Inductance")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_inductance);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Capacitance")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_capacitance);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Heat Density")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_heat_density);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Surface Tension")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_surface_tension);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Resolution")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_resolution);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Permeability")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_permeability);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Inertia")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_inertia);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Charge")) {
                holder.subtitleView.setText(entries.get(i).getName() + " - " + symbols.get(i));
                holder.icon.setImageResource(R.drawable.fav_charge);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Illumination")) {
                holder.icon.setImageResource(R.drawable.fav_illumination);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Heat Capacity")) {
                holder.icon.setImageResource(R.drawable.fav_heat_capacitance);
            } else if (entries.get(i).getCategory().equalsIgnoreCase("Prefix")) {
                holder.icon.setImageResource(R.drawable.fav_prefix);
            }
            // Returns the filled view, whether newly inflated or reused.
            return view;
        }

        /**
         * Caches the three child views of one row so binding does not search the view tree again.
         */
        public class ViewHolder {

            ImageView icon;
            TextView subtitleView;
            TextView titleView;
        }

    }

    /**
     * Turns a tapped row into extras for UnitConversionActivity and closes this screen.
     */
    class UnitItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
            // The position counts rows of the adapter currently set; filtering says whether that
            // adapter wraps the filtered or the full lists.
            if (filtering) {

                // The tapped unit's name and symbol become the conversion source, and its category
                // tag picks the default target below.
                unitFrom = filteredEntries.get(position).getName();
                unitFromPointer = filteredSymbols.get(position);
                type = filteredEntries.get(position).getCategory();
            } else {
                unitFrom = entries.get(position).getName();
                unitFromPointer = entrySymbols.get(position);
                type = entries.get(position).getCategory();
            }

            // default target unit: the second entry of the category's table
            if (type.equalsIgnoreCase("Temperature")) {
                // Temperature uses the names array for both target name and target symbol,
                // matching how its rows were filled.
                unitTo = UnitTables.temperatureScaleNames[1];
                unitToPointer = UnitTables.temperatureScaleNames[1];
            } else if (type.equalsIgnoreCase("Weight")) {
                // Every branch reads index 1, so each table used here needs at least two elements
                // or this throws ArrayIndexOutOfBoundsException.
                unitTo = UnitTables.massNames[1];
                unitToPointer = UnitTables.massSymbols[1];
            } else if (type.equalsIgnoreCase("Length")) {
                unitTo = UnitTables.lengthNames[1];
                unitToPointer = UnitTables.lengthSymbols[1];
            } else if (type.equalsIgnoreCase("Speed")) {
                unitTo = UnitTables.speedNames[1];
                unitToPointer = UnitTables.speedSymbols[1];
            } else if (type.equalsIgnoreCase("Volume")) {
                unitTo = UnitTables.volumeNames[1];
                unitToPointer = UnitTables.volumeSymbols[1];
            } else if (type.equalsIgnoreCase("Time")) {
                unitTo = UnitTables.timeNames[1];
                unitToPointer = UnitTables.timeSymbols[1];
            } else if (type.equalsIgnoreCase("Area")) {
                unitTo = UnitTables.areaNames[1];
                unitToPointer = UnitTables.areaSymbols[1];
            } else if (type.equalsIgnoreCase("Fuel")) {
                unitTo = UnitTables.fuelConsumptionNames[1];
                unitToPointer = UnitTables.fuelConsumptionSymbols[1];
            } else if (type.equalsIgnoreCase("Pressure")) {
                unitTo = UnitTables.pressureNames[1];
                unitToPointer = UnitTables.pressureSymbols[1];
            } else if (type.equalsIgnoreCase("Energy")) {
                unitTo = UnitTables.energyNames[1];
                unitToPointer = UnitTables.energySymbols[1];
            } else if (type.equalsIgnoreCase("Storage")) {
                unitTo = UnitTables.dataStorageNames[1];
                unitToPointer = UnitTables.dataStorageSymbols[1];
            } else if (type.equalsIgnoreCase("Luminance")) {
                unitTo = UnitTables.luminanceNames[1];
                unitToPointer = UnitTables.luminanceSymbols[1];
            } else if (type.equalsIgnoreCase("Current")) {
                unitTo = UnitTables.currentNames[1];
                unitToPointer = UnitTables.currentSymbols[1];
            } else if (type.equalsIgnoreCase("Force")) {
                unitTo = UnitTables.forceNames[1];
                unitToPointer = UnitTables.forceSymbols[1];
            } else if (type.equalsIgnoreCase("Sound")) {
                // The tag tested here must equal the tag written during filling, e.g. "Sound" for
                // the log-ratio tables; renaming one without the other leaves the target unset for
                // those rows.
                unitTo = UnitTables.logRatioNames[1];
                unitToPointer = UnitTables.logRatioSymbols[1];
            } else if (type.equalsIgnoreCase("Frequency")) {
                unitTo = UnitTables.frequencyNames[1];
                unitToPointer = UnitTables.frequencySymbols[1];
            } else if (type.equalsIgnoreCase("Image")) {
                unitTo = UnitTables.typographicLengthNames[1];
                unitToPointer = UnitTables.typographicLengthSymbols[1];
            } else if (type.equalsIgnoreCase("Cooking")) {
                unitTo = UnitTables.cookingVolumeNames[1];
                unitToPointer = UnitTables.cookingVolumeSymbols[1];
            } else if (type.equalsIgnoreCase("Radiation")) {
                unitTo = UnitTables.doseRateNames[1];
                unitToPointer = UnitTables.doseRateSymbols[1];
            } else if (type.equalsIgnoreCase("Resistance")) {
                unitTo = UnitTables.resistanceNames[1];
                unitToPointer = UnitTables.resistanceSymbols[1];
            } else if (type.equalsIgnoreCase("Power")) {
                unitTo = UnitTables.powerNames[1];
                unitToPointer = UnitTables.powerSymbols[1];
            } else if (type.equalsIgnoreCase("Flow")) {
                unitTo = UnitTables.flowRateNames[1];
                unitToPointer = UnitTables.flowRateSymbols[1];
            } else if (type.equalsIgnoreCase("Concentration")) {
                unitTo = UnitTables.concentrationNames[1];
                unitToPointer = UnitTables.concentrationSymbols[1];
            } else if (type.equalsIgnoreCase("Angle")) {
                unitTo = UnitTables.angleNames[1];
                unitToPointer = UnitTables.angleSymbols[1];
            } else if (type.equalsIgnoreCase("Magnet")) {
                unitTo = UnitTables.magneticFluxNames[1];
                unitToPointer = UnitTables.magneticFluxSymbols[1];
            } else if (type.equalsIgnoreCase("Viscosity")) {
                unitTo = UnitTables.viscosityNames[1];
                unitToPointer = UnitTables.viscositySymbols[1];
            } else if (type.equalsIgnoreCase("Torque")) {
                unitTo = UnitTables.torqueNames[1];
                unitToPointer = UnitTables.torqueSymbols[1];
            } else if (type.equalsIgnoreCase("Density")) {
                unitTo = UnitTables.densityNames[1];
                unitToPointer = UnitTables.densitySymbols[1];
            } else if (type.equalsIgnoreCase("Fuel Efficiency")) {
                unitTo = UnitTables.specificEnergyNames[1];
                unitToPointer = UnitTables.specificEnergySymbols[1];
            } else if (type.equalsIgnoreCase("Conductance")) {
                unitTo = UnitTables.conductanceNames[1];
                unitToPointer = UnitTables.conductanceSymbols[1];
            } else if (type.equalsIgnoreCase("Inductance")) {
                unitTo = UnitTables.inductanceNames[1];
                unitToPointer = UnitTables.inductanceSymbols[1];
            } else if (type.equalsIgnoreCase("Capacitance")) {
                unitTo = UnitTables.capacitanceNames[1];
                unitToPointer = UnitTables.capacitanceSymbols[1];
            } else if (type.equalsIgnoreCase("Heat Density")) {
                unitTo = UnitTables.radiantExposureNames[1];
                unitToPointer = UnitTables.radiantExposureSymbols[1];
            } else if (type.equalsIgnoreCase("Surface Tension")) {
                unitTo = UnitTables.surfaceTensionNames[1];
                unitToPointer = UnitTables.surfaceTensionSymbols[1];
            } else if (type.equalsIgnoreCase("Resolution")) {
                unitTo = UnitTables.resolutionNames[1];
                unitToPointer = UnitTables.resolutionSymbols[1];
            } else if (type.equalsIgnoreCase("Permeability")) {
                unitTo = UnitTables.permeabilityNames[1];
                unitToPointer = UnitTables.permeabilitySymbols[1];
            } else if (type.equalsIgnoreCase("Inertia")) {
                unitTo = UnitTables.momentOfInertiaNames[1];
                unitToPointer = UnitTables.momentOfInertiaSymbols[1];
            } else if (type.equalsIgnoreCase("Charge")) {
                unitTo = UnitTables.chargeNames[1];
                unitToPointer = UnitTables.chargeSymbols[1];
            } else if (type.equalsIgnoreCase("Illumination")) {
                unitTo = UnitTables.illuminanceNames[1];
                unitToPointer = UnitTables.illuminanceSymbols[1];
            } else if (type.equalsIgnoreCase("Heat Capacity")) {
                unitTo = UnitTables.specificHeatNames[1];
                unitToPointer = UnitTables.specificHeatSymbols[1];
            } else if (type.equalsIgnoreCase("Prefix")) {
                unitTo = UnitTables.prefixNames[1];
                unitToPointer = UnitTables.prefixSymbols[1];
            } else if (type.equalsIgnoreCase("solution")) {
                unitTo = UnitTables.massConcentrationNames[1];
                unitToPointer = UnitTables.massConcentrationSymbols[1];
            } else if (type.equalsIgnoreCase("conductivity")) {
                unitTo = UnitTables.conductivityNames[1];
                unitToPointer = UnitTables.conductivitySymbols[1];
            } else if (type.equalsIgnoreCase("Current Density")) {
                // Every tag written in onCreate has a branch in this chain, so each tap on a row
                // sets both target fields before the intent is built.
                unitTo = UnitTables.magneticFieldNames[1];
                unitToPointer = UnitTables.magneticFieldSymbols[1];
            }

            // Builds an explicit intent carrying six string extras; "fromWhere" holds a fixed
            // value naming this screen as the caller.
            Intent intent = new Intent(getApplicationContext(), UnitConversionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("fromWhere", "fromAllUnitSearch");
            intent.putExtra("unitFrom", unitFrom);
            intent.putExtra("unitTo", unitTo);
            intent.putExtra("unitFromPointer", unitFromPointer);
            intent.putExtra("unitToPointer", unitToPointer);
            // CLEAR_TOP: if UnitConversionActivity already runs in the task, the activities above
            // it are cleared and that instance is brought forward instead of a new one being
            // stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AllUnitSearchActivity.this.startActivity(intent);
            // Ends the search screen after launching, so backing out of the conversion screen does
            // not return here.
            finish();
        }
    }

    /**
     * Handler for the no-result header; its empty body means a tap on the header has no effect.
     */
    class EmptyClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Emptying the field fires the watcher, whose empty-query branch restores the full list and
     * clears filtering.
     */
    class ClearClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            searchField.setText("");

        }
    }

    /**
     * Toolbar home arrow; hands off to the activity's normal back handling.
     */
    class BackClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {

            onBackPressed();
        }
    }

}
