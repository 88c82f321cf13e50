/*
 * Shows the BMI passed in the INDEX extra, a category label coloured by band, and a short advice
 * line. onCreate binds the toolbar and views, reads the extra, and parses it to a float. That
 * float feeds both getCategory and the advice cut-offs. getCategory sets the category text colour
 * as a side effect, so categoryText must be bound before it is called.
 */
package lorrenex.app.allunitconverter.activities.bmi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.GradientTextView1;
import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class ResultActivity extends BaseActivity implements View.OnClickListener {

    private String index;
    private GradientTextView1 categoryText;
    ImageView backButton;
    Toolbar toolbar;
    ImageView homeAsUpImage;
    TextView titleText;
    ImageView filterImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        toolbar = (Toolbar) findViewById(R.id.toolbar_date_calc);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        homeAsUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText.setText("Your BMI Score");


        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backButton.setVisibility(View.VISIBLE);
        homeAsUpImage.setVisibility(View.GONE);
        filterImage.setVisibility(View.GONE);
        TextView indexText = (TextView) findViewById(R.id.textViewIndex);
        categoryText = (GradientTextView1) findViewById(R.id.textViewCategory);
        TextView messageText = (TextView) findViewById(R.id.textViewWeight);
        assert messageText != null;
        messageText.setOnClickListener(this);


        // Only INDEX is read; the category text sent with the result is recomputed here from the
        // number.
        Intent startResultIntent = getIntent();

        if (startResultIntent != null) {
            index = startResultIntent.getStringExtra("INDEX");
            assert indexText != null;
            indexText.setText(index);
            float value = Float.parseFloat(index);
            // categoryText was bound above, which getCategory needs because it recolours that view
            // before returning the label.
            String category = getCategory(value);
            categoryText.setText(category);
        }
        // The cut-offs follow the category bands: below 18.5 shows the gain message, below 25
        // shows the normal message, and anything else shows the lose message.
        if (Float.parseFloat(index) < 18.5) {
            messageText.setText("You need to Gain Weight");
        } else if (Float.parseFloat(index) < 25) {
            messageText.setText("Your Weight is Normal");
        } else {
            messageText.setText("You need to Lose Weight");
        }
    }

    /**
     * Maps an index to a label and sets a matching colour on categoryText. Bands are tested top
     * down, so 16 itself is severe thinness, 18.5 is normal and 25 is overweight. The same colour
     * resource serves mild thinness and overweight, and another serves moderate thinness and obese
     * class I. Only NaN fails every test and reaches the last branch, which leaves the colour
     * unchanged.
     */
    public String getCategory(Float index) {

        if (index <= 16) {
            categoryText.setTextColor(getResources().getColor(R.color.obese_two));
            return "Severe Thinness: Need to gain more weight ";
        } else if (index > 16 && index < 17) {

            categoryText.setTextColor(getResources().getColor(R.color.obese_one));
            return "Moderate Thinness: Need to gain some weight";
        } else if (index >= 17 && index < 18.5) {
            categoryText.setTextColor(getResources().getColor(R.color.mild));
            return "Mild Thinness: Need to gain weight";
        } else if (index >= 18.5 && index < 25) {
            categoryText.setTextColor(getResources().getColor(R.color.normal));
            return "Congratulation: You are Normal ";
        } else if (index >= 25 && index < 30) {
            categoryText.setTextColor(getResources().getColor(R.color.mild));
            return "OverWeight: Need to loose weight";
        } else if (index >= 30 && index < 35) {
            categoryText.setTextColor(getResources().getColor(R.color.obese_one));
            return "Obese Class I: Need to loose some weight";
        } else if (index >= 35 && index < 40) {
            categoryText.setTextColor(getResources().getColor(R.color.obese_two));
            return "Obese Class II: Need to loose more weight";
        } else if (index >= 40) {
            categoryText.setTextColor(getResources().getColor(R.color.obese_three));
            return "Obese Class III: Need to loose more weight";
        } else {

            return "No Category Found";
        }
    }

    @Override
    public void onClick(View v) {
        int clickedView = v.getId();
        switch (clickedView) {

            default:
                break;
        }

    }
}
