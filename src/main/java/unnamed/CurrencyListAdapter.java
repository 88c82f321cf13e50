/*
 * Backs a searchable currency list: getView binds each row's name, short name and icon, and a
 * cached filter replaces the shown rows with name matches. currencies is the list on screen, while
 * allCurrencies keeps the full source; both start as the constructor's list. Every query filters
 * allCurrencies, so narrowing a search never filters an already filtered list. Results reach the
 * view through publishResults, which swaps currencies and notifies observers.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;

import lorrenex.app.allunitconverter.R;

public class CurrencyListAdapter extends BaseAdapter implements Filterable {

	Context context;
	List<Currency> currencies;

	public CurrencyListAdapter(Context context, List<Currency> currencies){
		this.context = context;
		this.currencies = currencies;
		// The same list object is shared with currencies until the first filter result replaces
		// currencies.
		this.allCurrencies = currencies;
	}

	@Override
	public int getCount() {
		return currencies.size();
	}

	@Override
	public Object getItem(int position) {
		return currencies.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id refers to a different currency after filtering.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;

		// A row is inflated only when no recycled view is given. Its ViewHolder is stored as the
		// tag so reused rows skip the findViewById lookups.
		if(convertView == null){

			LayoutInflater inflater = (LayoutInflater) 
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listrow_currency, null);
			viewHolder = new ViewHolder();
			viewHolder.flagImage = (ImageView)convertView.findViewById(R.id.txt_label);
			
			viewHolder.timezoneText = (TextView)convertView.findViewById(R.id.txt_timezone);
			viewHolder.displayName = (TextView)convertView.findViewById(R.id.txt_display_name);
			viewHolder.displayShortName = (TextView)convertView.findViewById(R.id.txt_display_sname);
			viewHolder.timeText = (TextView)convertView.findViewById(R.id.txt_time);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder)convertView.getTag();
		}

		// Reads from the filtered list, so a position follows the current search.
		Currency tmpC = currencies.get(position);

		viewHolder.displayName.setText(tmpC.name);
		viewHolder.displayShortName.setText(tmpC.shortName);
		
		// image loader: load icon, placeholder, error image, target view
		Picasso.with(context).load(tmpC.icon.intValue()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(viewHolder.flagImage);
				
		return convertView;
	}

	public class ViewHolder{
		TextView displayName;
		TextView displayShortName;
		TextView timezoneText;
		TextView timeText;
		ImageView flagImage;
	}

	private List<Currency> allCurrencies;

	private CurrencyFilter cachedFilter;

	@Override
	public Filter getFilter() {
		// Created on first request and reused, so every caller shares one filter.
		if (cachedFilter == null) {
			cachedFilter = new CurrencyFilter();
		}
		return cachedFilter;
	}

	class CurrencyFilter extends Filter {

		private CurrencyFilter() {}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// A null or empty query restores the full unfiltered list.
			if (constraint != null && constraint.length() > 0) {
				ArrayList<Currency> filteredCountries = new ArrayList<Currency>();

				Currency country = null;

				for (int x = 0; x < allCurrencies.size(); x++) {
					// Case-insensitive substring match on the name only, so "dol" matches "US
					// Dollar" but not a short code.
					if (allCurrencies.get(x).getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
						// Each match is copied into a new Currency rather than reusing the source
						// object.
						country = new Currency("", 0, "");
						country.setName(allCurrencies.get(x).getName());
						country.setShortName(allCurrencies.get(x).getShortName());
						country.setIcon(allCurrencies.get(x).getIcon());
						filteredCountries.add(country);
					}
				}
				filterResults.count = filteredCountries.size();
				filterResults.values = filteredCountries;
			} else {
				filterResults.count = allCurrencies.size();
				filterResults.values = allCurrencies;
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence contraint, FilterResults results) {
			// Once the data set is notified, getCount and getView read this new list.
			currencies = (ArrayList<Currency>)results.values;
			notifyDataSetChanged();
		}
	}

}
