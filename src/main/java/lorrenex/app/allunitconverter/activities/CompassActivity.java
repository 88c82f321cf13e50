/*
 * Shows a compass screen that turns an image to follow the device heading. onCreate inflates the
 * layout, configures the toolbar and looks up the views and the sensor manager. onResume registers
 * this activity for orientation events and onPause unregisters it, so updates arrive only while
 * the screen is in the foreground. Each event passes through onSensorChanged, which rounds the
 * heading, prints it and animates the image on from the angle kept in lastHeading.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

public class CompassActivity extends BaseActivity implements SensorEventListener {

    TextView headingText;
    ImageView filterImage, homeUpImage, backImage;
    Toolbar toolbar;
    TextView titleText;

    private static int defaultTimeoutMs = 30000;
    private static int defaultDelayMs = 30000;
    private ProgressDialog progressDialog;
    private ImageView compassImage;
    /**
     * Angle the image was last rotated to, which is the negated heading; starting at 0 means the
     * first animation begins from the image's unrotated position.
     */
    private float lastHeading = 0;
    private SensorManager sensorManager;
    private AdHelper networkChecker;
    private Boolean networkAvailable = false;
    private Boolean networkChecked = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);



        // toolbbbbbarrrrrrr or action bar
        toolbar = findViewById(R.id.toolbar_compass);
        homeUpImage = toolbar.findViewById(R.id.img_homeasup);
        filterImage = toolbar.findViewById(R.id.img_filter);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        // Looked up on the activity layout rather than inside the toolbar; it is shown while the
        // home-up image is hidden, and both lead to onBackPressed.
        backImage = findViewById(R.id.img_back);
        titleText.setText("Compass");
        filterImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        homeUpImage.setVisibility(View.GONE);

        compassImage = (ImageView)findViewById(R.id.imageViewCompass);

        homeUpImage.setOnClickListener(new BackClickListener());

        networkChecker = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        if (networkChecker.isNetworkAvailable()) {
            networkAvailable = true;
        }else {
            networkAvailable = false;
        }

        // for onclick of back button
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        headingText = findViewById(R.id.tvHeading);
        // Must be set here because onResume, which runs after onCreate, uses it to register the
        // listener.
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onPause(){
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Delivers TYPE_ORIENTATION events at the game rate; values[0] of each is the azimuth in
        // degrees.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent mySensor){
        // Rounded to a whole degree, so 123.6 becomes 124.0 and the text reads "Heading: 124.0
        // degrees".
        float heading = Math.round(mySensor.values[0]);
        headingText.setText("Heading: " + Float.toString(heading) + " degrees");

        // rotate the compass image around its centre, opposite to the heading
        RotateAnimation ra = new RotateAnimation(lastHeading, -heading, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(210);
        // Keeps the image at the end angle after the 210 ms animation instead of snapping back to
        // its drawn orientation.
        ra.setFillAfter(true);
        compassImage.startAnimation(ra);
        // Stored negated so the next animation starts exactly where this one ended; after a
        // heading of 90 the next event animates from -90.
        lastHeading = -heading;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy){

    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
