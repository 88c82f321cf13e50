/*
 * Shows one typed value converted from a chosen source unit into every unit of a single category,
 * as a scrolling list. onCreate reads the category, the source unit name and the source symbol
 * from the launching intent. It builds a printf pattern from the stored decimal preferences and
 * calls updateList. updateList picks the category's name table, symbol table and converter,
 * recolours the bars, fills a list of doubles and hands it to a new UnitListAdapter. Edits to the
 * input field, taps on a row (which make that row the new source unit) and each onResume all run
 * updateList again when the text is a valid number.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import lorrenex.app.allunitconverter.R;

import lorrenex.app.allunitconverter.mathsactivities.NumberBase;
import unnamed.AreaUnitConverter;
import unnamed.CapacitanceUnitConverter;
import unnamed.ChargeUnitConverter;
import unnamed.MolarConcentrationConverter;
import unnamed.ConductanceConverter;
import unnamed.ConductivityConverter;
import unnamed.CookingMeasureConverter;
import unnamed.CurrentUnitConverter;
import unnamed.DensityUnitConverter;
import unnamed.EnergyConverter;
import unnamed.FlowRateConverter;
import unnamed.ForceUnitConverter;
import unnamed.SpectralUnitConverter;
import unnamed.FuelEconomyConverter;
import unnamed.EnergyDensityConverter;
import unnamed.SpecificHeatConverter;
import unnamed.RadiantExposureConverter;
import unnamed.IlluminanceConverter;
import unnamed.LengthConverter;
import unnamed.InductanceConverter;
import unnamed.MomentOfInertiaConverter;
import unnamed.UnitConverter;
import unnamed.LuminanceConverter;
import unnamed.MagneticFluxConverter;
import unnamed.PermeabilityConverter;
import unnamed.PowerUnitConverter;
import unnamed.SiPrefixConverter;
import unnamed.PressureConverter;
import unnamed.RadiationDoseRateConverter;
import unnamed.ResistanceConverter;
import unnamed.ResolutionConverter;
import unnamed.LogarithmicUnitConverter;
import unnamed.VelocityConverter;
import unnamed.StorageUnitConverter;
import unnamed.SurfaceTensionConverter;
import unnamed.TemperatureConverter;
import unnamed.TimeConverter;
import unnamed.TorqueConverter;
import unnamed.ViscosityConverter;
import unnamed.VolumeConverter;
import unnamed.MassUnitConverter;
import unnamed.MagneticFieldConverter;
import unnamed.ConcentrationConverter;
import unnamed.UnitTables;
import unnamed.AdHelper;
import unnamed.PreferenceReader;
import unnamed.InputValidator;
import unnamed.BaseActivity;

/**
 * Holds the state for one category screen. onCreate must run before updateList, because updateList
 * writes to views that onCreate finds and reads type, which only onCreate assigns.
 */
public class AllUnitConversionActivity extends BaseActivity {

    /**
     * Name of the unit the typed value is measured in. onCreate replaces the empty default with
     * the "unitFrom" extra, and a row tap replaces it with that row's name.
     */
    String unitFrom = "";
    /**
     * Symbol shown next to the source unit name in the header. It is set together with unitFrom,
     * from the intent or from a row tap, so the two stay paired.
     */
    String unitFromPointer = "";
    /**
     * Category key taken from the "type" extra, which updateList compares without regard to case
     * to choose tables and a converter. The extra must be present: getStringExtra returns null
     * when it is absent, and updateList calls equalsIgnoreCase on this field.
     */
    String type;
    /**
     * Number style read from preferences. Only "general decimal", "thousand separator" and
     * "scientific" change decimalFormat; any other value leaves the pattern as it was.
     */
    String decimalType;
    /**
     * Target unit of the conversion in progress. Each loop in updateList overwrites it, so after a
     * rebuild it holds the last name of the current table.
     */
    String unitTo;
    /**
     * Converted results of the latest updateList call, one per entry of unitNames and in the same
     * order. Each call replaces it with a new list rather than clearing the old one, so an adapter
     * built earlier keeps its own list.
     */
    ArrayList<Double> values;
    /**
     * Precision suffix for the pattern: the stored place count with "f" appended, so a stored "3"
     * becomes "3f".
     */
    String decimalDigits = "2f";
    /**
     * Pattern used by every row. With a stored count of 3, general decimal gives "%.3f" and shows
     * 1234.5678 as 1234.568, and thousand separator gives "%,.3f" and shows 1,234.568. Scientific
     * ignores the count and gives "%.2E", which shows 1.23E+03. String.format uses the default
     * locale, so separators follow it.
     */
    String decimalFormat = "%.2f";
    /**
     * Header area behind the source unit. Each category branch recolours it along with the
     * toolbar.
     */
    LinearLayout topLayout;
    TextInputLayout inputLayout;
    Toolbar toolbar;
    ImageView filterButton, homeButton;
    TextView titleText, unitNameText, unitPointerText;
    EditText inputField;
    /**
     * Row labels for the current category. The adapter reads unitNames[position] and
     * unitSymbols[position], so both arrays must have at least as many entries as the list of
     * values has.
     */
    String[] unitNames;
    String[] unitSymbols;
    ListView unitList;
    UnitListAdapter adapter;
    private static int maxValue = 30000;
    private static int maxCount = 30000;
    /**
     * Set in onCreate from AdHelper.isPremium().
     */
    private Boolean premiumState = false;
    private AdHelper adHelper;
    private Boolean adShown = false;
    private ProgressDialog progressDialog;


