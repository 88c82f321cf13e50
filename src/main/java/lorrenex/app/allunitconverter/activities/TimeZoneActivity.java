/*
 * Looks up two zones by id, a from zone and a to zone, and fills the screen once in onCreate. Each
 * zone defaults to a fixed id unless the launching intent came from search. The screen shows each
 * zone's display name, id, current date and time, and the signed difference of their current
 * offsets. The ids are matched case-insensitively against every available TimeZone id, and the
 * match supplies every value shown. Tapping either zone panel opens SearchTimeZoneActivity with
 * both current ids and a marker telling which side was tapped. Values are computed only in
 * onCreate, so the times shown do not advance while the screen stays open.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

/**
 * Shows the current date and time in a "from" zone and a "to" zone, plus the difference between
 * their current offsets.
 */
public class TimeZoneActivity extends BaseActivity {

    ImageView backButton, filterButton, homeButton;
    TextView titleText, fromText, toText, fromPointerText, toPointerText, timeDiffText, fromDescText, toDescText, fromTimeText, fromDateText, toDateText, toTimeText;

    Toolbar toolbar;
    private AdHelper helper;
    private ProgressDialog progressDialog;

    /**
     * Filled from TimeZone.getAvailableIDs() in onCreate and scanned for the two selected ids.
     */
    String[] zoneIds;

    /**
     * Default from and to zones, replaced by intent extras when the screen is opened from search.
     */
    String fromZoneId = "Asia/Calcutta";
    /**
     * Holds the id exactly as TimeZone spells it. Since matching ignores case, it can differ in
     * case from fromZoneId; toZoneId plays the same role for the to side.
     */
    String fromZoneIdCopy;
    String fromDisplayName;
    String toZoneIdSelected = "GMT";
    String toDisplayName, toZoneId;
    String fromOffset, toOffset, fromDate, toDate, fromTime, toTime, fromWhere;
    /**
     * Despite the name, these come from getOffset at the current time, so they include any
     * daylight saving shift, unlike formatGmtOffset, which uses getRawOffset.
     */
    int fromRawOffset, toRawOffset;

    private Boolean isReady = false, isUnused = false;
    private static int timeoutMillis = 30000;
    private static int refreshIntervalMillis = 30000;

    RelativeLayout fromLayout, toLayout;
    LinearLayout zoneListLayout;

