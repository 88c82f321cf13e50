/*
 * Lets the user pick a unit of one measurement category from a searchable list and sends the
 * choice back to the conversion screen. onCreate reads the category and the current conversion
 * state from the launching intent. populateUnits then copies the category's name and symbol tables
 * into allNames and allDetails. A text watcher rebuilds filteredNames and filteredDetails as the
 * user types and swaps a fresh UnitAdapter into the list, while isFiltered records which pair of
 * lists is on screen. UnitItemClickListener reads that flag to resolve the tapped position,
 * replaces either the "from" or the "to" unit according to unitType, and starts
 * UnitConversionActivity with the category, the input value and both selections.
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
import unnamed.UnitTables;

/**
 * The launching intent must carry "type" and "unitType" as non-null strings, because
 * populateUnits, getView and the item click listener call equalsIgnoreCase on them directly and
 * would throw a NullPointerException otherwise.
 */
public class SearchUnitActivity extends BaseActivity {

    /**
     * Created near the end of onCreate with this activity as its context; its availability answer
     * is copied into adAvailable there.
     */
    private AdHelper adHelper;

    Toolbar toolbar;
    ImageView homeAsUpButton, closeButton;
    EditText searchEditText;
    ListView listView;
    UnitAdapter adapter;
    /**
     * The raw UnitTables arrays for the current category; allNames and allDetails are built as
     * copies of them, so filtering never touches the shared static arrays.
     */
    String[] unitNames, unitDetails;
    /**
     * Parallel lists: index i of filteredNames belongs with index i of filteredDetails. Each
     * non-empty search assigns brand-new lists rather than clearing these, so an adapter built for
     * an earlier search keeps its own unchanged data.
     */
    ArrayList<String> filteredNames = new ArrayList<>(), filteredDetails = new ArrayList<>();
    /**
     * The category's full unit list in table order, parallel by index. They stay as the empty
     * lists created here when populateUnits returns early, for Currency or an unrecognised type.
     */
    ArrayList<String> allNames = new ArrayList<>(), allDetails = new ArrayList<>();
    /**
     * unitFrom, unitTo and their pointer strings hold the current selection taken from the intent;
     * a tap overwrites one side, and both sides are then sent back to the conversion screen.
     */
    String searchText, type, unitType, unitFrom, unitTo, unitFromPointer, unitToPointer;
    /**
     * The value from the conversion screen, carried through so it can be passed back.
     * getStringExtra replaces this initial "" with null when the intent has no "input" extra.
     */
    String inputValue = "";
    /**
     * True after a non-empty search and false after the text is emptied. It must match the adapter
     * currently set, because the click listener uses it to decide which lists a position indexes
     * into.
     */
    Boolean isFiltered = false;

    public static int lastResult;

    private static int TIMEOUT_MS = 30000;
    private static int DELAY_MS = 30000;
    private ProgressDialog progressDialog;
    /**
     * Written once at the end of onCreate from adHelper.
     */
    private Boolean adAvailable = Boolean.valueOf(false);

