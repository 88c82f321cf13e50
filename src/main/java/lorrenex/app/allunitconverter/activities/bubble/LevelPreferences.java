package lorrenex.app.allunitconverter.activities.bubble;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import lorrenex.app.allunitconverter.R;

import unnamed.ViscosityLevel;

/**
 * The bubble level's settings, in the default preferences LevelView and BubbleLevelActivity read.
 * The list values are the names of LevelMode and ViscosityLevel constants.
 */
public class LevelPreferences extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.measure_level_preferences);
        Preference viscosity = findPreference("preference_viscosity");
        viscosity.setOnPreferenceChangeListener(this);
        onPreferenceChange(viscosity, PreferenceManager.getDefaultSharedPreferences(this)
                .getString("preference_viscosity", "MEDIUM"));
    }

    /** Shows the chosen viscosity's summary. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        preference.setSummary(ViscosityLevel.valueOf((String) value).getSummaryResId());
        return true;
    }
}
