/*
 * Lists every time zone ID the JVM supports with its local clock time, narrows the list as the
 * user types, and returns the chosen zone to TimeZoneActivity. onCreate reads the current pair and
 * the side to replace from the intent, then builds the full zones list once and shows it.
 * SearchTextWatcher builds a filtered copy on each edit and swaps in a new adapter.
 * ResultClickListener takes the tapped item from whichever adapter is current, puts it in place of
 * one side, and finishes.
 */
package lorrenex.app.allunitconverter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.TimeZoneAdapter;
import unnamed.TimeZoneItem;

/**
 * Time zone picker. The chosen zone replaces one side of the pair passed in ("fromwhere" is
 * "fromFrom" or "fromTo"), and the pair goes back to TimeZoneActivity.
 */
public class SearchTimeZoneActivity extends BaseActivity {

    /**
     * fromId and toId are passed back unchanged except for the side that fromWhere names, which
     * the picked zone replaces.
     */
    String fromWhere, fromId, toId;
    List<TimeZoneItem> zones;
    TimeZoneAdapter adapter;

    Toolbar toolbar;
    ImageView homeButton;
    EditText searchBox;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_time_zone);

        fromWhere = getIntent().getStringExtra("fromwhere");
        fromId = getIntent().getStringExtra("from_id");
        toId = getIntent().getStringExtra("to_id");

        toolbar = (Toolbar) findViewById(R.id.toolbar_search_time_zone);
        homeButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        searchBox = (EditText) toolbar.findViewById(R.id.et_search);
        listView = (ListView) findViewById(R.id.lv_search_time_zone);

        zones = new ArrayList<TimeZoneItem>();
        // One formatter is reused, with its zone switched before each format. Every row shows the
        // time at one instant taken at creation, so the clocks do not advance while the screen is
        // open; the pattern gives values such as 3:05 PM.
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");
        Date now = new Date();
        for (String id : TimeZone.getAvailableIDs()) {
            formatter.setTimeZone(TimeZone.getTimeZone(id));
            zones.add(new TimeZoneItem(id, formatter.format(now)));
        }
        adapter = new TimeZoneAdapter(this, zones);
        listView.setAdapter(adapter);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchBox.addTextChangedListener(new SearchTextWatcher());
        listView.setOnItemClickListener(new ResultClickListener());
    }

    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit filters the full zones list, not the previous result, so deleting
            // characters widens the match again. The test is a case-insensitive substring match on
            // the zone ID, so "york" keeps America/New_York, and empty text keeps every zone.
            List<TimeZoneItem> filteredZones = new ArrayList<TimeZoneItem>();
            for (TimeZoneItem zone : zones) {
                if (zone.zoneId.toLowerCase().contains(editable.toString().toLowerCase())) {
                    filteredZones.add(zone);
                }
            }
            // A fresh adapter replaces the old one, and the field is reassigned too, so it always
            // refers to the list on screen.
            adapter = new TimeZoneAdapter(SearchTimeZoneActivity.this, filteredZones);
            listView.setAdapter(adapter);
        }
    }

    class ResultClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Reading the item through the AdapterView takes it from the list currently shown, so
            // position i stays correct after filtering.
            TimeZoneItem item = (TimeZoneItem) adapterView.getItemAtPosition(i);
            Intent intent = new Intent(getApplicationContext(), TimeZoneActivity.class);
            intent.putExtra("fromWhere", "fromSearch");
            // Any other value, compared ignoring case and including a missing extra, makes the
            // picked zone replace the from side.
            if ("fromTo".equalsIgnoreCase(fromWhere)) {
                intent.putExtra("from_id", fromId);
                intent.putExtra("to_id", item.zoneId);
            } else {
                intent.putExtra("from_id", item.zoneId);
                intent.putExtra("to_id", toId);
            }
            // The TimeZoneActivity below is closed and opened again with the new pair.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