    /**
     * Feeds the list from a list of doubles. Labels and the number pattern come from the enclosing
     * activity's fields when each row is drawn, so a change to unitNames, unitSymbols or
     * decimalFormat affects rows drawn later even without a new adapter.
     */
    public class UnitListAdapter extends BaseAdapter {
        Context context;
        /**
         * The empty list here is replaced by the constructor's argument, which is stored as the
         * same object, not copied. This field shadows the activity's own values field.
         */
        ArrayList<Double> values = new ArrayList<Double>();

        public UnitListAdapter(Context context, ArrayList<Double> values) {
            this.context = context;
            this.values = values;
        }

        @Override
        public int getCount() {
            // Row count is the number of converted values, which updateList makes equal to the
            // length of the current name table.
            return values.size();
        }

        @Override
        public Object getItem(int position) {
            return values.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position also serves as the id, since rows have no other stable key.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // A new row view is inflated only when the list has none to recycle. Its child views
            // are looked up once and kept in a ViewHolder tag, so recycled rows skip findViewById.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = LayoutInflater.from(AllUnitConversionActivity.this).inflate(R.layout.listrow_all_unit, null);

                holder = new ViewHolder();

                // The lookups are scoped to this row view. The row's symbol view shares the id
                // txt_unit_pointer with the header view in the activity layout without clashing.
                holder.unitSymbolText = (TextView) v.findViewById(R.id.txt_unit_pointer);
                holder.valueText = (TextView) v.findViewById(R.id.txt_value);
                holder.unitNameText = (TextView) v.findViewById(R.id.txt_unitname);

                holder.rowLayout = (LinearLayout) v.findViewById(R.id.ll_listrow);

                v.setTag(holder);

            } else {
                // A recycled row brings back the holder that was stored when it was first
                // inflated.
                holder = (ViewHolder) v.getTag();
            }

            // Rebuilds the number from the stored Double's string form. Double.toString output
            // parses back to the same value, including NaN and Infinity.
            Double newValue = Double.parseDouble(values.get(position).toString());

            holder.unitSymbolText.setText(unitSymbols[position]);
            // Formats with the activity's current decimalFormat; for example, "%.2f" turns 0.3333
            // into "0.33". The outer String.valueOf returns the formatted string unchanged.
            holder.valueText.setText(String.valueOf(String.format(decimalFormat, newValue)));
            holder.unitNameText.setText(unitNames[position]);

