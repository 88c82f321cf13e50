/*
 * Extends SimpleAdapter to shade rows alternately; the superclass still binds the map values into
 * each row view before the background is set here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

import lorrenex.app.allunitconverter.R;

public class AlternatingRowAdapter extends SimpleAdapter {
	private int[] rowBackgroundColors = new int[] { Color.WHITE, 0xffdcdcdc };
	
	public AlternatingRowAdapter(Context context, List items, int resource, String[] from, int[] to) {
		super(context, items, resource, from, to);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
	
		// Even positions get the drawable and odd ones the white colour resource, so position 3
		// gives 3 % 2 = 1 and a white row.
		int colorPos = position % 2;
   	view.setBackgroundResource((0 == colorPos) ? R.drawable.background_fp4 : R.color.white);
		
		return view;
	}
}
