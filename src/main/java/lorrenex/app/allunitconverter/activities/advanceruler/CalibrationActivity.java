/*
 * Turns a length the user enters, in millimetres or inches, into a dots-per-millimetre value. The
 * value is stored under "dpmm" in the default shared preferences, and RulerActivity, which reads
 * that key, is then opened. onCreate only sets the title and the confirm and back buttons;
 * ConfirmClickListener does the work.
 */
package lorrenex.app.allunitconverter.activities.advanceruler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class CalibrationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        TextView tv = (TextView) findViewById(R.id.tool_bar);
        tv.setText("Calibrate");
        ImageView confirmButton = (ImageView)findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new ConfirmClickListener());

        ImageView back = (ImageView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Context context = getApplicationContext();
            String noString = getResources().getString(R.string.noInput);
            String calibrationDoneString = getResources().getString(R.string.calibrationDone);
            // Both messages are built up front. A failed check shows noInputToast and returns;
            // success shows calibrationDone.
            Toast noInputToast = Toast.makeText(context, noString, Toast.LENGTH_SHORT);
            Toast calibrationDone = Toast.makeText(context, calibrationDoneString, Toast.LENGTH_SHORT);

			/* Check if input exists, if not exit */
            EditText inputEditText = (EditText)findViewById(R.id.input);
            String input = inputEditText.getText().toString();
            if(input.isEmpty()){
                noInputToast.show();
                return;
            }

            // Text that is not a number, such as ".", gets the same toast as an empty field.
            float alien;
            try {
                alien = Float.parseFloat(input);
            } catch (NumberFormatException e) {
                noInputToast.show();
                return;
            }
            float mm;
            RadioButton inch = (RadioButton)findViewById(R.id.inchRadioButton);
            if(inch.isChecked()){
                // 1 inch is 25.4 mm, so an entry of 1 in inches becomes 25.4.
                mm = (float) (alien * 25.4);
            }else{
                mm = alien;
            }
            final float min = 3f;
            final float max = 40f;
            float best = 300;
            // The length is clamped to 3–40 mm before dividing. An entry of 2 becomes 3 (dpmm
            // 100), 50 becomes 40 (dpmm 7.5), and 25.4 gives about 11.81.
            mm = Math.max(min, mm);
            mm = Math.min(max, mm);
            float dpmm = best / mm;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            // commit writes synchronously, so the value is stored before RulerActivity reads it.
            prefs.edit().putFloat("dpmm", dpmm).commit();

            calibrationDone.show();
			/* start ruler activity */
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), RulerActivity.class);
            startActivityForResult(intent, 0);
        }
    }

}
