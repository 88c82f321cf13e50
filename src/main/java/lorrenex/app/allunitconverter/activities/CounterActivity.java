/*
 * Runs a tally counter screen. onCreate restores the saved count before inflating the layout,
 * configures the toolbar and back image, and shows the count. It also wires the plus, minus and
 * reset images to listeners that each change the shared count field and rewrite countText.
 * onSaveInstanceState writes count under the key "count", the same key onCreate reads, so the
 * value survives recreation such as a rotation.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

public class CounterActivity extends BaseActivity {

    private static int defaultTimeoutMs = 30000;
    private static int defaultDelayMs = 30000;
    private ProgressDialog progressDialog;
    private AdHelper networkChecker;
    private Boolean networkAvailable = false;
    private Boolean networkChecked = false;

    // for counter activity
    ImageView plusButton, minusButton, resetButton;
    TextView countText;

    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a recreated activity keeps its
     * value.
     */
    int count = 0;


     // for toolbar or action bar
    ImageView filterImage, backImage, homeUpImage;
    Toolbar toolbar;
    TextView titleText;

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to 0 when the bundle has no "count" entry; the restored value reaches the
            // screen only when countText is set after the views are found.
            count = savedInstanceState.getInt("count", 0);
        }
        setContentView(R.layout.activity_counter);


        // toolbbbbbarrrrrrr or action bar
        toolbar = findViewById(R.id.toolbar_counter);
        homeUpImage = toolbar.findViewById(R.id.img_homeasup);
        filterImage = toolbar.findViewById(R.id.img_filter);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Counter");

        // for onclick of back button
        backImage = findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);
        homeUpImage.setVisibility(View.GONE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        filterImage.setVisibility(View.GONE);


        countText = (TextView)findViewById(R.id.txt_count);
        plusButton = (ImageView)findViewById(R.id.txt_counter_plus);
        minusButton = (ImageView)findViewById(R.id.txt_counter_minus);
        resetButton = (ImageView)findViewById(R.id.txt_counter_reset);
        // Shows the starting value: 0 on a fresh launch, or the restored count after recreation.
        countText.setText(String.valueOf(count));


        homeUpImage.setOnClickListener(new CounterActivity.BackClickListener());


        networkChecker = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        if (networkChecker.isNetworkAvailable()) {
            networkAvailable = true;
        }else {
            networkAvailable = false;
        }

        // All three listeners are inner classes, so they read and write this activity's count and
        // countText directly.
        plusButton.setOnClickListener(new CounterActivity.IncrementClickListener());
        minusButton.setOnClickListener(new DecrementClickListener());
        resetButton.setOnClickListener(new ResetClickListener());

    }

    class ResetClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Sets the field as well as the text, so the next plus or minus continues from 0.
            count = 0;
            countText.setText(String.valueOf(count));

        }
    }


    class DecrementClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // No lower bound: pressing minus at 0 shows -1.
            count = count - 1;
            countText.setText(String.valueOf(count));

        }
    }


    class IncrementClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            count = count + 1;
            countText.setText(String.valueOf(count));

        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Key must match the one read in onCreate, otherwise the restored count falls back to 0.
        outState.putInt("count", count);
    }


    /**
     * Attached to the home-up image, which onCreate hides, so back navigation normally goes
     * through the back image listener.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }




}
