/*
 * Converts an amount typed on an on-screen keypad from one currency to another, using per-currency
 * values stored as strings in the default shared preferences. onCreate reads the chosen
 * currencies, unit labels and flag images from the launching intent and binds the views. It also
 * attaches a text watcher to the "from" value, so every change to that text runs updateResult.
 * updateResult maps both displayed currency names to preference keys, gets the rate from
 * computeExchangeRate and writes the formatted product into the "to" view. onClick edits the
 * "from" text and keeps currentInput, dotEntered and positiveSign in step with it, while the inner
 * listeners open the search, calculator and settings screens with the current selection as extras.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lorrenex.app.allunitconverter.R;
import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.CurrencyKeys;
import com.squareup.picasso.Picasso;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

/**
 * The activity is the click listener of every keypad button, so onClick's switch on the view id
 * handles digits, erase, sign, dot and cancel.
 */
public class CurrencyConversion extends BaseActivity implements View.OnClickListener {
 /**
  * Set from adHelper.isEnabled() in onCreate; the repeating handler callback is posted only when
  * it is true.
  */
 private Boolean autoRefresh = false;
    private Boolean unusedFlag2 = false;
    /**
     * Delay in milliseconds before the first repeating callback; refreshPeriod is the interval
     * between later ones.
     */
    private static int initialRefreshDelay = 30000;
    /**
     * Delay in milliseconds before a search screen opens after a tap; at 0 the start is still
     * deferred to a later turn of the main looper.
     */
    private static int clickDelay = 0;
    private static int refreshPeriod = 30000;
    LinearLayout fromUnitLayout;
    LinearLayout toUnitLayout;
    ImageView fromFlagView;
    ImageView toFlagView;
    TextView fromUnitNameView;
    TextView toUnitNameView;
    TextView fromValueView;
    TextView toValueView;
    TextView fromCharaView;
    TextView toCharaView;
    TextView toolbarTitle;
    ImageButton optionButton;
    ImageButton eraseButton;
    ImageButton calcButton;
    String topKey;
    String bottomKey;
    private ProgressDialog progressDialog;
    private AdHelper adHelper;
    private Handler refreshHandler;
    ImageButton cancelButton;
    ImageButton digit0Button;
    ImageButton digit1Button;
    ImageButton digit2Button;
    ImageButton digit3Button;
    ImageButton digit4Button;
    ImageButton digit5Button;
    ImageButton digit6Button;
    ImageButton digit7Button;
    ImageButton digit8Button;
    ImageButton digit9Button;
    private SharedPreferences preferences;
    ImageButton changeSignButton;
    ImageButton dotButton;

    /**
     * The decimal places read from the preferences plus "f", joined onto "%." or "%,." in
     * onCreate; a stored "3" makes it "3f".
     */
    String decimalSuffix ="2f";
    /**
     * Format pattern for the converted amount; it stays "%.2f" unless onCreate finds a known
     * number style.
     */
    String numberFormat = "%.2f";
    /**
     * True while the typed number holds a '.', so the dot key adds at most one; erasing the dot
     * and cancel clear it.
     */
    Boolean dotEntered = false;
    Boolean unusedFlag=false;
    ImageView backIcon;
    ImageView filterIcon;
    ImageView homeUpIcon;

