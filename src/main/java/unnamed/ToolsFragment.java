/*
 * Presents a three-column grid of utility tool icons, and a tap on a cell starts the activity for
 * that position. Field initialization builds the ToolsAdapter from the icons array. onCreateView
 * inflates the layout, sets a GridLayoutManager on the RecyclerView and attaches the adapter, and
 * onActivityCreated later looks up the host activity's app bar. The adapter creates
 * ToolsViewHolder rows and binds only their icons. Each holder chooses its activity from the
 * adapter position at tap time, and one branch adds an intent extra.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lorrenex.app.allunitconverter.R;
import lorrenex.app.allunitconverter.activities.CompassActivity;
import lorrenex.app.allunitconverter.activities.CookingMeasurementActivity;
import lorrenex.app.allunitconverter.activities.CounterActivity;
import lorrenex.app.allunitconverter.activities.DateCalculator;
import lorrenex.app.allunitconverter.activities.FuelCostActivity;
import lorrenex.app.allunitconverter.activities.MyCalendarView;
import lorrenex.app.allunitconverter.activities.ShoeSizeActivity;
import lorrenex.app.allunitconverter.activities.StopWatchActivity;
import lorrenex.app.allunitconverter.activities.TimeZoneActivity;
import lorrenex.app.allunitconverter.activities.WorldTime;
import lorrenex.app.allunitconverter.activities.bmi.BMICalculator;
import lorrenex.app.allunitconverter.activities.bubble.BubbleLevelActivity;
import lorrenex.app.allunitconverter.activities.metronome.MetronomeActivity;
import lorrenex.app.allunitconverter.activities.morseConvetor.MorseFragment;
import lorrenex.app.allunitconverter.activities.passwy.Passwy;
import lorrenex.app.allunitconverter.activities.protractor.ProtractorActivity;
import lorrenex.app.allunitconverter.activities.resistor.ResistorCodeActivity;
import lorrenex.app.allunitconverter.activities.ruler.RulerActivity;
import lorrenex.app.allunitconverter.activities.sqfoot.SquareFootActivity;

public class ToolsFragment extends Fragment {
    /**
     * Set in onActivityCreated from the host activity's view tree, so it is null until that
     * callback has run.
     */
    AppBarLayout appBarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tools, container, false);

        // recyclerView, spanCount and adapter are fields declared further down. Field initializers
        // run before any lifecycle call, so they are all set by the time this runs.
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_tools);

        // The column count comes from spanCount, so 3 columns are used here.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));


        // This looks up a view in the activity's layout rather than in the fragment's own view, so
        // it depends on the host activity having inflated a view with id drawer.
        DrawerLayout drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer);

        recyclerView.setAdapter(adapter); //attaching adapter

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Calling super first keeps the fragment lifecycle bookkeeping intact before this method
        // does its own work.
        super.onActivityCreated(savedInstanceState);

        // Looked up here because by onActivityCreated the host activity's onCreate has finished
        // and its content view, including appbar, can be found.
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);

    }

    RecyclerView recyclerView;

    /**
     * Index order is load-bearing. Entry n is drawn in cell n and opens the activity in the branch
     * for getAdapterPosition() == n in ToolsViewHolder.onClick. Adding an icon needs a matching branch, or its tap
     * does nothing.
     */
    int[] icons = {
            R.drawable.compass1,
            R.drawable.morse_con,
            R.drawable.bubble_level,
            R.drawable.resistor1,
            R.drawable.ruler,
            R.drawable.protractor,
            R.drawable.fuel_cost,
            R.drawable.time_zone,
            R.drawable.cooking_measurement,
            R.drawable.ic_metronome,
            R.drawable.shoe,
            R.drawable.adruler,
            R.drawable.stopwatch,
            R.drawable.counter,
            R.drawable.world_time,
            R.drawable.calender,
            R.drawable.bmi,
            R.drawable.date,
            R.drawable.pwd_gen,
            R.drawable.squ_footage

    };

    /**
     * 20 cells in 3 columns make 6 full rows plus a seventh row with 2 cells.
     */
    int spanCount = 3;

    /**
     * Built after icons because initializers run in declaration order, and it holds the same
     * array. It is a fragment field, so each new view reuses this one adapter.
     */
    ToolsAdapter adapter = new ToolsAdapter(icons);

    /**
     * Uses one view type, and both the cell count and what each cell shows come only from the icon
     * array.
     */
    public class ToolsAdapter extends RecyclerView.Adapter {

        private int[] icons;

        public ToolsAdapter(int[] icons) {
            super();
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            // Positions passed to bindHolder therefore stay within 0 to 19, matching the indices
            // of icons.
            return icons.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is forwarded but createHolder ignores it, because every cell shares one row
            // layout.
            return createHolder(parent, viewType);
        }

        public ToolsViewHolder createHolder(ViewGroup parent, int viewType) {
            // Each call inflates a new row view. The RecyclerView reuses holders for later
            // positions, so binding must reset anything that differs between cells.
            return new ToolsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gridrow_type_of_unit, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ToolsViewHolder) holder, position);
        }

        public void bindHolder(ToolsViewHolder holder, int position) {

            // The image is the only state that varies between cells, so setting it here is all a
            // reused holder needs.
            holder.imageView.setImageResource(icons[position]);

        }

    }

    /**
     * Non-static inner class so onClick can reach the enclosing fragment's getActivity() and
     * startActivity().
     */
    public class ToolsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        public ToolsViewHolder(View itemView) {
            super(itemView);
            // Registered once for the whole row. Because onClick reads the position at tap time, a
            // recycled holder opens the tool for the cell it currently shows.
            itemView.setOnClickListener(this);
            // The row layout must contain this id. Otherwise imageView is null and bindHolder
            // fails when it sets the icon.
            imageView = (ImageView) itemView.findViewById(R.id.img_gridrow_types_of_unit);
        }

        @Override
        public void onClick(View v) {

            // Each value of getAdapterPosition() from 0 to 19 opens one activity, with getAdapterPosition() called again for every
            // comparison. Any other value matches no branch and the tap is ignored.
            if (getAdapterPosition() == 0) {
                Intent i = new Intent(getActivity(), CompassActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 1) {
                Intent i = new Intent(getActivity(), MorseFragment.class);
                startActivity(i);
            } else if (getAdapterPosition() == 2) {
                Intent i = new Intent(getActivity(), BubbleLevelActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 3) {
                Intent i = new Intent(getActivity(), ResistorCodeActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 4) {
                Intent i = new Intent(getActivity(), RulerActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 5) {
                Intent i = new Intent(getActivity(), ProtractorActivity.class);
                startActivity(i);
            }else if (getAdapterPosition() == 6) {
                Intent i = new Intent(getActivity(), FuelCostActivity.class);
                startActivity(i);
            }else if (getAdapterPosition() == 7) {
                Intent i = new Intent(getActivity(), TimeZoneActivity.class);
                // This is the only branch that adds an extra: key fromWhere with value
                // fromToolsFrag, which the launched activity can read from its intent.
                i.putExtra("fromWhere","fromToolsFrag");
                startActivity(i);
            }
            else if (getAdapterPosition() == 8) {
                Intent i = new Intent(getActivity(), CookingMeasurementActivity.class);
                startActivity(i);
            }
            else if (getAdapterPosition() == 9) {
                Intent i = new Intent(getActivity(), MetronomeActivity.class);
                startActivity(i);
            }
            else if (getAdapterPosition() == 10) {
                Intent i = new Intent(getActivity(), ShoeSizeActivity.class);
                startActivity(i);
            }
            else if (getAdapterPosition() == 11) {
                // Fully qualified because the simple name RulerActivity is already imported from
                // the ruler package for position 4, and Java allows only one single-type import
                // per simple name.
                Intent i = new Intent(getActivity(), lorrenex.app.allunitconverter.activities.advanceruler.RulerActivity.class);
                startActivity(i);
            }
            else if (getAdapterPosition() == 12) {
                Intent i = new Intent(getActivity(), StopWatchActivity.class);
                startActivity(i);
            }else if (getAdapterPosition() == 13) {
                Intent i = new Intent(getActivity(), CounterActivity.class);
                startActivity(i);
            }else if (getAdapterPosition() == 14) {
                Intent i = new Intent(getActivity(), WorldTime.class);
                startActivity(i);
            }else if (getAdapterPosition() == 15) {
                Intent i = new Intent(getActivity(), MyCalendarView.class);
                startActivity(i);
            }else if (getAdapterPosition() == 16) {
                Intent i = new Intent(getActivity(), BMICalculator.class);
                startActivity(i);
            }else if (getAdapterPosition() == 17) {
                Intent i = new Intent(getActivity(), DateCalculator.class);
                startActivity(i);
            }else if (getAdapterPosition() == 18) {
                Intent i = new Intent(getActivity(), Passwy.class);
                startActivity(i);
            }else if (getAdapterPosition() == 19) {
                Intent i = new Intent(getActivity(), SquareFootActivity.class);
                startActivity(i);
            }

        }

    }


}
