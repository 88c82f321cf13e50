/*
 * Supplies drawer menu rows, each showing one menu string in a GradientTextView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import lorrenex.app.allunitconverter.GradientTextView;
import lorrenex.app.allunitconverter.R;

public class DrawerMenuAdapter extends ArrayAdapter<String> {

	Context context;
	String[] menuItems;
	int[] colors = null;

	public DrawerMenuAdapter(Context context, String[] menuItems) {
		// The superclass receives the same array and serves the count and items from it.
		super(context, R.layout.listrow_drawer, menuItems);
		this.context = context;
		this.menuItems = menuItems;

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call because convertView is not reused, so no row views
		// are recycled.
		View rowView=inflater.inflate(R.layout.listrow_drawer, null,true);
		
		GradientTextView txtView = (GradientTextView) rowView.findViewById(R.id.tv_menu_name);

		txtView.setText(menuItems[position]);
		return rowView;
	}
}
