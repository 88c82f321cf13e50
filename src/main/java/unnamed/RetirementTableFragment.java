/*
 * Builds a year-by-year projection of a savings balance from the intent's string extras and shows
 * it in a ListView. onCreateView finds the list and calls buildTable. buildTable parses each extra
 * with parseCurrency, grows the salary by a yearly raise and adds each year's return and
 * contributions to the balance. It stores the formatted strings in maps keyed by column name,
 * which AlternatingRowAdapter binds to five text views per row.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lorrenex.app.allunitconverter.R;

public class RetirementTableFragment extends Fragment {
	ListView resultsList;
	
	public static String formatCurrency(double value) {
    	try {
        	// Formats as US currency and strips the dollar sign, so 1234.5 becomes "1,234.50"; any
        	// exception falls back to "0.00".
        	return NumberFormat.getCurrencyInstance(Locale.US).format(value).replace("$","");
    	} catch(Exception e) {
    		return "0.00";	
    	}   
    }
    
    /**
     * Reverses formatCurrency: null or empty gives 0, commas are removed, and a parenthesised
     * amount turns negative, so "(1,234.50)" parses to -1234.5; anything unparsable also gives 0.
     */
    public static double parseCurrency(String value) {
    	if(value == null || "".equals(value))
    		return 0;
    	
    	try {
    		String clean = value.replaceAll(",", "");
    		if(clean.startsWith("(")) {
    			clean = "-" + clean.replace("(", "").replace(")", "");
    		}
    		
    		return Double.valueOf(clean);
    	} catch(Exception e) {
    		return 0;
    	}
    }
    
    private void buildTable() {
    	double cs = parseCurrency(getActivity().getIntent().getStringExtra("cs"));
      	double ms = parseCurrency(getActivity().getIntent().getStringExtra("ms"));   
    	double as = parseCurrency(getActivity().getIntent().getStringExtra("as"));
    	double c = parseCurrency(getActivity().getIntent().getStringExtra("c"));
    	double ep = parseCurrency(getActivity().getIntent().getStringExtra("ep"));
    	double yu = parseCurrency(getActivity().getIntent().getStringExtra("yu"));
    	double rt = parseCurrency(getActivity().getIntent().getStringExtra("rt"));
    	// This is only compared with zero below, and once rt is non-zero the loop replaces it with
    	// the yearly rate rt / 100.
    	double monthlyRate = rt / 12 / 100;
    	
    	// Combined employee and employer percentages of the starting monthly salary, e.g. (5 + 5)
    	// * 1000 / 100 = 100 a month.
    	double monthlyCont = ((c + ep) * ms) / 100;
    	
    	List list = new ArrayList();
        Map map = null;
        
        // yu is a double, so a fractional value rounds the row count up: 2.5 gives rows for i = 0,
        // 1 and 2.
        for(int i=0; i < yu; i++){
        	map = new HashMap();
        	// Monthly salary after i yearly raises of as percent, so year one (i = 0) uses ms
        	// unchanged.
        	double salary = (Math.pow((1 + (as / 100)), i)) * ms;
        	int ii = i + 1;
        	map.put("years", "" + ii);
        	map.put("salary", formatCurrency(salary * 12));
        	map.put("contribution", formatCurrency(((c * salary * 12) / 100)));
        	map.put("match", formatCurrency((salary * ep * 12) / 100));
        	
        	// Add one year of returns and this year's contributions to the balance
        	if(monthlyRate == 0) {
        		if(as == 0) { 
        			cs = cs + (monthlyCont * 12);
        		} else {
        			cs = cs + (Math.pow((1 + (as / 100)), i) * monthlyCont * 12);
        		}
        	} else if(as == 0) {
        		double monthly = monthlyCont * 12; 
        		monthlyRate = rt / 100;
        		// With exponent 1, the factor ((1 + r) - 1) / r equals 1, so the balance earns one
        		// year of return and then gains a year of contributions: cs 1000, rt 10 and
        		// monthlyCont 100 give 1000 * 1.1 + 1200 = 2300.
        		cs = (cs * (Math.pow((1 + monthlyRate), 1))) + (((monthly * (Math.pow((1 + monthlyRate), 1) - 1)) / monthlyRate));
        	} else {
        		monthlyRate = rt / 100;
        		cs = (cs * (Math.pow((1 + monthlyRate), 1))) + ((Math.pow((1 + (as / 100)), i) * monthlyCont * 12 * (Math.pow((1 + monthlyRate), 1) - 1)) / monthlyRate);
        	}
        	
        	map.put("total", formatCurrency(cs));
            list.add(map);
        }

        // The key order in the from array matches textview1 to textview5, so the columns show
        // year, salary, contribution, match and total.
        ListAdapter adapter = new AlternatingRowAdapter(
        getActivity(),
    		list,
            R.layout.table_rt401,
    		new String[]{"years", "salary", "contribution", "match", "total"},
    		new int[]{
            R.id.textview1,
            R.id.textview2,
            R.id.textview3,
            R.id.textview4,
            R.id.textview5,
    		}
    	);

        resultsList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
      	View v = inflater.inflate(R.layout.activity_calculator401k_table, container, false);
      	
      	resultsList = (ListView) v.findViewById(R.id.listforRT401);
        // resultsList must be assigned before this call, because buildTable ends by setting its
        // adapter.
        buildTable();
        return v;
    }
}
