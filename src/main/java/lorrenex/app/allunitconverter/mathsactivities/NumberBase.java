/*
 * Builds a screen with a numeric field, two spinners offering the same four base labels and a
 * calculate button, and holds a string-keyed angle conversion table. Each spinner's listener
 * copies the chosen label into inputBase or outputBase. A calculate click validates the field,
 * parses it as a double and passes it with both stored labels to convertAngle, keeping the
 * returned value in a local variable. convertAngle logs its arguments. It then returns the value
 * times the factor for the matching unit pair, the value itself when both names are equal, or 0.0
 * otherwise.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.InputValidator;
import unnamed.BaseActivity;

public class NumberBase extends BaseActivity {
    Toolbar toolbar;
    TextView titleView;
    ImageView homeIcon,filterIcon,backIcon;
    private Button calculateButton;
    private EditText inputField,outputInput;
    private TextInputLayout inputLayout,outputLayout;
    String inputBase,outputBase;
    Spinner inputSpinner,outputSpinner;
    /**
     * The two arrays hold identical labels in the same order, one backing each spinner. The
     * selected text becomes the unit string handed to convertAngle.
     */
    String[] inputBaseOptions={"Decimal - Base 10", "Binary - Base 2", "Octal - Base 8", "Hexadecimal - Base 16"};
    String[] outputBaseOptions={"Decimal - Base 10", "Binary - Base 2", "Octal - Base 8", "Hexadecimal - Base 16"};

    /**
     * Ten unit names are recognised: degree, radian, gon or grad, minute, second, sign, angular
     * mil, revolution, quadrant and sextant. The chain has one branch per ordered pair of distinct
     * units, 90 in all, grouped by whichever unit of the pair comes earlier in that list. Names
     * must match exactly, case included.
     */
    public static double convertAngle(final String unitfrom, final String unitto, final Double length) {
        // Log.ASSERT is the highest level, so these three lines pass any priority filter on every
        // call.
        Log.println(Log.ASSERT,"unitFrom",unitfrom);
        Log.println(Log.ASSERT,"convertto",unitto);
        Log.println(Log.ASSERT,"inputValue",String.valueOf(length));
        // Every branch is a single multiplication; for example 180 degrees times 0.0174532925
        // gives 3.14159265 radians.
        if (unitfrom.equals("degree") && unitto.equals("radian")) {
            return length * 0.0174532925;
        } else if (unitfrom.equals("radian") && unitto.equals("degree")) {
            return length*57.295779513;
        }
        else if (unitfrom.equals("degree") && unitto.equals("gon or grad")) {
            return length * 1.1111111111;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("degree")) {
            // Exact factors appear where the units divide evenly. The quadrant branches make one
            // quadrant 100 gon and 90 degrees, so one gon is 0.9 degree.
            return length * 0.9;
        }
        else if (unitfrom.equals("degree") && unitto.equals("minute")) {
            return length * 60;
        }
        else if (unitfrom.equals("minute") && unitto.equals("degree")) {
            // Factors for repeating decimals are rounded, so round trips drift slightly: 60
            // minutes times 0.0166666667 gives 1.000000002 degrees, not 1.
            return length*0.0166666667;
        }
        else if (unitfrom.equals("degree") && unitto.equals("second")) {
            return length * 3600;
        }
        else if (unitfrom.equals("second") && unitto.equals("degree")) {
            return length*0.0002777778;
        }
        else if (unitfrom.equals("degree") && unitto.equals("sign")) {
            return length * 0.0333333333;
        }
        else if (unitfrom.equals("sign") && unitto.equals("degree")) {
            return length*30;
        }
        else if (unitfrom.equals("degree") && unitto.equals("angular mil")) {
            return length * 17.777777778;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("degree")) {
            return length*0.05625;
        }
        else if (unitfrom.equals("degree") && unitto.equals("revolution")) {
            return length * 0.0027777778;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("degree")) {
            // According to the revolution branches, one revolution equals 360 degrees, 400 gon,
            // 21600 minutes, 1296000 seconds, 12 signs, 6400 angular mils, 4 quadrants or 6
            // sextants.
            return length*360;
        }
        else if (unitfrom.equals("degree") && unitto.equals("quadrant")) {
            return length * 0.0111111111;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("degree")) {
            return length*90;
        }
        else if (unitfrom.equals("degree") && unitto.equals("sextant")) {
            return length * 0.0166666667;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("degree")) {
            return length*60;
        }
        //Now radian:-
        else if (unitfrom.equals("radian") && unitto.equals("gon or grad")) {
            // Radian factors involve pi and are rounded to about eleven significant digits; 1
            // radian gives 63.661977237 gon, which is 200 divided by pi.
            return length * 63.661977237;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("radian")) {
            return length * 0.0157079633;
        }
        else if (unitfrom.equals("radian") && unitto.equals("minute")) {
            return length * 3437.7467708;
        }
        else if (unitfrom.equals("minute") && unitto.equals("radian")) {
            return length*0.0002908882;
        }
        else if (unitfrom.equals("radian") && unitto.equals("second")) {
            return length * 206264.80625;
        }
        else if (unitfrom.equals("second") && unitto.equals("radian")) {
            // This reverse factor keeps only five significant digits, so 1 radian converted to
            // seconds and back comes out near 0.999992.
            return length*0.0000048481;
        }
        else if (unitfrom.equals("radian") && unitto.equals("sign")) {
            return length * 1.9098593171;
        }
        else if (unitfrom.equals("sign") && unitto.equals("radian")) {
            return length*0.5235987756;
        }
        else if (unitfrom.equals("radian") && unitto.equals("angular mil")) {
            return length * 1018.5916358;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("radian")) {
            return length*0.0009817477;
        }
        else if (unitfrom.equals("radian") && unitto.equals("revolution")) {
            return length * 0.1591549431;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("radian")) {
            return length*6.2831853072;
        }
        else if (unitfrom.equals("radian") && unitto.equals("quadrant")) {
            return length * 0.6366197724;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("radian")) {
            return length*1.5707963268;
        }
        else if (unitfrom.equals("radian") && unitto.equals("sextant")) {
            return length * 0.9549296586;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("radian")) {
            return length*1.0471975512;
        }
        //Now Gon or grad
        else if (unitfrom.equals("gon or grad") && unitto.equals("minute")) {
            // Since one gon is 0.9 degree, it is 54 minutes and 3240 seconds.
            return length * 54;
        }
        else if (unitfrom.equals("minute") && unitto.equals("gon or grad")) {
            return length*0.0185185185;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("second")) {
            return length * 3240;
        }
        else if (unitfrom.equals("second") && unitto.equals("gon or grad")) {
            return length*0.000308642;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("sign")) {
            return length * 0.03;
        }
        else if (unitfrom.equals("sign") && unitto.equals("gon or grad")) {
            return length*33.333333333;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("angular mil")) {
            // With 400 gon and 6400 angular mils per revolution, one gon is 16 mils and one mil is
            // 0.0625 gon.
            return length * 16;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("gon or grad")) {
            return length*0.0625;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("revolution")) {
            return length * 0.0025;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("gon or grad")) {
            return length*400;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("quadrant")) {
            return length * 0.01;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("gon or grad")) {
            return length*100;
        }
        else if (unitfrom.equals("gon or grad") && unitto.equals("sextant")) {
            return length * 0.015;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("gon or grad")) {
            return length*66.666666667;
        }
        //Now minutes:-
        else if (unitfrom.equals("minute") && unitto.equals("second")) {
            return length * 60;
        }
        else if (unitfrom.equals("second") && unitto.equals("minute")) {
            return length*0.0166666667;
        }
        else if (unitfrom.equals("minute") && unitto.equals("sign")) {
            return length * 0.0005555556;
        }
        else if (unitfrom.equals("sign") && unitto.equals("minute")) {
            return length*1800;
        }
        else if (unitfrom.equals("minute") && unitto.equals("angular mil")) {
            return length * 0.2962962963;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("minute")) {
            return length*3.375;
        }
        else if (unitfrom.equals("minute") && unitto.equals("revolution")) {
            return length * 0.0000462963;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("minute")) {
            return length*21600;
        }
        else if (unitfrom.equals("minute") && unitto.equals("quadrant")) {
            return length * 0.0001851852;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("minute")) {
            return length*5400;
        }
        else if (unitfrom.equals("minute") && unitto.equals("sextant")) {
            return length * 0.0002777778;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("minute")) {
            return length*3600;
        }
        //Now sec
        else if (unitfrom.equals("second") && unitto.equals("sign")) {
            return length * 0.0000092593;
        }
        else if (unitfrom.equals("sign") && unitto.equals("second")) {
            return length*108000;
        }
        else if (unitfrom.equals("second") && unitto.equals("angular mil")) {
            return length * 0.0049382716;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("second")) {
            return length*202.5;
        }
        else if (unitfrom.equals("second") && unitto.equals("revolution")) {
            // This factor keeps sixteen decimal places, so 1296000 seconds map back to 1
            // revolution within about 1e-10.
            return length * 0.0000007716049382;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("second")) {
            return length*1296000;
        }
        else if (unitfrom.equals("second") && unitto.equals("quadrant")) {
            return length * 0.0000030864;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("second")) {
            return length*324000;
        }
        else if (unitfrom.equals("second") && unitto.equals("sextant")) {
            return length * 0.0000046296;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("second")) {
            return length*216000;
        }
        //Now Sign
        else if (unitfrom.equals("sign") && unitto.equals("angular mil")) {
            return length * 533.33333333;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("sign")) {
            return length*0.001875;
        }
        else if (unitfrom.equals("sign") && unitto.equals("revolution")) {
            return length * 0.0833333333;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("sign")) {
            return length*12;
        }
        else if (unitfrom.equals("sign") && unitto.equals("quadrant")) {
            return length * 0.3333333333;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("sign")) {
            return length*3;
        }
        else if (unitfrom.equals("sign") && unitto.equals("sextant")) {
            return length * 0.5;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("sign")) {
            return length*2;
        }
        //Now Angular mil
        else if (unitfrom.equals("angular mil") && unitto.equals("revolution")) {
            return length * 0.00015625;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("angular mil")) {
            return length*6400;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("quadrant")) {
            return length * 0.000625;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("angular mil")) {
            return length*1600;
        }
        else if (unitfrom.equals("angular mil") && unitto.equals("sextant")) {
            return length * 0.0009375;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("angular mil")) {
            return length*1066.6666667;
        }
        //Now REv
        else if (unitfrom.equals("revolution") && unitto.equals("quadrant")) {
            return length * 4;
        }
        else if (unitfrom.equals("quadrant") && unitto.equals("revolution")) {
            return length*0.25;
        }
        else if (unitfrom.equals("revolution") && unitto.equals("sextant")) {
            return length * 6;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("revolution")) {
            return length*0.1666666667;
        }
        //Now quadrant
        else if (unitfrom.equals("quadrant") && unitto.equals("sextant")) {
            return length * 1.5;
        }
        else if (unitfrom.equals("sextant") && unitto.equals("quadrant")) {
            return length*0.6666666667;
        }
        else if (unitfrom.equals(unitto)){
            return length;
        }
        else{
            // Any unrecognised name ends here. 0.0 is also the true result for an input of 0, so
            // the return value alone does not tell the two cases apart.
            return 0.0;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_base);
        toolbar = (Toolbar)findViewById(R.id.toolbar_number_base);
        // The back icon is looked up inside the toolbar and is the only toolbar icon given a click
        // listener; home and filter stay hidden.
        backIcon = (ImageView)toolbar.findViewById(R.id.img_back);
        homeIcon = (ImageView)toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView)toolbar.findViewById(R.id.img_filter);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        backIcon.setVisibility(View.VISIBLE);
        filterIcon.setVisibility(View.GONE);
        homeIcon.setVisibility(View.GONE);
        titleView.setText("Number Base");
        inputField=(EditText) findViewById(R.id.et_input_number);
        outputInput=(EditText) findViewById(R.id.et_output_number);
        calculateButton=(Button)findViewById(R.id.btn_calculate);
        inputLayout=(TextInputLayout)findViewById(R.id.input_input);
        outputLayout=(TextInputLayout)findViewById(R.id.input_output);
        inputSpinner=(Spinner) findViewById(R.id.spinner_input);
        outputSpinner=(Spinner)findViewById(R.id.spinner_output);

        // Both adapters use the platform's simple spinner layouts, showing each label as plain
        // text in the closed spinner and its dropdown.
        ArrayAdapter angleAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,inputBaseOptions);
        angleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinner.setAdapter(angleAdapter);

        ArrayAdapter outputAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,outputBaseOptions);
        outputAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        outputSpinner.setAdapter(outputAdapter);

        inputSpinner.setOnItemSelectedListener(new InputSelectedListener());
        outputSpinner.setOnItemSelectedListener(new OutputSelectedListener());

        backIcon.setOnClickListener(new BackClickListener());
        calculateButton.setOnClickListener(new CalculateClickListener());

        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler handler = new Handler();
        // adAvailable keeps the result of adHelper.isAvailable(), taken once when the screen is
        // created.
        adAvailable = adHelper.isAvailable();
    }
    class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
    class InputSelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Stores the label text itself, for example "Binary - Base 2", which convertAngle then
            // compares against its unit names.
            inputBase=parent.getItemAtPosition(position).toString();
        }

        /**
         * Leaves inputBase at its last value when the selection is cleared.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    class OutputSelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            outputBase=parent.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    class CalculateClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v){

            // The field text is read once to validate and again to parse. A field error from an
            // earlier click is cleared before converting.
            if(InputValidator.isValid(inputField.getText().toString())){
                String inputValue=inputField.getText().toString();
                inputLayout.setErrorEnabled(false);
                // Double.valueOf boxes the parsed number to match convertAngle's Double parameter.
                // Given these spinner labels, convertAngle returns the input unchanged when both
                // labels are equal and 0.0 for any other pair.
                double angleResult=convertAngle(inputBase,outputBase,Double.valueOf(inputValue));
            }
            else{
                inputLayout.setError("Please enter the number");
            }
        }
    }
    private static int timeoutMillis = 30*1000;
    private static int retryDelayMillis = 30*1000;
    private ProgressDialog progressDialog;
    private AdHelper adHelper;
    private Boolean adAvailable = false;
    private Boolean hasPendingAd = false;

}
