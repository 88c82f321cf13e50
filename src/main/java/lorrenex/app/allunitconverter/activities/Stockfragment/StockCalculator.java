/*
 * Computes a percentage return on a stock from a purchase price, a current price and a holding
 * period, and shows the absolute price gain. onCreate wires the views. A radio group picks
 * compound or flat mode and loads the matching list into the spinner. The spinner's selection sets
 * methodType, periodsPerYear and periodLabel, which calculate then reads when the calculate button
 * is pressed. After each successful calculation the inputs and results are copied into the public
 * static saved* strings, which every instance of the class shares.
 */
package lorrenex.app.allunitconverter.activities.Stockfragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class StockCalculator extends BaseActivity {

    /**
     * returnView and gainView are EditTexts used only as outputs; onCreate passes them to
     * setupEditText.
     */
    EditText yearsInput,monthsInput,returnView,gainView,currentPriceInput,purchasePriceInput;
    Spinner compoundSpinner;
    ImageView calculateButton;

    /**
     * Working values of calculate, kept as fields. years and yearsFromMonths are reset on each
     * call. currentPrice and purchasePrice keep their last parsed values when a field is empty,
     * but calculate never displays a result in that case because its output step needs both price
     * fields filled.
     */
    double years,yearsFromMonths,currentPrice,purchasePrice,totalPeriods,rootExponent,growthFactor,resultPercent,priceRatio;
    /**
     * Set by the spinner handler; the annualized and flat formulas use it, the continuous formula
     * does not.
     */
    double periodsPerYear; // compounding periods per year
    /**
     * Both start at 0, so until the spinner handler runs, calculate uses the continuous formula.
     * calcMode is set by the radio group and decides how the spinner handler reads a position.
     */
    int methodType,calcMode; // methodType: 0 continuous, 1 annualized compound, 2 flat; calcMode: 0 compound, 1 flat
    /**
     * Set only in flat mode, and appended after " / " to a flat result.
     */
    String periodLabel;

    Toolbar toolbar;
    ImageView homeIcon,backIcon,filterIcon;
    TextView titleView;

    // data store
    public static String savedYears="";
    public static String savedMonths="";
    public static String savedCurrentPrice="";
    public static String savedPurchasePrice="";
    public static String savedMethod="";
    public static String savedNote="";
    public static String savedCompounding="";
    public static String savedGain="";
    public static String savedReturn="";

    /**
     * Asks the input method manager to hide the soft keyboard for the window behind the given
     * token, with no flags.
     */
    public static void hideKeyboard(Context c, IBinder wt) {
        InputMethodManager im = (InputMethodManager)c.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(wt, 0);
    }
    /**
     * On API 11 and up the field keeps a text input type and is made selectable so its value can
     * be selected. On older versions the raw input type is TYPE_NULL and the field stays
     * focusable.
     */
    public static void setupEditText(EditText ed){
        if (Build.VERSION.SDK_INT >= 11) {
            ed.setRawInputType(InputType.TYPE_CLASS_TEXT);
            ed.setTextIsSelectable(true);
        } else {
            ed.setRawInputType(InputType.TYPE_NULL);
            ed.setFocusable(true);
        }
    }
    /**
     * Period in years is years plus months / 12, so 1 year and 6 months gives 1.5. mode becomes
     * true once either period field holds a value. Text that is not a number, such as ".", makes
     * parseDouble throw NumberFormatException, which the Calculate button shows as "Insufficient
     * Values".
     */
    public void calculate(){
        // Reset so that a period field cleared since the last run adds nothing to totalPeriods.
        yearsFromMonths=0; years=0;
        boolean mode =false;
        String yearsStr = yearsInput.getText().toString();
        String monthsStr = monthsInput.getText().toString();
        // year checking
        if (!yearsStr.isEmpty() && !monthsStr.isEmpty()) {
            // get years
            years = Double.parseDouble(yearsInput.getText().toString());
            // get months
            yearsFromMonths = Double.parseDouble(monthsInput.getText().toString());
            yearsFromMonths = yearsFromMonths /12;
            mode = true;
        }else { // only year input
            if (!yearsStr.isEmpty()){
                years = Double.parseDouble(yearsInput.getText().toString());
                mode = true;
            }else{ // only month input
                if (!monthsStr.isEmpty()){
                    yearsFromMonths = Double.parseDouble(monthsInput.getText().toString());
                    yearsFromMonths = yearsFromMonths /12;
                    mode = true;
                }// no input found field till empty
            }
        }
        // get price input
        String currentPriceStr = currentPriceInput.getText().toString();
        // An empty price field leaves the previous value in place; the output check below keeps
        // that value from being shown.
        if (!currentPriceStr.isEmpty()){
            currentPrice = Double.parseDouble(currentPriceInput.getText().toString());}
        String purchasePriceStr =purchasePriceInput.getText().toString();
        if (!purchasePriceStr.isEmpty()){
            purchasePrice = Double.parseDouble(purchasePriceInput.getText().toString());}
        // year calculate
        totalPeriods = years+yearsFromMonths;

        // resultPercent is computed even when inputs are missing; it is shown only if the check
        // after this switch passes.
        switch (methodType){
            case 0:{ // Continuous compound formula
                // Continuous: ln(current / purchase) / t * 100. A price of 150 over 100 in 2 years
                // gives ln 1.5 / 2 * 100, about 20.2733%.
                priceRatio = (currentPrice / purchasePrice);
                resultPercent = (Math.log(priceRatio)/totalPeriods)*100;

            }break;
            case 1:{ // Annualized compound formula
                // Annualized: ((current / purchase)^(1 / (n * t)) - 1) * n * 100. With 150 over
                // 100, 2 years and monthly compounding (n = 12), the exponent is 1/24, the factor
                // is about 1.017038, and the result is about 20.4450%.
                rootExponent = 1 / (periodsPerYear * totalPeriods);
                growthFactor = Math.pow((currentPrice / purchasePrice), rootExponent);
                resultPercent = (growthFactor - 1) * periodsPerYear *100;
            }break;
            case 2:{ // Simple flat / period
                // Flat: (current / purchase - 1) / (n * t) * 100. For example, 150 over 100 in 2
                // years gives 25% a year, or 2.0833% a month.
                resultPercent= 1 / (periodsPerYear * totalPeriods) * ((currentPrice / purchasePrice)-1) * 100;
            }break;
        }
        //return percentage
        if(!purchasePriceStr.isEmpty()&&!currentPriceStr.isEmpty()&&mode==true){
            switch (methodType){
                case 2:{
                    // Flat results carry the period label, e.g. "25.0000% / Year"; the other
                    // methods show only the percent sign. Both use four decimals.
                    returnView.setText(String.format("%.04f",resultPercent)+"%"+" / "+ periodLabel);
                    savedMethod="Flat";
                }break;
                default:{
                    returnView.setText(String.format("%.04f",resultPercent)+"%");
                    savedMethod="Compound";
                }break;
            }
            // Absolute difference, so a fall from 100 to 80 shows "20.00", the same as a rise to
            // 120.
            gainView.setText(String.format("%.02f",Math.abs(currentPrice-purchasePrice)));
            // stored data
            savedPurchasePrice=purchasePriceInput.getText().toString();
            savedCurrentPrice = currentPriceInput.getText().toString();
            savedCompounding = compoundSpinner.getSelectedItem().toString();
            savedYears = yearsInput.getText().toString();
            savedMonths = monthsInput.getText().toString();
            savedGain = gainView.getText().toString();
            savedReturn = returnView.getText().toString();
        }else{
            String text = "Insufficient Values";
            // The period hint replaces the generic message only when both prices are present and
            // both period fields are empty.
            if (yearsStr.isEmpty()&&monthsStr.isEmpty()){
                if (!currentPriceStr.isEmpty()&&!purchasePriceStr.isEmpty()){
                    text="Enter years or months";
                }

            }
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_interest_calculator_s);
        // The toolbar acts as a back button with a title; the home and filter icons are hidden
        // below.
        toolbar =(Toolbar) findViewById(R.id.toolbar_stock_return);
        // initialize
        homeIcon = (ImageView)toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView)toolbar.findViewById(R.id.img_filter);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        backIcon = (ImageView) findViewById(R.id.img_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backIcon.setVisibility(View.VISIBLE);
        homeIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);
        titleView.setText("Stock Return");
        homeIcon.setOnClickListener(new BackClickListener());

         /*input section*/
        yearsInput = (EditText) findViewById(R.id.editTextYears);
        monthsInput = (EditText) findViewById(R.id.editTextMonths);
        currentPriceInput = (EditText) findViewById(R.id.curpriceEditText);
        purchasePriceInput = (EditText) findViewById(R.id.purpriceEditText);
        returnView = (EditText) findViewById(R.id.editTextCIR);
        gainView = (EditText) findViewById(R.id.editTextAV);
        calculateButton = (ImageView) findViewById(R.id.calculatebutton_s);

        // compounding
        compoundSpinner = (Spinner) findViewById(R.id.CMPDspinner);

        // The compound list is loaded at start, which matches calcMode's initial value of 0.
        final ArrayAdapter<CharSequence> cadapter = ArrayAdapter
                .createFromResource(this, R.array.cmpd,
                        android.R.layout.simple_spinner_item);
        // attaching data adapter to spinner
        cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        compoundSpinner.setAdapter(cadapter);
        // compound flat return
        RadioGroup rgroup = (RadioGroup) findViewById(R.id.CGGROUP);
        // Switching mode swaps the spinner's list, sets calcMode and resets both outputs to "0".
        // An unknown id returns before the reset.
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.CMPRB:{
                        final ArrayAdapter<CharSequence> cadapter = ArrayAdapter
                                .createFromResource(StockCalculator.this, R.array.cmpd,
                                        android.R.layout.simple_spinner_item);
                        // attaching data adapter to spinner
                        cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        compoundSpinner.setAdapter(cadapter);
                        calcMode =0;
                    } break;
                    case R.id.FLTRB:{
                        final ArrayAdapter<CharSequence> cadapter = ArrayAdapter
                                .createFromResource(StockCalculator.this, R.array.fltr,
                                        android.R.layout.simple_spinner_item);
                        // attaching data adapter to spinner
                        cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        compoundSpinner.setAdapter(cadapter);
                        calcMode =1;
                    }break;
                    default:
                        return;
                }
                // Clears results that were computed under the other mode.
                returnView.setText("0");
                gainView.setText("0");
            }
        });

        compoundSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list loaded for the current mode, so these cases follow the
                // entry order of R.array.cmpd, and the flat cases follow R.array.fltr.
                if(calcMode==0) { // compound
                    switch (position) {
                        case 0: {// daily
                            // Positions 0 to 9 all select the annualized formula and differ only
                            // in periodsPerYear.
                            methodType=1; // annualize
                            periodsPerYear = 365d; // periodsPerYear
                        }break;
                        case 1: {// bankaday
                            methodType=1; // annualize
                            periodsPerYear = 360d; // periodsPerYear
                        } break;
                        case 2: { // weekly
                            methodType=1; // annualize
                            periodsPerYear = 52d; // periodsPerYear
                        }break;
                        case 3: { // biweekly
                            methodType=1; // annualize
                            periodsPerYear = 26d; // periodsPerYear
                        }break;
                        case 4: { // monthly
                            methodType=1; // annualize
                            periodsPerYear = 12d; // periodsPerYear
                        }break;
                        case 5: { // semimonthly
                            methodType=1; // annualize
                            periodsPerYear = 24d; // periodsPerYear
                        }break;
                        case 6: {// bimonthly
                            methodType=1; // annualize
                            periodsPerYear = 6d; // periodsPerYear
                        }break;
                        case 7: { // quarterly
                            methodType=1; // annualize
                            periodsPerYear = 4d; // periodsPerYear
                        }break;
                        case 8: { // semiyearly
                            methodType=1; // annualize
                            periodsPerYear = 2; // periodsPerYear
                        }break;
                        case 9: { // yearly
                            methodType=1; // annualize
                            periodsPerYear = 1d; // periodsPerYear
                        }break;
                        case 10: { // continuous
                            // periodsPerYear keeps its previous value here, since the continuous
                            // formula does not read it.
                            methodType = 0;
                        }break;
                    }
                }else{ // flat
                    if (calcMode==1){
                        // Every flat position uses the same formula, with its own periods per
                        // year and the label shown after the result.
                        methodType=2; // flat method
                        switch (position){
                            case 0:{ // daily
                                periodLabel ="Day";
                                periodsPerYear = 365d;
                            } break;
                            case 1:{ // bankday
                                periodLabel = "Day";
                                periodsPerYear = 360d;
                            } break;
                            case 2:{ // weekly
                                periodLabel = "Week";
                                periodsPerYear = 52d;
                            }break;
                            case 3:{ //monthly
                                periodLabel ="Month";
                                periodsPerYear = 12d;
                            } break;
                            case 4:{ // quarterly
                                periodLabel = "Quarter";
                                periodsPerYear = 4d;
                            } break;
                            case 5:{ // yearly
                                periodLabel = "Year";
                                periodsPerYear = 1d;
                            } break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // calculate initialize
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard for each input's window token before calculating.
                hideKeyboard(StockCalculator.this,yearsInput.getWindowToken());
                hideKeyboard(StockCalculator.this,monthsInput.getWindowToken());
                hideKeyboard(StockCalculator.this,currentPriceInput.getWindowToken());
                hideKeyboard(StockCalculator.this,purchasePriceInput.getWindowToken());
                // Parse errors from calculate show the same message as missing values.
                try {
                    calculate();
                } catch (NumberFormatException e) {
                    Toast.makeText(StockCalculator.this, "Insufficient Values", Toast.LENGTH_LONG).show();
                }
            }
        });

        // no keyboard
        setupEditText(gainView);
        setupEditText(returnView);
    }

    // return back to previous activity
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
