/*
 * Lets the user pick the colour of each of a resistor's four bands and shows the resulting value
 * as text. The constructor creates the ResistanceValue; onCreate inflates the layout, looks up
 * every view in initViews and then registers this activity as the click listener for every band
 * button. Each click in onClick changes one band code and its colour strip, then passes all four
 * codes to ResistanceValue and shows its toString() result. The four codes are the only state kept
 * between visits: onPause writes them to the "ResistorValueFile" preferences and onResume reads
 * them back, repaints the four strips and shows the value again.
 */
package lorrenex.app.allunitconverter.activities.resistor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;
import unnamed.BaseActivity;
import unnamed.ResistanceValue;

/**
 * Serves as the single OnClickListener for all 39 band buttons, so onClick tells them apart by
 * view ID rather than by listener instance.
 */
public class ResistorCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ID:
     *      band1 -> Digit 1 (Mark 1).
     *      band2 -> Digit 2 (Mark 2).
     *      band3 -> Multiplier (Mark 3).
     *      band4 -> Tolerance (Mark 4).
     */
    private Button band4BrownButton, band4RedButton, band4GreenButton, band4BlueButton, band4VioletButton,
            band4GrayButton, band4GoldButton, band4SilverButton,
            band3BlackButton, band3BrownButton, band3RedButton, band3OrangeButton, band3YellowButton,
            band3GreenButton, band3BlueButton, band3VioletButton, band3GrayButton, band3WhiteButton,
            band3GoldButton, band3SilverButton,
            band2BlackButton, band2BrownButton, band2RedButton, band2OrangeButton, band2YellowButton,
            band2GreenButton, band2BlueButton, band2VioletButton, band2GrayButton, band2WhiteButton,
            band1BrownButton, band1RedButton, band1OrangeButton, band1YellowButton,
            band1GreenButton, band1BlueButton, band1VioletButton, band1GrayButton, band1WhiteButton;

    /**
     * resultView shows the computed value, and the four bandNColorView strips show the colour
     * picked for each band; onClick and onResume write to both kinds.
     */
    private TextView resultView, band1ColorView, band2ColorView, band3ColorView, band4ColorView;
    /**
     * Created in the constructor, before any lifecycle call, so it already exists when onResume or
     * the first click calls setValue on it.
     */
    private ResistanceValue resistanceValue;
    /**
     * Integer codes for the four bands, as assigned in onClick. Bands 1 and 2 use 0 to 9 (black to
     * white), band 3 adds 10 for gold and 11 for silver, and band 4 uses 1, 2, 5, 6, 7, 8, 10 and
     * 11. These same numbers are saved in onPause and matched again in onResume's switches, so all
     * three places must change together.
     */
    private int band1Value, band2Value, band3Value, band4Value;
    /**
     * Toolbar widgets found in initViews; on this screen only the back image stays visible.
     */
    ImageView homeUpImage,filterImage,backImage;
    TextView titleView;


    Toolbar toolbar;
    /**
     * Only builds the ResistanceValue; views can't be looked up here because the layout isn't set
     * until onCreate.
     */
    public ResistorCodeActivity() {
        resistanceValue = new ResistanceValue();
    }

    /**
     * Must run after setContentView in onCreate, since every findViewById here searches the
     * inflated layout and would return null before it. setListeners depends on the button fields
     * set here.
     */
    private void initViews() {
        // The three toolbar widgets are looked up inside the toolbar view, while the back image is
        // looked up in the whole activity layout.
        toolbar = (Toolbar)findViewById(R.id.toolbar_register);
        homeUpImage = (ImageView)toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        backImage = (ImageView)findViewById(R.id.img_back);
        titleView.setText("Resistor Codes");
        // Hides the filter and home-up icons and shows the back image, so back is the only toolbar
        // action on this screen.
        filterImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        homeUpImage.setVisibility(View.GONE);
        // The back image gets its own anonymous listener instead of this activity, so its clicks
        // never reach onClick's band switch.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // tv1 is the text that onClick and onResume fill with the resistance string.
        resultView = (TextView) findViewById(R.id.tv1);
        band1ColorView = (TextView) findViewById(R.id.tv_Color1);
        band2ColorView = (TextView) findViewById(R.id.tv_Color2);
        band3ColorView = (TextView) findViewById(R.id.tv_Color3);
        band4ColorView = (TextView) findViewById(R.id.tv_Color4);
        // Band 1 has no black button, so its code can never be 0 through a click.
        band1BrownButton = (Button) findViewById(R.id.btn1_Brown);
        band1RedButton = (Button) findViewById(R.id.btn1_Red);
        band1OrangeButton = (Button) findViewById(R.id.btn1_Orange);
        band1YellowButton = (Button) findViewById(R.id.btn1_Yellow);
        band1GreenButton = (Button) findViewById(R.id.btn1_Green);
        band1BlueButton = (Button) findViewById(R.id.btn1_Blue);
        band1VioletButton = (Button) findViewById(R.id.btn1_Violet);
        band1GrayButton = (Button) findViewById(R.id.btn1_Gray);
        band1WhiteButton = (Button) findViewById(R.id.btn1_White);
        band2BlackButton = (Button) findViewById(R.id.btn2_Black);
        band2BrownButton = (Button) findViewById(R.id.btn2_Brown);
        band2RedButton = (Button) findViewById(R.id.btn2_Red);
        band2OrangeButton = (Button) findViewById(R.id.btn2_Orange);
        band2YellowButton = (Button) findViewById(R.id.btn2_Yellow);
        band2GreenButton = (Button) findViewById(R.id.btn2_Green);
        band2BlueButton = (Button) findViewById(R.id.btn2_Blue);
        band2VioletButton = (Button) findViewById(R.id.btn2_Violet);
        band2GrayButton = (Button) findViewById(R.id.btn2_Gray);
        band2WhiteButton = (Button) findViewById(R.id.btn2_White);
        // Band 3 is the only band with gold and silver buttons, besides band 4.
        band3BlackButton = (Button) findViewById(R.id.btn3_Black);
        band3BrownButton = (Button) findViewById(R.id.btn3_Brown);
        band3RedButton = (Button) findViewById(R.id.btn3_Red);
        band3OrangeButton = (Button) findViewById(R.id.btn3_Orange);
        band3YellowButton = (Button) findViewById(R.id.btn3_Yellow);
        band3GreenButton = (Button) findViewById(R.id.btn3_Green);
        band3BlueButton = (Button) findViewById(R.id.btn3_Blue);
        band3VioletButton = (Button) findViewById(R.id.btn3_Violet);
        band3GrayButton = (Button) findViewById(R.id.btn3_Gray);
        band3WhiteButton = (Button) findViewById(R.id.btn3_White);
        band3GoldButton = (Button) findViewById(R.id.btn3_Gold);
        band3SilverButton = (Button) findViewById(R.id.btn3_Silver);
        // Band 4 offers eight colours and has no black, orange, yellow or white button, matching
        // the eight cases it handles in onClick and onResume.
        band4BrownButton = (Button) findViewById(R.id.btn4_Brown);
        band4RedButton = (Button) findViewById(R.id.btn4_Red);
        band4GreenButton = (Button) findViewById(R.id.btn4_Green);
        band4BlueButton = (Button) findViewById(R.id.btn4_Blue);
        band4VioletButton = (Button) findViewById(R.id.btn4_Violet);
        band4GrayButton = (Button) findViewById(R.id.btn4_Gray);
        band4GoldButton = (Button) findViewById(R.id.btn4_Gold);
        band4SilverButton = (Button) findViewById(R.id.btn4_Silver);
    }

    // We set listeners to the items.
    private void setListeners() {
        // Every button gets this same activity as its listener. A button added in initViews but
        // not registered here would never reach onClick.
        band1BrownButton.setOnClickListener(this);
        band1RedButton.setOnClickListener(this);
        band1OrangeButton.setOnClickListener(this);
        band1YellowButton.setOnClickListener(this);
        band1GreenButton.setOnClickListener(this);
        band1BlueButton.setOnClickListener(this);
        band1VioletButton.setOnClickListener(this);
        band1GrayButton.setOnClickListener(this);
        band1WhiteButton.setOnClickListener(this);

        // Band 2 adds black, code 0, to band 1's nine colours.
        band2BlackButton.setOnClickListener(this);
        band2BrownButton.setOnClickListener(this);
        band2RedButton.setOnClickListener(this);
        band2OrangeButton.setOnClickListener(this);
        band2YellowButton.setOnClickListener(this);
        band2GreenButton.setOnClickListener(this);
        band2BlueButton.setOnClickListener(this);
        band2VioletButton.setOnClickListener(this);
        band2GrayButton.setOnClickListener(this);
        band2WhiteButton.setOnClickListener(this);

        // Band 3 has twelve buttons, black through white plus gold and silver.
        band3BlackButton.setOnClickListener(this);
        band3BrownButton.setOnClickListener(this);
        band3RedButton.setOnClickListener(this);
        band3OrangeButton.setOnClickListener(this);
        band3YellowButton.setOnClickListener(this);
        band3GreenButton.setOnClickListener(this);
        band3BlueButton.setOnClickListener(this);
        band3VioletButton.setOnClickListener(this);
        band3GrayButton.setOnClickListener(this);
        band3WhiteButton.setOnClickListener(this);
        band3GoldButton.setOnClickListener(this);
        band3SilverButton.setOnClickListener(this);

        // Band 4's eight buttons match the eight codes its switch cases assign.
        band4BrownButton.setOnClickListener(this);
        band4RedButton.setOnClickListener(this);
        band4GreenButton.setOnClickListener(this);
        band4BlueButton.setOnClickListener(this);
        band4VioletButton.setOnClickListener(this);
        band4GrayButton.setOnClickListener(this);
        band4GoldButton.setOnClickListener(this);
        band4SilverButton.setOnClickListener(this);
    }

    // Implement View.OnClickListener: When we push an item.
    @Override
    public void onClick(View v) {
        // We check the ID of the view.
        switch (v.getId()) {
            // Band1
            case R.id.btn1_Brown:
                // Each case does two things: it stores the band's numeric code and paints that
                // band's strip with the matching colour resource. Both must be kept in step with
                // the colour-to-code switches in onResume.
                band1Value = 1;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case R.id.btn1_Red:
                band1Value = 2;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case R.id.btn1_Orange:
                band1Value = 3;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_orange));
                break;
            case R.id.btn1_Yellow:
                band1Value = 4;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_yellow));
                break;
            case R.id.btn1_Green:
                band1Value = 5;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case R.id.btn1_Blue:
                band1Value = 6;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case R.id.btn1_Violet:
                band1Value = 7;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case R.id.btn1_Gray:
                band1Value = 8;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case R.id.btn1_White:
                band1Value = 9;
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_white));
                break;

            // Band2
            case R.id.btn2_Black:
                // Band 2 starts at black = 0 and otherwise uses the same 1 to 9 codes as band 1.
                band2Value = 0;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_black));
                break;
            case R.id.btn2_Brown:
                band2Value = 1;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case R.id.btn2_Red:
                band2Value = 2;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case R.id.btn2_Orange:
                band2Value = 3;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_orange));
                break;
            case R.id.btn2_Yellow:
                band2Value = 4;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_yellow));
                break;
            case R.id.btn2_Green:
                band2Value = 5;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case R.id.btn2_Blue:
                band2Value = 6;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case R.id.btn2_Violet:
                band2Value = 7;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case R.id.btn2_Gray:
                band2Value = 8;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case R.id.btn2_White:
                band2Value = 9;
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_white));
                break;

            // Band3
            case R.id.btn3_Black:
                // Band 3 uses the same 0 to 9 codes as band 2, and its last two cases add the
                // codes for gold and silver.
                band3Value = 0;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_black));
                break;
            case R.id.btn3_Brown:
                band3Value = 1;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case R.id.btn3_Red:
                band3Value = 2;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case R.id.btn3_Orange:
                band3Value = 3;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_orange));
                break;
            case R.id.btn3_Yellow:
                band3Value = 4;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_yellow));
                break;
            case R.id.btn3_Green:
                band3Value = 5;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case R.id.btn3_Blue:
                band3Value = 6;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case R.id.btn3_Violet:
                band3Value = 7;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case R.id.btn3_Gray:
                band3Value = 8;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case R.id.btn3_White:
                band3Value = 9;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_white));
                break;
            case R.id.btn3_Gold:
                // Gold is stored as code 10 and silver, below, as 11. The value passed to
                // ResistanceValue is this code, not a colour.
                band3Value = 10;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gold));
                break;
            case R.id.btn3_Silver:
                band3Value = 11;
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_silver));
                break;

            // Band4
            case R.id.btn4_Brown:
                // Band 4 codes skip 3, 4 and 9. For example, green stores 5, gold stores 10 and
                // silver stores 11, the same codes band 3 uses for those colours.
                band4Value = 1;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case R.id.btn4_Red:
                band4Value = 2;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case R.id.btn4_Green:
                // Green keeps its digit value 5 even though orange and yellow are not offered on
                // this band.
                band4Value = 5;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case R.id.btn4_Blue:
                band4Value = 6;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case R.id.btn4_Violet:
                band4Value = 7;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case R.id.btn4_Gray:
                band4Value = 8;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case R.id.btn4_Gold:
                // Gold and silver use codes 10 and 11 here, as in band 3.
                band4Value = 10;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gold));
                break;
            case R.id.btn4_Silver:
                band4Value = 11;
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_silver));
                break;
        }

        // Runs after the switch for every click, so the value is always rebuilt from all four
        // current codes, not just the band that changed. For example, after onResume restores 1,
        // 0, 1, 10, pressing band 2 red sends 1, 2, 1, 10.
        resistanceValue.setValue(band1Value, band2Value, band3Value, band4Value);
        //We show the result.
        resultView.setText(resistanceValue.toString());
    }

    /**
     * The order here matters: the layout is inflated, then views are found, then listeners are
     * set, and onResume only runs after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate is called before any layout or view work, as Android requires.
        super.onCreate(savedInstanceState);
        // Provides every ID that initViews looks up.
        setContentView(R.layout.form_tools_resistor_codes);

        // Fills the fields that setListeners and the band switches use.
        initViews();
        // Registers this activity on the band buttons only once they have been found.
        setListeners();
    }

    /**
     * Saves the four band codes whenever the activity leaves the foreground, so onResume can
     * restore the selection after the user returns or the process restarts.
     */
    @Override
    protected void onPause() {
        // The superclass call comes first, as the platform requires for onPause.
        super.onPause();

        // We get the preferences.
        SharedPreferences serializableData = getSharedPreferences("ResistorValueFile", MODE_PRIVATE);
        // We start to write in the file.
        SharedPreferences.Editor sharedEditor = serializableData.edit();

        // We write the data of the resistance value.
        sharedEditor.putInt("color1", band1Value);
        // Keys color1 to color4 hold the band codes. The same key strings and file name must be
        // used in onResume, or the saved values would not be found.
        sharedEditor.putInt("color2", band2Value);
        // Band 3's key may hold 10 or 11 for gold or silver.
        sharedEditor.putInt("color3", band3Value);
        // Band 4's key holds one of the eight band-4 codes.
        sharedEditor.putInt("color4", band4Value);
        // We applied changes.
        sharedEditor.commit();
    }

    /**
     * Runs after onCreate on first launch and after every onPause, so the views already exist
     * here. It loads the codes, updates the value object, repaints each strip and shows the
     * result.
     */
    @Override
    protected void onResume() {
        // The superclass is resumed before any views are touched.
        super.onResume();

        // We obtain the preferences.
        SharedPreferences data = getSharedPreferences("ResistorValueFile", MODE_PRIVATE);

        //We get the last value.
        band1Value = data.getInt("color1", 1);
        // The second argument to getInt is used only when the key is absent, such as before the
        // first onPause ever runs. The defaults are 1, 0, 1 and 10, which the switches below paint
        // as brown, black, brown and gold.
        band2Value = data.getInt("color2", 0);
        // A missing color3 key gives code 1, which the band-3 switch paints brown.
        band3Value = data.getInt("color3", 1);
        // A missing color4 key gives 10, which the band-4 switch paints gold.
        band4Value = data.getInt("color4", 10);
        // The restored codes go into ResistanceValue before the switches, so the text set at the
        // end matches the strips.
        resistanceValue.setValue(band1Value, band2Value, band3Value, band4Value);

        // Maps the stored code back to a colour resource using the same numbers as onClick. A code
        // with no case leaves the strip as it was.
        switch (band1Value) {
            case 1:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case 2:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case 3:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_orange));
                break;
            case 4:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_yellow));
                break;
            case 5:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case 6:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case 7:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case 8:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case 9:
                band1ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_white));
                break;
        }

        // Same mapping for band 2, which also accepts 0 for black.
        switch (band2Value) {
            case 0:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_black));
                break;
            case 1:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case 2:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case 3:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_orange));
                break;
            case 4:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_yellow));
                break;
            case 5:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case 6:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case 7:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case 8:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case 9:
                band2ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_white));
                break;
        }

        // Band 3 adds cases 10 and 11 for gold and silver; any other number leaves the strip
        // unchanged.
        switch (band3Value) {
            case 0:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_black));
                break;
            case 1:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case 2:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case 3:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_orange));
                break;
            case 4:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_yellow));
                break;
            case 5:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case 6:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case 7:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case 8:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case 9:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_white));
                break;
            case 10:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gold));
                break;
            case 11:
                band3ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_silver));
                break;
        }

        // Band 4 handles only its eight codes, 1, 2, 5, 6, 7, 8, 10 and 11, matching its buttons.
        switch (band4Value) {
            case 1:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_brown));
                break;
            case 2:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_red));
                break;
            case 5:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_green));
                break;
            case 6:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_blue));
                break;
            case 7:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_violet));
                break;
            case 8:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gray));
                break;
            case 10:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_gold));
                break;
            case 11:
                band4ColorView.setBackgroundColor(getResources().getColor(R.color.resistor_silver));
                break;
        }

        // We show the result.
        resultView.setText(resistanceValue.toString());
    }
}
