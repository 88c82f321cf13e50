/*
 * Shows a loan's month-by-month schedule as a list, with one row per month giving the payment,
 * interest, principal and remaining balance. onCreate copies the records from the static
 * UnitTables.units list into its own rows list and hands that list to AmortizationAdapter.
 * LoanCalculationActivity fills UnitTables.units on each successful calculation. The adapter binds
 * each UnitRecord's five strings into a recycled row view. The copy is taken once, in onCreate, so
 * a schedule calculated later appears only when this activity is opened again.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.UnitRecord;
import unnamed.UnitTables;

public class AmortizationActivity extends BaseActivity {

    private static int SPLASH_DELAY_MS = 30000;
    private static int LOAD_DELAY_MS = 30000;
    AmortizationActivity.AmortizationAdapter rowAdapter;
    ImageView filterIcon;
    ImageView homeUpIcon;
    ListView listView;
    Toolbar toolbar;
    TextView titleView;
    /**
     * Activity-owned list that backs the adapter; it starts empty, so an empty UnitTables.units
     * gives an empty list on screen.
     */
    ArrayList<UnitRecord> rows = new ArrayList<>();
    private AdHelper connectionChecker;
    private ProgressDialog progressDialog;
    private Boolean isConnected = false;
    private Boolean isReady = false;

    /**
     * Needs toolbar already assigned, so onCreate calls it only after the findViewById lookups.
     * Window.setStatusBarColor exists from API 21 (Lollipop), hence the version check; older
     * devices keep their default status bar and only the toolbar is recolored.
     */
    void applyThemeColors() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDarkLoan));
        }

        toolbar.setBackgroundResource(R.color.colorPrimaryLoan);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_amortization);

        toolbar = (Toolbar) findViewById(R.id.toolbar_amortization);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        titleView.setText("Amortization");
        // GONE removes the filter icon from the toolbar layout instead of leaving an empty gap.
        filterIcon.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.listview_amortization);
        // A null divider removes the separator lines between rows.
        listView.setDivider(null);

        // Copies the current records into a separate list, so later clear or addAll calls on
        // UnitTables.units do not change what this adapter shows.
        rows.addAll(UnitTables.units);
        Log.e("bb", "bb : "+UnitTables.units.size());

        Log.e("aa", "aa : "+rows.size());

        rowAdapter = new AmortizationActivity.AmortizationAdapter(rows);
        listView.setAdapter(rowAdapter);

        homeUpIcon.setOnClickListener(new AmortizationActivity.BackClickListener());

        applyThemeColors();

        connectionChecker = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        // The connection state is assigned to isConnected only here, once per creation of the
        // activity.
        isConnected = connectionChecker.isConnected();

    }

    /**
     * The list passed in is kept by reference, so getCount, getItem and getView always read its
     * current contents.
     */
    public class AmortizationAdapter extends BaseAdapter {

        ArrayList<UnitRecord> rows;

        public AmortizationAdapter(ArrayList<UnitRecord> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow list order rather than record
            // identity.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowViewHolder holder;
            // A null convertView means no recycled row is available: inflate the row layout, cache
            // its five TextViews in a holder and store the holder as the view's tag. Otherwise the
            // tag returns that holder without repeating the findViewById calls.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) AmortizationActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = LayoutInflater.from(AmortizationActivity.this).inflate(R.layout.listrow_amortization, null);

                holder = new RowViewHolder();

                holder.monthView = (TextView) convertView.findViewById(R.id.txt_month);
                holder.amountView = (TextView) convertView.findViewById(R.id.txt_amount);
                holder.interestView = (TextView) convertView.findViewById(R.id.txt_interest);
                holder.principalView = (TextView) convertView.findViewById(R.id.txt_principal);
                holder.balanceView = (TextView) convertView.findViewById(R.id.txt_balance);

                convertView.setTag(holder);

            } else {
                holder = (RowViewHolder) convertView.getTag();
            }

            // All five fields of a recycled view are rewritten, so no text from its previous
            // position remains.
            UnitRecord row = rows.get(position);

            holder.monthView.setText(row.getMonth());
            holder.amountView.setText(row.getAmount());
            holder.interestView.setText(row.getInterest());
            holder.principalView.setText(row.getPrincipal());
            holder.balanceView.setText(row.getBalance());

            return convertView;
        }

        /**
         * Cached references to one row's TextViews, kept in the row view's tag.
         */
        public class RowViewHolder {
            TextView monthView;
            TextView amountView;
            TextView interestView;
            TextView principalView;
            TextView balanceView;
        }
    }

    /**
     * Runs the normal back handling for the home-up icon and then finishes the activity.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
            finish();
        }
    }

}
