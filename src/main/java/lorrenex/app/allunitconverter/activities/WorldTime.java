/*
 * Lists every available time zone id with its current time, and shows the current GMT date and
 * time in a header. onCreate fills the header once, binds an empty list to the adapter and
 * connects the search box to the adapter's filter. onStart runs after onCreate and again each time
 * the screen returns to view, and rebuilds the rows from TimeZone.getAvailableIDs(). The adapter
 * was built on the same list object, so the rows are changed in place and the adapter is then told
 * to refresh.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.TimeZoneAdapter;
import unnamed.TimeZoneItem;

public class WorldTime extends BaseActivity {

    Toolbar toolbar;
    ImageView homeButton;
    EditText searchEditText;
    TextView dateText, timeText;

    private AdHelper helper;

    private ProgressDialog progressDialog;
    private Boolean isReady = false, isUnused = false;

    TimeZoneAdapter adapter = null;
    List<TimeZoneItem> timeZoneItems = null;

    private static int timeoutMillis = 30000;
    private static int refreshIntervalMillis = 30000;
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_time);

        toolbar = findViewById(R.id.toolbar_world_time);
        homeButton = toolbar.findViewById(R.id.img_homeasup);
        searchEditText = toolbar.findViewById(R.id.et_search);
        listView = findViewById(R.id.list);
        dateText = findViewById(R.id.txt_time);
        timeText = findViewById(R.id.txt_time1);

        // The header uses GMT and Locale.US, so its text does not depend on the device zone or
        // language. The Calendar only supplies the current instant, since formatting follows the
        // formatters' zone.
        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar now = Calendar.getInstance( tz );
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM d, yyyy",
                Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a",
                Locale.US);
        sdf.setTimeZone( tz );
        sdf1.setTimeZone(tz);
        // Prints the chosen zone and the device default zone to standard output; nothing on screen
        // depends on these lines.
        System.out.println("Time zone: " + tz.getID());
        System.out.println("default time zone: " + TimeZone.getDefault().getID());
        System.out.println();

        System.out.println("UTC:     " + sdf.format(now.getTime()));
        System.out.println("Default: " + tz.getDisplayName());
        dateText.setText(sdf.format(now.getTime()));
        timeText.setText(sdf1.format(now.getTime()));

        // Starts empty and is filled by onStart; the adapter is constructed with this same list
        // object.
        timeZoneItems = new ArrayList<>();
        adapter = new TimeZoneAdapter(this, timeZoneItems);
        listView.setAdapter(adapter);


        helper = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler loadingTimeoutHandler = new Handler();

        isReady = helper.isAvailable();

        searchEditText.addTextChangedListener(new SearchTextWatcher());

        homeButton.setOnClickListener(new BackListener());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing first keeps the rows from doubling each time the screen starts again.
        timeZoneItems.clear();

        String []zoneIds = TimeZone.getAvailableIDs();
        // One formatter is reused with its zone switched per id, and one Date is used for all
        // rows, so every row shows the same instant. No locale is given, so the AM/PM text follows
        // the device default.
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a");
        Date today = new Date();
        for(int i=0;i<zoneIds.length;i++) {
            formatter.setTimeZone(TimeZone.getTimeZone(zoneIds[i]));
            timeZoneItems.add(new TimeZoneItem(zoneIds[i], formatter.format(today)));
        }
        adapter.notifyDataSetChanged();
    }


    class BackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the current search text to the adapter's filter on every change; the before
            // and after callbacks are left empty.
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
