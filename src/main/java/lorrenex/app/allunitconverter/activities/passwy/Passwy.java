/*
 * Builds a random password of the typed length from the character sets the user ticks, and copies
 * the shown password to the clipboard on request. The generate handler checks the length field,
 * joins the ticked sets into one pool, and draws each character independently from it with a
 * SecureRandom. The copy handler reads back whatever the password text shows at that moment.
 */
package lorrenex.app.allunitconverter.activities.passwy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.InputValidator;

/**
 * Password generator: a password of the length typed, each character drawn at random from the
 * chosen sets.
 */
public class Passwy extends BaseActivity {

    static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    static final String DIGITS = "0123456789";
    static final String SYMBOLS = "!@#$%^&*()-_=+[]{};:,.?/";

    Toolbar toolbar;
    ImageView homeButton, filterButton, backButton;
    TextView titleText, passwordText;
    EditText lengthInput;
    TextInputLayout lengthLayout;
    CheckBox upperCheck, lowerCheck, digitsCheck, symbolsCheck;
    Button generateButton, copyButton;

    /**
     * One generator is kept for the activity and shared by every draw.
     */
    private final SecureRandom random = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passwy);

        toolbar = (Toolbar) findViewById(R.id.toolbar_passwy);
        homeButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterButton = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleText.setText("Password Generator");
        filterButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        lengthInput = (EditText) findViewById(R.id.et_password_length);
        lengthLayout = (TextInputLayout) findViewById(R.id.input_password_length);
        upperCheck = (CheckBox) findViewById(R.id.cb_password_upper);
        lowerCheck = (CheckBox) findViewById(R.id.cb_password_lower);
        digitsCheck = (CheckBox) findViewById(R.id.cb_password_digits);
        symbolsCheck = (CheckBox) findViewById(R.id.cb_password_symbols);
        passwordText = (TextView) findViewById(R.id.txt_password);
        generateButton = (Button) findViewById(R.id.btn_generate_password);
        copyButton = (Button) findViewById(R.id.btn_copy_password);

        generateButton.setOnClickListener(new GenerateClickListener());
        copyButton.setOnClickListener(new CopyClickListener());
    }

    class GenerateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The field takes digits only, at most three.
            if (!InputValidator.isFilled(lengthInput.getText().toString())) {
                lengthLayout.setError("Please enter length");
                return;
            }
            // Turns off an error left by an earlier empty attempt.
            lengthLayout.setErrorEnabled(false);

            // The pool is the ticked sets joined together, and no character appears twice. A
            // ticked set only adds to the pool, so a password may contain no character from a set
            // that was ticked.
            String characters = "";
            if (upperCheck.isChecked()) characters += UPPER;
            if (lowerCheck.isChecked()) characters += LOWER;
            if (digitsCheck.isChecked()) characters += DIGITS;
            if (symbolsCheck.isChecked()) characters += SYMBOLS;
            // With no set ticked the pool is empty and nextInt(0) would throw, so generation stops
            // here with a toast.
            if (characters.isEmpty()) {
                Toast.makeText(Passwy.this, "Please choose at least one character set", Toast.LENGTH_SHORT).show();
                return;
            }

            // A length of 0 gives an empty password.
            int length = Integer.parseInt(lengthInput.getText().toString().trim());
            StringBuilder password = new StringBuilder();
            for (int i = 0; i < length; i++) {
                // Each position takes a uniform index into the pool, so every pool character is
                // equally likely. With upper case and digits ticked the pool holds 36 characters,
                // and each position is a digit with chance 10/36.
                password.append(characters.charAt(random.nextInt(characters.length())));
            }
            passwordText.setText(password.toString());
        }
    }

    class CopyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the text as shown, under the clip label Password, so before any generation it
            // copies the view's initial text.
            clipboard.setPrimaryClip(ClipData.newPlainText("Password", passwordText.getText().toString()));
            Toast.makeText(Passwy.this, "Password copied", Toast.LENGTH_SHORT).show();
        }
    }
}
