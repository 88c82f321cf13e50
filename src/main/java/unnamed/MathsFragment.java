/*
 * Shows a three-column grid of maths tool icons and launches one activity per cell when tapped.
 * The fragment builds its MathsAdapter from the icons array at construction, then onCreateView
 * inflates the layout, sets a GridLayoutManager and attaches that adapter. The adapter inflates
 * one MathsViewHolder per cell and binds the icon at its position. Taps are handled per holder,
 * using the position at tap time to choose the activity, so icon order and the branches in onClick
 * must match.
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

public class MathsFragment extends Fragment {
    /**
     * Required public no-argument constructor, which the framework uses to recreate the fragment.
     */
    public MathsFragment() {

    }

    RecyclerView recyclerView;

    /**
     * Index n is both the icon in cell n and the branch value that opens an activity in
     * MathsViewHolder.onClick. With 10 entries there are 10 cells.
     */
    int[] icons = {
            R.drawable.ic_number_base,
            R.drawable.ic_number_series,
            R.drawable.ic_roman_numerials,
            R.drawable.ic_ratio,
            R.drawable.ic_proportions,
            R.drawable.ic_decimal_to_fraction,
            R.drawable.ic_random_number,
            R.drawable.ic_gcd_lcm,
            R.drawable.area1,
            R.drawable.ic_volume

    };

    /**
     * Created after icons because field initializers run top to bottom. It shares that array and
     * survives view recreation, since it is held by the fragment rather than rebuilt in
     * onCreateView.
     */
    MathsAdapter adapter = new MathsAdapter(icons);

    /**
     * 10 cells across 3 columns give rows of 3, 3, 3 and a last row holding a single cell.
     */
    int spanCount = 3;

    String[] titles = {
            "Number Base",
            "Number Series",
            "Roman Numerals",
            "Ratio",
            "Proportions",
            "Decimal to Fraction",
            "Random Numbers",
            "GCD LCM",
            "Area",
            "Volume",

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_maths, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_maths);

        // Context comes from getActivity(), which is available here because the fragment is
        // attached while its view is being created.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));

        recyclerView.setAdapter(adapter); //attaching adapter

        return view;
    }

    /**
     * Has one view type only, and the number of cells always equals the icon count.
     */
    public class MathsAdapter extends RecyclerView.Adapter {

        private int[] icons;

        public MathsAdapter(int[] icons) {
            super();
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            // Bounds the positions given to bindHolder to 0 through 9, so icons[position] cannot
            // overflow.
            return icons.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * The viewType argument is not read. Every cell is the same gridrow_type_of_unit row.
         */
        public MathsViewHolder createHolder(ViewGroup parent, int viewType) {
            return new MathsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gridrow_type_of_unit, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((MathsViewHolder) holder, position);
        }

        public void bindHolder(MathsViewHolder holder, int position) {

            // The icon is the only bound data. When a holder is reused for a different position,
            // this overwrites its old image.
            holder.imageView.setImageResource(icons[position]);

        }

    }

    /**
     * Non-static inner class, so onClick can use the fragment's getActivity() and startActivity()
     * directly.
     */
    public class MathsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        public MathsViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, not just the image. The listener is set once, and the
            // position is read when the tap happens, so reuse by the RecyclerView does not
            // misroute taps.
            itemView.setOnClickListener(this);
            // Relies on this id in the row layout. If it is absent, imageView is null and binding
            // fails.
            imageView = (ImageView) itemView.findViewById(R.id.img_gridrow_types_of_unit);
        }

        @Override
        public void onClick(View v) {

            // Values 0 to 9 each open one activity, and getAdapterPosition() is evaluated again in every test. Any
            // other value falls through all branches and nothing starts.
            if (getAdapterPosition() == 0) {
                // No extras are added in any branch, and each intent names only the activity
                // class.
                Intent i = new Intent(getActivity(), ConvertActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 1) {
                Intent i = new Intent(getActivity(), NumberSeries.class);
                startActivity(i);
            } else if (getAdapterPosition() == 2) {
                Intent i = new Intent(getActivity(), RomanNumerals.class);
                startActivity(i);
            } else if (getAdapterPosition() == 3) {
                Intent i = new Intent(getActivity(), Ratio.class);
                startActivity(i);
            } else if (getAdapterPosition() == 4) {
                Intent i = new Intent(getActivity(), Proportions.class);
                startActivity(i);
            } else if (getAdapterPosition() == 5) {
                Intent i = new Intent(getActivity(), DecimalToFraction.class);
                startActivity(i);
            } else if (getAdapterPosition() == 6) {
                Intent i = new Intent(getActivity(), RandomNumbers.class);
                startActivity(i);
            } else if (getAdapterPosition() == 7) {
                Intent i = new Intent(getActivity(), GcdLcm.class);
                startActivity(i);
            } else if (getAdapterPosition() == 8) {
                Intent i = new Intent(getActivity(), Area.class);
                startActivity(i);
            } else if (getAdapterPosition() == 9) {
                Intent i = new Intent(getActivity(), Volume.class);
                startActivity(i);
            }
        }

    }


}
