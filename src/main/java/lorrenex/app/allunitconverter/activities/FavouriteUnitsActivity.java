/*
 * Shows the user's saved favourite unit categories as a grid, and opens a conversion screen for
 * the one tapped. onCreate reads a JSON list of category names from preferences under
 * UnitTables.favouriteUnitsKey and parses it with Gson. It then builds a parallel list of icon
 * resource ids by matching each name against arrayUnit1 and images, and hands the names to
 * UnitsAdapter. The adapter binds the name and icon at each position from favouriteNames and
 * favouriteIcons, so those two lists must stay the same length and order. Tapping a cell runs
 * UnitViewHolder.onClick, which picks the unit tables for that name and starts
 * UnitConversionActivity, or CurrencyConversion for Currency.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import com.google.gson.Gson;
import unnamed.PreferenceReader;
import com.google.gson.reflect.TypeToken;
import unnamed.UnitTables;

/**
 * The nested adapter, view holder and listeners are inner classes, so they read this activity's
 * fields directly; favouriteNames and favouriteIcons are filled once in onCreate and only read
 * afterwards.
 */
public class FavouriteUnitsActivity extends BaseActivity {
    private AdHelper adHelper;
    private ProgressDialog progressDialog;
    /**
     * Set only in onCreate's non-empty branch, so it stays null when no favourites, or an empty
     * list, are saved.
     */
    UnitsAdapter adapter;
    RecyclerView recyclerView;
    private static int xxx = 30000;
    private static int yyy = 30000;
    /**
     * Number of grid columns handed to GridLayoutManager in onCreate.
     */
    int spanCount = 3;
    ImageView backButton;
    TextView emptyText;


    // Icons in the same order as arrayUnit1.
    Integer[] images = {R.drawable.temperature, R.drawable.weight,
            R.drawable.length, R.drawable.speed, R.drawable.currency,
            R.drawable.volume, R.drawable.time, R.drawable.area,
            R.drawable.fuel, R.drawable.pressure, R.drawable.energy,
            R.drawable.storage, R.drawable.luminance,
            R.drawable.current, R.drawable.force, R.drawable.sound,
            R.drawable.frequency, R.drawable.image,
            R.drawable.cooking, R.drawable.radiation, R.drawable.resistance,
            R.drawable.power, R.drawable.flow, R.drawable.concentration,
            R.drawable.angle, R.drawable.magnet, R.drawable.viscosity,
            R.drawable.tourque, R.drawable.density, R.drawable.fuel_efficiency,
            R.drawable.conductance,R.drawable.inductance,R.drawable.capacitance,
            R.drawable.heat_density,R.drawable.surface_tention,R.drawable.resolution,
            R.drawable.permeability,R.drawable.inertia,R.drawable.charge,
            R.drawable.illumination,R.drawable.heat_capacity,R.drawable.prefix
    };
    /**
     * Takes the result of adHelper.isAvailable() once, in onCreate.
     */
    private Boolean adAvailable = false;
    private Boolean dirty = false;

    /**
     * Gson builds whatever type describes; here that is an ArrayList of String from
     * StringListTypeToken. A new Gson is made per call, and the result comes back as Object, so
     * callers cast it. Text that is not valid JSON for that type makes Gson throw
     * JsonSyntaxException.
     */
    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Parent of the back button, which onCreate looks up inside this layout rather than in the
     * whole content view.
     */
    RelativeLayout toolbarLayout;

