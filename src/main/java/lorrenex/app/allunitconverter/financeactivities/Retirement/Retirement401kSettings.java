/*
 * Lets the user enter two contribution limits next to a fixed text describing limits by age. Save
 * writes both fields as typed to the "FINANCIAL_CALCULATORS" preferences under "employee_limit"
 * and "all_limit". It then returns RESULT_OK with an empty Intent and closes. Reset only clears
 * the two fields and leaves stored values alone. Touch listeners on both buttons change how they
 * look while pressed.
 */
package lorrenex.app.allunitconverter.financeactivities.Retirement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class Retirement401kSettings extends BaseActivity {
    EditText employeeLimitInput,allLimitInput;

    Button resetButton, calculateButton;
    TextView infoText;
    Toolbar toolbar;
    /**
     * preferences and editor are created once in onCreate, and SaveClickListener reuses the same
     * editor on every tap.
     */
    SharedPreferences preferences ;
    SharedPreferences.Editor editor ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retirement401k_settings);
        toolbar=(Toolbar)findViewById(R.id.toolbarmain);
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        employeeLimitInput=(EditText) findViewById(R.id.editSE);
        allLimitInput=(EditText) findViewById(R.id.editSEE);
        infoText=(TextView)findViewById(R.id.tvS);
        resetButton=(Button)findViewById(R.id.btn_reset);
        calculateButton=(Button)findViewById(R.id.btn_calculate);

        // The touch listeners only restyle the buttons; the click listeners set at the end of
        // onCreate do the actual work.
        resetButton.setOnTouchListener(new ResetButtonTouchListener());
        calculateButton.setOnTouchListener(new CalculateButtonTouchListener());
        preferences = getSharedPreferences("FINANCIAL_CALCULATORS", Context.MODE_PRIVATE);
        editor = preferences.edit();

        String usage="Contribution Limit in 2017:\n"+
                " 1. Employee Contribution, Age 49 and under: $18,000.\n"+
                " 2. Employee Contribution, Age 50 and older: $24,000(Addition $6,000).\n"+
                " 3. Contribution maximum limit, all sources, Age 49 under: $54,000.\n"+
                " 4. Contribution maximum limit, all sources, Age 50 and older: $60,000 (Addition $6,000).";

        infoText.setText(usage);

        resetButton.setOnClickListener(new ResetClickListener());
        calculateButton.setOnClickListener(new SaveClickListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                onBackPressed();
                break;
            // Items other than home return false without calling super, so they are left unhandled
            // here.
            default:
                return false;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    class ResetButtonTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press shows the selected background with white text, and release restores the
            // rounded background and tab text color. Any other action, such as a cancelled touch,
            // changes nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                resetButton.setBackgroundResource(R.drawable.rounded_selected_color);
                resetButton.setTextColor(Color.WHITE);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {

                resetButton.setTextColor(getResources().getColor(R.color.selectedTabColor));
                resetButton.setBackgroundResource(R.drawable.roundedbutton);

            }
            // Returning false leaves the event unconsumed, so the button still processes it and
            // its click listener can fire.
            return false;
        }
    }

    class CalculateButtonTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Same press and release styling as ResetButtonTouchListener, applied to the calculate
            // button.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                calculateButton.setBackgroundResource(R.drawable.rounded_selected_color);
                calculateButton.setTextColor(Color.WHITE);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {

                calculateButton.setTextColor(getResources().getColor(R.color.selectedTabColor));
                calculateButton.setBackgroundResource(R.drawable.roundedbutton);

            }
            return false;
        }
    }

    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            employeeLimitInput.setText("");
            allLimitInput.setText("");

        }
    }


    class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            // Text is stored exactly as typed, so an empty field saves an empty string rather than
            // removing the key.
            editor.putString("employee_limit", employeeLimitInput.getText().toString());
            editor.putString("all_limit", allLimitInput.getText().toString());

            // commit writes synchronously, so both values are stored before the activity finishes
            // and the caller gets the result.
            editor.commit();

            // The result Intent carries no extras; the caller learns only that the user saved.
            Intent i=new Intent();

            setResult(Activity.RESULT_OK,i);

           finish();

        }
    }
}
