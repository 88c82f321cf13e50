/*
 * Converts a decimal number typed on a form into a fraction string and writes it into a second
 * field. decimalToFraction walks the continued-fraction convergents of the value and stops at the
 * first one within a relative error of one millionth. onCreate binds the toolbar and form views,
 * hides the home and filter icons, and wires the back and calculate listeners. A calculate click
 * validates the input text, parses it as a double, converts it and shows the result.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.InputValidator;
import unnamed.BaseActivity;

public class DecimalToFraction extends BaseActivity {
    Toolbar toolbar;
    TextView titleView;
    ImageView homeIcon,filterIcon,backIcon;
    private EditText decimalInput,fractionOutput;
    private ImageView calculateButton;
    private TextInputLayout decimalInputLayout,fractionInputLayout;
    Double decimalValue;
    String fractionResult;

    /**
     * Returns the first convergent p/q whose distance from value is at most value times 1e-06. It
     * is formatted as the integer numerator, a slash and the integer denominator.
     */
    public String decimalToFraction(double value) {
        // Negative values are converted as positive and prefixed with a minus sign, so -0.75 gives
        // "-3/4".
        if (value < 0) {
            return "-" + decimalToFraction(-value);
        }

        // olderNumerator and olderDenominator hold the convergent two steps back. They are seeded
        // with 0 and 1 so the first pass yields floor(value)/1.
        double df = value, olderDenominator = 1, olderNumerator = 0;

        // Num and Dem hold the numerator and denominator of the previous convergent.
        double Num = 1, newNumerator, newDenominator;
        double Dem = 0, epsilon = 1e-06;

        while (true) {

            // Taking floor of df.
            newNumerator = Math.floor(df);
            // Each new term is floor(df) times the previous term plus the one before it. For 0.75
            // the passes give 0/1, then 1/1, then 3/4, which matches exactly and ends the loop.
            newNumerator *= Num;
            newNumerator += olderNumerator;
            newDenominator = Math.floor(df);
            newDenominator *= Dem;
            newDenominator += olderDenominator;

            // df is used to find the next floor(df)
            df = 1 / (df - Math.floor(df));

            // The tolerance scales with the value, so small values need a closer match than large
            // ones. The terms are shifted back one place only on a pass that fails this test.
            if (Math.abs(value - (newNumerator / newDenominator)) > epsilon * value) {

                // shifting the numerators and denominators
                olderDenominator = Dem;
                olderNumerator = Num;
                Num = newNumerator;
                Dem = newDenominator;
                continue;
            }
            break;
        }
        // The convergent close enough to the value is returned.
        return  (int)newNumerator + "/" + (int)newDenominator;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decimal_to_fraction);

        toolbar = (Toolbar)findViewById(R.id.toolbar_desi_to_frac);
        homeIcon = (ImageView)toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView)toolbar.findViewById(R.id.img_filter);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        backIcon = (ImageView)findViewById(R.id.img_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backIcon.setVisibility(View.VISIBLE);
        homeIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);

        titleView.setText("Decimal to Fraction");

        decimalInput=(EditText)findViewById(R.id.et_decimal) ;
        fractionOutput =(EditText)findViewById(R.id.et_fraction);
        calculateButton =(ImageView)findViewById(R.id.btn_calculate) ;
        decimalInputLayout =(TextInputLayout) findViewById(R.id.input_decimal);
        fractionInputLayout =(TextInputLayout) findViewById(R.id.input_fraction);
        calculateButton.setOnClickListener(new CalculateClickListener());

        homeIcon.setOnClickListener(new BackClickListener());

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
    class CalculateClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v){
            // Only text accepted by InputValidator is parsed. Otherwise the input layout shows an
            // error and the output field keeps its previous text.
            if(InputValidator.isValid(decimalInput.getText().toString())){
                decimalValue=Double.parseDouble(decimalInput.getText().toString());
                fractionResult=decimalToFraction(decimalValue);
                fractionOutput.setText(fractionResult);
            }
            else{
                decimalInputLayout.setError("Please enter the number");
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
