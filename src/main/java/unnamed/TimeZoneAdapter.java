/*
 * Serves TimeZoneItem rows to a list view and narrows them by zone id. getCount, getItem and
 * getView read items, while allItems keeps the list passed to the constructor; the filter always
 * searches allItems, so typing a new query never compounds an earlier one. publishResults swaps
 * items for the result, which for an empty query is allItems itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorrenex.app.allunitconverter.R;

/**
 * Rows of zone id and time, filtered on the zone id. The list given is kept, not copied, so rows
 * its owner adds later are shown.
 */
public class TimeZoneAdapter extends BaseAdapter implements Filterable {

	Context context;
	List<TimeZoneItem> items;

	private List<TimeZoneItem> allItems;

	private TimeZoneFilter cachedFilter;

	public TimeZoneAdapter(Context context, List<TimeZoneItem> items){
		this.context = context;
		this.items = items;
		this.allItems = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the current, possibly filtered, list, so it changes when a
		// filter is applied.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;

		// A recycled row already carries its ViewHolder as tag, so findViewById runs only for
		// newly inflated rows.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listrow_time_zone, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.timezoneText = (TextView)convertView.findViewById(R.id.txt_timezone);
			viewHolder.timeText = (TextView)convertView.findViewById(R.id.txt_time);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder)convertView.getTag();
		}

		TimeZoneItem item = items.get(position);
		viewHolder.timezoneText.setText(item.zoneId);
		viewHolder.timeText.setText(item.time);

		return convertView;
	}

	public class ViewHolder{
		TextView timezoneText;
		TextView timeText;
	}

	@Override
	public Filter getFilter() {
		// One Filter is created lazily and reused on every call.
		if (cachedFilter == null) {
			cachedFilter = new TimeZoneFilter();
		}
		return cachedFilter;
	}

	class TimeZoneFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// Case-insensitive substring match: the query "asia/k" keeps "Asia/Kolkata".
			if (constraint != null && constraint.length() > 0) {
				ArrayList<TimeZoneItem> filteredItems = new ArrayList<TimeZoneItem>();
				for (int x = 0; x < allItems.size(); x++) {
					if (allItems.get(x).zoneId.toUpperCase().contains(constraint.toString().toUpperCase())) {
						filteredItems.add(allItems.get(x));
					}
				}
				filterResults.count = filteredItems.size();
				filterResults.values = filteredItems;
			} else {
				// A null or empty query restores the whole list.
				filterResults.count = allItems.size();
				filterResults.values = allItems;
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Filter calls performFiltering on a worker thread and this method on the UI thread,
			// so items changes only here, right before the list is told to redraw.
			items = (List<TimeZoneItem>)results.values;
			notifyDataSetChanged();
		}
	}

}
