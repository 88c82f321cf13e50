/*
 * Converts a whole number typed by the user into Roman numeral text on a single screen. onCreate
 * binds the views and attaches CalculateClickListener to the calculate button. On a click, the
 * listener validates and parses the number field, passes the value to toRoman, and writes the
 * returned text into the second text field. The number and romanResult fields keep the last parsed
 * input and its conversion between clicks.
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

public class RomanNumerals extends BaseActivity {
    private static int maxRoman = 30000;
    private static int maxArabic = 30000;
    String romanResult;
    int number;
    Toolbar toolbar;
    ImageView homeUpImage;
    TextView titleView;
    ImageView filterImage;
    ImageView backImage;
    private ImageView calculateButton;
    private EditText numberInput;
    private TextInputLayout numberLayout;
    private EditText romanInput;
    private TextInputLayout romanLayout;
    private AdHelper adHelper;
    private ProgressDialog progressDialog;
    private Boolean adReady = false;
    private Boolean pendingFlag = false;

    // Greedy conversion: repeatedly takes the largest symbol value that still fits.
    public String toRoman(int paramInt) {
        // The two parallel arrays pair each value with its symbol at the same index, in descending
        // order. They include the six subtractive pairs (900, 400, 90, 40, 9, 4), so the greedy
        // pass never has to emit four of the same symbol below M.
        String[] arrayOfString = new String[13];
        int[] arrayOfInt = new int[13];
        String str1 = "";
        arrayOfInt[0] = 1000;
        arrayOfString[0] = "M";
        arrayOfInt[1] = 900;
        arrayOfString[1] = "CM";
        arrayOfInt[2] = 500;
        arrayOfString[2] = "D";
        arrayOfInt[3] = 400;
        arrayOfString[3] = "CD";
        arrayOfInt[4] = 100;
        arrayOfString[4] = "C";
        arrayOfInt[5] = 90;
        arrayOfString[5] = "XC";
        arrayOfInt[6] = 50;
        arrayOfString[6] = "L";
        arrayOfInt[7] = 40;
        arrayOfString[7] = "XL";
        arrayOfInt[8] = 10;
        arrayOfString[8] = "X";
        arrayOfInt[9] = 9;
        arrayOfString[9] = "IX";
        arrayOfInt[10] = 5;
        arrayOfString[10] = "V";
        arrayOfInt[11] = 4;
        arrayOfString[11] = "IV";
        arrayOfInt[12] = 1;
        arrayOfString[12] = "I";
        String[] arrayOfString_ = arrayOfString;
        int[] arrayOfInt_ = arrayOfInt;
        int index = 0;
        int whole = paramInt / 1;
        // Zero or negative input skips the loop and returns an empty string. For positive input
        // the loop ends at index 12 at the latest, because dividing by 1 leaves remainder 0. For
        // 1994: 1 M leaves 994, 1 CM leaves 94, 1 XC leaves 4 and 1 IV leaves 0, giving MCMXCIV.
        while (paramInt > 0) {
            int count = paramInt / arrayOfInt_[index];
            // Appends count copies of the current symbol. Only M can repeat without limit, so
            // 30000 yields thirty Ms.
            for (int j = 1; j <= count; j++) {
                str1 = str1 + arrayOfString_[index];
            }
            paramInt %= arrayOfInt_[index];
            index++;
        }
        String str2 = str1;
        return str2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roman_numerals);
        toolbar = (Toolbar) findViewById(R.id.toolbar_roman);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backImage = (ImageView) findViewById(R.id.img_back);
        filterImage.setVisibility(View.GONE);

        titleView.setText("Roman Numerals");
        // Both backImage and homeUpImage call onBackPressed, but homeUpImage is hidden below, so
        // backImage is the one the user can tap.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backImage.setVisibility(View.VISIBLE);
        homeUpImage.setVisibility(View.GONE);
        numberInput = (EditText) findViewById(R.id.et_number);
        romanInput = (EditText) findViewById(R.id.et_roman);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        numberLayout = (TextInputLayout) findViewById(R.id.input_number);
        romanLayout = (TextInputLayout) findViewById(R.id.input_roman);
        calculateButton.setOnClickListener(new CalculateClickListener());
        homeUpImage.setOnClickListener(new BackClickListener());
        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        new Handler();

        if (adHelper.isReady()) {
            adReady = true;
        } else {
            adReady = false;
        }

    }

    class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (InputValidator.isValid(numberInput.getText().toString())) {
                // parseInt rejects anything that is not a plain int, such as a decimal or a value
                // beyond int range. In that case the same error is shown and romanInput keeps its
                // previous text.
                try {
                    number = Integer.parseInt(numberInput.getText().toString());
                } catch (NumberFormatException e) {
                    numberLayout.setError("Please enter the number");
                    return;
                }
                // Clears any error left by an earlier failed click before the result is written.
                numberLayout.setErrorEnabled(false);
                // A zero input leaves romanInput showing whatever it held before, while a negative
                // input reaches toRoman and sets the field to an empty string.
                if (number != 0) {
                    romanResult = toRoman(number);
                    romanInput.setText(romanResult);
                }
            } else {
                numberLayout.setError("Please enter the number");
            }

        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