            // The listener is set on every bind, not only on inflation, because a recycled row
            // view may now stand for a different position. Each click uses the position captured
            // on the latest bind.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Makes the tapped row the new source unit. With 5 typed, the rebuild shows 5
                    // of the tapped unit expressed in every unit of the table, and updateList
                    // writes the tapped name and symbol into the header.
                    unitFrom = unitNames[position];
                    unitFromPointer = unitSymbols[position];
                    // The tap recomputes from the current text once it is a number; text that is
                    // not a number yet (empty, a lone "-" or ".") leaves the rows as they are.
                    if (InputValidator.isValid(inputField.getText().toString())) {
                        updateList(inputField.getText().toString());
                    }
                }
            });

            return v;
        }

        /**
         * Caches a row's child views so that binding a recycled row only sets text and a listener.
         */
        public class ViewHolder {
            public TextView unitSymbolText;
            public TextView unitNameText;
            public TextView valueText;
            public LinearLayout rowLayout;
        }
    }

    /**
     * Rebuilds the whole list for the text in value. The branch matching type sets the name and
     * symbol tables, writes the source unit to the header and recolours the status bar, toolbar
     * and header. It then converts value from unitFrom into each name of the table in order and
     * wraps the results in a new adapter. Matching uses equalsIgnoreCase on the whole key, so
     * "fuel" picks the Fuel branch but "Fuel Efficiency" reaches only its own, and the first
     * matching branch wins.
     */
    void updateList(String value) {
        // A new list on each call, so the adapter on screen keeps its old values until setAdapter
        // swaps it out. Even an unknown type replaces this field with an empty list.
        values = new ArrayList<Double>();
        if (type.equalsIgnoreCase("Temperature")) {
            // Temperature uses one table for both columns, so each row's symbol slot shows the
            // scale name again.
            unitNames = UnitTables.temperatureScaleNames;
            unitSymbols = UnitTables.temperatureScaleNames;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkTemperature));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryTemperature);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryTemperature);


            // Each scale is converted from unitFrom in table order, after the text is parsed with
            // Double.parseDouble. The three assert-level log lines print the source, target and
            // input on every pass, so one rebuild writes three lines per scale.
            for (String units : unitNames) {
                unitTo = units;
                Log.println(Log.ASSERT, "unitfrom", unitFrom);
                Log.println(Log.ASSERT, "unitTo", unitTo);
                Log.println(Log.ASSERT, "input", value);
                double result = TemperatureConverter.convertTemperature(unitFrom, unitTo, Double.parseDouble(value));
                values.add(result);
            }
            // Built with the list just filled. It is not shown until setAdapter runs at the end of
            // the method.
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Weight")) {
            // Weight rows come from the mass tables and MassUnitConverter, which receives the text
            // itself rather than a parsed number.
            unitNames = UnitTables.massNames;
            unitSymbols = UnitTables.massSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkWeight));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryWeight);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryWeight);

            for (String units : unitNames) {
                unitTo = units;
                // value reaches here as text. Every caller except the first call made by onCreate
                // has checked it with InputValidator.isValid first.
                double result = MassUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Length")) {
            // Length keys select the length tables, converted through UnitConverter.convert with
            // the raw text.
            unitNames = UnitTables.lengthNames;
            unitSymbols = UnitTables.lengthSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkLength));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryLength);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryLength);

            // Results are appended in the order of lengthNames, so row i shows the value for
            // lengthNames[i] beside lengthSymbols[i].
            for (String units : unitNames) {
                unitTo = units;
                double result = UnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);

            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Speed")) {
            // Speed rows use the speed tables and VelocityConverter. The Speed colours are shared
            // with Radiation, Fuel Efficiency and Charge.
            unitNames = UnitTables.speedNames;
            unitSymbols = UnitTables.speedSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkSpeed));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimarySpeed);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimarySpeed);

            for (String units : unitNames) {
                unitTo = units;
                double result = VelocityConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Volume")) {
            // Volume uses the volume tables and VolumeConverter; its status bar takes the
            // colorPrimaryDarkTVolume resource.
            unitNames = UnitTables.volumeNames;
            unitSymbols = UnitTables.volumeSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkTVolume));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryVolume);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryVolume);


            for (String units : unitNames) {
                unitTo = units;
                double result = VolumeConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Time")) {
            // Time rows go through TimeConverter.convertTime, which is passed the text unparsed.
            unitNames = UnitTables.timeNames;
            unitSymbols = UnitTables.timeSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkTime));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryTime);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryTime);

            for (String units : unitNames) {
                unitTo = units;
                double result = TimeConverter.convertTime(unitFrom, unitTo, value);
                values.add(result);

            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Area")) {
            // Area uses the area tables and AreaUnitConverter. Its colours are shared with Magnet
            // and Illumination.
            unitNames = UnitTables.areaNames;
            unitSymbols = UnitTables.areaSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkArea));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryArea);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryArea);

            for (String units : unitNames) {
                unitTo = units;
                double result = AreaUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Fuel")) {
            // The "Fuel" key selects the fuel consumption tables and
            // FuelEconomyConverter.convertFuelEconomy. Only the exact word matches, so "Fuel
            // Efficiency" falls through to its own branch further down.
            unitNames = UnitTables.fuelConsumptionNames;
            unitSymbols = UnitTables.fuelConsumptionSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);

            for (String units : unitNames) {
                unitTo = units;
                double result = FuelEconomyConverter.convertFuelEconomy(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Pressure")) {
            // Pressure rows use PressureConverter.convertPressure. The Pressure colours here are
            // shared with Flow and Torque.
            unitNames = UnitTables.pressureNames;
            unitSymbols = UnitTables.pressureSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Pressure1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Pressure);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Pressure);

            for (String units : unitNames) {
                unitTo = units;
                double result = PressureConverter.convertPressure(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Energy
        else if (type.equalsIgnoreCase("Energy")) {
            // Energy uses the energy tables and EnergyConverter. Its Energy colours are reused by
            // Cooking and Resistance.
            unitNames = UnitTables.energyNames;
            unitSymbols = UnitTables.energySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Energy1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Energy);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Energy);

            for (String units : unitNames) {
                unitTo = units;
                double result = EnergyConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        }
        //Storage
        else if (type.equalsIgnoreCase("Storage")) {
            // Storage rows use the data storage tables and StorageUnitConverter, with the raw
            // text.
            unitNames = UnitTables.dataStorageNames;
            unitSymbols = UnitTables.dataStorageSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkStorage));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryStorage);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryStorage);

            for (String units : unitNames) {
                unitTo = units;
                double result = StorageUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        }
        //Luminance
        else if (type.equalsIgnoreCase("Luminance")) {
            // Luminance uses the luminance tables and LuminanceConverter. The Luminance colours
            // are shared with Heat Density.
            unitNames = UnitTables.luminanceNames;
            unitSymbols = UnitTables.luminanceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Luminance1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Luminance);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Luminance);

            for (String units : unitNames) {
                unitTo = units;
                double result = LuminanceConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Current")) {
            // The "Current" key needs the whole word. "Current Density" does not match here and
            // reaches its own branch near the end.
            unitNames = UnitTables.currentNames;
            unitSymbols = UnitTables.currentSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Current1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Current);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Current);


            for (String units : unitNames) {
                unitTo = units;
                double result = CurrentUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Force")) {
            // Force rows use ForceUnitConverter.convertForce. Conductance uses the same Force
            // colours.
            unitNames = UnitTables.forceNames;
            unitSymbols = UnitTables.forceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Force1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Force);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Force);

            for (String units : unitNames) {
                unitTo = units;
                double result = ForceUnitConverter.convertForce(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Sound")) {
            // The "Sound" key selects the logarithmic ratio tables. This converter gets the text
            // parsed with Double.valueOf instead of the raw string.
            unitNames = UnitTables.logRatioNames;
            unitSymbols = UnitTables.logRatioSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Sound1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Sound);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Sound);


            for (String units : unitNames) {
                unitTo = units;
                double result = LogarithmicUnitConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        }
        //Frequency
        else if (type.equalsIgnoreCase("Frequency")) {
            // Frequency rows go through SpectralUnitConverter.convertFrequencyWavelength with the
            // raw text.
            unitNames = UnitTables.frequencyNames;
            unitSymbols = UnitTables.frequencySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Frequency1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Frequency);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Frequency);

            for (String units : unitNames) {
                unitTo = units;
                double result = SpectralUnitConverter.convertFrequencyWavelength(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Image")) {
            // The "Image" key selects the typographic length tables and LengthConverter. Its
            // Currency colours are also used by Angle and Resolution.
            unitNames = UnitTables.typographicLengthNames;
            unitSymbols = UnitTables.typographicLengthSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkCurrency));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryCurrency);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryCurrency);

            for (String units : unitNames) {
                unitTo = units;
                double result = LengthConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Cooking")) {
            // Cooking uses the cooking volume tables and CookingMeasureConverter, coloured like
            // Energy.
            unitNames = UnitTables.cookingVolumeNames;
            unitSymbols = UnitTables.cookingVolumeSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Energy1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Energy);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Energy);


            for (String units : unitNames) {
                unitTo = units;
                double result = CookingMeasureConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Radiation Dose Rate
        else if (type.equalsIgnoreCase("Radiation")) {
            // The "Radiation" key selects the dose rate tables and RadiationDoseRateConverter,
            // coloured like Speed.
            unitNames = UnitTables.doseRateNames;
            unitSymbols = UnitTables.doseRateSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkSpeed));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimarySpeed);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimarySpeed);


            for (String units : unitNames) {
                unitTo = units;
                double result = RadiationDoseRateConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Resistance
        else if (type.equalsIgnoreCase("Resistance")) {
            // Resistance uses its own tables and ResistanceConverter with the raw text, coloured
            // like Energy.
            unitNames = UnitTables.resistanceNames;
            unitSymbols = UnitTables.resistanceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Energy1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Energy);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Energy);
            for (String units : unitNames) {
                unitTo = units;
                double result = ResistanceConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Power
        else if (type.equalsIgnoreCase("Power")) {
            // Power rows use the power tables and PowerUnitConverter, coloured like Current.
            unitNames = UnitTables.powerNames;
            unitSymbols = UnitTables.powerSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Current1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Current);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Current);


            for (String units : unitNames) {
                unitTo = units;
                double result = PowerUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Flow Rate
        else if (type.equalsIgnoreCase("Flow")) {
            // The "Flow" key selects the flow rate tables and FlowRateConverter.convertFlowRate,
            // coloured like Pressure.
            unitNames = UnitTables.flowRateNames;
            unitSymbols = UnitTables.flowRateSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Pressure1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Pressure);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Pressure);


            for (String units : unitNames) {
                unitTo = units;
                double result = FlowRateConverter.convertFlowRate(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Concentration
        else if (type.equalsIgnoreCase("Concentration")) {
            // The "Concentration" key selects the concentration tables and
            // MolarConcentrationConverter. The mass concentration tables belong to the "solution"
            // key further down.
            unitNames = UnitTables.concentrationNames;
            unitSymbols = UnitTables.concentrationSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Sound1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Sound);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Sound);


            for (String units : unitNames) {
                unitTo = units;
                double result = MolarConcentrationConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Angle
        else if (type.equalsIgnoreCase("Angle")) {
            // Angle rows are computed by NumberBase.convertAngle from the mathsactivities package,
            // after Double.valueOf parses the text.
            unitNames = UnitTables.angleNames;
            unitSymbols = UnitTables.angleSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkCurrency));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryCurrency);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryCurrency);


            for (String units : unitNames) {
                unitTo = units;
                double result = NumberBase.convertAngle(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Magnetic
        else if (type.equalsIgnoreCase("Magnet")) {
            // The "Magnet" key selects the magnetic flux tables and MagneticFluxConverter,
            // coloured like Area.
            unitNames = UnitTables.magneticFluxNames;
            unitSymbols = UnitTables.magneticFluxSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkArea));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryArea);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryArea);


            for (String units : unitNames) {
                unitTo = units;
                double result = MagneticFluxConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Viscosity")) {
            // Viscosity uses the viscosity tables and ViscosityConverter with the raw text,
            // coloured like Fuel.
            unitNames = UnitTables.viscosityNames;
            unitSymbols = UnitTables.viscositySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);


            for (String units : unitNames) {
                unitTo = units;
                double result = ViscosityConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Torque
        else if (type.equalsIgnoreCase("Torque")) {
            // Torque rows use the torque tables and TorqueConverter, coloured like Pressure.
            unitNames = UnitTables.torqueNames;
            unitSymbols = UnitTables.torqueSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Pressure1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Pressure);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Pressure);


            for (String units : unitNames) {
                unitTo = units;
                double result = TorqueConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Density
        else if (type.equalsIgnoreCase("Density")) {
            // Density rows use the density tables and DensityUnitConverter, coloured like Sound.
            unitNames = UnitTables.densityNames;
            unitSymbols = UnitTables.densitySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Sound1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Sound);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Sound);


            for (String units : unitNames) {
                unitTo = units;
                double result = DensityUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Energy Density
        else if (type.equalsIgnoreCase("Fuel Efficiency")) {
            // The "Fuel Efficiency" key selects the specific energy tables and
            // EnergyDensityConverter.convertEnergy.
            unitNames = UnitTables.specificEnergyNames;
            unitSymbols = UnitTables.specificEnergySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkSpeed));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimarySpeed);

            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimarySpeed);


            for (String units : unitNames) {
                unitTo = units;
                double result = EnergyDensityConverter.convertEnergy(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Conductance
        else if (type.equalsIgnoreCase("Conductance")) {
            // Conductance rows use the conductance tables and ConductanceConverter with the raw
            // text.
            unitNames = UnitTables.conductanceNames;
            unitSymbols = UnitTables.conductanceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Force1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Force);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Force);

            for (String units : unitNames) {
                unitTo = units;
                double result = ConductanceConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Inductance
        else if (type.equalsIgnoreCase("Inductance")) {
            // Inductance uses the default primary colours, as Inertia does.
            unitNames = UnitTables.inductanceNames;
            unitSymbols = UnitTables.inductanceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimary);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimary);


            for (String units : unitNames) {
                unitTo = units;
                double result = InductanceConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Capacitance
        else if (type.equalsIgnoreCase("Capacitance")) {
            // Capacitance rows use the capacitance tables and CapacitanceUnitConverter, coloured
            // like Fuel.
            unitNames = UnitTables.capacitanceNames;
            unitSymbols = UnitTables.capacitanceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);


            for (String units : unitNames) {
                unitTo = units;
                double result = CapacitanceUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Radiant Exposure
        else if (type.equalsIgnoreCase("Heat Density")) {
            // The "Heat Density" key selects the radiant exposure tables. Its converter gets a
            // Double parsed by Double.valueOf.
            unitNames = UnitTables.radiantExposureNames;
            unitSymbols = UnitTables.radiantExposureSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Luminance1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Luminance);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Luminance);

            for (String units : unitNames) {
                unitTo = units;
                double result = RadiantExposureConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Surface Tension
        else if (type.equalsIgnoreCase("Surface Tension")) {
            // Surface tension rows use SurfaceTensionConverter, coloured like Weight.
            unitNames = UnitTables.surfaceTensionNames;
            unitSymbols = UnitTables.surfaceTensionSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkWeight));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryWeight);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryWeight);

            for (String units : unitNames) {
                unitTo = units;
                double result = SurfaceTensionConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        }
        //Resolution
        else if (type.equalsIgnoreCase("Resolution")) {
            // Resolution rows use ResolutionConverter on a parsed Double, coloured like Image and
            // Angle.
            unitNames = UnitTables.resolutionNames;
            unitSymbols = UnitTables.resolutionSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkCurrency));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryCurrency);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryCurrency);

            for (String units : unitNames) {
                unitTo = units;
                double result = ResolutionConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Permeability
        else if (type.equalsIgnoreCase("Permeability")) {
            // Permeability rows use PermeabilityConverter on a parsed Double, coloured like Time.
            unitNames = UnitTables.permeabilityNames;
            unitSymbols = UnitTables.permeabilitySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkTime));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryTime);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryTime);

            for (String units : unitNames) {
                unitTo = units;
                double result = PermeabilityConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Resolution
        else if (type.equalsIgnoreCase("Resolution")) {
            unitNames = UnitTables.resolutionNames;
            unitSymbols = UnitTables.resolutionSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Pressure1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Pressure);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Pressure);

            for (String units : unitNames) {
                unitTo = units;
                double result = ResolutionConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Inertia
        else if (type.equalsIgnoreCase("Inertia")) {
            // The "Inertia" key selects the moment of inertia tables and MomentOfInertiaConverter
            // with the raw text.
            unitNames = UnitTables.momentOfInertiaNames;
            unitSymbols = UnitTables.momentOfInertiaSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimary);

            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimary);

            for (String units : unitNames) {
                unitTo = units;
                double result = MomentOfInertiaConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Charge
        else if (type.equalsIgnoreCase("Charge")) {
            // Charge rows use the charge tables and ChargeUnitConverter, coloured like Speed and
            // Radiation.
            unitNames = UnitTables.chargeNames;
            unitSymbols = UnitTables.chargeSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkSpeed));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimarySpeed);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimarySpeed);

            for (String units : unitNames) {
                unitTo = units;
                double result = ChargeUnitConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Illuminance
        else if (type.equalsIgnoreCase("Illumination")) {
            // The "Illumination" key selects the illuminance tables and IlluminanceConverter.
            unitNames = UnitTables.illuminanceNames;
            unitSymbols = UnitTables.illuminanceSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkArea));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryArea);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryArea);

            for (String units : unitNames) {
                unitTo = units;
                double result = IlluminanceConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Heat Capacity
        else if (type.equalsIgnoreCase("Heat Capacity")) {
            // The "Heat Capacity" key selects the specific heat tables and SpecificHeatConverter,
            // and shares the Temperature colours.
            unitNames = UnitTables.specificHeatNames;
            unitSymbols = UnitTables.specificHeatSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkTemperature));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.colorPrimaryTemperature);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.colorPrimaryTemperature);

            for (String units : unitNames) {
                unitTo = units;
                double result = SpecificHeatConverter.convert(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //SI Prefix
        else if (type.equalsIgnoreCase("Prefix")) {
            // The "Prefix" key selects the SI prefix tables and
            // SiPrefixConverter.convertBetweenPrefixes, which is passed the raw text.
            unitNames = UnitTables.prefixNames;
            unitSymbols = UnitTables.prefixSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);

            for (String units : unitNames) {
                unitTo = units;
                double result = SiPrefixConverter.convertBetweenPrefixes(unitFrom, unitTo, value);
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } //Conductivity
        else if (type.equalsIgnoreCase("conductivity")) {
            // The lower-case "conductivity" key still matches "Conductivity" or any other casing,
            // since every comparison here ignores case.
            unitNames = UnitTables.conductivityNames;
            unitSymbols = UnitTables.conductivitySymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);

            for (String units : unitNames) {
                unitTo = units;
                double result = ConductivityConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);

            }

            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);

        } else if (type.equalsIgnoreCase("solution")) {
            // The "solution" key selects the mass concentration tables and ConcentrationConverter,
            // on a parsed Double.
            unitNames = UnitTables.massConcentrationNames;

            unitSymbols = UnitTables.massConcentrationSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);

            for (String units : unitNames) {
                unitTo = units;
                double result = ConcentrationConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else if (type.equalsIgnoreCase("Current Density")) {
            // The "Current Density" key selects the magnetic field tables and
            // MagneticFieldConverter, on a parsed Double.
            unitNames = UnitTables.magneticFieldNames;
            unitSymbols = UnitTables.magneticFieldSymbols;
            unitNameText.setText(unitFrom);
            unitPointerText.setText(unitFromPointer);

            //Change Status bar color
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.Fuel1));
            }

            //Change toolbar color
            toolbar.setBackgroundResource(R.color.Fuel);
            //Change top layout color
            topLayout.setBackgroundResource(R.color.Fuel);

            for (String units : unitNames) {
                unitTo = units;
                double result = MagneticFieldConverter.convert(unitFrom, unitTo, Double.valueOf(value));
                values.add(result);
            }
            adapter = new UnitListAdapter(AllUnitConversionActivity.this, values);
        } else {
            // Unknown category: nothing is redrawn, and the adapter, header text and colours set
            // by an earlier call stay on screen.
            return;
        }

        // Replacing the adapter is what shows the new values. Every matching branch reaches this
        // line with adapter pointing at a list built in this call.
        unitList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.activity_all_unit_conversion);

        // The three extras are read before any view work, and type also becomes the toolbar title.
        type = getIntent().getStringExtra("type");
        unitFrom = getIntent().getStringExtra("unitFrom");
        unitFromPointer = getIntent().getStringExtra("unitFromPointer");

        toolbar = (Toolbar) findViewById(R.id.toolbar_allunit_conversion);
        // The home, filter and title views sit inside the toolbar, so they are looked up from it.
        homeButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterButton = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleText.setText(type);

        // Reads the number style and the decimal count from stored preferences. The count gets "f"
        // appended to form the conversion suffix.
        decimalType = PreferenceReader.getString(getApplicationContext(), UnitTables.decimalCategory);

        decimalDigits = PreferenceReader.getString(getApplicationContext(), UnitTables.decimalPlacesKey) + "f";

        // Chooses the pattern. Any other stored style keeps the "%.2f" default.
        if (decimalType.equalsIgnoreCase("general decimal")) {
            decimalFormat = "%." + decimalDigits;
        } else if (decimalType.equalsIgnoreCase("thousand separator")) {
            decimalFormat = "%,." + decimalDigits;
        } else if (decimalType.equalsIgnoreCase("scientific")) {
            decimalFormat = "%.2E";
        }

        //Top layout
        topLayout = (LinearLayout) findViewById(R.id.ll_top);

        // The list has no rows yet, so this search finds the header's txt_unit_pointer and not a
        // row view with the same id. Every view updateList writes to must be found before the
        // first call below.
        unitPointerText = (TextView) findViewById(R.id.txt_unit_pointer);
        unitNameText = (TextView) findViewById(R.id.txt_unit_name);
        inputField = (EditText) findViewById(R.id.et_input_number);
        inputLayout = (TextInputLayout) findViewById(R.id.input_input);
        unitList = (ListView) findViewById(R.id.list_all_unit);
        // The first build uses whatever text the input field holds at creation. It runs before the
        // text watcher is attached, so the watcher does not repeat it.
        updateList(inputField.getText().toString());

        // The ad helper and a non-cancelable progress dialog are set up only after the first list
        // build.
        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        new Handler();
        // premiumState records whether AdHelper reports a premium user.
        this.premiumState = adHelper.isPremium() ? true : false;

        // Listeners are attached last, so typing triggers rebuilds only once the views and the
        // number pattern are ready.
        filterButton.setOnClickListener(new SettingsClickListener());
        homeButton.setOnClickListener(new BackClickListener());
        inputField.addTextChangedListener(new InputTextWatcher());
    }

    @Override
    protected void onResume() {
        // Preferences are read again on every resume, so a change to the number style or decimal
        // count made while another screen was in front shows when this one returns. onResume also
        // runs right after onCreate, so a valid number present at launch is converted twice.
        decimalType = PreferenceReader.getString(getApplicationContext(), UnitTables.decimalCategory);

        decimalDigits = PreferenceReader.getString(getApplicationContext(), UnitTables.decimalPlacesKey) + "f";

        // Same three styles as in onCreate. An unknown style keeps the pattern from the previous
        // read.
        if (decimalType.equalsIgnoreCase("general decimal")) {
            decimalFormat = "%." + decimalDigits;

        } else if (decimalType.equalsIgnoreCase("thousand separator")) {
            decimalFormat = "%,." + decimalDigits;

        } else if (decimalType.equalsIgnoreCase("scientific")) {
            decimalFormat = "%.2E";
        }

        // The list is rebuilt only when the field holds a number. With an empty field or a lone
        // "-" or ".", no conversion runs on resume.
        if (InputValidator.isValid(inputField.getText().toString())) {
            updateList(inputField.getText().toString());
        }
        super.onResume();
    }

    /**
     * Rebuilds the list as the user types. Only onTextChanged does any work, and it receives the
     * full new text in charSequence.
     */
    class InputTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Text that is not a number yet (empty, a lone "-" or ".") does not rebuild the list,
            // so the rows keep the values from the last number typed. Any number is passed on to
            // updateList as it is.
            if (InputValidator.isValid(charSequence.toString())) {
                updateList(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Opens the settings screen with the same "type", "unitFrom" and "unitFromPointer"
            // keys that onCreate reads, plus "fromWhere" set to "allUnit".
            Intent i = new Intent(AllUnitConversionActivity.this, SettingActivity.class);
            i.putExtra("fromWhere", "allUnit");
            i.putExtra("unitFrom", unitFrom);
            i.putExtra("type", type);
            i.putExtra("unitFromPointer", unitFromPointer);

            startActivity(i);
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Delegates to onBackPressed, so the toolbar button and the system back key act the
            // same way.
            AllUnitConversionActivity.this.onBackPressed();
        }
    }
}