    /**
     * True while the typed number has no leading '-'; the sign key reads it to decide whether to
     * add or strip the first character.
     */
    Boolean positiveSign = true;
    String unitType;
    String calcResult;
    String numberStyle;
    /**
     * Mirror of the "from" text that onClick compares against "0" to choose between replacing and
     * appending; each case reassigns it after changing the view.
     */
    String currentInput;
    /**
     * Snapshot of the "from" value and both unit labels, refreshed by updateSavedValues.
     */
    String savedFromValue;
    String savedFromChara;
    String savedToChara;
    Toolbar toolbar;
    String fromCurrency;
    String toCurrency;
    /**
     * Drawable resource ids for the flags, read from the intent with default 0 and loaded with
     * Picasso; boxed, so they stay null if no routing branch in onCreate sets them.
     */
    Integer fromImage;
    Integer toImage;
    String fromUnitPointer;
    String toUnitPointer;
    String fromWhere;
    /**
     * Returns the value stored under target1 divided by the value stored under key1, rounded
     * half-up to 8 decimal places. Both stored strings must parse as BigDecimal and the key1 value
     * must be non-zero, or the constructor or divide throws. Example: "2" under key1 and "3" under
     * target1 give 1.50000000.
     */
    private BigDecimal computeExchangeRate(String key1, String target1) {
        Log.println(Log.ASSERT, "hello", "hello");
        BigDecimal firstValue = new BigDecimal(preferences.getString(key1, ""));
        BigDecimal secondValue = new BigDecimal(preferences.getString(target1, ""));
        Log.println(Log.ASSERT, "firstValue", String.valueOf(firstValue));
        Log.println(Log.ASSERT, "secondValue", secondValue+"");

        Log.println(Log.ASSERT, "key1", String.valueOf(topKey));
        Log.println(Log.ASSERT, "target1", String.valueOf(bottomKey));
        Log.println(Log.ASSERT, "firstValue", String.valueOf(firstValue));
        Log.println(Log.ASSERT, "secondValue", String.valueOf(secondValue));
        // The fixed scale of 8 keeps divide from throwing on quotients that do not terminate: 1
        // divided by 3 becomes 0.33333333.
        BigDecimal exchangeRate = secondValue.divide(firstValue, 8, RoundingMode.HALF_UP);
        Log.println(Log.ASSERT, "exchangeRate", String.valueOf(exchangeRate));
        return exchangeRate;
    }
    /**
     * Copies the current "from" text and both unit labels into the saved fields. The dot and
     * cancel cases never call it, and the zero and erase cases skip it when the input ends as a
     * lone "0".
     */
    private void updateSavedValues() {

        savedFromValue = fromValueView.getText().toString();
        savedFromChara = fromCharaView.getText().toString();
        savedToChara = toCharaView.getText().toString();

    }
    /**
     * Runs from the text watcher after every change to the "from" text, so it is called during
     * each setText or append on that view. The keys are looked up again on each call, so
     * CurrencyKeys.init must have run before the first change.
     */
    public void updateResult(String value) {

        String topSpinnerValue = fromUnitNameView.getText().toString();
        // The names shown in the views, not the fields fromCurrency and toCurrency, decide which
        // preference entries are read.
        topKey = CurrencyKeys.keyFor(topSpinnerValue);
        String bottomSpinnerValue = toUnitNameView.getText().toString();
        bottomKey = CurrencyKeys.keyFor(bottomSpinnerValue);
        Log.println(Log.ASSERT, "topSpinnerValue", topKey);
        Log.println(Log.ASSERT, "bottomSpinnerValue", bottomKey);


        BigDecimal exchangeRate = computeExchangeRate(topKey, bottomKey);
        // The converted amount is shown in numberFormat. With a rate of 1.50000000, an input of
        // "2" gives 3.00000000, shown as "3.00" by "%.2f". The "from" text must parse as a
        // BigDecimal; "0." does, a lone "-" does not.
        BigDecimal resultTop = exchangeRate.multiply(new BigDecimal(fromValueView.getText().toString()));
        // Example: with numberFormat "%,.3f" and a product of 1234.5, the view shows "1,234.500".
        toValueView.setText(String.format(numberFormat, resultTop));
        Log.println(Log.ASSERT, "resulttop", String.valueOf(resultTop));


    }
    @Override
    public void onClick(View view) {
        // Each digit case replaces a lone "0" rather than appending to it, so no leading zero
        // builds up: "0" then 5 gives "5", "12" then 5 gives "125".
        switch (view.getId()) {
            case R.id.txt_0:
                // Pressing 0 on a lone "0" keeps "0" and skips updateSavedValues; otherwise the
                // zero is appended like any digit, so "10" becomes "100".
                if (currentInput.equalsIgnoreCase("0")) {
                    fromValueView.setText("0");
                    currentInput = fromValueView.getText().toString();
                    // Runs after setText has already triggered a conversion of 0, so the result
                    // shows "0" rather than "0.00".
                    toValueView.setText("0");

                } else {
                    fromValueView.append("0");
                    currentInput = fromValueView.getText().toString(); // Update current input
                }
                if (!currentInput.equalsIgnoreCase("0")) {
                    updateSavedValues(); // Update saved values only if currentInput is not "0"
                }
                break;


            // Cases 1 to 9 differ only in the digit written; each re-reads the view into
            // currentInput before saving, and each setText or append has already rerun the
            // conversion.
            case R.id.txt_1:

                if (currentInput.equals("0")) {
                    fromValueView.setText("1");
                } else {
                    fromValueView.append("1");
                }
                currentInput = fromValueView.getText().toString();
                updateSavedValues(); // Update saved values
                break;

            case R.id.txt_2:
                if (currentInput.equals("0")) {
                    fromValueView.setText("2");
                } else {
                    fromValueView.append("2");
                }
                currentInput = fromValueView.getText().toString();

                updateSavedValues();
                break;
            case R.id.txt_3:

                if (currentInput.equals("0")) {
                    fromValueView.setText("3");
                } else {
                    fromValueView.append("3");
                }
                currentInput = fromValueView.getText().toString();


                updateSavedValues();
                break;
            case R.id.txt_4:
                if (currentInput.equals("0")) {
                    fromValueView.setText("4");
                } else {
                    fromValueView.append("4");
                }
                currentInput = fromValueView.getText().toString();


                updateSavedValues();
                break;
            case R.id.txt_5:
                if (currentInput.equals("0")) {
                    fromValueView.setText("5");
                } else {
                    fromValueView.append("5");
                }

                currentInput = fromValueView.getText().toString();

                updateSavedValues();
                break;
            case R.id.txt_6:
                if (currentInput.equals("0")) {
                    fromValueView.setText("6");
                } else {
                    fromValueView.append("6");
                }

                currentInput = fromValueView.getText().toString();


                updateSavedValues();
                break;
            case R.id.txt_7:
                if (currentInput.equals("0")) {
                    fromValueView.setText("7");
                } else {
                    fromValueView.append("7");
                }

                currentInput = fromValueView.getText().toString();


                updateSavedValues();
                break;
            case R.id.txt_8:
                if (currentInput.equals("0")) {
                    fromValueView.setText("8");
                } else {
                    fromValueView.append("8");
                }

                currentInput = fromValueView.getText().toString();


                updateSavedValues();
                break;
            case R.id.txt_9:
                if (currentInput.equals("0")) {
                    fromValueView.setText("9");
                } else {
                    fromValueView.append("9");
                }

                currentInput = fromValueView.getText().toString();


                updateSavedValues();

                break;
            // Erase leaves a lone "0" untouched. Removing a trailing '.' also clears dotEntered so
            // the dot key works again. Removing any other character that leaves "" or a bare "-"
            // resets both views to "0" and the sign to positive. Example: "-7" loses the 7, leaves
            // "-", and becomes "0".
            case R.id.rl_erase:
                if (!currentInput.equalsIgnoreCase("0")) {
                    if (currentInput.charAt(currentInput.length() - 1) == '.') {
                        // If the last character is '.', remove it
                        currentInput = currentInput.substring(0, currentInput.length() - 1);
                        fromValueView.setText(currentInput);
                        dotEntered = false;
                    } else {
                        // Remove the last character from the input
                        currentInput = currentInput.substring(0, currentInput.length() - 1);

                        // If the input becomes empty after removal, set it to "0"

                        if (currentInput.length() > 0 && !currentInput.equals("-")) {
                            fromValueView.setText(currentInput);

                        } else {
                            currentInput = "0"; // Set the input to "0" if it becomes empty
                            positiveSign = true;
                            fromValueView.setText(currentInput);
                            toValueView.setText(currentInput);

                        }
                    }
                }
                // Second guard after the removal: any text still ending in '-' is reset to "0"
                // with a positive sign, so the watcher never converts a trailing sign.
                if (currentInput.charAt(currentInput.length() - 1) == '-') // Check if the last character is '-'
                {
                    currentInput = "0"; // Set the input to "0" if the last character is '-'
                    fromValueView.setText(currentInput);
                    positiveSign = true;
                }

                if (!currentInput.equalsIgnoreCase("0")) {
                    updateSavedValues(); // Update saved values only if currentInput is not "0"
                }
                break;
            // Only a non-zero input changes sign. Adding puts '-' in front of the view text, and
            // stripping drops its first character: "12" becomes "-12" and back to "12". Each
            // setText reruns the conversion, so the result turns negative too. "0." is not "0", so
            // it can become "-0.".
            case R.id.txt_ve_change:
                if (!currentInput.equalsIgnoreCase("0")) {
                    // If positive, set to negative
                    if (positiveSign) {
                        fromValueView.setText("-" + fromValueView.getText().toString());
                        currentInput = fromValueView.getText().toString();
                        positiveSign = false;
                    }

                    // If negative, set to positive
                    else {
                        // Remove the '-' sign from the currentInput
                        currentInput = fromValueView.getText().toString().substring(1);

                        Log.e("ttt", "ttt" + currentInput);

                        // Update the UI with the new value
                        fromValueView.setText(currentInput);

                        positiveSign = true;
                    }
                }
                updateSavedValues();
                break;

            // The dot is added once per number: "0" becomes "0." and "12" becomes "12.", and
            // BigDecimal accepts both. This case does not call updateSavedValues.
            case R.id.txt_dot:
                if (!dotEntered) {

                    if (currentInput.equalsIgnoreCase("0")) {
                        fromValueView.setText("0.");
                    } else {
                        fromValueView.append(".");
                    }
                    currentInput = fromValueView.getText().toString();
                    dotEntered = true;
                }
                break;

            // Clears both fields. The result is set last, so it reads "0" rather than the
            // converted "0.00".
            case R.id.txt_cancel:
                fromValueView.setText("0");
                currentInput = "0";
                dotEntered = false;
                positiveSign = true;
                toValueView.setText("0");

                break;


        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_conversion);
        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The same default preferences are read by computeExchangeRate and handed to
        // CurrencyKeys.init.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        unitType = getIntent().getStringExtra("type");
        fromWhere = getIntent().getStringExtra("fromWhere");
        Log.println(Log.ASSERT, "currencyImageFrom", "ghhhh");
        // fromWhere must be present in the intent, because equalsIgnoreCase is called on it
        // directly. The three branches read the same extras and differ only in the log tag. Any
        // other value leaves the names, unit labels and images null, and fromImage.intValue()
        // further down needs an image id.
        if (fromWhere.equalsIgnoreCase("fromFrag")) {
            Log.println(Log.ASSERT, "fromWhere", fromWhere);
            fromCurrency = getIntent().getStringExtra("currencyFrom");
            toCurrency = getIntent().getStringExtra("currencyTo");
            fromUnitPointer = getIntent().getStringExtra("currencyunitFrom");
            toUnitPointer = getIntent().getStringExtra("currencyunitTo");
            fromImage = getIntent().getIntExtra("currencyImageFrom", 0);
            toImage = getIntent().getIntExtra("currencyImageTo", 0);
            Log.println(Log.ASSERT, "currencyImageFrom" + "1", String.valueOf(fromImage));
        } else if (fromWhere.equalsIgnoreCase("fromCurSearch")) {
            Log.println(Log.ASSERT, "fromWhere", fromWhere);
            fromCurrency = getIntent().getStringExtra("currencyFrom");
            toCurrency = getIntent().getStringExtra("currencyTo");
            fromUnitPointer = getIntent().getStringExtra("currencyunitFrom");
            toUnitPointer = getIntent().getStringExtra("currencyunitTo");
            fromImage = getIntent().getIntExtra("currencyImageFrom", 0);
            toImage = getIntent().getIntExtra("currencyImageTo", 0);
            Log.println(Log.ASSERT, "currencyImageFrom" + "2", String.valueOf(fromImage));
        } else if (fromWhere.equalsIgnoreCase("fromCalc")) {
            Log.println(Log.ASSERT, "fromWhere", fromWhere);
            fromCurrency = getIntent().getStringExtra("currencyFrom");
            toCurrency = getIntent().getStringExtra("currencyTo");
            fromUnitPointer = getIntent().getStringExtra("currencyunitFrom");
            toUnitPointer = getIntent().getStringExtra("currencyunitTo");
            fromImage = getIntent().getIntExtra("currencyImageFrom", 0);
            toImage = getIntent().getIntExtra("currencyImageTo", 0);
            Log.println(Log.ASSERT, "currencyImageFrom" + "3", String.valueOf(fromImage));
        }
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_currency);
        this.homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);

        this.backIcon = (ImageView) toolbar.findViewById(R.id.img_back);
        this.filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        this.toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Currency");
        this.homeUpIcon.setVisibility(View.GONE);
        this.backIcon.setVisibility(View.VISIBLE);
        toFlagView = (ImageView) findViewById(R.id.img_to);
        fromFlagView = (ImageView) findViewById(R.id.img_from);
        fromUnitNameView = (TextView) findViewById(R.id.txt_from_unit_name);
        fromValueView = (TextView) findViewById(R.id.txt_from_value);
        toValueView = (TextView) findViewById(R.id.txt_to_value);
        toUnitNameView = (TextView) findViewById(R.id.txt_to_unit_name);
        fromCharaView = (TextView) findViewById(R.id.txt_from_unit_Chara);
        toCharaView = (TextView) findViewById(R.id.txt_to_unit_Chara);
        optionButton = (ImageButton) findViewById(R.id.rl_option);
        eraseButton = (ImageButton) findViewById(R.id.rl_erase);
        calcButton = (ImageButton) findViewById(R.id.rl_calc);
        fromUnitLayout = (LinearLayout) findViewById(R.id.rl_from_unit);
        toUnitLayout = (LinearLayout) findViewById(R.id.rl_to_unit);

        cancelButton = (ImageButton) findViewById(R.id.txt_cancel);
        digit0Button = (ImageButton) findViewById(R.id.txt_0);
        digit1Button = (ImageButton) findViewById(R.id.txt_1);
        digit2Button = (ImageButton) findViewById(R.id.txt_2);
        digit3Button = (ImageButton) findViewById(R.id.txt_3);
        digit4Button = (ImageButton) findViewById(R.id.txt_4);
        digit5Button = (ImageButton) findViewById(R.id.txt_5);
        digit6Button = (ImageButton) findViewById(R.id.txt_6);
        digit7Button = (ImageButton) findViewById(R.id.txt_7);
        digit8Button = (ImageButton) findViewById(R.id.txt_8);
        digit9Button = (ImageButton) findViewById(R.id.txt_9);
        changeSignButton = (ImageButton) findViewById(R.id.txt_ve_change);
        dotButton = (ImageButton) findViewById(R.id.txt_dot);
        // The name views are filled before the watcher is attached, and updateResult later reads
        // the names from these views rather than from the fields.
        fromUnitNameView.setText(fromCurrency);
        toUnitNameView.setText(toCurrency);
        fromCharaView.setText(fromUnitPointer);
        toCharaView.setText(toUnitPointer);
        // Runs before the watcher is attached and before the fromCalc setText below, so every
        // updateResult call finds the keys ready.
        CurrencyKeys.init(preferences);
        Log.println(Log.ASSERT, "currencyImageFrom" + "1", String.valueOf(fromImage));
        Log.println(Log.ASSERT, "currencyImageTo" + "1", String.valueOf(toImage));
        Picasso.with(this).load(fromImage.intValue()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(fromFlagView);
        Picasso.with(this).load(toImage.intValue()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(toFlagView);

        // The saved values start from the texts as laid out, before any keypad edit.
        savedFromValue = fromValueView.getText().toString();
        savedFromChara = fromCharaView.getText().toString();
        savedToChara = toCharaView.getText().toString();
        // Not "0", so the first digit press appends to whatever the view shows instead of
        // replacing it.
        currentInput = "1";
        // From here on, every text change on the "from" view, including those made by setText in
        // onClick and below, triggers a conversion.
        fromValueView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                updateResult("top");

                Log.println(Log.ASSERT, "Hello", "Hello");

            }
        });
        // Number style and decimal places come from stored preferences. With places "3", "general
        // decimal" gives "%.3f", so 3 shows "3.000", and "thousand separator" gives "%,.3f", so
        // 1234.5 shows "1,234.500". "scientific" ignores the places and gives "%.2E", so 1234.5
        // shows "1.23E+03"; any other style keeps "%.2f".
        numberStyle = PreferenceReader.read(getApplicationContext(), UnitTables.decimalCategory);
        String value = PreferenceReader.read(getApplicationContext(), UnitTables.decimalPlacesKey);
        decimalSuffix=value + "f";
        if (numberStyle.equalsIgnoreCase("general decimal")) {
            numberFormat = "%." + decimalSuffix;
        } else if (numberStyle.equalsIgnoreCase("thousand separator")) {
            numberFormat = "%,." + decimalSuffix;
        } else if (numberStyle.equalsIgnoreCase("scientific")) {
            numberFormat = "%.2E";
        }

        backIcon.setOnClickListener(new BackClickListener());
        // The handler is kept in a field so onDestroy can cancel its pending callbacks.
        final Handler handler = new Handler();
        refreshHandler = handler;
        autoRefresh = adHelper.isEnabled();
        if (autoRefresh) {
            // When ads are enabled, a callback is first posted after 30000 ms and then reposts
            // itself every 30000 ms. Its body only reposts, so one callback stays queued until
            // onDestroy removes it.
            handler.postDelayed(new Runnable() {
                public void run() {

                    handler.postDelayed(this, refreshPeriod);
                }
            }, initialRefreshDelay);
        }


        fromUnitLayout.setOnClickListener(new SearchFromClickListener());
        toUnitLayout.setOnClickListener(new SearchToClickListener());
        calcButton.setOnClickListener(new CalculatorClickListener());
        filterIcon.setOnClickListener(new SettingClickListener());
        // All keypad buttons share this activity's onClick, which switches on the view id.
        digit1Button.setOnClickListener(this);
        digit2Button.setOnClickListener(this);
        digit3Button.setOnClickListener(this);
        digit4Button.setOnClickListener(this);
        digit5Button.setOnClickListener(this);
        digit6Button.setOnClickListener(this);
        digit7Button.setOnClickListener(this);
        digit8Button.setOnClickListener(this);
        digit9Button.setOnClickListener(this);
        digit0Button.setOnClickListener(this);

        changeSignButton.setOnClickListener(this);
        dotButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        eraseButton.setOnClickListener(this);
        // Coming back from the calculator, its result becomes the "from" text, and that setText
        // runs a conversion with the numberFormat set above. dotEntered and positiveSign are
        // derived from the text so the dot and sign keys match it: "-2.5" gives true and false.
        if (fromWhere.equalsIgnoreCase("fromCalc")) {
            calcResult = getIntent().getStringExtra("result");
            Log.e("rr", "rr" + calcResult);
            fromValueView.setText(calcResult);
            currentInput = fromValueView.getText().toString();
            dotEntered = currentInput.contains(".");
            positiveSign = !currentInput.startsWith("-");

            updateSavedValues();
        }
    }
    @Override
    protected void onDestroy() {
        // Removing all callbacks and messages with a null token stops the repeating callback, so
        // nothing more is posted for this destroyed activity.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Opens SearchCurrency for the "from" side after clickDelay, posting through a new Handler on
     * the main looper.
     */
    class SearchFromClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final Handler handler = new Handler();
            handler.postDelayed(new SearchFromRunnable(), clickDelay);
        }

        /**
         * Passes the whole current selection so the opened screen has both sides; the "unitType"
         * value "typeFrom" is the only extra that differs from SearchToRunnable.
         */
        class SearchFromRunnable implements Runnable {
            public void run() {
                Intent switchToSearch = new Intent(getApplicationContext(), SearchCurrency.class);
                switchToSearch.putExtra("type", unitType);
                switchToSearch.putExtra("currencyFrom", fromCurrency);
                switchToSearch.putExtra("currencyTo", toCurrency);
                switchToSearch.putExtra("currencyunitFrom", fromUnitPointer);
                switchToSearch.putExtra("currencyunitTo", toUnitPointer);
                switchToSearch.putExtra("currencyImageFrom", fromImage);
                switchToSearch.putExtra("currencyImageTo", toImage);
                switchToSearch.putExtra("unitType", "typeFrom");

                startActivity(switchToSearch);
            }
        }
    }

    /**
     * Works like the "from" listener but marks the "to" side with the "unitType" value "typeTo".
     */
    class SearchToClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final Handler handler = new Handler();
            handler.postDelayed(new SearchToRunnable(), clickDelay);
        }

        class SearchToRunnable implements Runnable {
            public void run() {
                Intent switchToSearch = new Intent(getApplicationContext(), SearchCurrency.class);
                switchToSearch.putExtra("type", unitType);
                switchToSearch.putExtra("currencyFrom", fromCurrency);
                switchToSearch.putExtra("currencyTo", toCurrency);
                switchToSearch.putExtra("currencyunitFrom", fromUnitPointer);
                switchToSearch.putExtra("currencyunitTo", toUnitPointer);
                switchToSearch.putExtra("currencyImageFrom", fromImage);
                switchToSearch.putExtra("currencyImageTo", toImage);
                switchToSearch.putExtra("unitType", "typeTo");

                startActivity(switchToSearch);
            }
        }

    }

    /**
     * Opens the calculator with the current "from" text as "result". The currency names and unit
     * labels go under "unitFrom", "unitTo", "unitFromPointer" and "unitToPointer", not under the
     * "currency" keys that onCreate reads.
     */
    class CalculatorClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent switchToCalculator = new Intent(getApplicationContext(), CalculatorActivity.class);
            switchToCalculator.putExtra("type", unitType);
            switchToCalculator.putExtra("unitFrom", fromCurrency);
            switchToCalculator.putExtra("unitTo", toCurrency);
            switchToCalculator.putExtra("unitFromPointer", fromUnitPointer);
            switchToCalculator.putExtra("unitToPointer", toUnitPointer);
            switchToCalculator.putExtra("currencyImageFrom", fromImage);
            switchToCalculator.putExtra("currencyImageTo", toImage);
            switchToCalculator.putExtra("result", fromValueView.getText().toString());

            startActivity(switchToCalculator);
        }
    }

    /**
     * Opens settings with the same selection extras that onCreate reads, plus "fromWhere" set to
     * "fromCurrency" and the current "from" text as "result".
     */
    class SettingClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent switchToSettings = new Intent(getApplicationContext(), SettingActivity.class);
            switchToSettings.putExtra("fromWhere", "fromCurrency");
            switchToSettings.putExtra("type", unitType);
            switchToSettings.putExtra("currencyFrom", fromCurrency);
            switchToSettings.putExtra("currencyTo", toCurrency);
            switchToSettings.putExtra("currencyunitFrom", fromUnitPointer);
            switchToSettings.putExtra("currencyunitTo", toUnitPointer);
            switchToSettings.putExtra("currencyImageFrom", fromImage);
            switchToSettings.putExtra("currencyImageTo", toImage);
            switchToSettings.putExtra("result", fromValueView.getText().toString());
            startActivity(switchToSettings);
        }
    }
    /**
     * Handles the toolbar back icon by delegating to onBackPressed.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
                    onBackPressed();
        }
    }
}
