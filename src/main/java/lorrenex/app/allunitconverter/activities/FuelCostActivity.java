/*
 * Estimates the fuel a trip needs and what it costs, from a distance, a fuel efficiency and a fuel
 * price, each with a unit picked in a spinner. onCreate binds the toolbar and inputs and fills the
 * three spinners from the unit label arrays. It also registers one listener per spinner, and each
 * listener copies the selected label text into a field. On tapping calculate, the inputs are
 * validated in order and converted to kilometers and kilometers per liter using those stored
 * labels. The result is given in liters and US gallons, priced per liter or per gallon, and shown
 * in an alert dialog.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class FuelCostActivity extends BaseActivity {

    private static int DEFAULT_DISTANCE = 30000;
    private static int DEFAULT_PRICE = 30000;
    private EditText tripDistanceInput;
    private EditText fuelEfficiencyInput;
    private EditText gasPriceInput;

    private TextInputLayout tripDistanceLayout;
    private TextInputLayout fuelEfficiencyLayout;
    private TextInputLayout gasPriceLayout;

    private ImageView calculateButton;
    private ImageView backButton;
    Spinner distanceSpinner;
    Spinner efficiencySpinner;
    Spinner gasPriceSpinner;

    ImageView homeButton;
    ImageView filterButton;
    TextView toolbarTitle;
    Toolbar toolbar;

    private AdHelper billingHelper;
    private ProgressDialog progressDialog;
    private Boolean isPremium = false;
    private Boolean flagPending = false;

    String distanceUnit;
    String efficiencyUnit;
    String priceUnit;
    String resultText;
    Double distanceKm;
    Double efficiency;
    Double gasPrice;
    Double fuelLiters;
    Double fuelGallons;
    Double totalCost;

    /**
     * The spinner listeners copy these exact strings into distanceUnit, efficiencyUnit and
     * priceUnit, and the conversions compare against the same literals. Renaming a label here
     * means changing the matching equalsIgnoreCase check too.
     */
    String[] distanceUnits = {"kilometers - km", "miles - mi"};
    String[] efficiencyUnits = {"kilometers / liter", "miles / gallon", "liters / 100 km"};
    String[] priceUnits = {"per liter", "per gallon"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_cost);

        toolbar = (Toolbar) findViewById(R.id.toolbar_fuel_cost);

        homeButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        backButton = (ImageView) toolbar.findViewById(R.id.back);
        filterButton = (ImageView) toolbar.findViewById(R.id.img_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        filterButton.setVisibility(View.GONE);
        toolbarTitle.setText("Fuel Cost");

        // backButton is rebound to the img_back view found in the whole layout, replacing the
        // toolbar back reference from above. The click listener is attached to this view, while
        // the home icon is hidden.
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        homeButton.setVisibility(View.GONE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tripDistanceInput = (EditText) findViewById(R.id.et_trip_distance);
        fuelEfficiencyInput = (EditText) findViewById(R.id.et_fuel_efficiency);
        gasPriceInput = (EditText) findViewById(R.id.et_gas_price);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        tripDistanceLayout = (TextInputLayout) findViewById(R.id.input_trip_distance);
        fuelEfficiencyLayout = (TextInputLayout) findViewById(R.id.input_fuel_efficiency);
        gasPriceLayout = (TextInputLayout) findViewById(R.id.input_gas_price);
        distanceSpinner = (Spinner) findViewById(R.id.spinner_distance);
        efficiencySpinner = (Spinner) findViewById(R.id.spinner_efficiency);
        gasPriceSpinner = (Spinner) findViewById(R.id.spinner_gas_price);

        // The hidden home icon still gets a listener that calls onBackPressed.
        homeButton.setOnClickListener(new BackClickListener());


        billingHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler handler = new Handler();
        // isPremium records whether AdHelper reports a completed purchase.
        isPremium = billingHelper.isPurchased() ? true : false;

        // Each spinner uses the platform simple item layouts, shows its label array and lists
        // entries in array order.
        ArrayAdapter<String> distanceAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, distanceUnits);
        distanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        distanceSpinner.setAdapter(distanceAdapter);

        ArrayAdapter<String> efficiencyAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, efficiencyUnits);
        efficiencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        efficiencySpinner.setAdapter(efficiencyAdapter);

        ArrayAdapter<String> priceAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, priceUnits);
        priceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gasPriceSpinner.setAdapter(priceAdapter);

        distanceSpinner.setOnItemSelectedListener(new DistanceSelectedListener());
        efficiencySpinner.setOnItemSelectedListener(new EfficiencySelectedListener());
        gasPriceSpinner.setOnItemSelectedListener(new GasPriceSelectedListener());

        calculateButton.setOnClickListener(new CalculateClickListener());
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    class GasPriceSelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> arg0,
                                   View arg1, int position, long id) {

            // The label text is stored rather than the position, so the price check in the
            // calculation must compare against the text in priceUnits.
            priceUnit = arg0.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class EfficiencySelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> arg0,
                                   View arg1, int position, long id) {

            efficiencyUnit = arg0.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class DistanceSelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> arg0,
                                   View arg1, int position, long id) {

            distanceUnit = arg0.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {


            // Validation is nested: distance first, then efficiency, then price. Only the first
            // field that fails gets an error message, and each field that passes has its error
            // cleared before the next one is checked. Fields after a failing one keep whatever
            // error state they already had.
            if (InputValidator.isValid(tripDistanceInput.getText().toString()))
            {
                distanceKm = Double.parseDouble(tripDistanceInput.getText().toString());
                tripDistanceLayout.setErrorEnabled(false);

                if (InputValidator.isValid(fuelEfficiencyInput.getText().toString()))
                {

                    efficiency = Double.parseDouble(fuelEfficiencyInput.getText().toString());
                    fuelEfficiencyLayout.setErrorEnabled(false);
                    if (InputValidator.isValid(gasPriceInput.getText().toString()))
                    {
                        gasPrice = Double.parseDouble(gasPriceInput.getText().toString());
                        gasPriceLayout.setErrorEnabled(false);

                        // CONVERSIONS
                        if (distanceUnit.equalsIgnoreCase("miles - mi"))
                            distanceKm = distanceKm*(1.60934);

                        // Miles were already scaled above by 1.60934 km per mile. A
                        // miles-per-gallon figure becomes km per liter by 0.425144, e.g. 30 mpg →
                        // 12.754 km/L. A liters-per-100-km figure is then inverted, e.g. 8 L/100
                        // km → 100/8 = 12.5 km/L. For each label in efficiencyUnits, efficiency
                        // therefore ends up in km per liter.
                        if(efficiencyUnit.equalsIgnoreCase("miles / gallon"))
                            efficiency = efficiency*(0.425144);

                        // liters per 100 km to kilometers per liter
                        if(efficiencyUnit.equalsIgnoreCase("liters / 100 km"))
                            efficiency = 100 / efficiency;


                        // Per-gallon pricing multiplies the gallon figure by the price. Example:
                        // 100 km at 10 km/L gives 10 L, which is 2.64172 gal, and at a price of 3
                        // the cost is 7.925.
                        if (priceUnit.equalsIgnoreCase("per gallon"))
                        {
                            fuelLiters = distanceKm/efficiency;
                            // 0.264172 US gallons per liter. Both branches compute fuelGallons so
                            // the message can show both volumes.
                            fuelGallons = fuelLiters*0.264172;
                            totalCost = fuelGallons*gasPrice;
                            // The "0.000" pattern prints three decimals and at least one integer
                            // digit, e.g. 7.92516 → "7.925".
                            DecimalFormat df=new DecimalFormat("0.000");
                            resultText = "Estimated Fuel Cost:"+df.format(totalCost)+
                                    "\nFuel Required :"+df.format(fuelLiters)+" liters"+"\n or\nFuel Required :"+df.format(fuelGallons)+" gallons";
                        }
                        else
                        {
                            // Per-liter pricing multiplies the liter figure by the price. With the
                            // same trip, 10 L at 3 costs 30.000.
                            fuelLiters = distanceKm/efficiency;
                            fuelGallons = fuelLiters*0.264172;
                            totalCost = fuelLiters*gasPrice;
                            DecimalFormat df=new DecimalFormat("0.000");
                            resultText = "Estimated Fuel Cost:"+df.format(totalCost)+
                                    "\nFuel Required :"+df.format(fuelLiters)+" liters"+"\n or\nFuel Required :"+df.format(fuelGallons)+" gallons";
                        }


                    // The dialog is built only after all three inputs pass, so resultText always
                    // holds the text from one of the two branches just above.
                    AlertDialog.Builder builder=new AlertDialog.Builder(FuelCostActivity.this);
                    builder.setTitle("Result");
                    builder.setMessage(resultText)
                    .setNegativeButton("Back",new DialogCancelListener());
                    builder.create().show();
                    }
                    else
                    {
                        gasPriceLayout.setError("Please enter price");
                    }
                } else {
                    fuelEfficiencyLayout.setError("Please enter efficiency");
                }
            }
            else
            {
                tripDistanceLayout.setError("Please enter distance");
            }

        }

        /**
         * The result dialog's Back button only cancels the dialog, so the entered values stay in
         * place for another calculation.
         */
        class DialogCancelListener implements DialogInterface.OnClickListener
        {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        }
    }
}
