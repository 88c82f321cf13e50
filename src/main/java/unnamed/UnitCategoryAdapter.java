/*
 * Supplies the cells of an Android grid of unit categories, each showing an icon, a name and a
 * code taken from three parallel arrays at the same position. getView inflates the cell layout
 * only when the grid passes no recycled view. It caches the child views in a ViewHolder stored as
 * the view's tag and rebinds the text and image on every call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

public class UnitCategoryAdapter extends BaseAdapter {

    Context context;
    private Integer[] images;
    private String[] names, codes;
    LayoutInflater inflater;

    /**
     * names and codes must be at least as long as images, because getCount reports images.length
     * and getView indexes all three arrays with the same position. The Log lines print the arrays'
     * default String.valueOf form (type and hash), not their contents, followed by the image
     * count.
     */
    public UnitCategoryAdapter(Context context, Integer[] images, String[] names, String[] codes) {
        this.context = context;
        this.images = images;
        this.names = names;
        this.codes = codes;
        Log.println(Log.ASSERT, "arrayList0.", String.valueOf(images));
        Log.println(Log.ASSERT, "name.", String.valueOf(names));
        Log.println(Log.ASSERT, "code.", String.valueOf(codes));
        Log.println(Log.ASSERT, "code.", String.valueOf(images.length));

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {

            view = inflater.inflate(R.layout.gridrow_type_of_unit2, null);
            ViewHolder v = new ViewHolder();

            v.nameView = (TextView)view.findViewById(R.id.txt_unit_category_name);
            v.codeView = (TextView)view.findViewById(R.id.txt_unit_category_code);
            v.icon = (ImageView)view.findViewById(R.id.img_gridrow_types_of_unit);

            v.nameView.setText(names[position].toString());
            v.icon.setImageResource(images[position]);
            v.codeView.setText(codes[position].toString());

            view.setTag(v);

        }
        else {
            // recycled cell: bind the current item's data
            ViewHolder v = (ViewHolder)view.getTag();
            v.nameView.setText(names[position].toString());
            v.icon.setImageResource(images[position]);
            v.codeView.setText(codes[position].toString());
        }

        return view;
    }

    // caches the cell's child views
    class ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView codeView;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed, so callers work from the position and index the arrays
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
