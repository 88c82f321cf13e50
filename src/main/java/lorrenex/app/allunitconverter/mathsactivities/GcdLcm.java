/*
 * Finds the greatest common divisor and least common multiple of two whole numbers typed on a form
 * and shows both in a dialog. onCreate binds the toolbar and input views and wires the back and
 * calculate listeners. A calculate click hides the keyboard, then validates and parses the first
 * field, then the second, and stops with a field error on the first problem, including a zero
 * entry. Only when both numbers pass does it call gcd and lcm, build the message and show it in an
 * AlertDialog whose Back button cancels it.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.InputValidator;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;

public class GcdLcm extends BaseActivity {
    Toolbar toolbar;
    TextView titleView;
    ImageView homeIcon,filterIcon,backIcon;
    private EditText firstInput,secondInput;
    private ImageView calculateButton;
    private TextInputLayout firstInputLayout,secondInputLayout;
    int firstNumber,secondNumber;
    /**
     * Puts the larger input in max and the smaller in divisor. Equal inputs land in both, so the
     * first remainder is zero and that number is returned. A zero divisor would throw
     * ArithmeticException, which onClick avoids by rejecting zeros first.
     */
    public int gcd(int number1, int number2) {
        int max, divisor;
        if (number1 > number2) {
            max = number1;
        } else {
            max = number2;
        }
        if (number1 < number2) {
            divisor = number1;
        } else {
            divisor = number2;
        }
        int remainder = max % divisor;
        int gcd;
        if (remainder == 0) {
            gcd = divisor;
        } else {
            // Euclid's step replaces the pair by (divisor, max % divisor) until the remainder is
            // zero. For 12 and 18 the pairs go (18,12), (12,6), (6,0), giving 6.
            while (true) {
                int temporary = max;
                max = divisor;
                divisor = temporary % divisor;
                if (divisor == 0) {
                    gcd = max;
                    break;
                }
            }
        }
        return gcd;
    }

    /**
     * Counts up one at a time from the larger input until a value divisible by both appears; 4 and
     * 6 try 6 through 12 and return 12. The loop runs up to lcm minus the larger input times, all
     * inside the click handler. A zero input would throw ArithmeticException on the modulo.
     */
    public int lcm(int number1, int number2) {
        int temp;
        if (number1 > number2) {
            temp = number1;
        } else {
            temp = number2;
        }
        while (true) {
            if (temp % number1 == 0 && temp % number2 == 0) {
                break;
            }
            temp++;
        }
        return temp;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcd_lcm);

        toolbar = (Toolbar)findViewById(R.id.toolbar_gcd);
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

        titleView.setText("GCD LCM");

        firstInput=(EditText)findViewById(R.id.et_first) ;
        secondInput=(EditText)findViewById(R.id.et_second) ;
        calculateButton =(ImageView) findViewById(R.id.btn_calculate) ;
        firstInputLayout =(TextInputLayout) findViewById(R.id.input_first);
        secondInputLayout=(TextInputLayout) findViewById(R.id.input_second) ;
        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler handler = new Handler();
        // adAvailable keeps the result of adHelper.isAvailable(), taken once when the screen is
        // created.
        adAvailable = adHelper.isAvailable();
        calculateButton.setOnClickListener(new CalculateClickListener());

        homeIcon.setOnClickListener(new BackClickListener());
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
            //hide keyboard
            try {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                // ignored, e.g. when no view has focus
            }
            // Fields are checked in order, so at most one error message is set per click.
            // setErrorEnabled(false) clears an error left by an earlier click once that field is
            // valid.
            if(InputValidator.isValid(firstInput.getText().toString())){
                firstNumber=Integer.parseInt(firstInput.getText().toString());
                firstInputLayout.setErrorEnabled(false);
                if(InputValidator.isValid(secondInput.getText().toString())){
                    secondNumber=Integer.parseInt(secondInput.getText().toString());
                    secondInputLayout.setErrorEnabled(false);
                    // When both entries are zero the ternary picks the first field's layout, so
                    // only that error shows.
                    if(firstNumber==0||secondNumber==0){
                        (firstNumber==0?firstInputLayout:secondInputLayout).setError("Please enter a non-zero number");
                        return;
                    }
                    // For 12 and 18 the message says the GCD is 6 and the LCM is 36, with a blank
                    // line between the two sentences.
                    int gcdresult=gcd(firstNumber,secondNumber);
                    String result="GCD of "+firstNumber+" and "+secondNumber+" is: "+gcdresult+"\n\nLCM of "+
                            firstNumber+" and "+secondNumber+" is: "+lcm(firstNumber,secondNumber);
                    AlertDialog.Builder builder = new AlertDialog.Builder(GcdLcm.this);
                    builder.setTitle("Result");
                    builder.setMessage(result).setNegativeButton("Back",new DialogCancelListener());
                    builder.create().show();
                }
                else{
                    secondInputLayout.setError("Please enter second number");
                }
            }
            else{
                firstInputLayout.setError("Please enter first number");
            }

        }
        /**
         * Closes the result dialog when its Back button is pressed.
         */
        class DialogCancelListener implements DialogInterface.OnClickListener {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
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
