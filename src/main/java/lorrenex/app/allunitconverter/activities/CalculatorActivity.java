/*
 * Runs a two-operand calculator screen that a conversion screen opens, passing in the unit type
 * and the from/to units as intent extras. Digit, decimal-point, operator and erase clicks all go
 * through onClick. That method edits the input view and the shared string state: firstOperand,
 * secondOperand, displayValue, operation and the operatorPending and decimalEntered flags. After
 * each digit, and after some erases, calculate parses both operands and writes the result into the
 * output view. The done button sends that output text and the unit extras read in onCreate to a
 * Custom, Currency or general conversion activity, then closes this one.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;
import unnamed.AdHelper;
import unnamed.BaseActivity;

/**
 * The activity is the click listener for every keypad button, so a single onClick dispatches on
 * the view id; the back and done views get their own inner listeners instead.
 */
public class CalculatorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up in onCreate; the ten digits, the dot, the four operators and the erase button all
     * register this activity as their listener.
     */
    ImageButton button1, button2, button3, button4, button5, button6, button7, button8, button9, button0, dotButton, divideButton,
            multiplyButton, subtractButton, addButton;
    ImageButton eraseButton;
    /**
     * Operands are kept as the typed strings and parsed only in calculate. The string "0" is a
     * sentinel meaning nothing has been entered for that operand, and the digit, operator and
     * erase cases all test for it. displayValue mirrors the input view and is what erase trims
     * before writing it back.
     */
    String firstOperand, secondOperand, displayValue;
    TextView inputText, outputText;
    String unitFrom, unitTo, unitFromSymbol, unitToSymbol, unitType, description, position, relation;
    Integer currencyImageFrom, currencyImageTo;
    /**
     * decimalEntered blocks a second dot in the operand being typed and is cleared whenever an
     * operator key is pressed while none is pending. operatorPending becomes true once an operator
     * is accepted and routes later digits to secondOperand instead of firstOperand.
     */
    boolean decimalEntered = false, operatorPending = false;
    RelativeLayout mainLayout;
    /**
     * Holds "divide", "multiply", "subtraction" or "addition" as set by the operator keys; the
     * empty string matches no branch in calculate.
     */
    String operation = "";

    private AdHelper helper;
    private ProgressDialog progressDialog;
    private Boolean connected = false, featureEnabled = false;

    ImageView backImage, doneButton, filterImage, homeUpImage;
    TextView toolbarTitle;
    Toolbar toolbar;
    private static int maxDelay = 30000, timeout = 30000;

    private void checkUnitType() {
        if (unitType.equalsIgnoreCase("Temperature")) {

        }
        else if (unitType.equalsIgnoreCase("Weight")) {

        }
        else if (unitType.equalsIgnoreCase("Length")) {

        }
        else if (unitType.equalsIgnoreCase("Speed")) {

        }
        else if (unitType.equalsIgnoreCase("Currency")) {

        }
        else if (unitType.equalsIgnoreCase("Volume")) {

        }
        else if (unitType.equalsIgnoreCase("Time")) {

        }
        else if (unitType.equalsIgnoreCase("Area")) {

        }
        else if (unitType.equalsIgnoreCase("Fuel")) {

        }
        else if (unitType.equalsIgnoreCase("Pressure")) {

        }
        else if (unitType.equalsIgnoreCase("Energy")) {

        }
        else if (unitType.equalsIgnoreCase("Storage")) {

        }
        else if (unitType.equalsIgnoreCase("Luminance")) {

        }
        else if (unitType.equalsIgnoreCase("Current")) {

        }
        else if (unitType.equalsIgnoreCase("Force")) {

        }
        else if (unitType.equalsIgnoreCase("Sound")) {

        }
        else if (unitType.equalsIgnoreCase("Frequency")) {

        }
        else if (unitType.equalsIgnoreCase("Image")) {

        }
        else if (unitType.equalsIgnoreCase("Cooking")) {

        }
        else if (unitType.equalsIgnoreCase("Radiation")) {

        }
        else if (unitType.equalsIgnoreCase("Resistance")) {

        }
        else if (unitType.equalsIgnoreCase("Power")) {

        }
        else if (unitType.equalsIgnoreCase("Flow")) {

        }
        else if (unitType.equalsIgnoreCase("Concentration")) {

        }
        else if (unitType.equalsIgnoreCase("Angle")) {

        }
        else if (unitType.equalsIgnoreCase("Magnet")) {

        }
        else if (unitType.equalsIgnoreCase("Viscosity")) {

        }
        else if (unitType.equalsIgnoreCase("Torque")) {

        }
        else if (unitType.equalsIgnoreCase("Density")) {

        }
        else if (unitType.equalsIgnoreCase("Fuel Efficiency")) {

        }
        else if (unitType.equalsIgnoreCase("Conductance")) {

        }
        else if (unitType.equalsIgnoreCase("Inductance")) {

        }
        else if (unitType.equalsIgnoreCase("Capacitance")) {

        }
        else if (unitType.equalsIgnoreCase("Heat Density")) {

        }
        else if (unitType.equalsIgnoreCase("Surface Tension")) {

        }
        else if (unitType.equalsIgnoreCase("Resolution")) {

        }
        else if (unitType.equalsIgnoreCase("Permeability")) {

        }
        else if (unitType.equalsIgnoreCase("Inertia")) {

        }
        else if (unitType.equalsIgnoreCase("Charge")) {

        }
        else if (unitType.equalsIgnoreCase("Illumination")) {

        }
        else if (unitType.equalsIgnoreCase("Heat Capacity")) {

        }
        else if (unitType.equalsIgnoreCase("Prefix")) {

        }
        else if (unitType.equalsIgnoreCase("Custom")) {

        }

    }

    /**
     * Applies the pending operation to both operands and shows the result in the output view.
     * Nothing is computed while either operand is still "0".
     */
    public void calculate() {
        // Example of the sentinel rule: after "5x" the second operand is still "0", so the earlier
        // output stays. A string such as "0." passes the check, and Double.valueOf parses it as
        // 0.0.
        double parseResult = 0;


        // Operation names are compared case-insensitively; an empty or unknown operation falls
        // through every branch and leaves the output view untouched.
        if (operation.equalsIgnoreCase("divide")) {
            if (!firstOperand.equalsIgnoreCase("0") && !secondOperand.equalsIgnoreCase("0")){
                parseResult = Double.valueOf(firstOperand) / Double.valueOf(secondOperand);
                // String.valueOf on a finite double prints at least one fractional digit, so 7 / 2
                // shows "3.5" and 6 x 2 shows "12.0". Magnitudes of 10^7 or more appear in
                // exponent form such as "1.0E7".
                outputText.setText(String.valueOf(Double.valueOf(parseResult)));
            }
        }
        else if (operation.equalsIgnoreCase("multiply")) {
            if (!firstOperand.equalsIgnoreCase("0") && !secondOperand.equalsIgnoreCase("0")){

                parseResult = Double.valueOf(firstOperand) * Double.valueOf(secondOperand);
                outputText.setText(String.valueOf(Double.valueOf(parseResult)));
            }
        }
        else if (operation.equalsIgnoreCase("addition")) {
            if (!firstOperand.equalsIgnoreCase("0") && !secondOperand.equalsIgnoreCase("0")){

                // For keys 1, 2, +, 3 the operands are "12" and "3", so the output becomes "15.0".
                parseResult = Double.valueOf(firstOperand) + Double.valueOf(secondOperand);
                outputText.setText(String.valueOf(Double.valueOf(parseResult)));
            }
        }
        else if (operation.equalsIgnoreCase("subtraction")) {
            if (!firstOperand.equalsIgnoreCase("0") && !secondOperand.equalsIgnoreCase("0")){
                // firstOperand is always the left side, so 3 - 12 shows "-9.0".
                parseResult = Double.valueOf(firstOperand) - Double.valueOf(secondOperand);
                outputText.setText(String.valueOf(Double.valueOf(parseResult)));
            }
        }
        // Logs both operands and the display string at error level on every call, including calls
        // that compute nothing.
        Log.e("i1", "i1 : " + firstOperand);
        Log.e("i2", "i2 : " + secondOperand);
        Log.e("i3", "i3 : " + displayValue);
    }

    /**
     * Goes back through the activity's normal back handling; onCreate attaches it to both the
     * home-up image and the back image.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Builds the hand-off to a conversion screen. Each destination uses different extra keys, so
     * each branch copies the same stored unit fields under its own names. All three branches set
     * fromWhere to "fromCalc".
     */
    class ResultClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent;
            // relation, desc and position are read in onCreate only for the Custom type, and are
            // sent only in this branch, so they are never null when passed on.
            if (unitType.equalsIgnoreCase("Custom")) {
                intent = new Intent(getApplicationContext(), CustomUnitConversionActivity.class);
                intent.putExtra("fromWhere", "fromCalc");
                intent.putExtra("fromUnit", unitFrom);
                intent.putExtra("toUnit", unitTo);
                intent.putExtra("fromSymbol", unitFromSymbol);
                intent.putExtra("toSymbol", unitToSymbol);
                intent.putExtra("relation", relation);
                intent.putExtra("desc", description);
                intent.putExtra("position", position);
            } else if (unitType.equalsIgnoreCase("Currency")) {
                intent = new Intent(getApplicationContext(), CurrencyConversion.class);
                intent.putExtra("type", unitType);
                intent.putExtra("fromWhere", "fromCalc");
                intent.putExtra("currencyFrom", unitFrom);
                intent.putExtra("currencyTo", unitTo);
                intent.putExtra("currencyunitFrom", unitFromSymbol);
                intent.putExtra("currencyunitTo", unitToSymbol);
                intent.putExtra("currencyImageTo", currencyImageTo);
                intent.putExtra("currencyImageFrom", currencyImageFrom);
            } else {
                intent = new Intent(getApplicationContext(), UnitConversionActivity.class);
                intent.putExtra("type", unitType);
                intent.putExtra("fromWhere", "fromCalc");
                intent.putExtra("unitFrom", unitFrom);
                intent.putExtra("unitTo", unitTo);
                intent.putExtra("unitFromPointer", unitFromSymbol);
                intent.putExtra("unitToPointer", unitToSymbol);
            }
            // The result is the output text exactly as shown, e.g. "3.5" or "12.0", or "0" after
            // the first operand was erased to nothing.
            intent.putExtra("result", outputText.getText().toString());
            // CLEAR_TOP closes any activities above an existing instance of the target in the
            // task, and the intent is delivered to that instance. finish() then removes this
            // calculator, so pressing back from the target does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the toolbar, reads the incoming extras, looks up the views and registers the
        // listeners. The operand sentinels are set before the listeners are attached, so no click
        // can see null operands.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);


        toolbar = (Toolbar) findViewById(R.id.toolbar_calc);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        doneButton = (ImageView) toolbar.findViewById(R.id.txt_done);
        backImage = findViewById(R.id.img_back);
        // Switches the shared toolbar to calculator mode: home-up and filter hidden, back and done
        // shown, and the title set.
        homeUpImage.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        filterImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Calculate");


        // The intent must carry a "type" extra, because unitType is dereferenced just below and
        // again in ResultClickListener. Names and symbols are read under the general-screen keys
        // for every type.
        unitType = getIntent().getStringExtra("type");
        unitFrom = getIntent().getStringExtra("unitFrom");
        unitTo = getIntent().getStringExtra("unitTo");
        unitFromSymbol = getIntent().getStringExtra("unitFromPointer");
        unitToSymbol = getIntent().getStringExtra("unitToPointer");

        // Type-specific extras are read only for their own type and are later sent back only by
        // the matching branch of ResultClickListener.
        if (unitType.equalsIgnoreCase("Custom")) {
            relation = getIntent().getStringExtra("relation");
            description = getIntent().getStringExtra("desc");
            position = getIntent().getStringExtra("position");
        }

        if (unitType.equalsIgnoreCase("Currency")) {
            // getIntExtra returns the given default 0 when the extra is missing.
            currencyImageFrom = getIntent().getIntExtra("currencyImageFrom", 0);
            currencyImageTo = getIntent().getIntExtra("currencyImageTo", 0);
        }

        inputText = findViewById(R.id.txt_input);
        outputText = findViewById(R.id.txt_output);

        eraseButton = findViewById(R.id.rl_erase_calc);
        mainLayout = findViewById(R.id.rl_main);

        helper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        final Handler handler = new Handler();

        // The connection check runs once at creation, and its result is kept in connected.
        connected = helper.isConnected();
        checkUnitType();


        button7 = findViewById(R.id.txt_7);
        button8 = findViewById(R.id.txt_8);
        button9 = findViewById(R.id.txt_9);
        button1 = findViewById(R.id.txt_1);
        button2 = findViewById(R.id.txt_2);
        button3 = findViewById(R.id.txt_3);
        button4 = findViewById(R.id.txt_4);
        button5 = findViewById(R.id.txt_5);
        button6 = findViewById(R.id.txt_6);
        button0 = findViewById(R.id.txt_0);

        dotButton = findViewById(R.id.txt_dot_calc);
        divideButton = findViewById(R.id.txt_divide);
        multiplyButton = findViewById(R.id.txt_multiply);
        subtractButton = findViewById(R.id.txt_subtract);
        addButton = findViewById(R.id.txt_add);

        // All three strings start at the sentinel, so the first digit replaces rather than
        // appends. The operator keys are refused until a first operand other than "0" exists.
        firstOperand = "0";
        secondOperand = "0";
        displayValue = "0";

        // Both back views share the same behaviour. The home-up image is hidden above, so the back
        // image is the one the user sees.
        homeUpImage.setOnClickListener(new BackClickListener());
        backImage.setOnClickListener(new BackClickListener());
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);

        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);

        button0.setOnClickListener(this);
        dotButton.setOnClickListener(this);
        divideButton.setOnClickListener(this);
        multiplyButton.setOnClickListener(this);
        subtractButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        eraseButton.setOnClickListener(this);
        // The toolbar's done image sends the current output on to the conversion screen.
        doneButton.setOnClickListener(new ResultClickListener());

    }

    /**
     * Click listener handles the digits, the decimal point, the operations and the erase button
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Digits 1 to 9 share one pattern and 0 is handled separately.
        // The dot is guarded by decimalEntered, the operators act only when none is pending, and
        // erase works from displayValue.
        switch (v.getId()) {
            // A zero is ignored while the operand being typed is still the sentinel, which
            // prevents leading zeros. After "5x", pressing 0 changes neither the display nor
            // secondOperand.
            case R.id.txt_0:
                if (operatorPending) {
                    if (!secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("0");
                        secondOperand += "0";
                    }
                } else {
                    // Before an operator, the input view holds only the first operand, so
                    // firstOperand is re-read from it.
                    if (!firstOperand.equalsIgnoreCase("0")) {
                        inputText.append("0");
                        firstOperand = inputText.getText().toString();
                    }
                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_1:
                // Once an operator is pending, the digit is appended after the operator symbol and
                // tracked separately in secondOperand, replacing the sentinel on the first digit.
                // For example, "12+" then 3 gives the display "12+3" and secondOperand "3".
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("1");
                        secondOperand = "1";
                    } else {
                        inputText.append("1");
                        secondOperand += "1";
                    }

                } else {
                    // Before an operator, the first digit replaces the whole display with setText,
                    // clearing any sentinel or empty text; later digits append. firstOperand is
                    // then copied from the display, so 1 then 2 gives "12".
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("1");
                    } else {
                        inputText.append("1");
                    }
                    firstOperand = inputText.getText().toString();

                }

                // displayValue is refreshed after every key so that erase works on the current
                // text. calculate runs on each digit, so the output updates live once both
                // operands are set.
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_2:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("2");
                        secondOperand = "2";
                    } else {
                        inputText.append("2");
                        secondOperand += "2";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("2");
                    } else {
                        inputText.append("2");
                    }
                    firstOperand = inputText.getText().toString();

                }

                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_3:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("3");
                        secondOperand = "3";
                    } else {
                        inputText.append("3");
                        secondOperand += "3";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("3");
                    } else {
                        inputText.append("3");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_4:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("4");
                        secondOperand = "4";
                    } else {
                        inputText.append("4");
                        secondOperand += "4";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("4");
                    } else {
                        inputText.append("4");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_5:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("5");
                        secondOperand = "5";
                    } else {
                        inputText.append("5");
                        secondOperand += "5";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("5");
                    } else {
                        inputText.append("5");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_6:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("6");
                        secondOperand = "6";
                    } else {
                        inputText.append("6");
                        secondOperand += "6";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("6");
                    } else {
                        inputText.append("6");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_7:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("7");
                        secondOperand = "7";
                    } else {
                        inputText.append("7");
                        secondOperand += "7";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("7");
                    } else {
                        inputText.append("7");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_8:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("8");
                        secondOperand = "8";
                    } else {
                        inputText.append("8");
                        secondOperand += "8";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("8");
                    } else {
                        inputText.append("8");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            case R.id.txt_9:
                if (operatorPending) {

                    if (secondOperand.equalsIgnoreCase("0")) {
                        inputText.append("9");
                        secondOperand = "9";
                    } else {
                        inputText.append("9");
                        secondOperand += "9";
                    }

                } else {
                    if (firstOperand.equalsIgnoreCase("0")) {
                        inputText.setText("9");
                    } else {
                        inputText.append("9");
                    }
                    firstOperand = inputText.getText().toString();

                }
                displayValue = inputText.getText().toString();
                calculate();
                break;
            // The dot is accepted once per operand. An operand still at the sentinel becomes "0.",
            // so pressing the dot first shows "0." rather than ".".
            case R.id.txt_dot_calc:
                if (!decimalEntered) {
                    if (operatorPending) {

                        if (secondOperand.equalsIgnoreCase("0")) {
                            inputText.append("0.");
                            secondOperand = "0.";
                        } else {
                            inputText.append(".");
                            secondOperand += ".";
                        }

                    } else {
                        // setText("0.") replaces the display, and firstOperand then reads "0.".
                        // That no longer equals the sentinel, so the next digit appends, for
                        // example "0.5".
                        if (firstOperand.equalsIgnoreCase("0")) {
                            inputText.setText("0.");
                        } else {
                            inputText.append(".");
                        }
                        firstOperand = inputText.getText().toString();

                    }
                    decimalEntered = true;
                }
                // No calculate here: the output keeps its last value until the next digit arrives.
                displayValue = inputText.getText().toString();
                break;
            // Operator keys act only when none is pending, so a second operator press does not
            // replace the first. operation and decimalEntered are set even when the first operand
            // is still the sentinel, but then operatorPending stays false and no symbol is shown.
            case R.id.txt_divide:
                if (!operatorPending) {
                    operation = "divide";
                    decimalEntered = false;
                    // A first operand of "0." passes this check, so an operator may follow a bare
                    // "0.".
                    if (!firstOperand.equalsIgnoreCase("0")) {
                        // The operand is re-read from the display before the symbol is added, so
                        // firstOperand never contains the symbol.
                        firstOperand = inputText.getText().toString();
                        operatorPending = true;
                        // The display becomes the operand plus the symbol, for example "12/".
                        // Erase relies on that trailing character to detect an operator with no
                        // second-operand digits after it.
                        inputText.setText(firstOperand + "/");
                    }
                }
                displayValue = inputText.getText().toString();
                break;
            case R.id.txt_multiply:
                if (!operatorPending) {
                    operation = "multiply";
                    decimalEntered = false;
                    if (!firstOperand.equalsIgnoreCase("0")) {
                        firstOperand = inputText.getText().toString();
                        operatorPending = true;

                        // The letter x is the multiplication symbol, and it is one of the four
                        // characters erase looks for.
                        inputText.setText(firstOperand + "x");
                    }
                }
                displayValue = inputText.getText().toString();
                break;
            case R.id.txt_subtract:
                if (!operatorPending) {
                    operation = "subtraction";
                    decimalEntered = false;
                    if (!firstOperand.equalsIgnoreCase("0")) {
                        firstOperand = inputText.getText().toString();
                        operatorPending = true;

                        // Appending gives the same text as setText(firstOperand + "-") here,
                        // because firstOperand was just read from the display.
                        inputText.append("-");
                    }
                }
                displayValue = inputText.getText().toString();
                break;
            case R.id.txt_add:
                if (!operatorPending) {
                    operation = "addition";
                    decimalEntered = false;
                    if (!firstOperand.equalsIgnoreCase("0")) {
                        firstOperand = inputText.getText().toString();
                        operatorPending = true;
                        inputText.setText(firstOperand + "+");
                    }
                }
                displayValue = inputText.getText().toString();

                break;


            // Erase removes one character from displayValue and keeps the operand strings and
            // flags in step; at the end of the case the trimmed displayValue is written back to
            // the input view.
            case R.id.rl_erase_calc:

                if (operatorPending) {
                    // A trailing operator symbol means no second-operand digit was typed, so
                    // erasing it returns to first-operand entry. decimalEntered is recomputed from
                    // what remains: for example, "2.5+" becomes "2.5" with decimalEntered true.
                    if ((displayValue.charAt(displayValue.length() - 1) == 'x') || (displayValue.charAt(displayValue.length() - 1) == '+') || (displayValue.charAt(displayValue.length() - 1) == '/') || (displayValue.charAt(displayValue.length() - 1) == '-')) {
                        displayValue = displayValue.substring(0, displayValue.length() - 1);
                        operatorPending = false;
                        operation = "";
                        decimalEntered = displayValue.contains(".");

                    } else {
                        // A trailing dot here belongs to the second operand, so it is trimmed from
                        // both strings and the dot key works again. For example, "5x0." becomes
                        // "5x0" with secondOperand back at "0".
                        if (displayValue.charAt(displayValue.length() - 1) == '.') {
                            displayValue = displayValue.substring(0, displayValue.length() - 1);
                            secondOperand = secondOperand.substring(0, secondOperand.length() - 1);
                            decimalEntered = false;
                        } else {
                            // When a digit is removed and digits remain, the result is recomputed:
                            // "12+34" becomes "12+3" and the output "15.0". If the second operand
                            // is now empty, it returns to the sentinel and the output shows "0.0".
                            displayValue = displayValue.substring(0, displayValue.length() - 1);
                            secondOperand = secondOperand.substring(0, secondOperand.length() - 1);
                            if (secondOperand.length() > 0) {
                                calculate();
                            } else {
                                secondOperand = "0";
                                outputText.setText("0.0");
                            }
                        }

                    }
                } else {

                    // Without a pending operator, erase does nothing while the display or the
                    // first operand is the sentinel. The same check keeps charAt from running on
                    // the empty display left after the first operand has been erased away.
                    if (!displayValue.equalsIgnoreCase("0") && !(firstOperand.equalsIgnoreCase("0"))) {
                        // Trimming a trailing dot lets the dot key work again, and firstOperand
                        // follows the display, so "3." becomes "3".
                        if (displayValue.charAt(displayValue.length() - 1) == '.') {
                            displayValue = displayValue.substring(0, displayValue.length() - 1);
                            firstOperand = displayValue;
                            decimalEntered = false;
                        } else {
                            displayValue = displayValue.substring(0, displayValue.length() - 1);
                            firstOperand = displayValue;
                            // An emptied first operand restores the "0" sentinel and sets the output
                            // to "0". For example, "7" erased once leaves an empty display and
                            // firstOperand "0", so the next digit replaces rather than appends.
                            if (firstOperand.length() > 0) {
                                calculate();
                            } else {
                                firstOperand = "0";
                                outputText.setText("0");
                            }
                        }
                    }
                }
                // The input view is rebuilt from displayValue after every erase, including presses
                // that change nothing, so the two always match.
                inputText.setText(displayValue);
                break;
        }

    }

}
