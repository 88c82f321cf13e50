/*
 * Sets up the cooking measurements screen, whose content comes from the inflated layout. onCreate
 * titles the shared toolbar, hides its filter and home-up images, shows the separate back image
 * and records in networkAvailable whether AdHelper reports a network.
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

public class CookingMeasurementActivity extends BaseActivity {

    ImageView filterImage, homeUpImage, backImage;
    Toolbar toolbar;
    TextView titleText;

    private static int defaultTimeoutMs = 30000;
    private static int defaultDelayMs = 30000;
    private ProgressDialog progressDialog;
    private AdHelper networkChecker;
    private Boolean networkAvailable = false;
    private Boolean networkChecked = false;


    @Override
  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooking_measurement);


        // toolbbbbbarrrrrrr or action bar
        toolbar = findViewById(R.id.toolbar_cooking_measurement);
        // The home-up, filter and title views are searched within the toolbar, so they must exist
        // inside R.id.toolbar_cooking_measurement in the layout.
        homeUpImage = toolbar.findViewById(R.id.img_homeasup);
        filterImage = toolbar.findViewById(R.id.img_filter);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Cooking Measurements");
        filterImage.setVisibility(View.GONE);

        // The home-up image is hidden a few lines below, so this listener only runs if that
        // visibility is changed; it behaves the same as the back image.
        homeUpImage.setOnClickListener(new CookingMeasurementActivity.BackClickListener());


        networkChecker = new AdHelper(this);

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



        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        // Checked once at creation; the flag is not refreshed if connectivity changes while the
        // screen is open.
        if (networkChecker.isNetworkAvailable()) {
            networkAvailable = true;
        }else {
            networkAvailable = false;
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
