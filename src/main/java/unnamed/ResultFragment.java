/*
 * Shows a summary screen of two tables built from string extras on the hosting activity's intent:
 * the computed results and the inputs that produced them. onCreateView inflates the layout and
 * stores both TableLayouts in static fields. It then collects the extras into lists in label
 * order, has TableRowBuilder turn them into rows, and appends those rows through addResultRows and
 * addInputRows. The static table fields are shared by every instance, so the add methods write to
 * whichever layout was inflated last.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lorrenex.app.allunitconverter.R;

public class ResultFragment extends Fragment {
    List resultValues;
    List inputValues;

    private ArrayList<TableRow> resultRows;
    private ArrayList<TableRow> inputRows;
    /**
     * Static and assigned only in onCreateView, so addResultRows and addInputRows need
     * onCreateView to have run first.
     */
    public static TableLayout resultsTable;
    public static TableLayout inputTable;
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
    	activity = getActivity();
    	View v = inflater.inflate(R.layout.bank__rd__result, container, false);
    	resultsTable = (TableLayout) v.findViewById(R.id.table_Results);
    	inputTable = (TableLayout) v.findViewById(R.id.table_Input); 
    	
    	resultValues = new ArrayList();
    	inputValues = new ArrayList();
		resultRows = new ArrayList<TableRow>();
		inputRows = new ArrayList<TableRow>();
		// Each extra is read as the string passed in, and a key that is absent yields null.
		String cs = activity.getIntent().getStringExtra("cs");
		String ms = activity.getIntent().getStringExtra("ms");   
		String as = activity.getIntent().getStringExtra("as");
		String spinner = activity.getIntent().getStringExtra("spinner");
		String c = activity.getIntent().getStringExtra("c");
		String ep = activity.getIntent().getStringExtra("ep");
		String rt = activity.getIntent().getStringExtra("rt");
		String yu = activity.getIntent().getStringExtra("yu");
			
		String empC = activity.getIntent().getStringExtra("empC");
		String empM = activity.getIntent().getStringExtra("empM");
		String IG = activity.getIntent().getStringExtra("IG");
		String AR = activity.getIntent().getStringExtra("AR");   
		
		// Index 0 is the header text, and each later label pairs with the resultValues entry at
		// its index minus one, so the four adds below must keep this order.
		String[] resultLabels = new String[]{" ", "Employee Contribution (Rs.)", "Employer Match (Rs.)", 
				"Investment Gain : (Rs.)", "Amount at Retirement (Rs.)"};
		
		resultValues = new ArrayList();
		resultValues.add(empC);
		resultValues.add(empM);
		resultValues.add(IG); 
		resultValues.add(AR); 
		resultRows = TableRowBuilder.buildResultRows(activity, resultValues, resultLabels);
		addResultRows(resultRows);
		
		// Nine labels for eight values: labels[i] for i of 1 or more shows inputValues.get(i - 1),
		// so cs lands on "Currently Saved" and yu on the last row.
		String[] inputLabels = new String[]{"Input Details ", "Currently Saved (Rs.)", "Monthly Salary (Rs.)", 
				"Annual Salary Rate (%) ", "Compounding ", "Contribution (Rs.)", "Employer Match (%) ", "Return Rate (%) ", "Years Until Retire (%) "};
		
		inputValues = new ArrayList();
		inputValues.add(cs);
		inputValues.add(ms);
		inputValues.add(as);
		inputValues.add(spinner);
		inputValues.add(c);
		inputValues.add(ep);
		inputValues.add(rt);
		inputValues.add(yu); 		
		inputRows = TableRowBuilder.buildInputRows(activity, inputValues, inputLabels);
    addInputRows(inputRows);
        return v;
        
    }
    
    /**
     * Appends each row in list order to the static results table.
     */
    public void addResultRows(ArrayList<TableRow> rows) {
        Iterator<TableRow> i = rows.iterator();
        while (i.hasNext()) {
          TableRow tableRow = i.next();        
          resultsTable.addView(tableRow);
        }      
    }
    
    /**
     * Same as addResultRows, but targets the static input table.
     */
    public void addInputRows(ArrayList<TableRow> rows) {
        Iterator<TableRow> i = rows.iterator();
        while (i.hasNext()) {
          TableRow tableRow = i.next();        
          inputTable.addView(tableRow);
        }      
    }
    
}
