/*
 * Shows a three-column grid of finance calculator icons and opens the matching calculator activity
 * when a cell is tapped. onCreateView inflates the layout, finds the RecyclerView, gives it a
 * GridLayoutManager with spanCount columns and attaches the FinanceAdapter built when the fragment
 * was constructed. The adapter makes one FinanceViewHolder per visible cell and binds only the
 * icon for that position. Each holder handles taps on its whole row and picks the activity from
 * its current adapter position, so the order of icons and the branch order in onClick must stay in
 * step.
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
import lorrenex.app.allunitconverter.activities.Stockfragment.StockCalculator;
import lorrenex.app.allunitconverter.activities.cagr.CAGRActivity;
import lorrenex.app.allunitconverter.activities.carloan.CarLoanActivity;
import lorrenex.app.allunitconverter.activities.rateoftnterest.Rateofinterest;
import lorrenex.app.allunitconverter.financeactivities.CompoundInterest;
import lorrenex.app.allunitconverter.financeactivities.Discount;
import lorrenex.app.allunitconverter.financeactivities.LoanCalculationActivity;
import lorrenex.app.allunitconverter.financeactivities.PercentageCalculator;
import lorrenex.app.allunitconverter.financeactivities.Retirement.Rt_401k_Contributin_cal_Activity;
import lorrenex.app.allunitconverter.financeactivities.ServiceTax;
import lorrenex.app.allunitconverter.financeactivities.SimpleInterest;
import lorrenex.app.allunitconverter.financeactivities.TipCalculator;

public class FinanceFragment extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FinanceFragment() {

    }

    RecyclerView recyclerView;

    /**
     * Entry n is drawn in cell n, and a tap on cell n runs branch n in onClick. The array length
     * sets the item count, so these 12 entries give 12 cells.
     */
    int[] icons = {
            R.drawable.compound_interest,
            R.drawable.percentage,
            R.drawable.return_ins,
            R.drawable.stock_return,
            R.drawable.retirement,
            R.drawable.simple_interest,
            R.drawable.service,
            R.drawable.discount,
            R.drawable.tip,
            R.drawable.loan,
            R.drawable.cagr,
            R.drawable.car_loan,
    };

    /**
     * Field initializers run in textual order, so icons is already filled when this runs. The
     * adapter holds a reference to that same array and lives as long as the fragment, so the same
     * adapter is reattached each time the view is recreated.
     */
    FinanceAdapter adapter = new FinanceAdapter(icons);

    /**
     * With 3 columns, the 12 cells fill exactly 4 rows.
     */
    int spanCount = 3;

    String[] titles = {
            "Compound Interest",
            "Percentage Calculator",
            "Retirement Calculator",
            "Simple Interest",
            "Service Tax",
            "Discount",
            "Tip Calculator",
            "Loan Calculator",
            "Car Loan",
            "CAGR",
            "Return of interest",
            "Stock Return Calculator",
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_finance, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_finance);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));

        recyclerView.setAdapter(adapter); //attaching adapter

        return view;
    }

    /**
     * Has a single view type, and both the cell count and the cell content come only from the icon
     * array.
     */
    public class FinanceAdapter extends RecyclerView.Adapter {

        private int[] icons;

        public FinanceAdapter(int[] icons) {
            super();
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            // Positions passed to bindHolder therefore run from 0 to icons.length - 1, which keeps
            // the array index there in bounds.
            return icons.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is passed along, but createHolder does not read it, because every cell uses
            // the same row layout.
            return createHolder(parent, viewType);
        }

        public FinanceViewHolder createHolder(ViewGroup parent, int viewType) {
            return new FinanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gridrow_type_of_unit, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((FinanceViewHolder) holder, position);
        }

        public void bindHolder(FinanceViewHolder holder, int position) {

            // Only the image is set, so a recycled holder has its previous icon replaced here.
            holder.imageView.setImageResource(icons[position]);

        }

    }

    /**
     * Inner non-static class, so it can call the enclosing fragment's getActivity() and
     * startActivity().
     */
    public class FinanceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        public FinanceViewHolder(View itemView) {
            super(itemView);
            // The listener is attached once per holder. The target is chosen from the position
            // read at tap time, so a recycled holder still opens the activity for the cell it
            // currently shows.
            itemView.setOnClickListener(this);
            // The id must exist in gridrow_type_of_unit. Otherwise findViewById returns null and
            // bindHolder fails when it sets the image.
            imageView = (ImageView) itemView.findViewById(R.id.img_gridrow_types_of_unit);
        }

        @Override
        public void onClick(View v) {

            // Each branch maps one value of getAdapterPosition() to one activity, and getAdapterPosition() is called again for every
            // test. A value outside 0 to 11 matches no branch, so the tap does nothing.
            if (getAdapterPosition() == 0) {
                // Every branch starts its activity with no extras, so the target receives only its
                // class.
                Intent i = new Intent(getActivity(), CompoundInterest.class);
                startActivity(i);
            } else if (getAdapterPosition() == 1) {
                Intent i = new Intent(getActivity(), PercentageCalculator.class);
                startActivity(i);
            } else if (getAdapterPosition() == 2) {
                Intent i = new Intent(getActivity(), Rateofinterest.class);
                startActivity(i);
            } else if (getAdapterPosition() == 3) {
                Intent i = new Intent(getActivity(), StockCalculator.class);
                startActivity(i);
            } else if (getAdapterPosition() == 4) {
                Intent i = new Intent(getActivity(), Rt_401k_Contributin_cal_Activity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 5) {
                Intent i = new Intent(getActivity(), SimpleInterest.class);
                startActivity(i);
            } else if (getAdapterPosition() == 6) {
                Intent i = new Intent(getActivity(), ServiceTax.class);
                startActivity(i);
            } else if (getAdapterPosition() == 7) {
                Intent i = new Intent(getActivity(), Discount.class);
                startActivity(i);
            } else if (getAdapterPosition() == 8) {
                Intent i = new Intent(getActivity(), TipCalculator.class);
                startActivity(i);
            } else if (getAdapterPosition() == 9) {
                Intent i = new Intent(getActivity(), LoanCalculationActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 10) {
                Intent i = new Intent(getActivity(), CAGRActivity.class);
                startActivity(i);
            } else if (getAdapterPosition() == 11) {
                Intent i = new Intent(getActivity(), CarLoanActivity.class);
                startActivity(i);
            }
        }

    }


}
