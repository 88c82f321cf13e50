/*
 * Runs one unit-conversion screen. A keypad edits an input string, each edit is saved under
 * pref_input in the MyPref preferences, and the value is then converted with the converter picked
 * by the type extra and formatted from the number-format and decimal-place settings. The order of
 * steps is fixed: onClick commits the new input first, and only then calls convertValue, because
 * convertValue ends by copying pref_input back into the input view. The unit list, unit search,
 * settings and calculator screens each receive the type, unit names and symbols as intent extras,
 * and search opens after a short delay. Leaving through back resets pref_input to "0".
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import unnamed.BaseActivity;

/**
 * Acts as the click listener for every keypad key and for the erase, swap and option buttons, with
 * one handler keyed on view id. The unit rows, the calculator button, the toolbar filter icon and
 * the back icon use separate inner listener classes.
 */
public class UnitConversionActivity extends BaseActivity implements View.OnClickListener {
    private static int firstTimeout = 30000;
    private static int secondTimeout = 30000;
    // delay before the unit search screen is opened
    private static int searchDelay = 1000;
    LinearLayout toUnitLayout;
    /**
     * Holds the decimal-place count followed by the conversion letter, such as "2f". onCreate
     * rebuilds it from the decimal-places setting and splices it into numberFormat.
     */
    String precision = "2f";
    Toolbar toolbar;
    ImageButton digit9Button;
    ImageButton digit8Button;
    ImageButton digit7Button;
    ImageButton digit6Button;
    ImageButton digit5Button;
    ImageButton digit4Button;
    ImageButton digit3Button;
    ImageButton digit2Button;
    ImageButton digit1Button;
    ImageButton digit0Button;
    ImageButton cancelButton;
    ImageButton dotButton;
    ImageButton signButton;
    /**
     * Format string applied to every converted value. It stays "%.2f" unless the number-format
     * setting matches one of the three names checked in onCreate, compared ignoring case.
     */
    String numberFormat = "%.2f";
    TextView fromUnitSymbol;
    TextView fromUnitName;
    TextView fromValue;
    TextView toUnitSymbol;
    TextView toUnitName;
    TextView titleView;
    TextView toValue;
    String conversionType;
    String fromUnit;
    /**
     * A single editor is reused, so a value staged without a commit, such as name2 in
     * convertValue, is written by the next commit on this editor, for example on the next key
     * press.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Unit symbol for the source side, shown in brackets beside the unit name. For Temperature the
     * brackets show the first letter of the name instead.
     */
    String fromUnitPointer;
    String toUnit;
    String toUnitPointer;
    private AdHelper connectionChecker;
    private ProgressDialog progressDialog;
    private SharedPreferences prefs;
    String source;
    ImageView filterIcon;
    ImageView homeIcon;
    ImageView backIcon;
    ImageButton calcButton;
    ImageButton eraseButton;
    LinearLayout fromUnitLayout;
    String formatPref;
    ImageButton optionButton;
    ImageView swapIcon;
    /**
     * The input as text, kept equal to what fromValue shows after each key handler. "0" is the
     * empty state, and the next digit replaces it rather than extending it.
     */
    String currentInput;
    /**
     * Blocks a second decimal point. The dot key sets it; cancel, erasing the point, and onResume
     * clear it.
     */
    Boolean decimalPressed = false;
    Boolean flagS = false;
    /**
     * Tracks whether a leading minus is shown, so the sign key knows whether to add one or strip
     * the first character.
     */
    Boolean isPositive = true;
    private Boolean hasConnection = false;
    private Boolean isLoaded = false;
    /**
     * Value handed in by another screen. onCreate prefers the "result" extra and falls back to
     * "input"; an empty or absent value leaves the keypad state alone.
     */
    String initialInput = "";

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Each editing case updates fromValue and
        // currentInput together, commits the new text to pref_input, then converts.
        switch (v.getId()) {
            // Digit keys follow one pattern. When the input is exactly "0" the digit replaces it,
            // so "0" then 7 gives "7", not "07"; otherwise the digit is appended, so "7" then 0
            // gives "70".
            case R.id.txt_0:
                if (currentInput.equalsIgnoreCase("0"))
                    fromValue.setText("0");
                else
                    fromValue.append("0");

                // Reads the text back from the view rather than building it by hand, so
                // currentInput matches exactly what is shown.
                currentInput = fromValue.getText().toString();
                // The commit must come before convertValue. convertValue finishes by writing
                // pref_input back into fromValue, so converting first would put the previous input
                // back on screen.
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                // Guards the string parsing inside the converters. After a digit key the input
                // holds at least that digit, so the check passes here.
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_1:

                // Uses equals where the zero key uses equalsIgnoreCase; for a digit string the two
                // give the same answer.
                if (currentInput.equals("0")) {
                    fromValue.setText("1");
                } else
                    fromValue.append("1");


                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_2:
                if (currentInput.equals("0")) {
                    fromValue.setText("2");
                } else {
                    fromValue.append("2");
                }

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_3:

                if (currentInput.equals("0")) {
                    fromValue.setText("3");
                } else
                    fromValue.append("3");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_4:

                if (currentInput.equals("0")) {
                    fromValue.setText("4");
                } else
                    fromValue.append("4");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();

                break;
            case R.id.txt_5:
                if (currentInput.equals("0")) {
                    fromValue.setText("5");
                } else
                    fromValue.append("5");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_6:

                if (currentInput.equals("0")) {
                    fromValue.setText("6");
                } else
                    fromValue.append("6");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_7:

                if (currentInput.equals("0")) {
                    fromValue.setText("7");
                } else
                    fromValue.append("7");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_8:

                if (currentInput.equals("0")) {
                    fromValue.setText("8");
                } else
                    fromValue.append("8");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.txt_9:
                if (currentInput.equals("0")) {
                    fromValue.setText("9");
                } else
                    fromValue.append("9");

                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            // Sign key. While the input is "0" the text is left alone, since "-0" adds nothing,
            // but the state is still saved and converted.
            case R.id.txt_ve_change:

                if (!currentInput.equalsIgnoreCase("0")) {

                    // Adds a minus in front, so "12" becomes "-12", and records the value as
                    // negative.
                    if (isPositive) {
                        fromValue.setText("-" + fromValue.getText().toString());
                        currentInput = fromValue.getText().toString();
                        isPositive = false;
                    } else {
                        // Removes the first character. This relies on isPositive being false only
                        // while the text starts with the minus this key added, so "-12" goes back
                        // to "12".
                        String t = fromValue.getText().toString().substring(1);
                        Log.e("ttt", "ttt" + t);
                        fromValue.setText(t);
                        currentInput = t;
                        isPositive = true;
                    }


                }
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            // Dot key. It adds a point once per number, and from "0" it writes "0." so a leading
            // zero stays. It neither saves to pref_input nor converts, so the stored input and the
            // result only catch up on the next digit, which is appended after the point.
            case R.id.txt_dot:
                if (!decimalPressed) {
                    if (currentInput.equalsIgnoreCase("0"))
                        fromValue.setText("0.");
                    else
                        fromValue.append(".");

                    // currentInput must follow the view here, so a later digit sees "0." and
                    // appends instead of replacing it with a bare digit.
                    currentInput = fromValue.getText().toString();
                    decimalPressed = true;
                }
                break;
            // Cancel returns the keypad to its start: text "0", no decimal point, positive sign.
            // The zero is saved and converted, so the result view shows the converted zero.
            case R.id.txt_cancel:
                fromValue.setText("0");
                currentInput = "0";
                if (decimalPressed)
                    decimalPressed = false;
                isPositive = true;
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            // Erase drops the last character unless the input is already "0".
            case R.id.rl_erase:
                if (!currentInput.equalsIgnoreCase("0")) {
                    // Removing a trailing point clears decimalPressed so the dot key works again;
                    // for example "3." becomes "3".
                    if (currentInput.charAt(currentInput.length() - 1) == '.') {
                        currentInput = currentInput.substring(0, currentInput.length() - 1);
                        fromValue.setText(currentInput);
                        decimalPressed = false;

                    } else {
                        // Removing the only digit left, such as "8", leaves an empty string, which
                        // is replaced with "0". When the point is not the last character, as in
                        // "1.5" becoming "1.", decimalPressed stays set because a point remains.
                        currentInput = currentInput.substring(0, currentInput.length() - 1);
                        if (currentInput.length() <= 0)
                            currentInput = "0";

                        fromValue.setText(currentInput);
                    }
                }


                // Erasing "-5" leaves a lone minus. It is turned back into "0" and the sign flag
                // reset, since "-" on its own is not a number. This check runs after either branch
                // above.
                if (currentInput.charAt(currentInput.length() - 1) == '-') {
                    currentInput = "0";
                    fromValue.setText(currentInput);
                    isPositive = true;
                }


                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.rl_swap:
                // The names are read back from the views; the stored symbols are swapped and
                // shown in brackets, so the search, settings and calculator screens receive them
                // without brackets, such as "m".
                fromUnit = toUnitName.getText().toString();
                toUnit = fromUnitName.getText().toString();
                String pointer = fromUnitPointer;
                fromUnitPointer = toUnitPointer;
                toUnitPointer = pointer;
                fromUnitName.setText(fromUnit);
                toUnitName.setText(toUnit);
                fromUnitSymbol.setText("[" + fromUnitPointer + "]");
                toUnitSymbol.setText("[" + toUnitPointer + "]");
                // Temperature shows the first letter of each unit name with a degree sign instead
                // of the stored symbol, matching onCreate; a name starting with K would show
                // "[K°]".
                if (conversionType.equalsIgnoreCase("Temperature")) {
                    char shortHand = fromUnit.charAt(0);
                    char shortHand1 = toUnit.charAt(0);
                    fromUnitSymbol.setText("[" + String.valueOf(shortHand) + "°]");
                    toUnitSymbol.setText("[" + String.valueOf(shortHand1) + "°]");
                }
                // The number already on screen is reused, so the same value is converted in the
                // new direction.
                currentInput = fromValue.getText().toString();
                prefsEditor.putString("pref_input", currentInput);
                prefsEditor.commit();
                if (!currentInput.equalsIgnoreCase(""))
                    convertValue();
                break;
            case R.id.rl_option:
                openUnitList();
                break;
            // Any other view routed here only recomputes the result from the current input. Every
            // view registered with this listener in onCreate has its own case above.
            default:
                convertValue();
                break;
        }

    }

    /**
     * Reads the type, unit names, symbols and any incoming value from the intent, then binds views
     * and derives numberFormat from the settings. It wires the listeners, prepares the MyPref
     * preferences and editor, and finally shows and converts an incoming value. The editor must
     * exist before that last block, which commits through it.
     */
    @Override
    protected void onCreate(Bundle pantry) {
        super.onCreate(pantry);
        setContentView(R.layout.activity_unit_conversion);
        // The type selects the converter and unit table in each type switch of this class. It is
        // compared ignoring case and also becomes the toolbar title.
        conversionType = getIntent().getStringExtra("type");
        source = getIntent().getStringExtra("fromWhere");
        fromUnit = getIntent().getStringExtra("unitFrom");
        initialInput = getIntent().hasExtra("result") ? getIntent().getStringExtra("result") : getIntent().getStringExtra("input");
        toUnit = getIntent().getStringExtra("unitTo");
        fromUnitPointer = getIntent().getStringExtra("unitFromPointer");
        toUnitPointer = getIntent().getStringExtra("unitToPointer");
        toolbar = (Toolbar) findViewById(R.id.toolbar_unit_conversion);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        backIcon = (ImageView) toolbar.findViewById(R.id.img_back);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(conversionType);
        // On this screen the toolbar shows a back icon in place of the home icon.
        homeIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        fromUnitName = (TextView) findViewById(R.id.txt_from_unit_name);
        fromValue = (TextView) findViewById(R.id.txt_from_value);
        toValue = (TextView) findViewById(R.id.txt_to_value);
        toUnitName = (TextView) findViewById(R.id.txt_to_unit_name);
        fromUnitSymbol = (TextView) findViewById(R.id.txt_from_unit_Chara);
        toUnitSymbol = (TextView) findViewById(R.id.txt_to_unit_Chara);
        optionButton = (ImageButton) findViewById(R.id.rl_option);
        swapIcon = (ImageView) findViewById(R.id.rl_swap);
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
        signButton = (ImageButton) findViewById(R.id.txt_ve_change);
        dotButton = (ImageButton) findViewById(R.id.txt_dot);
        // Unit names from the intent are shown as given; the swap case later reads them back from
        // these views.
        fromUnitName.setText(fromUnit);
        toUnitName.setText(toUnit);
        // Starting input before the checks below. For Temperature and Weight, checkInput replaces
        // it with the text of fromValue, and onResume, which the framework calls after onCreate,
        // sets it to "0".
        currentInput = "2";
        Log.println(Log.ASSERT, "s-----", currentInput);
        // Both settings are read through PreferenceReader with keys taken from UnitTables.
        formatPref = PreferenceReader.read(getApplicationContext(), UnitTables.numberFormatKey);
        // A decimal-places setting of "3" gives "3f", which the branches below turn into "%.3f" or
        // "%,.3f".
        precision = PreferenceReader.read(getApplicationContext(), UnitTables.decimalPlacesKey) + "f";
        // The setting name picks the format. 1234.5678 with three places prints as "1234.568" for
        // general decimal, "1,234.568" for thousand separator, or "1.23E+03" for scientific, which
        // ignores the decimal-places setting. Digits and separators follow the default locale used
        // by String.format.
        if (formatPref.equalsIgnoreCase("general decimal")) {
            numberFormat = "%." + precision;
        } else if (formatPref.equalsIgnoreCase("thousand separator")) {
            numberFormat = "%,." + precision;
        } else if (formatPref.equalsIgnoreCase("scientific")) {
            numberFormat = "%.2E";
        }

        // charAt(0) below needs non-empty unitFrom and unitTo extras whenever the type is
        // Temperature.
        if (conversionType.equalsIgnoreCase("Temperature")) {

            //getting first letter of the unit name as shorthand, e.g. °C
            char shortHand = fromUnit.charAt(0);
            char shortHand1 = toUnit.charAt(0);

            //Code to show fromUnit in Temperature //
            fromUnitSymbol.setText("[" + String.valueOf(shortHand) + "°]");

            //Code to show toUnit in Temperature //
            toUnitSymbol.setText("[" + String.valueOf(shortHand1) + "°]");

        } else {

            //Code to show fromUnit //
            fromUnitSymbol.setText("[" + fromUnitPointer + "]");

            //Code to show toUnit//
            toUnitSymbol.setText("[" + toUnitPointer + "]");

        }
        backIcon.setOnClickListener(new BackClickListener());
        // Connectivity is checked once here; hasConnection is not refreshed if it changes while
        // the screen is open.
        connectionChecker = new AdHelper(
                this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler handlerAdLoad = new Handler();
        if (connectionChecker.isConnected()) {
            hasConnection = true;
        } else {
            hasConnection = false;
        }

        // Tapping either unit row opens the search screen after searchDelay; the calculator button
        // and the toolbar filter icon open their screens at once.
        fromUnitLayout.setOnClickListener(new SearchFromClickListener());
        toUnitLayout.setOnClickListener(new SearchToClickListener());
        calcButton.setOnClickListener(new CalculatorClickListener());
        filterIcon.setOnClickListener(new SettingsClickListener());


        // Every keypad key, plus erase, swap and option, shares the activity's own onClick.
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
        signButton.setOnClickListener(this);
        dotButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        swapIcon.setOnClickListener(this);
        optionButton.setOnClickListener(this);

        // Opens the MyPref file and a fresh editor. This editor field is the one every key handler
        // commits through.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // pref_input reads as "1" when missing. Only an empty stored string is rewritten, to "9";
        // any other stored value is left as it is.
        String value2 = prefs.getString("pref_input", "1");
        if (value2.equals("")) {
            prefsEditor.putString("pref_input", "9");
        } else {
            value2 = prefs.getString("name2", "0");
        }


        prefsEditor.commit();

        // A second handle on the same file and a new editor, for the "abc" key. The same rule
        // applies: missing reads as "1", an empty value is rewritten to "9", and anything else
        // stays.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        String value = prefs.getString("abc", "1");
        if (value.equals("")) {
            prefsEditor.putString("abc", "9");
        } else {
            value = prefs.getString("name1", "0");


        }


        prefsEditor.commit();

        // Runs before the incoming value is applied, so an incoming value overrides whatever
        // checkInput converted.
        checkInput();
        // A value the calculator sends back as "result", or the unit list as "input", becomes the
        // input and is converted.
        if (initialInput != null && !initialInput.equals("")) {
            currentInput = initialInput;
            // Uses the same commit-then-convert order as the key handlers, so the shown text stays
            // equal to the incoming value after convertValue copies pref_input back.
            prefsEditor.putString("pref_input", currentInput);
            prefsEditor.commit();
            fromValue.setText(currentInput);
            convertValue();
        }

    }

    /**
     * For Temperature and Weight, copies the current text of fromValue into currentInput and
     * converts it unless it is empty. Every other type, listed or not, returns without converting
     * and leaves currentInput unchanged.
     */
    private void checkInput() {
        if (conversionType.equalsIgnoreCase("Temperature")) {
            currentInput = fromValue.getText().toString();
            if (currentInput.equalsIgnoreCase("")) {
                return;
            }
        } else if (conversionType.equalsIgnoreCase("Weight")) {
            currentInput = fromValue.getText().toString();
            if (currentInput.equalsIgnoreCase("")) {
                return;
            }
        } else if (conversionType.equalsIgnoreCase("Length")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Speed")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Currency")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Volume")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Time")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Area")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Fuel")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Pressure")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Energy")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Storage")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Luminance")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Current")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Force")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Sound")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Frequency")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Image")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Cooking")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Radiation")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Resistance")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Power")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Flow")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Concentration")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Angle")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Magnet")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Viscosity")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Torque")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Density")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Fuel Efficiency")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Conductance")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Inductance")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Capacitance")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Heat Density")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Surface Tension")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Permeability")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Resolution")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Inertia")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Charge")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Illumination")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Heat Capacity")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Prefix")) {
            return;
        } else if (conversionType.equalsIgnoreCase("solution")) {
            return;
        } else if (conversionType.equalsIgnoreCase("conductivity")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Current Density")) {
            return;
        } else {
            return;
        }
        convertValue();
    }

    /**
     * Converts currentInput from fromUnit to toUnit with the converter for conversionType, formats
     * the result with numberFormat and shows it in toValue. Most converters take the input string.
     * Temperature, Sound, Angle, Heat Density, Resolution, Permeability, solution, conductivity
     * and Current Density parse it to a double here first, and those parses accept only text that
     * Java reads as a number.
     */
    private void convertValue() {
        if (conversionType.equalsIgnoreCase("Temperature")) {
            // The Temperature branch logs both unit names and the input at assert level before
            // converting.
            Log.println(Log.ASSERT, "unitfrom", fromUnit);
            Log.println(Log.ASSERT, "unitTo", toUnit);
            Log.println(Log.ASSERT, "this.str", currentInput);


            Double d = TemperatureConverter.convertTemperature(fromUnit, toUnit, Double.parseDouble(currentInput));
            // With the default "%.2f", a converter result of 32.0 is shown as "32.00".
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Weight")) {
            // Weight and the other string-taking branches pass the raw input text; how it is
            // parsed is left to each converter.
            Double d = MassUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Length")) {
            Double d = UnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Speed")) {
            Double d = VelocityConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Currency")) {
            return;
        } else if (conversionType.equalsIgnoreCase("Volume")) {
            Double d = VolumeConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Time")) {
            Double d = TimeConverter.convertTime(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Area")) {
            Double d = AreaUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Fuel")) {
            Double d = FuelEconomyConverter.convertFuelEconomy(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Pressure")) {
            Double d = PressureConverter.convertPressure(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Energy")) {
            Double d = EnergyConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Storage")) {
            Double d = StorageUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));

        } else if (conversionType.equalsIgnoreCase("Luminance")) {
            Double d = LuminanceConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Current")) {
            Double d = CurrentUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Force")) {
            Double d = ForceUnitConverter.convertForce(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Sound")) {
            Double d = LogarithmicUnitConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
            // the input field is not restored from preferences for this type
            return;
        } else if (conversionType.equalsIgnoreCase("Frequency")) {
            Double d = SpectralUnitConverter.convertFrequencyWavelength(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Image")) {
            Double d = LengthConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Cooking")) {
            Double d = CookingMeasureConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Radiation")) {
            Double d = RadiationDoseRateConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Resistance")) {
            Double d = ResistanceConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Power")) {
            Double d = PowerUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Flow")) {
            Double d = FlowRateConverter.convertFlowRate(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Concentration")) {
            Double d = MolarConcentrationConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Angle")) {
            Double d = NumberBase.convertAngle(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Magnet")) {
            Double d = MagneticFluxConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Viscosity")) {
            Double d = ViscosityConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Torque")) {
            Double d = TorqueConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Density")) {
            Double d = DensityUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Fuel Efficiency")) {
            Double d = EnergyDensityConverter.convertEnergy(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Conductance")) {
            Double d = ConductanceConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Inductance")) {
            Double d = InductanceConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Capacitance")) {
            Double d = CapacitanceUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Heat Density")) {
            Double d = RadiantExposureConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Surface Tension")) {
            Double d = SurfaceTensionConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Resolution")) {
            Double d = ResolutionConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Permeability")) {
            Double d = PermeabilityConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Inertia")) {
            Double d = MomentOfInertiaConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Charge")) {
            Double d = ChargeUnitConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Illumination")) {
            Double d = IlluminanceConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Heat Capacity")) {
            Double d = SpecificHeatConverter.convert(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Prefix")) {
            Double d = SiPrefixConverter.convertBetweenPrefixes(fromUnit, toUnit, currentInput);
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("solution")) {
            Double d = ConcentrationConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("conductivity")) {
            Double d = ConductivityConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else if (conversionType.equalsIgnoreCase("Current Density")) {
            Double d = MagneticFieldConverter.convert(fromUnit, toUnit, Double.valueOf(currentInput));
            toValue.setText(String.valueOf(String.format(numberFormat, d)));
        } else {
            // An unknown type changes neither view and skips the pref_input refresh below.
            return;
        }


        // Each converting branch except Sound ends here. The field is reset to the committed
        // pref_input, which reads as "0" if missing, so callers must commit the new input first.
        // The value is also staged under name2 on the shared editor and is written by that
        // editor's next commit.
        String nn = prefs.getString("pref_input", "0");
        fromValue.setText(nn);
        prefsEditor.putString("name2", nn);


    }

    /**
     * Resets the keypad state each time the screen comes to the front, including right after
     * onCreate and on return from search, settings or calculator. The text in fromValue is not
     * touched, so if it shows "45" the next digit key replaces it, because currentInput is now
     * "0".
     */
    @Override
    protected void onResume() {

        super.onResume();

        currentInput = "0";
        decimalPressed = false;
        isPositive = true;

    }

    /**
     * Starts the unit list screen with the type and, for each listed type, the first unit of that
     * type's table as unitFrom and the first symbol as unitFromPointer. A type not listed is sent
     * with the type extra only.
     */
    void openUnitList() {
        Intent i = new Intent(this, AllUnitConversionActivity.class);
        i.putExtra("type", conversionType);

        // Temperature and solution send the first unit name as both the name and the pointer; the
        // other types take the pointer from their matching symbols table.
        if (conversionType.equalsIgnoreCase("Temperature")) {
            i.putExtra("unitFrom", UnitTables.temperatureUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.temperatureUnits[0]);
        } else if (conversionType.equalsIgnoreCase("Weight")) {
            i.putExtra("unitFrom", UnitTables.weightUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.weightSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Length")) {
            i.putExtra("unitFrom", UnitTables.lengthUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.lengthSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Speed")) {
            i.putExtra("unitFrom", UnitTables.speedUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.speedSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Volume")) {
            i.putExtra("unitFrom", UnitTables.volumeUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.volumeSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Time")) {
            i.putExtra("unitFrom", UnitTables.timeUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.timeSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Area")) {
            i.putExtra("unitFrom", UnitTables.areaUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.areaSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Fuel")) {
            i.putExtra("unitFrom", UnitTables.fuelUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.fuelSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Pressure")) {
            i.putExtra("unitFrom", UnitTables.pressureUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.pressureSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Energy")) {
            i.putExtra("unitFrom", UnitTables.energyUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.energySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Storage")) {
            i.putExtra("unitFrom", UnitTables.storageUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.storageSymbols[0]);

        } else if (conversionType.equalsIgnoreCase("Luminance")) {
            i.putExtra("unitFrom", UnitTables.luminanceUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.luminanceSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Current")) {
            i.putExtra("unitFrom", UnitTables.currentUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.currentSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Force")) {
            i.putExtra("unitFrom", UnitTables.forceUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.forceSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Sound")) {
            i.putExtra("unitFrom", UnitTables.soundUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.soundSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Frequency")) {
            i.putExtra("unitFrom", UnitTables.frequencyUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.frequencySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Image")) {
            i.putExtra("unitFrom", UnitTables.imageUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.imageSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Cooking")) {
            i.putExtra("unitFrom", UnitTables.cookingUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.cookingSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Radiation")) {
            i.putExtra("unitFrom", UnitTables.radiationUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.radiationSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Resistance")) {
            i.putExtra("unitFrom", UnitTables.resistanceUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.resistanceSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Power")) {
            i.putExtra("unitFrom", UnitTables.powerUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.powerSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Flow")) {
            i.putExtra("unitFrom", UnitTables.flowUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.flowSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Concentration")) {
            i.putExtra("unitFrom", UnitTables.concentrationUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.concentrationSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Angle")) {
            i.putExtra("unitFrom", UnitTables.angleUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.angleSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Magnet")) {
            i.putExtra("unitFrom", UnitTables.magnetUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.magnetSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Viscosity")) {
            i.putExtra("unitFrom", UnitTables.viscosityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.viscositySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Torque")) {
            i.putExtra("unitFrom", UnitTables.torqueUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.torqueSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Density")) {
            i.putExtra("unitFrom", UnitTables.densityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.densitySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Fuel Efficiency")) {
            i.putExtra("unitFrom", UnitTables.fuelEfficiencyUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.fuelEfficiencySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Conductance")) {
            i.putExtra("unitFrom", UnitTables.conductanceUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.conductanceSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Inductance")) {
            i.putExtra("unitFrom", UnitTables.inductanceUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.inductanceSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Capacitance")) {
            i.putExtra("unitFrom", UnitTables.capacitanceUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.capacitanceSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Heat Density")) {
            i.putExtra("unitFrom", UnitTables.heatDensityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.heatDensitySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Surface Tension")) {
            i.putExtra("unitFrom", UnitTables.surfaceTensionUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.surfaceTensionSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Resolution")) {
            i.putExtra("unitFrom", UnitTables.resolutionUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.resolutionSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Permeability")) {
            i.putExtra("unitFrom", UnitTables.permeabilityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.permeabilitySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Resolution")) {
            i.putExtra("unitFrom", UnitTables.resolutionUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.resolutionSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Inertia")) {
            i.putExtra("unitFrom", UnitTables.inertiaUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.inertiaSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Charge")) {
            i.putExtra("unitFrom", UnitTables.chargeUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.chargeSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Illumination")) {
            i.putExtra("unitFrom", UnitTables.illuminationUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.illuminationSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Heat Capacity")) {
            i.putExtra("unitFrom", UnitTables.heatCapacityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.heatCapacitySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Prefix")) {
            i.putExtra("unitFrom", UnitTables.prefixUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.prefixSymbols[0]);
        } else if (conversionType.equalsIgnoreCase("solution")) {
            i.putExtra("unitFrom", UnitTables.solutionUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.solutionUnits[0]);
        } else if (conversionType.equalsIgnoreCase("conductivity")) {
            i.putExtra("unitFrom", UnitTables.conductivityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.conductivitySymbols[0]);
        } else if (conversionType.equalsIgnoreCase("Current Density")) {
            i.putExtra("unitFrom", UnitTables.currentDensityUnits[0]);
            i.putExtra("unitFromPointer", UnitTables.currentDensitySymbols[0]);
        } else {
            startActivity(i);
            return;
        }
        startActivity(i);
    }

    /**
     * Lets the framework finish the screen first, then resets pref_input to "0", so a later
     * conversion does not restore the number typed here into the input field.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("pref_input", "0");
        prefsEditor.commit();

    }

    /**
     * Sends the toolbar back icon through onBackPressed, so it gets the same pref_input reset as
     * the system back key.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Opens the search screen for the target unit, marked by unitType "typeTo", with the current
     * input text and both unit names and symbols. The input is read from fromValue when the
     * runnable runs after the delay, not when the row was tapped.
     */
    class SearchToRunnable implements Runnable {
        public SearchToRunnable() {
        }

        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(), SearchUnitActivity.class);
            intent.putExtra("input", fromValue.getText().toString());
            intent.putExtra("type", conversionType);
            intent.putExtra("unitFrom", fromUnit);
            intent.putExtra("unitTo", toUnit);
            intent.putExtra("unitFromPointer", fromUnitPointer);
            intent.putExtra("unitToPointer", toUnitPointer);
            intent.putExtra("unitType", "typeTo");
            startActivity(intent);
        }

    }

    /**
     * Opens the settings screen with the type, both units and symbols, and fromWhere set to
     * "fromUnit"; this screen's onCreate reads a fromWhere extra into source.
     */
    class SettingsClickListener implements View.OnClickListener {
        public SettingsClickListener() {
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplicationContext(), SettingActivity.class);
            intent.putExtra("type", conversionType);
            intent.putExtra("unitFrom", fromUnit);
            intent.putExtra("unitTo", toUnit);
            intent.putExtra("unitFromPointer", fromUnitPointer);
            intent.putExtra("unitToPointer", toUnitPointer);
            intent.putExtra("fromWhere", "fromUnit");
            startActivity(intent);
        }

    }

    /**
     * Matches SearchToRunnable except that unitType is "typeFrom", so the search is for the source
     * unit; the different order of the putExtra calls has no effect.
     */
    class SearchFromRunnable implements Runnable {
        public SearchFromRunnable() {
        }

        @Override
        public void run() {
            Intent intent = new Intent(getApplicationContext(), SearchUnitActivity.class);
            intent.putExtra("type", conversionType);
            intent.putExtra("input", fromValue.getText().toString());
            intent.putExtra("unitFrom", fromUnit);
            intent.putExtra("unitTo", toUnit);
            intent.putExtra("unitFromPointer", fromUnitPointer);
            intent.putExtra("unitToPointer", toUnitPointer);
            intent.putExtra("unitType", "typeFrom");
            startActivity(intent);
        }
    }

    /**
     * Opens the calculator with the type and both units and symbols, but without the current input
     * value.
     */
    class CalculatorClickListener implements View.OnClickListener {
        public CalculatorClickListener() {
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplicationContext(), CalculatorActivity.class);
            intent.putExtra("type", conversionType);
            intent.putExtra("unitFrom", fromUnit);
            intent.putExtra("unitTo", toUnit);
            intent.putExtra("unitFromPointer", fromUnitPointer);
            intent.putExtra("unitToPointer", toUnitPointer);
            startActivity(intent);
        }
    }

    /**
     * Defers the search screen by searchDelay milliseconds instead of starting it in the click.
     * The Handler is created on the UI thread, so the runnable also runs there. Each tap posts its
     * own runnable, so two quick taps start the search screen twice.
     */
    class SearchToClickListener implements View.OnClickListener {
        public SearchToClickListener() {
        }

        @Override
        public void onClick(View view) {
            final Handler dHandler = new Handler();
            Runnable dRunnable = new SearchToRunnable();
            dHandler.postDelayed(dRunnable, searchDelay);
        }
    }

    /**
     * The source-unit counterpart of SearchToClickListener: it posts SearchFromRunnable after the
     * same delay.
     */
    class SearchFromClickListener implements View.OnClickListener {
        public SearchFromClickListener() {
        }

        @Override
        public void onClick(View view) {
            final Handler dHandler = new Handler();
            Runnable dRunnable = new SearchFromRunnable();
            dHandler.postDelayed(dRunnable, searchDelay);
        }
    }
}