    // formats the raw offset as "(GMT+h:mm)"; the zone id argument is not part of the pattern
    private static String formatGmtOffset(TimeZone tz) {
        // Hours are truncated toward zero and minutes are the absolute remainder. 19800000 ms
        // gives 5 and 330 - 300 = 30, so (GMT+5:30); -12600000 ms gives -3 and |-210 + 180| = 30,
        // so (GMT-3:30).
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours));
        String offset;
        // Positive hours need an explicit plus sign, negative hours already print their minus, and
        // a zero offset prints as (GMT0:00).
        if (hours > 0)
            offset = String.format("(GMT+%d:%02d)", hours, minutes, tz.getID());
        else
            offset = String.format("(GMT%d:%02d)", hours, minutes, tz.getID());
        return offset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_zone);

        toolbar = findViewById(R.id.toolbar_time_zone);
        homeButton = toolbar.findViewById(R.id.img_homeasup);
        filterButton = toolbar.findViewById(R.id.img_filter);
        backButton = toolbar.findViewById(R.id.back);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Time Zone");

        // Replaces the toolbar lookup above with the view found by img_back anywhere in the
        // layout; the visibility and click listener below apply to this view.
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        homeButton.setVisibility(View.GONE);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        filterButton.setVisibility(View.GONE);

        fromText = findViewById(R.id.txt_time_zone_from);
        fromPointerText = findViewById(R.id.txt_time_zone_from_pointer);
        toText = findViewById(R.id.txt_time_zone_to);
        toPointerText = findViewById(R.id.txt_time_zone_to_pointer);
        timeDiffText = findViewById(R.id.txt_time_diff);
        fromDescText = findViewById(R.id.txt_time_from_desc);
        fromTimeText = findViewById(R.id.txt_from_time);
        fromDateText = findViewById(R.id.txt_from_date);
        toDescText = findViewById(R.id.txt_time_to_desc);
        toTimeText = findViewById(R.id.txt_to_time);
        toDateText = findViewById(R.id.txt_to_date);

        fromLayout = findViewById(R.id.rl_from_time_zone);
        toLayout = findViewById(R.id.rl_to_time_zone);
        zoneListLayout = findViewById(R.id.ll_main_time_zone);

        // The launching intent is expected to carry this extra. Only the value fromSearch, in any
        // case, swaps the defaults for the from_id and to_id extras.
        fromWhere = getIntent().getStringExtra("fromWhere");
        if (fromWhere.equalsIgnoreCase("fromSearch")) {
            fromZoneId = getIntent().getStringExtra("from_id");
            toZoneIdSelected = getIntent().getStringExtra("to_id");
        }

        zoneIds = TimeZone.getAvailableIDs();

        helper = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler loadingTimeoutHandler = new Handler();

        isReady = helper.isAvailable();

        // The two checks are independent, so when both ids are equal one zone fills both sides. If
        // an id matches nothing, its fields are left null or zero.
        for (String id : zoneIds) {
            TimeZone tz = TimeZone.getTimeZone(id);
            if (tz.getID().equalsIgnoreCase(fromZoneId)) {
                fromDisplayName = tz.getDisplayName();
                // Offset in milliseconds at this moment, used below for the difference.
                fromRawOffset = tz.getOffset(System.currentTimeMillis());
                fromZoneIdCopy = tz.getID();
                fromOffset = formatGmtOffset(tz);
                Date today = new Date();
                // The date pattern gives the full weekday, two-digit day, full month name and
                // four-digit year; the time pattern gives a 12-hour clock with AM/PM.
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
                SimpleDateFormat sdf_time = new SimpleDateFormat("hh:mm a");
                sdf.setTimeZone(tz); // give a timezone reference for formatting
                sdf_time.setTimeZone(tz);
                fromDate = sdf.format(today);
                fromTime = sdf_time.format(today);

            }

            if (tz.getID().equalsIgnoreCase(toZoneIdSelected)) {
                toDisplayName = tz.getDisplayName();
                toRawOffset = tz.getOffset(System.currentTimeMillis());
                toZoneId = tz.getID();
                toOffset = formatGmtOffset(tz);
                Date today = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
                SimpleDateFormat sdf_time = new SimpleDateFormat("hh:mm a");
                sdf.setTimeZone(tz); // give a timezone reference for formatting
                sdf_time.setTimeZone(tz);
                toDate = sdf.format(today);
                toTime = sdf_time.format(today);
            }

            // Logs every available zone's raw offset and id at error level as the scan runs.
            Log.e("tt", "tt : " + tz.getRawOffset());

            Log.e("id", "id : " + id);
        }


        fromText.setText("From - " + fromDisplayName);
        fromPointerText.setText(fromZoneIdCopy);
        toText.setText("To - " + toDisplayName);
        toPointerText.setText(toZoneId);

        fromTimeText.setText(fromTime);
        fromDateText.setText(fromDate);
        toDateText.setText(toDate);
        toTimeText.setText(toTime);

        // Positive when the from zone is ahead. With Asia/Calcutta at 19800000 ms and GMT at 0,
        // the difference is 19800000: 5 hours and 330 - 300 = 30 minutes, shown as +5:30.
        int timeDiff = fromRawOffset - toRawOffset;

        if (timeDiff >= 0)
            timeDiffText.setText("Time Difference : +"+String.format("%d:%02d", TimeUnit.MILLISECONDS.toHours(timeDiff),
                    TimeUnit.MILLISECONDS.toMinutes(timeDiff) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeDiff))));
        else {
            // strip the minus sign to format the absolute difference
            timeDiff = Integer.valueOf(String.valueOf(timeDiff).substring(1));
            // For example, -12600000 becomes the string -12600000, then 12600000 after dropping
            // the first character, which formats as 3:30 and is shown as -3:30.
            timeDiffText.setText("Time Difference : -"+String.format("%d:%02d", TimeUnit.MILLISECONDS.toHours(timeDiff),
                    TimeUnit.MILLISECONDS.toMinutes(timeDiff) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeDiff))));
        }

        fromDescText.setText(fromDisplayName);
        toDescText.setText(toDisplayName);

        fromLayout.setOnClickListener(new FromZoneListener());

        toLayout.setOnClickListener(new ToZoneListener());

        // homeButton was hidden above, so this back action is reachable only if that view is shown
        // again.
        homeButton.setOnClickListener(new BackListener());

    }

    class BackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class ToZoneListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Sends the current ids of both sides, with fromwhere set to fromTo to mark that the
            // to side was tapped.
            Intent searchIntent = new Intent(getApplicationContext(), SearchTimeZoneActivity.class);
            searchIntent.putExtra("fromwhere", "fromTo");
            searchIntent.putExtra("from_id", fromZoneId);
            searchIntent.putExtra("to_id", toZoneIdSelected);
            startActivity(searchIntent);
        }
    }

    class FromZoneListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Same request as ToZoneListener, except fromwhere is fromFrom, marking the from side.
            Intent searchIntent = new Intent(getApplicationContext(), SearchTimeZoneActivity.class);
            searchIntent.putExtra("fromwhere", "fromFrom");
            searchIntent.putExtra("from_id", fromZoneId);
            searchIntent.putExtra("to_id", toZoneIdSelected);
            startActivity(searchIntent);
        }
    }
}
