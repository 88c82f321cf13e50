/*
 * Lists every unit category with its icon and a check box, lets the user tick categories as
 * favourites, and saves the ticked names as one JSON string in preferences. onCreate builds the
 * row lists from two parallel arrays, attaches FavUnitsAdapter and loads any saved favourites into
 * favouriteUnits. Tapping a row flips its check box and adds or removes that name in
 * favouriteUnits, which the adapter and the save listener share. The done icon serialises that
 * list, stores it and returns to FavouriteUnitsActivity.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.PreferenceReader;
import unnamed.UnitTables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class AddFavUnitsActivity extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView doneIcon,homeUpIcon,backIcon,filterIcon;
    ListView unitsList;
    FavUnitsAdapter adapter;
    ArrayList<String> favouriteUnits = new ArrayList<>();
    ArrayList<Integer> favouriteIcons = new ArrayList<>();

    private AdHelper networkHelper;
    private Boolean isConnected = false;
    private static int timeoutMillis = 30000, delayMillis = 30000;
    private ProgressDialog progressDialog;
    private Boolean isSyncing = false;


    /**
     * Matched to unitNames by index: row i shows unitNames[i] with unitIcons[i]. The adapter
     * counts rows from the names, so this array must have at least as many entries as unitNames,
     * and a new category must go into both arrays at the same index.
     */
    Integer[] unitIcons = {R.drawable.fav_temprature, R.drawable.fav_weight, R.drawable.fav_lenght, R.drawable.fav_speed,
            R.drawable.fav_currency, R.drawable.fav_volume, R.drawable.fav_time, R.drawable.fav_area, R.drawable.fav_fuel,
            R.drawable.fav_pressure, R.drawable.fav_energy, R.drawable.fav_storage, R.drawable.fav_luminance,
            R.drawable.fav_cureent, R.drawable.fav_force, R.drawable.fav_sound,R.drawable.fav_frequency,
            R.drawable.fav_image, R.drawable.fav_cooking, R.drawable.fav_radiation, R.drawable.fav_resistance,
            R.drawable.fav_power, R.drawable.fav_flow, R.drawable.fav_concentratiom,
            R.drawable.fav_angle, R.drawable.fav_magnet,R.drawable.fav_viscocity, R.drawable.fav_torque,
            R.drawable.fav_density, R.drawable.fav_fueleffeciency, R.drawable.fav_conductance,
            R.drawable.fav_inductance, R.drawable.fav_capacitance, R.drawable.fav_heat_density,
            R.drawable.fav_surface_tension, R.drawable.fav_resolution, R.drawable.fav_permeability,
            R.drawable.fav_inertia, R.drawable.fav_charge, R.drawable.fav_illumination,
            R.drawable.fav_heat_capacitance, R.drawable.fav_prefix,R.drawable.fav_solution,R.drawable.fav_con,R.drawable.fav_cur};

    /**
     * The names double as the stored favourite values, so renaming one here stops a favourite
     * saved under the old name from showing as ticked.
     */
    String[] unitNames = {"Temperature", "Weight", "Length", "Speed", "Currency", "Volume", "Time", "Area", "Fuel",
            "Pressure", "Energy","Storage", "Luminance","Current", "Force", "Sound", "Frequency", "Image", "Cooking", "Radiation",
            "Resistance", "Power", "Flow", "Concentration", "Angle", "Magnet","Viscosity", "Torque", "Density", "Fuel Efficiency",
            "Conductance", "Inductance", "Capacitance", "Heat Density", "Surface Tension", "Resolution", "Permeability",
            "Inertia", "Charge", "Illumination", "Heat Capacity","Prefix"};

    ArrayList<String> allUnitNames;
    ArrayList<Integer> allUnitIcons;

    public static Object fromJson(String json, Type typeOfObject) {
        return new Gson().fromJson(json, typeOfObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fav_units);

        toolbar = findViewById(R.id.toolbar_add_fav);

        homeUpIcon= toolbar.findViewById(R.id.img_homeasup);
        backIcon= toolbar.findViewById(R.id.img_back);
        filterIcon= toolbar.findViewById(R.id.img_filter);
        toolbarTitle= toolbar.findViewById(R.id.toolbar_title);
        doneIcon= toolbar.findViewById(R.id.txt_done);

        doneIcon.setVisibility(View.VISIBLE);
        filterIcon.setVisibility(View.GONE);
        homeUpIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Unit Converter");

        unitsList = findViewById(R.id.listview_add_fav);

        allUnitNames = new ArrayList<>();
        allUnitIcons = new ArrayList<>();

        allUnitNames = new ArrayList<>(Arrays.asList(unitNames));
        allUnitIcons = new ArrayList<>(Arrays.asList(unitIcons));

        // Rows are bound during layout, after onCreate returns, so favouriteUnits is already
        // loaded below when the first getView checks it.
        adapter = new FavUnitsAdapter(allUnitNames);
        unitsList.setAdapter(adapter);

        backIcon.setOnClickListener(new AddFavBackListener());
        //NetworkChecking
        networkHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler= new Handler();

        isConnected = networkHelper.isNetworkAvailable();

        // An empty stored string means nothing saved yet and favouriteUnits stays the empty list;
        // otherwise the JSON array is parsed into strings.
        if (!PreferenceReader.read(getApplicationContext(), UnitTables.favouriteUnitsKey).equalsIgnoreCase("")){
            favouriteUnits =  (ArrayList<String>) fromJson(PreferenceReader.read(getApplicationContext(), UnitTables.favouriteUnitsKey), new FavouritesTypeToken().getType());
        }

        doneIcon.setOnClickListener(new SaveFavouritesListener());

    }

    public class FavUnitsAdapter extends BaseAdapter {

        ArrayList<String> names;

        public FavUnitsAdapter(ArrayList<String> names) {
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type, with getViewTypeCount equal to getCount, gives
         * every row its own type, so ListView only recycles a view for the row it was built for
         * and its check box state stays tied to that row. The type count is read when the adapter
         * is set, so this relies on the list length not changing afterwards.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            FavUnitsViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);;
                convertView = LayoutInflater.from(AddFavUnitsActivity.this).inflate(R.layout.listrow_add_fav, null);
                holder = new FavUnitsViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.txt_add_fav_unit);
                holder.icon = convertView.findViewById(R.id.img_add_fav_unit);
                holder.checkBox = convertView.findViewById(R.id.ch_add_fav_unit);
                holder.rowLayout = convertView.findViewById(R.id.rl_item);
                convertView.setTag(holder);
            }else{
                holder =(FavUnitsViewHolder) convertView.getTag();
            }

            holder.title.setText(names.get(position));
            holder.icon.setImageResource(allUnitIcons.get(position));
            // Disabled so the user cannot toggle it directly; only rowLayout's listener changes
            // both the box and favouriteUnits, keeping them in step.
            holder.checkBox.setEnabled(false);

            // Initial state comes from the saved favourites, matched by name.
            if (favouriteUnits.contains(names.get(position)))
                holder.checkBox.setChecked(true);

            final FavUnitsViewHolder finalHolder = holder;
            // Rebuilt on each bind, capturing this position and holder; it adds a name only when
            // the box was unticked, so a name is not added twice. Example: tapping an unticked
            // "Speed" row ticks it and appends "Speed"; tapping again unticks it and removes that
            // string.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalHolder.checkBox.isChecked()){
                        finalHolder.checkBox.setChecked(false);
                        favouriteUnits.remove(allUnitNames.get(position));
                    }else {
                        finalHolder.checkBox.setChecked(true);
                        favouriteUnits.add(allUnitNames.get(position));
                    }

                    Log.e("ss", "ss : " + favouriteUnits);
                }
            });

            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            return getCount();
        }

        public class FavUnitsViewHolder {
            TextView title;
            ImageView icon;
            CheckBox checkBox;
            RelativeLayout rowLayout;
        }

    }

    class AddFavBackListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    class SaveFavouritesListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {

            // The whole list is written, so an empty selection is stored as "[]" rather than an
            // empty string and loads back as an empty list.
            String unitName = new Gson().toJson(favouriteUnits);
            PreferenceReader.save(AddFavUnitsActivity.this.getApplicationContext(), UnitTables.favouriteUnitsKey, unitName);

            // CLEAR_TOP clears activities above an existing FavouriteUnitsActivity, and finish
            // drops this screen, so back from the favourites does not return here.
            Intent intent = new Intent(getApplicationContext(), FavouriteUnitsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            Log.e("jj", "jj" + unitName);

        }
    }

    /**
     * Lets Gson read the stored array as ArrayList<String> at runtime.
     */
    class FavouritesTypeToken extends TypeToken<ArrayList<String>> {

    }

}
