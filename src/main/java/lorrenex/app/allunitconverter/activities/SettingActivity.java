package lorrenex.app.allunitconverter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;
import unnamed.BaseActivity;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

/**
 * Settings: the number style ("general decimal", "thousand separator" or "scientific", saved under
 * UnitTables.decimalCategory) and the decimal places (saved under UnitTables.decimalPlacesKey) of
 * the converters' results. A choice is saved at once. Back returns to the caller; the unit and
 * currency converters read the settings only when created, so they are started again with the
 * extras they sent.
 */
public class SettingActivity extends BaseActivity {

    static final String[] decimalPlaces = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    String fromWhere;
    RadioGroup styleGroup;
    Spinner placesSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Settings");
        toolbar.findViewById(R.id.img_filter).setVisibility(View.GONE);
        ImageView homeIcon = toolbar.findViewById(R.id.img_homeasup);
        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        fromWhere = getIntent().getStringExtra("fromWhere");

        styleGroup = findViewById(R.id.rg_setting_style);
        String style = PreferenceReader.read(this, UnitTables.decimalCategory);
        if (style.equalsIgnoreCase("thousand separator")) {
            styleGroup.check(R.id.rb_setting_thousand);
        } else if (style.equalsIgnoreCase("scientific")) {
            styleGroup.check(R.id.rb_setting_scientific);
        } else {
            styleGroup.check(R.id.rb_setting_general);
        }
        styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                PreferenceReader.save(SettingActivity.this, UnitTables.decimalCategory, button.getText().toString());
            }
        });

        placesSpinner = findViewById(R.id.sp_setting_decimal_places);
        placesSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, decimalPlaces));
        String places = PreferenceReader.read(this, UnitTables.decimalPlacesKey);
        placesSpinner.setSelection(places.equals("") ? 2 : Integer.parseInt(places));
        placesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PreferenceReader.save(SettingActivity.this, UnitTables.decimalPlacesKey, decimalPlaces[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        if ("fromUnit".equalsIgnoreCase(fromWhere)) {
            intent = new Intent(this, UnitConversionActivity.class).putExtras(getIntent());
        } else if ("fromCurrency".equalsIgnoreCase(fromWhere)) {
            // "fromCalc" is the start that takes the amount from "result".
            intent = new Intent(this, CurrencyConversion.class).putExtras(getIntent()).putExtra("fromWhere", "fromCalc");
        } else {
            // The main screen shows no results; the all-units list reads the settings in onResume.
            super.onBackPressed();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
