/*
 * Shows the custom units saved in preferences as a list and routes taps to other screens. onCreate
 * reads a JSON string stored under UnitTables.customUnitsKey and parses it with Gson into
 * customUnits. Only when that string is non-empty does it hide the empty-state text and bind a
 * UnitAdapter over that same list. Tapping a row sends that unit's fields and its list index to
 * CustomUnitConversionActivity. The add button opens AddCustomUnitActivity, and the toolbar home
 * icon acts as Back.
 */
package lorrenex.app.allunitconverter.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lorrenex.app.allunitconverter.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.CustomUnit;
import unnamed.UnitTables;
import unnamed.PreferenceReader;
import unnamed.BaseActivity;

public class CustomUnitActivity extends BaseActivity{

    Toolbar toolbar;
    TextView titleText,emptyText;
    ImageView homeImage,filterImage;
    FloatingActionButton addButton;
    UnitAdapter unitAdapter;
    ListView unitList;
    /**
     * Starts empty and is replaced by the parsed list in onCreate. The adapter and the item click
     * listener both index this same list object, so row positions and list indices match.
     */
    ArrayList<CustomUnit> customUnits = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_unit);
        toolbar = (Toolbar) findViewById(R.id.toolbar_custom_unit);
        homeImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Custom Units");
        filterImage.setVisibility(View.GONE);
        unitList = (ListView)findViewById(R.id.lv_custom_units);
        emptyText = (TextView)findViewById(R.id.txt_no_custom_units);
        unitList.setDivider(null);
        addButton = (FloatingActionButton)findViewById(R.id.fab_custom_unit);

        homeImage.setOnClickListener(new BackClickListener());
        addButton.setOnClickListener(new AddClickListener());

        // An empty stored string means nothing is saved. The adapter is then never set, the list
        // keeps the visibility the layout gives it, and there is no row to click. The list is read
        // only here in onCreate.
        if (!PreferenceReader.getString(getApplicationContext(), UnitTables.customUnitsKey).equalsIgnoreCase("")){
            // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
            // CustomUnit objects rather than generic maps.
            Type type = new UnitTypeToken().getType();
            customUnits = (ArrayList) fromJson(PreferenceReader.getString(getApplicationContext(), UnitTables.customUnitsKey),type);
            emptyText.setVisibility(View.GONE);
            unitList.setVisibility(View.VISIBLE);
            unitAdapter = new UnitAdapter(customUnits);
            unitList.setAdapter(unitAdapter);
        }

        unitList.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Thin wrapper over Gson that returns whatever Gson builds for the given type, so callers must
     * cast the result.
     */
    public static Object fromJson(String json, Type typeOfT) {
        return new Gson().fromJson(json, typeOfT);
    }

    // Type of the saved custom unit list, used to parse it from JSON
    class UnitTypeToken extends TypeToken<ArrayList<CustomUnit>> {


    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // i is the row position, which equals the index in customUnits because the adapter
            // wraps that list in its stored order.
            CustomUnit unit = customUnits.get(i);

            Intent intent = new Intent(getApplicationContext(),CustomUnitConversionActivity.class);
            // fromCustom is not the fromCalc value the conversion screen checks, so that screen
            // starts at zero instead of loading a result.
            intent.putExtra("fromWhere","fromCustom");
            intent.putExtra("fromUnit",unit.getFromUnit());
            intent.putExtra("toUnit",unit.getToUnit());
            intent.putExtra("fromSymbol",unit.getFromSymbol());
            intent.putExtra("toSymbol",unit.getToSymbol());
            intent.putExtra("relation",unit.getRelation());
            intent.putExtra("desc",unit.getDesc());
            // The position travels as a String. The conversion screen reads it with getStringExtra
            // and forwards it unchanged to its edit and calculator screens.
            intent.putExtra("position",String.valueOf(i));
            startActivity(intent);
        }
    }


/**
 * Adapts a list of CustomUnit to rows that show each unit's from and to symbol and name.
 */
public class UnitAdapter extends BaseAdapter{

         ArrayList<CustomUnit> units;

        public UnitAdapter(ArrayList<CustomUnit> objects){
            units = objects;
        }

        @Override
        public int getCount() {
            return units.size();
        }

        @Override
        public Object getItem(int position) {
            return units.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are simply the positions, so an item's id changes if the list order changes.
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View row = convertView;
            ViewHolder holder;

            // Rows are inflated once, and their four TextViews are cached in a ViewHolder on the
            // row's tag. Recycled rows skip the lookups and only get new text.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = LayoutInflater.from(CustomUnitActivity.this).inflate(R.layout.listrow_custom_units, null);

                holder = new ViewHolder();
                holder.fromSymbol = (TextView) row.findViewById(R.id.txt_from_custom_unit_symbol);
                holder.fromName = (TextView) row.findViewById(R.id.txt_from_custom_unit_name);

                holder.toSymbol = (TextView) row.findViewById(R.id.txt_to_custom_unit_symbol);
                holder.toName = (TextView) row.findViewById(R.id.txt_to_custom_unit_name);


                row.setTag(holder);
            }
            else
            {
                holder = (ViewHolder)row.getTag();
            }

            CustomUnit unit = units.get(position);

            holder.fromSymbol.setText(unit.getFromSymbol());
            holder.fromName.setText(unit.getFromUnit());
            holder.toSymbol.setText(unit.getToSymbol());
            holder.toName.setText(unit.getToUnit());

            return row;
        }

         public class ViewHolder{
             TextView fromSymbol;
             TextView fromName;
             TextView toSymbol;
             TextView toName;
        }

    }

    class AddClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplicationContext(),AddCustomUnitActivity.class);
            // Only the fromCreate marker is sent here. Unlike the edit path from the conversion
            // screen, no unit fields and no position go with it.
            intent.putExtra("fromWhere","fromCreate");
            startActivity(intent);
        }
    }

    class BackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Delegates to the activity's normal Back handling.
            CustomUnitActivity.this.onBackPressed();
        }
    }
}
