/*
 * Lets the user pick a currency for one side of a conversion and passes the choice back to
 * CurrencyConversion. It receives both sides' names, short units and icons as extras. It builds
 * the full currency list from CurrencyData in an AsyncTask, and only then attaches the search
 * box's text watcher, which swaps the list's adapter for a filtered copy. The filtering flag tells
 * the click handler which list a tapped position belongs to. unitType decides which side the
 * picked currency replaces, and the other side's extras are sent back as they arrived.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.Currency;
import unnamed.CurrencyData;
import unnamed.CurrencyListAdapter;
import android.support.v7.app.AppCompatActivity;

public class SearchCurrency extends AppCompatActivity {
    String type;
    List<Currency> currencies;
    List<Currency> filteredCurrencies;
    CurrencyListAdapter adapter;

    EditText searchBox;
    ImageView closeButton;

    Toolbar toolbar;
    ImageView homeButton;

    ListView listView;
    /**
     * True while filteredCurrencies is the list on screen. ResultClickListener reads it to index
     * into the right list.
     */
    Boolean filtering = false;

    private static int connectTimeout = 30000;

    private static int readTimeout = 30000;
    private ProgressDialog progressDialog;
    private Boolean internetAvailable = false;
    private AdHelper internetChecker;
    private Boolean hasLoaded = false;
    String currencyFrom, currencyTo, currencyUnitFrom, currencyUnitTo,unitType;
    Integer currencyImageFrom,currencyImageTo;
    CurrencyData currencyData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_currency);
        internetChecker = new AdHelper(this);
        progressDialog = new ProgressDialog(SearchCurrency.this);
        progressDialog.setCancelable(false);

        currencyData = new CurrencyData();
        // Both sides arrive as extras, so the side that is not being changed can be sent back as
        // it came. These keys match the ones ResultClickListener writes.
        type = getIntent().getStringExtra("type");
        currencyFrom = getIntent().getStringExtra("currencyFrom");
        currencyTo = getIntent().getStringExtra("currencyTo");
        currencyUnitFrom = getIntent().getStringExtra("currencyunitFrom");
        currencyUnitTo = getIntent().getStringExtra("currencyunitTo");
        currencyImageFrom = getIntent().getIntExtra("currencyImageFrom",0);
        currencyImageTo = getIntent().getIntExtra("currencyImageTo",0);
        unitType = getIntent().getStringExtra("unitType");
        listView = (ListView) findViewById(R.id.listview_search_currency);

        toolbar = (Toolbar)findViewById(R.id.toolbar_search_currency);
        homeButton = (ImageView)toolbar.findViewById(R.id.img_homeasup);
        closeButton = (ImageView)toolbar.findViewById(R.id.img_close);
        searchBox = (EditText)toolbar.findViewById(R.id.et_search_unit);

        homeButton.setOnClickListener(new BackClickListener());
        closeButton.setOnClickListener(new ClearClickListener());
        // Loading starts before the internet check below. onPostExecute runs on the main thread
        // after onCreate returns, so it sees internetAvailable already set.
        new LoadCurrenciesTask().execute();
        listView.setOnItemClickListener(new ResultClickListener());

        internetChecker = new AdHelper(this);
        Handler handler = new Handler();

        internetAvailable = internetChecker.isInternetAvailable();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity
        // if it is closed while loading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * onPreExecute creates the list and shows the non-cancelable progress dialog. doInBackground
     * fills the list, and onPostExecute shows it and turns on searching.
     */
    class LoadCurrenciesTask extends AsyncTask<String, String, Void> {
        String lastError = null;
        String defaultError = "Something went wrong..!!";

        private LoadCurrenciesTask() {}

        @Override
        protected void onPreExecute() {

            currencies = new ArrayList<Currency>();

            progressDialog.setMessage("Please wait");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // names, images and units are read by index as parallel arrays, so images and units
            // need at least as many entries as names.
            for(int i=0;i<currencyData.names.length;i++) {
                currencies.add(new Currency(currencyData.names[i], currencyData.images[i], CurrencyData.units[i]));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (!internetAvailable) {
                Toast.makeText(getApplicationContext(), "Internet is not available. Please turn on and try again.", Toast.LENGTH_SHORT).show();
            }
            adapter = new CurrencyListAdapter(SearchCurrency.this, currencies);
            listView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
             listView.invalidateViews();
            // The watcher is attached only here, after currencies is filled, so typing before
            // loading finishes does no filtering.
            searchBox.addTextChangedListener(new SearchTextWatcher());
            super.onPostExecute(result);
        }

        class SearchTextWatcher implements TextWatcher {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.equals("")) {
                    adapter = new CurrencyListAdapter(SearchCurrency.this, currencies);
                    listView.setAdapter(adapter);
                    filtering = false;
                } else {
                    // Matches the query as a case-insensitive substring of the currency name, so
                    // 'dol' keeps any name containing 'Dollar'. Each keystroke rebuilds the result
                    // from the full list.
                    filteredCurrencies = new ArrayList<Currency>();
                    for (int i = 0; i < currencies.size(); i++) {
                        if (currencies.get(i).getName().toLowerCase().contains(editable.toString().toLowerCase())) {
                            filteredCurrencies.add(currencies.get(i));
                        }
                    }
                    if (filteredCurrencies.size() >= 0) {
                        adapter = new CurrencyListAdapter(SearchCurrency.this, filteredCurrencies);
                        listView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    filtering = true;

                }
            }
        }
    }


    class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            SearchCurrency.this.onBackPressed();
        }
    }

    class ClearClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            searchBox.setText("");
        }
    }

    /**
     * Position i refers to whichever list is on screen, so a tap on filtered results is looked up
     * in filteredCurrencies.
     */
    class ResultClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = null;
            Currency item;
            if (filtering)
                item = filteredCurrencies.get(i);
            else
                item = currencies.get(i);

            // For typeTo, the picked currency becomes the target and the source extras pass
            // through unchanged. Otherwise it becomes the source and the target extras pass
            // through.
            if(unitType.equalsIgnoreCase("typeTo")){
                intent = new Intent(getApplicationContext(), CurrencyConversion.class);
                intent.putExtra("type", type);
                intent.putExtra("fromWhere","fromCurSearch");
                intent.putExtra("currencyFrom", currencyFrom);
                intent.putExtra("currencyTo", item.name);
                intent.putExtra("currencyunitFrom", currencyUnitFrom);
                intent.putExtra("currencyunitTo", item.shortName);
                intent.putExtra("currencyImageFrom",currencyImageFrom);
                intent.putExtra("currencyImageTo",item.icon);
            }else {
                intent = new Intent(getApplicationContext(), CurrencyConversion.class);
                intent.putExtra("type", type);
                intent.putExtra("fromWhere","fromCurSearch");
                intent.putExtra("currencyFrom", item.name);
                intent.putExtra("currencyTo", currencyTo);
                intent.putExtra("currencyunitFrom", item.shortName);
                intent.putExtra("currencyunitTo", currencyUnitTo);
                intent.putExtra("currencyImageFrom", item.icon);
                intent.putExtra("currencyImageTo", currencyImageTo);
            }

            // CLEAR_TOP returns to an existing CurrencyConversion in the task by removing the
            // activities above it. finish closes this screen either way.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            finish();
        }
    }
}
