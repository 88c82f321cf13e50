/*
 * Builds TableRow views for ResultFragment's two tables, each a header row followed by label/value
 * rows. Both methods put an empty placeholder in front of the values so that rowNames.get(i) lines
 * up with labels[i], then loop over a fixed row count. Row 0 is a bold white header spanning both
 * columns on a grey background. Each later row holds a left-aligned label cell and a bold,
 * right-aligned value cell. The two methods differ only in row count and in how values become
 * text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TableRowBuilder {
	//Padding around cells in table
	private static final int padding = 25;
	//Padding between rows
	private static final int rowSpacing = 1;
	/**
	 * Like padding and rowSpacing, this is a pixel value, since setHeight and setPadding take
	 * pixels, so cell sizes do not scale with screen density.
	 */
	private static final int height = 120;
	
	private static final int greyColor = Color.parseColor("#A3A6B6");
	private static final int blackColor = Color.parseColor("#000000");

	/**
	 * Expects at least four values and five labels; String.valueOf turns a null value into the
	 * text "null" instead of failing.
	 */
	public static ArrayList<TableRow> buildResultRows(Context context, List rowData, String [] labels) {    	
    	ArrayList<TableRow> rowList = new ArrayList<TableRow>();
    	List rowNames = new ArrayList();
    	rowNames.add("");
    	rowNames.add(String.valueOf(rowData.get(0)));
    	rowNames.add(String.valueOf(rowData.get(1)));
    	rowNames.add(String.valueOf(rowData.get(2)));
    	rowNames.add(String.valueOf(rowData.get(3)));
	    
        // A header plus four value rows; raising this without adding to rowNames and labels ends
        // in an index out of range.
        int numRow = 5;

        for (int i=0; i<numRow; i++) {
            TableRow tableRow = new TableRow(context);
           	// The bottom padding lets the row background show as a 1-pixel line under the white
           	// cells, which separates the rows.
           	tableRow.setPadding(0, 0, 0, rowSpacing);
        
        if(i==0){
            tableRow.setBackgroundColor(greyColor);
            TableRow.LayoutParams header = new TableRow.LayoutParams(); 
            // Spanning two columns lets the single header cell cover both the label and value
            // columns.
            header.span = 2;    
                TextView cellView = new TextView(context);
                cellView.setLayoutParams(header);
                cellView.setTextColor(Color.WHITE);
                cellView.setGravity(Gravity.LEFT);
                cellView.setHeight(height);
                cellView.setPadding(padding, padding, padding, 0);
                cellView.setTypeface(null, Typeface.BOLD);
                cellView.setText(labels[i]);
                
                tableRow.addView(cellView);
        }
        else{
        // Only the gaps between cells show this colour, since both cells paint themselves white.
        tableRow.setBackgroundColor(Color.LTGRAY);   
        for(int j=0; j<2; j++){
                TextView cellView = new TextView(context);
                cellView.setBackgroundColor(Color.WHITE);
                cellView.setTextColor(blackColor);
        		cellView.setHeight(height);
            	cellView.setPadding(padding, padding, padding, 0);                
                // Column 0 is the label at its natural width, and column 1 is the value, bold and
                // right-aligned.
                if(j==0) {
                    cellView.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT));                    
                	cellView.setGravity(Gravity.LEFT);
                	cellView.setText(labels[i]);
                } else {
                	cellView.setTypeface(null, Typeface.BOLD);
                	cellView.setGravity(Gravity.RIGHT);                	
                	cellView.setText(rowNames.get(i).toString());
                }
                tableRow.addView(cellView);
            }
            }
            rowList.add(tableRow);    
        }
        return rowList;
    }
    
    /**
     * Same layout as buildResultRows for eight values and nine labels, but the values are stored
     * without String.valueOf, so each one must be non-null for the toString call below.
     */
    public static ArrayList<TableRow> buildInputRows(Context context, List rowData, String [] labels) {    	
    	ArrayList<TableRow> rowList = new ArrayList<TableRow>();
    	List rowNames = new ArrayList();
    	rowNames.add("");
    	rowNames.add(rowData.get(0));
    	rowNames.add(rowData.get(1));
    	rowNames.add(rowData.get(2));
    	rowNames.add(rowData.get(3));
    	rowNames.add(rowData.get(4));
    	rowNames.add(rowData.get(5));
    	rowNames.add(rowData.get(6));
    	rowNames.add(rowData.get(7));
	    
        // A header plus eight value rows, matching the nine labels ResultFragment passes.
        int numRow = 9;

        for (int i=0; i<numRow; i++) {
            TableRow tableRow = new TableRow(context);
           	tableRow.setPadding(0, 0, 0, rowSpacing);
        
        if(i==0){
            tableRow.setBackgroundColor(greyColor);
            TableRow.LayoutParams header = new TableRow.LayoutParams(); 
            header.span = 2;    
                TextView cellView = new TextView(context);
                cellView.setLayoutParams(header);
                cellView.setTextColor(Color.WHITE);
                cellView.setGravity(Gravity.LEFT);
                cellView.setHeight(height);
                cellView.setPadding(padding, padding, padding, 0);
                cellView.setTypeface(null, Typeface.BOLD);
                cellView.setText(labels[i]);
                
                tableRow.addView(cellView);
        }
        else{
        tableRow.setBackgroundColor(Color.LTGRAY);   
        	for(int j=0; j<2; j++){
            	TextView cellView = new TextView(context);
                cellView.setBackgroundColor(Color.WHITE);
                cellView.setTextColor(blackColor);
        		cellView.setHeight(height);
            	cellView.setPadding(padding, padding, padding, 0);                
                if(j==0) {
                    cellView.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT));                    
                	cellView.setGravity(Gravity.LEFT);
                	cellView.setText(labels[i]);
                } else {
                	cellView.setTypeface(null, Typeface.BOLD);
                	cellView.setGravity(Gravity.RIGHT);                	
                	// rowNames.get(i) pairs with labels[i] because index 0 holds the placeholder;
                	// a null value throws NullPointerException here.
                	cellView.setText(rowNames.get(i).toString());
                }
                tableRow.addView(cellView);
            }
            }
            rowList.add(tableRow);    
        }
        return rowList;
    }
}