    private Boolean flag = Boolean.valueOf(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they have nothing to
        // search.
        setContentView(R.layout.activity_search_unit);
        listView = (ListView) findViewById(R.id.listview_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar_search);
        // The back arrow, clear button and search field are looked up inside the toolbar view, so
        // these ids must exist in the toolbar part of the layout.
        homeAsUpButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        closeButton = (ImageView) toolbar.findViewById(R.id.img_close);
        searchEditText = (EditText) toolbar.findViewById(R.id.et_search_unit);
        // Inflated once and kept as a final local so the watcher's callbacks and the click
        // listener share one instance; removeHeaderView can only remove the exact view object that
        // addHeaderView added.
        final View noSearchFound = getLayoutInflater().inflate(R.layout.no_search_found, null);

        listView.setDivider(null);
        // type selects the unit table and the row styling; unitType decides whether a tap replaces
        // the source or the target unit.
        type = getIntent().getStringExtra("type");
        inputValue = getIntent().getStringExtra("input");
        unitType = getIntent().getStringExtra("unitType");
        unitFrom = getIntent().getStringExtra("unitFrom");
        unitTo = getIntent().getStringExtra("unitTo");
        unitFromPointer = getIntent().getStringExtra("unitFromPointer");
        unitToPointer = getIntent().getStringExtra("unitToPointer");
        Log.e("ii", "ii : " + inputValue);
        // Must run after type is read and listView is found, since it branches on type and sets
        // the adapter on listView.
        populateUnits();

        homeAsUpButton.setOnClickListener(new BackClickListener());
        closeButton.setOnClickListener(new ClearTextClickListener());

        // Reruns the filter on every edit, including the programmatic setText("") from the clear
        // button.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dropping the no-match header as soon as the text starts to change keeps it from
                // sitting above freshly filtered rows. removeHeaderView just returns false when
                // the header is not attached, so calling it repeatedly does no harm.
                listView.removeHeaderView(noSearchFound);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Same removal as in onTextChanged, done earlier in the edit cycle; whichever call
                // runs first detaches the header and the other finds nothing to remove.
                listView.removeHeaderView(noSearchFound);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself instead of the Editable argument; both hold the same text
                // at this point.
                searchText = searchEditText.getText().toString();
                int i;
                // An emptied field restores the full list through a new adapter and marks the list
                // as unfiltered, so later taps index into allNames and allDetails.
                if (searchText.equalsIgnoreCase("")) {
                    listView.removeHeaderView(noSearchFound);
                    adapter = new UnitAdapter(allNames, allDetails);
                    listView.setAdapter(adapter);
                    isFiltered = false;
                    Log.e("iT", "it" + isFiltered);
                    return;
                }
                // New lists instead of clear(), so the adapter built for the previous search is
                // not changed under the list while it is still attached.
                filteredNames = new ArrayList<>();
                filteredDetails = new ArrayList<>();
                for (i = 0; i < allNames.size(); i++) {
                    // Case-insensitive substring match on the name only, since both sides are
                    // lowercased first; a search for "met" keeps a name like "Kilometer". Symbols
                    // in allDetails are not searched, though the matching detail is copied at the
                    // same index to keep the lists paired.
                    if (allNames.get(i).toLowerCase().contains(searchText.toLowerCase())) {
                        filteredNames.add(allNames.get(i));
                        filteredDetails.add(allDetails.get(i));
                    }
                }
                // At least one match: the new adapter shows just the matching rows and no header
                // is attached, so list positions line up with filteredNames indexes.
                if (filteredNames.size() > 0) {
                    adapter = new UnitAdapter(filteredNames, filteredDetails);
                    listView.setAdapter(adapter);
                } else {
                    // No match: the header is added before setAdapter, so the list wraps the empty
                    // adapter together with the header and the message is what appears. The header
                    // is only present while there are zero rows, so it never shifts item positions
                    // in onItemClick.
                    listView.addHeaderView(noSearchFound);
                    adapter = new UnitAdapter(filteredNames, filteredDetails);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                // Set even when nothing matched; with empty filtered lists there are no unit rows,
                // so the flag just keeps later taps pointed at the filtered lists until the text
                // is emptied.
                isFiltered = true;
                Log.e("iT", "it" + isFiltered);
            }
        });

        // Attaches the do-nothing EmptyClickListener to the no-match header, so a tap on the
        // message runs that empty handler.
        noSearchFound.setOnClickListener(new EmptyClickListener());
        // Tapped rows are resolved by UnitItemClickListener against whichever lists isFiltered
        // points to.
        listView.setOnItemClickListener(new UnitItemClickListener());
        adHelper = new AdHelper(this);
        // Built with this activity as its context.
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so once shown it stays up until code dismisses it; the back key does not
        // close it.
        progressDialog.setCancelable(false);
        Handler handler = new Handler();
        // isAvailable is read once during creation. adAvailable is not refreshed later.
        adAvailable = adHelper.isAvailable();
    }

    /**
     * Maps the category string, compared ignoring case, to a name array and a symbol array from
     * UnitTables, copies both into new ArrayLists and builds the adapter. Arrays.asList only gives
     * a fixed-size view of the array, so wrapping it in new ArrayList makes an independent copy.
     * Currency and unknown categories return before setAdapter, leaving the list without an
     * adapter and allNames empty; a later search then finds nothing and shows the no-match header.
     */
    private void populateUnits() {
        // Matching is exact apart from letter case: "temperature" selects this branch, but
        // "Temperature Scale" would not.
        if (type.equalsIgnoreCase("Temperature")) {
            unitNames = UnitTables.temperatureScaleNames;
            // Temperature uses the name array for the details too; getView builds the temperature
            // subtitle from the name itself and does not read details for that category.
            unitDetails = UnitTables.temperatureScaleNames;
            allNames = new ArrayList<>(Arrays.asList(unitNames));
            allDetails = new ArrayList<>(Arrays.asList(unitDetails));
            adapter = new UnitAdapter(allNames, allDetails);
        } else if (type.equalsIgnoreCase("Weight")) {
            // The "Weight" category uses the mass tables; the names and symbols arrays must be the
            // same length, because getView reads details at every name position.
            unitNames = UnitTables.massNames;
            unitDetails = UnitTables.massSymbols;
            allNames = new ArrayList<>(Arrays.asList(unitNames));
            allDetails = new ArrayList<>(Arrays.asList(unitDetails));
            adapter = new UnitAdapter(allNames, allDetails);
        } else if (type.equalsIgnoreCase("Length")) {
            unitNames = UnitTables.lengthNames;
            unitDetails = UnitTables.lengthSymbols;
            allNames = new ArrayList<>(Arrays.asList(unitNames));
            allDetails = new ArrayList<>(Arrays.asList(unitDetails));
            adapter = new UnitAdapter(allNames, allDetails);
        } else if (type.equalsIgnoreCase("Speed")) {
            unitNames = UnitTables.speedNames;
            unitDetails = UnitTables.speedSymbols;
            allNames = new ArrayList<>(Arrays.asList(unitNames));
            allDetails = new ArrayList<>(Arrays.asList(unitDetails));
            adapter = new UnitAdapter(allNames, allDetails);
        } else {
            // Currency has no unit list here
            if (type.equalsIgnoreCase("Currency")) {
                return;
            }
            // The remaining categories follow one pattern: pick the name and symbol arrays, copy
            // them, and build an adapter that is attached after the branch chain.
            if (type.equalsIgnoreCase("Volume")) {
                unitNames = UnitTables.volumeNames;
                unitDetails = UnitTables.volumeSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Time")) {
                unitNames = UnitTables.timeNames;
                unitDetails = UnitTables.timeSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Area")) {
                unitNames = UnitTables.areaNames;
                unitDetails = UnitTables.areaSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Fuel")) {
                unitNames = UnitTables.fuelConsumptionNames;
                unitDetails = UnitTables.fuelConsumptionSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Pressure")) {
                unitNames = UnitTables.pressureNames;
                unitDetails = UnitTables.pressureSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Energy")) {
                unitNames = UnitTables.energyNames;
                unitDetails = UnitTables.energySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Storage")) {
                unitNames = UnitTables.dataStorageNames;
                unitDetails = UnitTables.dataStorageSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Luminance")) {
                unitNames = UnitTables.luminanceNames;
                unitDetails = UnitTables.luminanceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Current")) {
                unitNames = UnitTables.currentNames;
                unitDetails = UnitTables.currentSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Force")) {
                unitNames = UnitTables.forceNames;
                unitDetails = UnitTables.forceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Sound")) {
                // The category string sent by the caller is what selects the tables, so "Sound"
                // maps to the log-ratio arrays.
                unitNames = UnitTables.logRatioNames;
                unitDetails = UnitTables.logRatioSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Frequency")) {
                unitNames = UnitTables.frequencyNames;
                unitDetails = UnitTables.frequencySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Image")) {
                // "Image" maps to the typographic length arrays.
                unitNames = UnitTables.typographicLengthNames;
                unitDetails = UnitTables.typographicLengthSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Cooking")) {
                unitNames = UnitTables.cookingVolumeNames;
                unitDetails = UnitTables.cookingVolumeSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Radiation")) {
                unitNames = UnitTables.doseRateNames;
                unitDetails = UnitTables.doseRateSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Resistance")) {
                unitNames = UnitTables.resistanceNames;
                unitDetails = UnitTables.resistanceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Power")) {
                unitNames = UnitTables.powerNames;
                unitDetails = UnitTables.powerSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Flow")) {
                unitNames = UnitTables.flowRateNames;
                unitDetails = UnitTables.flowRateSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Concentration")) {
                unitNames = UnitTables.concentrationNames;
                unitDetails = UnitTables.concentrationSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Angle")) {
                unitNames = UnitTables.angleNames;
                unitDetails = UnitTables.angleSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Magnet")) {
                unitNames = UnitTables.magneticFluxNames;
                unitDetails = UnitTables.magneticFluxSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Viscosity")) {
                unitNames = UnitTables.viscosityNames;
                unitDetails = UnitTables.viscositySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Torque")) {
                unitNames = UnitTables.torqueNames;
                unitDetails = UnitTables.torqueSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Density")) {
                unitNames = UnitTables.densityNames;
                unitDetails = UnitTables.densitySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Fuel Efficiency")) {
                unitNames = UnitTables.specificEnergyNames;
                unitDetails = UnitTables.specificEnergySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Conductance")) {
                unitNames = UnitTables.conductanceNames;
                unitDetails = UnitTables.conductanceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Inductance")) {
                unitNames = UnitTables.inductanceNames;
                unitDetails = UnitTables.inductanceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Capacitance")) {
                unitNames = UnitTables.capacitanceNames;
                unitDetails = UnitTables.capacitanceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Heat Density")) {
                unitNames = UnitTables.radiantExposureNames;
                unitDetails = UnitTables.radiantExposureSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Surface Tension")) {
                unitNames = UnitTables.surfaceTensionNames;
                unitDetails = UnitTables.surfaceTensionSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Resolution")) {
                unitNames = UnitTables.resolutionNames;
                unitDetails = UnitTables.resolutionSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Charge")) {
                unitNames = UnitTables.chargeNames;
                unitDetails = UnitTables.chargeSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Illumination")) {
                unitNames = UnitTables.illuminanceNames;
                unitDetails = UnitTables.illuminanceSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Heat Capacity")) {
                unitNames = UnitTables.specificHeatNames;
                unitDetails = UnitTables.specificHeatSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Permeability")) {
                unitNames = UnitTables.permeabilityNames;
                unitDetails = UnitTables.permeabilitySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Inertia")) {
                unitNames = UnitTables.momentOfInertiaNames;
                unitDetails = UnitTables.momentOfInertiaSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Prefix")) {
                unitNames = UnitTables.prefixNames;
                unitDetails = UnitTables.prefixSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("solution")) {
                unitNames = UnitTables.massConcentrationNames;
                unitDetails = UnitTables.massConcentrationSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("conductivity")) {
                unitNames = UnitTables.conductivityNames;
                unitDetails = UnitTables.conductivitySymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else if (type.equalsIgnoreCase("Current Density")) {
                // "Current Density" maps to the magnetic field arrays.
                unitNames = UnitTables.magneticFieldNames;
                unitDetails = UnitTables.magneticFieldSymbols;
                allNames = new ArrayList<>(Arrays.asList(unitNames));
                allDetails = new ArrayList<>(Arrays.asList(unitDetails));
                adapter = new UnitAdapter(allNames, allDetails);
            } else {
                return;
            }

        }
        // Reached only when one of the branches above built the adapter.
        listView.setAdapter(adapter);
    }

    /**
     * Emptying the field fires the text watcher, which restores the full list and clears
     * isFiltered, so no separate reset is needed here.
     */
    class ClearTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            searchEditText.setText("");
        }

    }

    /**
     * Attached to the no-match header; its body does nothing.
     */
    class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Routes the toolbar arrow through onBackPressed, so it leaves the same way as the system back
     * key and sends no selection back.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * Turns a tapped row into a selection and returns to the conversion screen with the updated
     * pair of units.
     */
    class UnitItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent;
            // "typeTo" means the user is choosing the target unit; any other non-null value
            // replaces the source unit.
            if (unitType.equalsIgnoreCase("typeTo")) {
                // The position indexes whatever lists the current adapter was built from;
                // isFiltered tells which pair that is. If it fell out of step, a filtered position
                // would be looked up in the full list and pick the wrong unit.
                if (isFiltered) {
                    unitTo = filteredNames.get(position);
                    unitToPointer = filteredDetails.get(position);
                } else {
                    unitTo = allNames.get(position);
                    unitToPointer = allDetails.get(position);
                }
                // Both branches build the same intent; the branches differ only in which fields
                // they overwrite.
                intent = new Intent(getApplicationContext(), UnitConversionActivity.class);
            } else {
                if (isFiltered) {
                    unitFrom = filteredNames.get(position);
                    unitFromPointer = filteredDetails.get(position);
                } else {
                    unitFrom = allNames.get(position);
                    unitFromPointer = allDetails.get(position);
                }
                intent = new Intent(getApplicationContext(), UnitConversionActivity.class);
            }
            // The category and the input value go back unchanged, so the conversion screen can
            // rebuild its state.
            intent.putExtra("type", type);
            intent.putExtra("input", inputValue);
            // Marks the return as coming from this search screen.
            intent.putExtra("fromWhere", "fromSearch");
            // Both sides are sent: one comes from the tap, the other as received. For example,
            // opened with unitType "typeTo", unitFrom "A" and unitTo "B", a tap on row 2 of a
            // filtered list sends unitFrom "A" and unitTo filteredNames.get(2).
            intent.putExtra("unitFrom", unitFrom);
            intent.putExtra("unitTo", unitTo);
            intent.putExtra("unitFromPointer", unitFromPointer);
            intent.putExtra("unitToPointer", unitToPointer);
            // With CLEAR_TOP, if a UnitConversionActivity is already in the task, the activities
            // above it, this one included, are closed instead of stacking a second conversion
            // screen on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Shows a pair of parallel lists, names as titles and details as subtitles. It keeps
     * references to the lists it is given, not copies; the activity replaces lists instead of
     * editing them, so an adapter's data stays fixed while it is attached.
     */
    public class UnitAdapter extends BaseAdapter {
        ArrayList<String> names;
        ArrayList<String> details;

        /**
         * n and d must be the same length, because getView reads both at the same position.
         */
        public UnitAdapter(ArrayList<String> n, ArrayList<String> d) {
            names = n;
            details = d;
        }

        @Override
        public int getCount() {
            // The row count comes from names alone.
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            // The item for a position is its unit name.
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        /**
         * Gives each row its own view type, so a recycled convertView handed to getView can only
         * be one built earlier for the same position. An empty list still reports 1, because a
         * list adapter must report at least one view type. For example, 12 units report 12 types,
         * and 0 units report 1.
         */
        @Override
        public int getViewTypeCount() {
            if (getCount() == 0) return 1;
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Pairs with getViewTypeCount: position 5 has type 5 and is recycled only into
            // position 5's slot.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View rowView;
            ViewHolder viewHolder;
            // First use of this slot: inflate the row and cache its three TextViews in a holder
            // stored as the view's tag, so reuse skips the lookups.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) SearchUnitActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the list adds the row itself when it is returned.
                rowView = LayoutInflater.from(SearchUnitActivity.this).inflate(R.layout.listrow_search, null);
                viewHolder = new ViewHolder();
                viewHolder.labelView = (TextView) rowView.findViewById(R.id.txt_label);
                viewHolder.titleView = (TextView) rowView.findViewById(R.id.txt_search_unit_title);
                viewHolder.subtitleView = (TextView) rowView.findViewById(R.id.txt_search_unit_title2);
                rowView.setTag(viewHolder);
            } else {
                rowView = view;
                // A recycled row already carries the holder set when it was first inflated.
                viewHolder = (ViewHolder) view.getTag();
            }
            // The badge shows the first character of the name, for example "Meter" gives "M";
            // names must be non-empty or charAt(0) throws.
            char c = names.get(position).charAt(0);
            // Defaults applied before the category chain; a category that matches no branch keeps
            // the back_round badge and the plain detail string as its subtitle.
            viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            viewHolder.labelView.setText(String.valueOf(c));
            viewHolder.titleView.setText(names.get(position));
            viewHolder.subtitleView.setText(details.get(position));

            // Temperature subtitles are built from the name and its first letter, for example
            // "Celsius" gives "Celsius - °C".
            if (type.equalsIgnoreCase("Temperature")) {
                viewHolder.subtitleView.setText(names.get(position) + " - °" + String.valueOf(c));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Weight")) {
                viewHolder.subtitleView.setText(details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (type.equalsIgnoreCase("Length")) {
                // Length and most categories below show "name - symbol", for example "Meter - m".
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
            } else  if (type.equalsIgnoreCase("Volume")) {
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (type.equalsIgnoreCase("Speed")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Cooking")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
            } else if (type.equalsIgnoreCase("Capacitance")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Charge")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
            } else if (type.equalsIgnoreCase("Luminance")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Current")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (type.equalsIgnoreCase("Sound")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Image")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (type.equalsIgnoreCase("Cooking")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
            } else if (type.equalsIgnoreCase("Radiation")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Resistance")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Concentration")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Angle")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Magnet")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (type.equalsIgnoreCase("Torque")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Conductance")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
            } else if (type.equalsIgnoreCase("Inductance")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Capacitance")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Heat Density")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (type.equalsIgnoreCase("Surface Tension")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
            } else if (type.equalsIgnoreCase("Resolution")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
            } else if (type.equalsIgnoreCase("Permeability")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
            } else if (type.equalsIgnoreCase("Inertia")) {
                viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
            } else if (!type.equalsIgnoreCase("Charge")) {
                if (type.equalsIgnoreCase("Cooking")) {
                    viewHolder.subtitleView.setText(names.get(position) + " - " + details.get(position));
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
                } else if (type.equalsIgnoreCase("Time")) {
                    // From here to the end of the group, each match only picks one of the four
                    // round backgrounds.
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
                } else if (type.equalsIgnoreCase("Area")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
                } else if (type.equalsIgnoreCase("Fuel")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
                } else if (type.equalsIgnoreCase("Pressure")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
                } else if (type.equalsIgnoreCase("Energy")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
                } else if (type.equalsIgnoreCase("Storage")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
                } else if (type.equalsIgnoreCase("Frequency")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
                } else if (type.equalsIgnoreCase("Force")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
                } else if (type.equalsIgnoreCase("Power")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
                } else if (type.equalsIgnoreCase("Flow") || type.equalsIgnoreCase("Viscosity")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
                } else if (type.equalsIgnoreCase("Density")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
                } else if (type.equalsIgnoreCase("Fuel Efficiency")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
                } else if (type.equalsIgnoreCase("solution")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round2));
                } else if (type.equalsIgnoreCase("Conductivity")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
                } else if (type.equalsIgnoreCase("Current Density")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round));
                } else if (type.equalsIgnoreCase("Prefix")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round1));
                } else if (type.equalsIgnoreCase("Luminance") || type.equalsIgnoreCase("Illumination")) {
                    viewHolder.labelView.setBackground(SearchUnitActivity.this.getResources().getDrawable(R.drawable.back_round3));
                }
            }
            // The same row object goes back to the list, whether newly inflated or recycled.
            return rowView;
        }

        /**
         * Holds the three TextViews looked up once at inflation and reached through the row's tag
         * afterwards.
         */
        public class ViewHolder {
            TextView labelView, titleView, subtitleView;

        }

    }
}
