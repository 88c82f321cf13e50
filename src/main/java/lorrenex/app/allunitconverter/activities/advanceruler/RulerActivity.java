/*
 * Shows a ruler drawn by RulerView at a scale taken from the "dpmm" preference. When no
 * calibration is stored, the scale falls back to the display's vertical density. The toolbar's
 * overflow icon opens a popup whose items, like the same ids in onOptionsItemSelected, open
 * CalibrationActivity, reset the calibration to the display density, or open SettingsActivity. A
 * reset writes the new value and starts a fresh RulerActivity, so the ruler is rebuilt from it.
 */
package lorrenex.app.allunitconverter.activities.advanceruler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.RulerView;

public class RulerActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener{

    /**
     * Default shared preferences, assigned in onCreate and used by the reset menu actions.
     */
    protected SharedPreferences prefs;
    Toolbar toolbar;
    ImageView homeIcon,backIcon;
    TextView titleView;
    private ImageView filterIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adruler);
        // initialize
        toolbar =(Toolbar) findViewById(R.id.toolbar_stop_watch);
        homeIcon = (ImageView)toolbar.findViewById(R.id.img_homeasup);
        backIcon = (ImageView)toolbar.findViewById(R.id.img_back);
        filterIcon = (ImageView)toolbar.findViewById(R.id.img_filter);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        titleView.setText("Advanced Ruler");
        homeIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        filterIcon.setImageResource(R.drawable.more);
        filterIcon.setVisibility(View.VISIBLE);
        // The first tap installs the listener that shows the popup and runs it at once; later taps
        // run it directly.
        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu( RulerActivity.this, v);
                        //Activity implements OnMenuItemClickListener
                        popup.setOnMenuItemClickListener( RulerActivity.this);
                        popup.inflate(R.menu.menu_protector);
                        popup.show();
                    }
                });
                filterIcon.callOnClick();
            }
        });
        backIcon.setOnClickListener(new BackClickListener());

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Records under "lastMode" that the ruler was the last mode shown.
        prefs.edit().putString("lastMode", "ruler").commit();

        RelativeLayout RL=(RelativeLayout) findViewById(R.id.ruler);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double ydpi = dm.ydpi;
        // ydpi is in dots per inch, so dividing by 25.4 gives dots per mm; 254 dpi gives 10.
        float dpmmdefault = (float) (ydpi / 25.4);

        // A value stored by CalibrationActivity or by a reset takes precedence over the density
        // default.
        float dpmm = prefs.getFloat("dpmm", dpmmdefault);

        // With a dpmm of 10 this is 25.4 * 10 / 32 = 7.9375.
        double mm=25.4*(double)dpmm/32d;
        // The view gets its own default preferences handle, built from the base context.
        RulerView Ruler = new RulerView(getBaseContext(), dpmm,mm,PreferenceManager.getDefaultSharedPreferences(getBaseContext()));
        RL.addView(Ruler);

        // Zero resources mean no transition animation when this activity appears.
        overridePendingTransition(0, 0);
    }

    //Main menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ruler_main, menu);
        // Returning true shows the inflated ruler_main menu.
        return true;
    }

    @Override
    public boolean onMenuItemClick( MenuItem item ) {

        // Handles popup items. Each known case returns true, and any other item goes to the
        // superclass options handler.
        switch (item.getItemId()) {
            case R.id.action_calibration:
                Intent intent = new Intent();
                intent.setClass(getBaseContext(), CalibrationActivity.class);
                startActivityForResult(intent, 0);
                return true;
            // Overwrites any calibration with the density default, e.g. ydpi 254 stores 10. It
            // then starts a new RulerActivity that draws with that value.
            case R.id.action_resetcalibration:
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                double ydpi = dm.ydpi;
                prefs.edit().putFloat("dpmm", (float) (ydpi / 25.4)).commit();

                Toast.makeText(this.getApplicationContext(),this.getResources().getString(R.string.action_resetcalibration),Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent();
                intent2.setClass(this.getBaseContext(), RulerActivity.class);
                startActivityForResult(intent2, 0);
                return true;
            case R.id.action_setting:
                Intent intent1 = new Intent(this, SettingsActivity.class);
                // Puts GeneralPreferenceFragment's class name under PreferenceActivity's fragment
                // extra and sets the no-headers flag.
                intent1.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.GeneralPreferenceFragment.class.getName());
                intent1.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
                startActivity(intent1);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Action bar counterpart of onMenuItemClick, with the same three actions plus home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Home finishes the activity without returning, so the id checks below still run and the
        // call ends in the superclass handler.
        if (id == android.R.id.home) {

            finish();
        }
        if (id==R.id.action_calibration){
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), CalibrationActivity.class);
            startActivityForResult(intent, 0);
            return true;
        }
        if (id==R.id.action_resetcalibration){
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            double ydpi = dm.ydpi;
            prefs.edit().putFloat("dpmm", (float) (ydpi / 25.4)).commit();

            Toast.makeText(this.getApplicationContext(),this.getResources().getString(R.string.action_resetcalibration),Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(this.getBaseContext(), RulerActivity.class);
            startActivityForResult(intent, 0);
            return true;
        }
        if (id == R.id.action_setting) {
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.GeneralPreferenceFragment.class.getName());
            intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // back
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

}
