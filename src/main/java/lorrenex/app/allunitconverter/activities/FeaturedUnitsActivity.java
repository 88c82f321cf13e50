/*
 * Shows a list of six featured unit conversions and opens FeaturedCalculate for the row the user
 * taps. onCreate binds the toolbar title and back icon and the list view. It then builds a
 * UnitCategoryAdapter from three parallel arrays of icons, titles and subtitles. Finally it wires
 * the row taps and the back icon, each to its own listener.
 */
package lorrenex.app.allunitconverter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.UnitCategoryAdapter;

public class FeaturedUnitsActivity extends BaseActivity {
    /**
     * Row icons. Index i here, in unitTitles and in unitSubtitles all describe the same row, so
     * the three arrays must keep the same length and order.
     */
    public static Integer[] unitIcons = {R.drawable.centemeter, R.drawable.meter, R.drawable.gram, R.drawable.kilogram,
            R.drawable.kilopound, R.drawable.stone};
    TextView titleText;
    ImageView backImage;
    int defaultPosition = 3;
    RelativeLayout toolbar;
    /**
     * Full row titles, e.g. index 2 is the grams row, matching R.drawable.gram in unitIcons.
     */
    String[] unitTitles = {"Centimeter to Feet,Inches", "Meter to Feet,Inches", "Gram to Pound,Ounces",
            "Kilogram to Stone,Pound","Kilogram to Pound,Ounces","Stone to Pound,Ounces"};

    String[] unitSubtitles = {"cm - Ft,in", "m - Ft,in", "g - lb,oz",
            "kg - stone,lb", "kg - lb,oz", "stones - lb,oz"};

    UnitCategoryAdapter adapter;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_featured_units);

        toolbar = (RelativeLayout) findViewById(R.id.toolbar_fav_unit);
        backImage = (ImageView) toolbar.findViewById(R.id.back);
        titleText = (TextView) toolbar.findViewById(R.id.tool_bar);
        listView = (ListView) findViewById(R.id.gridview_feastured);
        titleText.setText("Featured Units");

        // The adapter receives all three arrays together, so a row is drawn from the entries at
        // one shared index.
        adapter = new UnitCategoryAdapter(this, unitIcons, unitTitles, unitSubtitles);
        new LinearLayoutManager(getApplicationContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), FeaturedCalculate.class);
                // Positions 0 to 5 cover every row of the six-entry arrays. A row added past index
                // 5 would still start FeaturedCalculate, but without the position extra.
                if(position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5){
                    // The tapped row index travels under this exact key string, so any reader of
                    // the extra must use the same spelling.
                    intent.putExtra("posotionfear", position);
                }

                startActivity(intent);
            }
        });

        backImage.setOnClickListener(new BackClickListener());

    }
    /**
     * Makes the toolbar back icon behave like the system back button.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
