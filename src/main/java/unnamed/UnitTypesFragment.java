/*
 * Shows a three-column grid of unit-category icons and, when an icon is tapped, opens a conversion
 * screen with a default pair of units already chosen for that category. The images and names
 * arrays run in parallel: the adapter draws each cell from images by position, and the holder's
 * click handler reads names at that same position. Currency opens a separate currency activity
 * with fixed currency extras. Every other category opens the general conversion activity with a
 * "type" extra, plus the first two entries of that category's name and symbol tables as the from
 * and to units.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lorrenex.app.allunitconverter.R;
import lorrenex.app.allunitconverter.activities.CurrencyConversion;
import lorrenex.app.allunitconverter.activities.UnitConversionActivity;

public class UnitTypesFragment extends Fragment {
    /**
     * Icon resource ids in display order. Entry i must show the same category as names[i], because
     * clicks are resolved by position against names. Both arrays hold 45 entries in matching
     * order.
     */
    int[] images = {R.drawable.temperature, R.drawable.weight, R.drawable.length, R.drawable.speed, R
            .drawable.currency, R.drawable.volume, R.drawable.time, R.drawable.area, R.drawable.fuel, R
            .drawable.pressure, R.drawable.energy, R.drawable.storage, R.drawable.luminance, R.drawable
            .current, R.drawable.force, R.drawable.sound, R.drawable.frequency, R.drawable.image, R
            .drawable.cooking, R.drawable.radiation, R.drawable.resistance, R.drawable.power, R.drawable
            .flow, R.drawable.concentration, R.drawable.angle, R.drawable.magnet, R.drawable.viscosity, R
            .drawable.tourque, R.drawable.density, R.drawable.fuel_efficiency, R.drawable.conductance, R
            .drawable.inductance, R.drawable.capacitance, R.drawable.heat_density, R.drawable
            .surface_tention, R.drawable.resolution, R.drawable.permeability, R.drawable.inertia, R
            .drawable.charge, R.drawable.illumination, R.drawable.heat_capacity, R.drawable.prefix, R
            .drawable.solution, R.drawable.conductivity, R.drawable.current_density};
    private static int maxItems = 1000;
    /**
     * Columns in the grid: the 45 icons fill 15 rows of three.
     */
    int spanCount = 3;
    /**
     * Assigned in onCreateView and holds the grid from the most recent inflation.
     */
    RecyclerView recyclerView;
    /**
     * Field initializers run in declaration order, so images is already filled when this adapter
     * is built. Moving this line above images would pass null, and getItemCount would then throw.
     * The adapter keeps this same array reference, and it outlives any single view because
     * onCreateView attaches it again each time.
     */
    UnitTypeAdapter adapter = new UnitTypeAdapter(images);
    /**
     * Category labels, consulted only at click time to pick the target activity and its extras.
     * The comparisons in onClick ignore case, so the lowercase "solution" and "conductivity" still
     * reach their branches.
     */
    String[] names = {"Temperature", "Weight", "Length", "Speed", "Currency", "Volume", "Time", "Area", "Fuel", "Pressure", "Energy", "Storage",
            "Luminance", "Current", "Force", "Sound", "Frequency", "Image", "Cooking",
            "Radiation", "Resistance", "Power", "Flow", "Concentration", "Angle", "Magnet", "Viscosity", "Torque", "Density", "Fuel Efficiency", "Conductance", "Inductance", "Capacitance", "Heat Density",
            "Surface Tension", "Resolution", "Permeability", "Inertia", "Charge", "Illumination", "Heat Capacity", "Prefix", "solution", "conductivity", "Current Density"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; container is passed only so the layout's root params can be resolved.
        View v = inflater.inflate(R.layout.fragment_types_of_unit, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.gridview_type_of_unit);
        // The activity serves as the context for the grid layout manager; spanCount sets how many
        // icons share a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        recyclerView.setAdapter(adapter);
        return v;
    }

    /**
     * Serves a single view type whose cells show only an icon. The data is the int array handed to
     * the constructor, and a cell's position is the only link to its category name.
     */
    public class UnitTypeAdapter extends RecyclerView.Adapter {
        private int[] imageIds;

        public UnitTypeAdapter(int[] imageIds) {
            this.imageIds = imageIds;
        }

        @Override
        public int getItemCount() {
            // The count comes from the icon array, currently 45. names is indexed by the same
            // positions in onClick, so it must never be shorter than this array.
            return imageIds.length;
        }

        public UnitTypeHolder createHolder(ViewGroup viewGroup, int viewType) {
            // The row is inflated with no parent and is not attached here; RecyclerView adds it to
            // the grid when it lays the cell out.
            return new UnitTypeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridrow_type_of_unit, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only ever creates UnitTypeHolder
            // instances, and no other view type exists.
            bindHolder((UnitTypeHolder) viewHolder, i);
        }

        public void bindHolder(UnitTypeHolder holder, int position) {
            // position runs from 0 to 44. Only the icon is set; nothing about the category is
            // stored in the holder, so a recycled holder needs no other reset.
            holder.icon.setImageResource(this.imageIds[position]);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The view type argument is ignored because every cell uses the same row layout.
            return createHolder(viewGroup, i);
        }
    }

    /**
     * A grid cell that is also its own click listener, so one listener object exists per holder
     * rather than per bind.
     */
    public class UnitTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set once in the constructor and reused on every bind, so binding does no view lookup.
         */
        public ImageView icon;

        public UnitTypeHolder(View view) {
            super(view);
            // The listener is registered once when the holder is created. The category is read
            // from names[getAdapterPosition()] at click time rather than stored in the holder.
            view.setOnClickListener(this);
            icon = (ImageView) view.findViewById(R.id.img_gridrow_types_of_unit);
        }

        @Override
        public void onClick(View view) {
            // Both the Currency branch and the else branch assign intent, so it is always set
            // before startActivity at the end.
            Intent intent;
            // Currency is tested first because it needs a different activity and different extra
            // keys from every other category.
            if (names[getAdapterPosition()].equalsIgnoreCase("Currency")) {
                intent = new Intent(UnitTypesFragment.this.getActivity(), CurrencyConversion.class);
                intent.putExtra("type", names[getAdapterPosition()]);
                // Every launch from this grid that sets extras also sets "fromWhere" to
                // "fromFrag". The receiving activity must read each key with exactly the same
                // spelling.
                intent.putExtra("fromWhere", "fromFrag");
                // The default pair is INR to EUR. The display names, the codes and the flag
                // drawable ids describe the same two currencies, so changing the default means
                // updating all six extras together.
                intent.putExtra("currencyFrom", "INR Indian rupee");
                intent.putExtra("currencyTo", "EUR Euro");
                intent.putExtra("currencyunitFrom", "INR");
                intent.putExtra("currencyunitTo", "EUR");
                intent.putExtra("currencyImageFrom", R.drawable.inr);
                intent.putExtra("currencyImageTo", R.drawable.eur);

            } else {
                // Every other category goes to the general conversion activity. "type" is always
                // set, but the remaining extras come only from a matching branch below. All 44
                // non-currency names currently have a branch. A name added to names without one
                // would launch with only "type".
                intent = new Intent(UnitTypesFragment.this.getActivity(), UnitConversionActivity.class);
                intent.putExtra("type", names[getAdapterPosition()]);
                // For Temperature, the pointer keys receive entries from temperatureScaleNames,
                // the same values as unitFrom and unitTo. The other branches take their pointers
                // from a separate Symbols array.
                if (names[getAdapterPosition()].equalsIgnoreCase("Temperature")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.temperatureScaleNames[0]);
                    intent.putExtra("unitTo", UnitTables.temperatureScaleNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.temperatureScaleNames[0]);
                    intent.putExtra("unitToPointer", UnitTables.temperatureScaleNames[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Weight")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.massNames[0]);
                    intent.putExtra("unitTo", UnitTables.massNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.massSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.massSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Length")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.lengthNames[0]);
                    intent.putExtra("unitTo", UnitTables.lengthNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.lengthSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.lengthSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Speed")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.speedNames[0]);
                    intent.putExtra("unitTo", UnitTables.speedNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.speedSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.speedSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Volume")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.volumeNames[0]);
                    intent.putExtra("unitTo", UnitTables.volumeNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.volumeSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.volumeSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Time")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.timeNames[0]);
                    intent.putExtra("unitTo", UnitTables.timeNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.timeSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.timeSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Area")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.areaNames[0]);
                    intent.putExtra("unitTo", UnitTables.areaNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.areaSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.areaSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Fuel")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.fuelConsumptionNames[0]);
                    intent.putExtra("unitTo", UnitTables.fuelConsumptionNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.fuelConsumptionSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.fuelConsumptionSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Pressure")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.pressureNames[0]);
                    intent.putExtra("unitTo", UnitTables.pressureNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.pressureSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.pressureSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Energy")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.energyNames[0]);
                    intent.putExtra("unitTo", UnitTables.energyNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.energySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.energySymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Storage")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.dataStorageNames[0]);
                    intent.putExtra("unitTo", UnitTables.dataStorageNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.dataStorageSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.dataStorageSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Luminance")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.luminanceNames[0]);
                    intent.putExtra("unitTo", UnitTables.luminanceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.luminanceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.luminanceSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Current")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.currentNames[0]);
                    intent.putExtra("unitTo", UnitTables.currentNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.currentSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.currentSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Force")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.forceNames[0]);
                    intent.putExtra("unitTo", UnitTables.forceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.forceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.forceSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Sound")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.logRatioNames[0]);
                    intent.putExtra("unitTo", UnitTables.logRatioNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.logRatioSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.logRatioSymbols[1]);
                } else if (names[getAdapterPosition()].equalsIgnoreCase("Frequency")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.frequencyNames[0]);
                    intent.putExtra("unitTo", UnitTables.frequencyNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.frequencySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.frequencySymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Image")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.typographicLengthNames[0]);
                    intent.putExtra("unitTo", UnitTables.typographicLengthNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.typographicLengthSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.typographicLengthSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Cooking")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.cookingVolumeNames[0]);
                    intent.putExtra("unitTo", UnitTables.cookingVolumeNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.cookingVolumeSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.cookingVolumeSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Radiation")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.doseRateNames[0]);
                    intent.putExtra("unitTo", UnitTables.doseRateNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.doseRateSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.doseRateSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Resistance")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.resistanceNames[0]);
                    intent.putExtra("unitTo", UnitTables.resistanceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.resistanceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.resistanceSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Power")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.powerNames[0]);
                    intent.putExtra("unitTo", UnitTables.powerNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.powerSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.powerSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Flow")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.flowRateNames[0]);
                    intent.putExtra("unitTo", UnitTables.flowRateNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.flowRateSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.flowRateSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Concentration")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.concentrationNames[0]);
                    intent.putExtra("unitTo", UnitTables.concentrationNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.concentrationSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.concentrationSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Angle")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.angleNames[0]);
                    intent.putExtra("unitTo", UnitTables.angleNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.angleSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.angleSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Magnet")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.magneticFluxNames[0]);
                    intent.putExtra("unitTo", UnitTables.magneticFluxNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.magneticFluxSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.magneticFluxSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Viscosity")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.viscosityNames[0]);
                    intent.putExtra("unitTo", UnitTables.viscosityNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.viscositySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.viscositySymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Torque")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.torqueNames[0]);
                    intent.putExtra("unitTo", UnitTables.torqueNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.torqueSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.torqueSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Density")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.densityNames[0]);
                    intent.putExtra("unitTo", UnitTables.densityNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.densitySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.densitySymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Fuel Efficiency")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.specificEnergyNames[0]);
                    intent.putExtra("unitTo", UnitTables.specificEnergyNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.specificEnergySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.specificEnergySymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Conductance")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.conductanceNames[0]);
                    intent.putExtra("unitTo", UnitTables.conductanceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.conductanceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.conductanceSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Inductance")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.inductanceNames[0]);
                    intent.putExtra("unitTo", UnitTables.inductanceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.inductanceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.inductanceSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Capacitance")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.capacitanceNames[0]);
                    intent.putExtra("unitTo", UnitTables.capacitanceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.capacitanceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.capacitanceSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Heat Density")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.radiantExposureNames[0]);
                    intent.putExtra("unitTo", UnitTables.radiantExposureNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.radiantExposureSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.radiantExposureSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Surface Tension")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.surfaceTensionNames[0]);
                    intent.putExtra("unitTo", UnitTables.surfaceTensionNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.surfaceTensionSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.surfaceTensionSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Resolution")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.resolutionNames[0]);
                    intent.putExtra("unitTo", UnitTables.resolutionNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.resolutionSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.resolutionSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Permeability")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.permeabilityNames[0]);
                    intent.putExtra("unitTo", UnitTables.permeabilityNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.permeabilitySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.permeabilitySymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Inertia")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.momentOfInertiaNames[0]);
                    intent.putExtra("unitTo", UnitTables.momentOfInertiaNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.momentOfInertiaSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.momentOfInertiaSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Charge")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.chargeNames[0]);
                    intent.putExtra("unitTo", UnitTables.chargeNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.chargeSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.chargeSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Illumination")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.illuminanceNames[0]);
                    intent.putExtra("unitTo", UnitTables.illuminanceNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.illuminanceSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.illuminanceSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Heat Capacity")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.specificHeatNames[0]);
                    intent.putExtra("unitTo", UnitTables.specificHeatNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.specificHeatSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.specificHeatSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Prefix")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.prefixNames[0]);
                    intent.putExtra("unitTo", UnitTables.prefixNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.prefixSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.prefixSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("solution")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.massConcentrationNames[0]);
                    intent.putExtra("unitTo", UnitTables.massConcentrationNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.massConcentrationSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.massConcentrationSymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("conductivity")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.conductivityNames[0]);
                    intent.putExtra("unitTo", UnitTables.conductivityNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.conductivitySymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.conductivitySymbols[1]);

                } else if (names[getAdapterPosition()].equalsIgnoreCase("Current Density")) {
                    intent.putExtra("fromWhere", "fromFrag");
                    intent.putExtra("unitFrom", UnitTables.magneticFieldNames[0]);
                    intent.putExtra("unitTo", UnitTables.magneticFieldNames[1]);
                    intent.putExtra("unitFromPointer", UnitTables.magneticFieldSymbols[0]);
                    intent.putExtra("unitToPointer", UnitTables.magneticFieldSymbols[1]);

                }
            }
            // The activity is started through the fragment rather than the activity. The same call
            // covers both the currency path and the general conversion path.
            UnitTypesFragment.this.startActivity(intent);
        }

    }
}
