/*
 * Shows a ProtractorView and copies its angle into a text view. onCreate sets up the toolbar for a
 * back-only screen and registers a listener, which the view calls on each touch with the angle
 * rounded to whole degrees.
 */
package lorrenex.app.allunitconverter.activities.protractor;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

/**
 * Protractor: a touch on the half-circle scale sets the arm, and the angle shows in degrees.
 */
public class ProtractorActivity extends BaseActivity {

    Toolbar toolbar;
    ImageView filterImage, homeUpImage, backImage;
    TextView titleText, angleText;
    ProtractorView protractorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protractor);

        toolbar = findViewById(R.id.toolbar_protractor);
        homeUpImage = toolbar.findViewById(R.id.img_homeasup);
        filterImage = toolbar.findViewById(R.id.img_filter);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        backImage = toolbar.findViewById(R.id.img_back);
        titleText.setText("Protractor");
        filterImage.setVisibility(View.GONE);
        homeUpImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        angleText = findViewById(R.id.tv_angle);
        protractorView = findViewById(R.id.protractor_view);
        protractorView.setAngleListener(new ProtractorView.AngleListener() {
            @Override
            public void onAngleChanged(int degrees) {
                // The text changes only when the view reports a touch, so until then it keeps the
                // layout's initial text. A reported 45 is shown as 45°.
                angleText.setText(degrees + "\u00B0");
            }
        });
    }
}