    /**
     * favouriteNames is what the grid shows and what onClick reads by position; allUnitNames is a
     * list copy of arrayUnit1 used only for the icon lookup.
     */
    ArrayList<String> favouriteNames, allUnitNames;
    /**
     * Entry i is the drawable id for favouriteNames.get(i), or 0 when that name is no entry of
     * arrayUnit1; bindUnitViewHolder reads it by the same position.
     */
    ArrayList<Integer> favouriteIcons;
    ImageView fabButton;
    /**
     * Index j here pairs with images[j], so the two arrays must be edited together and keep the
     * same length. The onClick branches match names separately, so a new category also needs its
     * own branch there to open specific tables.
     */
    String[] arrayUnit1 = {"Temperature", "Weight",
            "Length", "Speed", "Currency", "Volume",
            "Time", "Area", "Fuel", "Pressure", "Energy",
            "Storage", "Luminance", "Current",
            "Force", "Sound", "Frequency", "Image", "Cooking", "Radiation",
            "Resistance", "Power", "Flow", "Concentration", "Angle",
            "Magnet", "Viscosity", "Torque", "Density", "Fuel Efficiency",
            "Conductance","Inductance","Capacitance","Heat Density","Surface Tension",
            "Resolution","Permeability","Inertia","Charge","Illumination",
            "Heat Capacity","Prefix"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_favourite_units);

        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_fav_unit);
        backButton = (ImageView) toolbarLayout.findViewById(R.id.back);


        // gridview_fav, txt_no_fav_units and fab are searched in the whole layout, unlike back.
        recyclerView = (RecyclerView) findViewById(R.id.gridview_fav);
        emptyText = (TextView) findViewById(R.id.txt_no_fav_units);
        fabButton = (ImageView) findViewById(R.id.fab);

        // Initializing the arraylists.

        favouriteNames = new ArrayList();
        // All three lists start empty so the fields are non-null even when nothing is saved;
        // favouriteNames is replaced below when a saved list exists.
        favouriteIcons = new ArrayList<>();
        allUnitNames = new ArrayList<>();


        // Listeners are attached before the saved list is read, so the add and back buttons work
        // in every case below, including when nothing is stored.
        fabButton.setOnClickListener(new FavouriteUnitsActivity.AddClickListener());
        backButton.setOnClickListener(new FavouriteUnitsActivity.BackClickListener());

        adHelper = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        new Handler();

        // The stored flag reflects availability at creation time only.
        if (adHelper.isAvailable()) {
            adAvailable = true;
        } else {
            adAvailable = false;
        }

        // An empty stored string means nothing was ever saved. Then none of the block runs: the
        // grid and empty text keep their layout visibility, the fab keeps its layout image, and no
        // adapter is set.
        if (!PreferenceReader.getPreference(getApplicationContext(),
                UnitTables.favouriteUnitsKey).equalsIgnoreCase("")) {
            // The stored value is a JSON array of names, for example ["Speed","Length"], which
            // Gson decodes into an ArrayList of String; the type token keeps the element type,
            // which the raw class alone cannot carry.
            favouriteNames = (ArrayList) fromJson(PreferenceReader
                    .getPreference(getApplicationContext(),
                            UnitTables.favouriteUnitsKey), new StringListTypeToken()
                    .getType());

            Log.e("uu", "uu : " + PreferenceReader
                    .getPreference(getApplicationContext(),
                            UnitTables.favouriteUnitsKey));

            // A saved but empty array such as "[]" lands here: the empty text shows, the grid is
            // removed from layout and the fab shows a plus for adding.
            if (favouriteNames.size() == 0) {

                fabButton.setImageResource(R.drawable.plus);

                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else {
                // With at least one favourite the grid is shown and the fab shows an edit icon;
                // both states open the same screen through AddClickListener.
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                fabButton.setImageResource(R.drawable.edit);
                // With spanCount 3, favourites 1 to 3 fill the first row and a fourth starts a
                // second row.
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), spanCount));

                // Collect the icon of every unit whose name is a favourite's name.
                allUnitNames = new ArrayList<String>(Arrays.asList(arrayUnit1));
                // Favourites are walked in saved order, and for each one arrayUnit1 is walked in
                // array order. The category of the same name adds one icon. For
                // example, "Speed" is arrayUnit1[3], so images[3] (R.drawable.speed) is
                // added. A favourite that names no category adds 0 (no image), so every
                // favourite has exactly one entry. Names are compared ignoring case, as in onClick.
                for (int i = 0; i < favouriteNames.size(); i++) {
                    // Reset for every favourite, so a name that matches nothing gets 0 rather than
                    // the previous favourite's icon.
                    int icon = 0;
                    for (int j = 0; j < allUnitNames.size(); j++) {
                        if (favouriteNames.get(i).equalsIgnoreCase(allUnitNames.get(j))) {
                            icon = images[j];
                            // Stopping at the first match is enough because no two names in
                            // arrayUnit1 are equal when case is ignored.
                            break;
                        }
                    }
                    // Added after the inner loop, once per favourite, so index i here is index i
                    // in favouriteNames; bindUnitViewHolder depends on that alignment.
                    favouriteIcons.add(icon);
                }

                // The adapter gets the same list object that favouriteNames refers to, so the
                // adapter's names and the names onClick reads by position are one list.
                adapter = new UnitsAdapter(favouriteNames);
               Log.println(Log.ASSERT,"arrayList_fav_units", String.valueOf(favouriteNames));
                // The adapter is attached only after favouriteIcons is complete, so the first bind
                // finds an icon for every position.
                recyclerView.setAdapter(adapter);

            }
        }

    }

    /**
     * Subclassing TypeToken records ArrayList<String> as a generic type that getType() returns for
     * Gson.
     */
    class StringListTypeToken extends TypeToken<ArrayList<String>> {
    }

    /**
     * One grid cell. It holds the name and icon views, and as the click listener on the whole cell
     * it opens the conversion for the favourite at its current adapter position.
     */
    public class UnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText;
        public ImageView iconImage;

        public UnitViewHolder(View itemView) {
            super(itemView);
            // The listener is on the whole cell view, so a tap anywhere in the cell counts, not
            // only on the text or icon.
            itemView.setOnClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.txt_unit_category_name);
            iconImage = (ImageView) itemView.findViewById(R.id.img_gridrow_types_of_unit);
        }

        @Override
        public void onClick(View v) {
            // Every branch except Currency keeps UnitConversionActivity as the target. "type"
            // carries the favourite name with the case it was saved in.
            Intent intent = new Intent(getApplicationContext(), UnitConversionActivity.class);
            intent.putExtra("type", favouriteNames.get(getAdapterPosition()));
            // Names are compared case-insensitively and as whole strings, one branch after
            // another; the first match decides. Temperature passes scale names for both the unit
            // and the pointer extras, where the other table branches pass symbols as pointers.
            if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Temperature")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.temperatureScaleNames[0]);
                intent.putExtra("unitTo", UnitTables.temperatureScaleNames[1]);
                intent.putExtra("unitFromPointer",
                        UnitTables.temperatureScaleNames[0]);
                intent.putExtra("unitToPointer",
                        UnitTables.temperatureScaleNames[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Weight")) {

                // Each table branch opens with entry 0 as the from unit and entry 1 as the to
                // unit. For Weight that is massNames[0] to massNames[1], with massSymbols[0] and
                // massSymbols[1] as pointers; so each table used needs at least two entries.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.massNames[0]);
                intent.putExtra("unitTo", UnitTables.massNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.massSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.massSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Length")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.lengthNames[0]);
                intent.putExtra("unitTo", UnitTables.lengthNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.lengthSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.lengthSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Speed")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.speedNames[0]);
                intent.putExtra("unitTo", UnitTables.speedNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.speedSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.speedSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Volume")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.volumeNames[0]);
                intent.putExtra("unitTo", UnitTables.volumeNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.volumeSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.volumeSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Time")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.timeNames[0]);
                intent.putExtra("unitTo", UnitTables.timeNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.timeSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.timeSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Area")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.areaNames[0]);
                intent.putExtra("unitTo", UnitTables.areaNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.areaSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.areaSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Pressure")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.pressureNames[0]);
                intent.putExtra("unitTo", UnitTables.pressureNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.pressureSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.pressureSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Energy")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.energyNames[0]);
                intent.putExtra("unitTo", UnitTables.energyNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.energySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.energySymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Storage")) {

                // Storage opens the data storage tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.dataStorageNames[0]);
                intent.putExtra("unitTo", UnitTables.dataStorageNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.dataStorageSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.dataStorageSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Luminance")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.luminanceNames[0]);
                intent.putExtra("unitTo", UnitTables.luminanceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.luminanceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.luminanceSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Current")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.currentNames[0]);
                intent.putExtra("unitTo", UnitTables.currentNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.currentSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.currentSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Force")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.forceNames[0]);
                intent.putExtra("unitTo", UnitTables.forceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.forceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.forceSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Sound")) {

                // Sound opens the logarithmic ratio tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.logRatioNames[0]);
                intent.putExtra("unitTo", UnitTables.logRatioNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.logRatioSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.logRatioSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Frequency")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.frequencyNames[0]);
                intent.putExtra("unitTo", UnitTables.frequencyNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.frequencySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.frequencySymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Image")) {

                // Image opens the typographic length tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.typographicLengthNames[0]);
                intent.putExtra("unitTo", UnitTables.typographicLengthNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.typographicLengthSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.typographicLengthSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Radiation")) {

                // Radiation opens the dose rate tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.doseRateNames[0]);
                intent.putExtra("unitTo", UnitTables.doseRateNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.doseRateSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.doseRateSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Resistance")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.resistanceNames[0]);
                intent.putExtra("unitTo", UnitTables.resistanceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.resistanceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.resistanceSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Power")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.powerNames[0]);
                intent.putExtra("unitTo", UnitTables.powerNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.powerSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.powerSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Flow")) {

                // Flow opens the flow rate tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.flowRateNames[0]);
                intent.putExtra("unitTo", UnitTables.flowRateNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.flowRateSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.flowRateSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Concentration")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.concentrationNames[0]);
                intent.putExtra("unitTo", UnitTables.concentrationNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.concentrationSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.concentrationSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Angle")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.angleNames[0]);
                intent.putExtra("unitTo", UnitTables.angleNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.angleSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.angleSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Magnet")) {

                // Magnet opens the magnetic flux tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.magneticFluxNames[0]);
                intent.putExtra("unitTo", UnitTables.magneticFluxNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.magneticFluxSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.magneticFluxSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Viscosity")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.viscosityNames[0]);
                intent.putExtra("unitTo", UnitTables.viscosityNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.viscositySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.viscositySymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Torque")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.torqueNames[0]);
                intent.putExtra("unitTo", UnitTables.torqueNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.torqueSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.torqueSymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Density")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.densityNames[0]);
                intent.putExtra("unitTo", UnitTables.densityNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.densitySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.densitySymbols[1]);


            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Fuel Efficiency")) {

                // Fuel Efficiency opens the specific energy tables. Because the match is on the
                // whole string, a plain "Fuel" favourite never lands here; it reaches the Fuel
                // branch further down.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.specificEnergyNames[0]);
                intent.putExtra("unitTo", UnitTables.specificEnergyNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.specificEnergySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.specificEnergySymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Conductance")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.conductanceNames[0]);
                intent.putExtra("unitTo", UnitTables.conductanceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.conductanceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.conductanceSymbols[1]);

              } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Inductance")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.inductanceNames[0]);
                intent.putExtra("unitTo", UnitTables.inductanceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.inductanceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.inductanceSymbols[1]);

              } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Capacitance")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.capacitanceNames[0]);
                intent.putExtra("unitTo", UnitTables.capacitanceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.capacitanceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.capacitanceSymbols[1]);

            }else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Heat Density")) {

                // "Heat Density" is converted as radiant exposure, so it opens those tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.radiantExposureNames[0]);
                intent.putExtra("unitTo", UnitTables.radiantExposureNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.radiantExposureSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.radiantExposureSymbols[1]);

            }else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Surface Tension")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.surfaceTensionNames[0]);
                intent.putExtra("unitTo", UnitTables.surfaceTensionNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.surfaceTensionSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.surfaceTensionSymbols[1]);

            }  else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Resolution")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.resolutionNames[0]);
                intent.putExtra("unitTo", UnitTables.resolutionNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.resolutionSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.resolutionSymbols[1]);

            }  else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Permeability")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.permeabilityNames[0]);
                intent.putExtra("unitTo", UnitTables.permeabilityNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.permeabilitySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.permeabilitySymbols[1]);

            }  else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Inertia")) {

                intent.putExtra("fromWhere", "fromFrag");
                // Inertia opens the moment of inertia tables.
                intent.putExtra("unitFrom", UnitTables.momentOfInertiaNames[0]);
                intent.putExtra("unitTo", UnitTables.momentOfInertiaNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.momentOfInertiaSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.momentOfInertiaSymbols[1]);

            }  else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Charge")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.chargeNames[0]);
                intent.putExtra("unitTo", UnitTables.chargeNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.chargeSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.chargeSymbols[1]);

            }  else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Illumination")) {

                intent.putExtra("fromWhere", "fromFrag");
                // Illumination opens the illuminance tables.
                intent.putExtra("unitFrom", UnitTables.illuminanceNames[0]);
                intent.putExtra("unitTo", UnitTables.illuminanceNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.illuminanceSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.illuminanceSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Heat Capacity")) {

                intent.putExtra("fromWhere", "fromFrag");
                // Heat Capacity opens the specific heat tables.
                intent.putExtra("unitFrom", UnitTables.specificHeatNames[0]);
                intent.putExtra("unitTo", UnitTables.specificHeatNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.specificHeatSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.specificHeatSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Prefix")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.prefixNames[0]);
                intent.putExtra("unitTo", UnitTables.prefixNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.prefixSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.prefixSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("conductivity")) {

                // "conductivity", "solution" and "Current Density" are not entries of arrayUnit1,
                // so such a favourite gets icon 0 in onCreate but still opens its tables here.
                // "solution" uses the mass concentration tables.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.conductivityNames[0]);
                intent.putExtra("unitTo", UnitTables.conductivityNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.conductivitySymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.conductivitySymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("solution")) {

                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("unitFrom", UnitTables.massConcentrationNames[0]);
                intent.putExtra("unitTo", UnitTables.massConcentrationNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.massConcentrationSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.massConcentrationSymbols[1]);

            }else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Current Density")) {

                intent.putExtra("fromWhere", "fromFrag");
                // Current Density opens the magnetic field tables. The whole-string match keeps a
                // plain "Current" favourite in its own branch above.
                intent.putExtra("unitFrom", UnitTables.magneticFieldNames[0]);
                intent.putExtra("unitTo", UnitTables.magneticFieldNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.magneticFieldSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.magneticFieldSymbols[1]);
            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Currency")) {

                // As the Currency tile does: CurrencyConversion from INR to EUR.
                intent.setClass(getApplicationContext(), CurrencyConversion.class);
                // setClass replaces the UnitConversionActivity target, while the "type" extra put
                // earlier stays on the intent; the currency extras use their own keys instead of
                // unitFrom and unitTo.
                intent.putExtra("fromWhere", "fromFrag");
                intent.putExtra("currencyFrom", "INR Indian rupee");
                intent.putExtra("currencyTo", "EUR Euro");
                intent.putExtra("currencyunitFrom", "INR");
                intent.putExtra("currencyunitTo", "EUR");
                // The flag images travel as drawable resource ids (ints), not as names.
                intent.putExtra("currencyImageFrom", R.drawable.inr);
                intent.putExtra("currencyImageTo", R.drawable.eur);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Fuel")) {

                intent.putExtra("fromWhere", "fromFrag");
                // Fuel opens the fuel consumption tables.
                intent.putExtra("unitFrom", UnitTables.fuelConsumptionNames[0]);
                intent.putExtra("unitTo", UnitTables.fuelConsumptionNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.fuelConsumptionSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.fuelConsumptionSymbols[1]);

            } else if (favouriteNames.get(getAdapterPosition()).equalsIgnoreCase("Cooking")) {

                intent.putExtra("fromWhere", "fromFrag");
                // Cooking opens the cooking volume tables.
                intent.putExtra("unitFrom", UnitTables.cookingVolumeNames[0]);
                intent.putExtra("unitTo", UnitTables.cookingVolumeNames[1]);
                intent.putExtra("unitFromPointer", UnitTables.cookingVolumeSymbols[0]);
                intent.putExtra("unitToPointer", UnitTables.cookingVolumeSymbols[1]);
            }

            // A name that matches no branch still starts the activity. The intent then carries
            // only the "type" extra.
            startActivity(intent);
        }
    }

    /**
     * A raw RecyclerView.Adapter, so onBindViewHolder has to cast. The cast holds because
     * onCreateViewHolder only creates UnitViewHolder.
     */
    public class UnitsAdapter extends RecyclerView.Adapter  {

        /**
         * The initial empty list is overwritten by the constructor argument.
         */
        private ArrayList<String> names = new ArrayList<>();

        public UnitsAdapter(ArrayList<String> names) {
            this.names = names;
            Log.println(Log.ASSERT, "arrayList0.", String.valueOf(names));
        }


        @Override
        public int getItemCount() {
            // The count comes from names alone; favouriteIcons must be at least as long, or
            // binding the last positions throws IndexOutOfBoundsException.
            return names.size();
        }

        public UnitViewHolder createUnitViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout_* attributes on the row's root, so
            // RecyclerView gives the view default layout params from its layout manager.
            return new UnitViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.gridrow_type_of_unit1, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding is forwarded to the typed method so it can use the holder's fields without
            // further casts.
            bindUnitViewHolder((UnitViewHolder) holder, position);
        }

        public void bindUnitViewHolder(UnitViewHolder unitHolder, int position) {
            Log.println(Log.ASSERT, "arrayList1414", String.valueOf(names));
            // Name and icon come from two lists joined only by position, so position 2 shows
            // names.get(2) with favouriteIcons.get(2).
            unitHolder.nameText.setText(names.get(position));
            unitHolder.iconImage.setImageResource(favouriteIcons.get(position));

            Log.e("ii", "ii : " + names.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createUnitViewHolder(parent, viewType);
        }
    }

    /**
     * Opens AddFavUnitsActivity and leaves this activity on the stack. This activity reads the
     * saved list only in onCreate, so changes made there appear here only when this activity is
     * created again.
     */
    class AddClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(getApplicationContext(),
                    AddFavUnitsActivity.class));
        }
    }

    /**
     * Routes the toolbar back icon through onBackPressed, so it behaves like the system back key.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
