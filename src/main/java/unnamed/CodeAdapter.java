/*
 * Feeds two parallel string arrays to a RecyclerView. Each row inflates R.layout.codeview and row
 * i shows letters[i] beside codes[i]. The row count comes from codes, so letters must be at least
 * as long or binding throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

public class CodeAdapter extends RecyclerView.Adapter<CodeAdapter.CodeViewHolder> {
    private static String tag = "LETTER";
    private String[] letters;
    private String[] codes;

    public CodeAdapter (String[] letters, String[] codes) {
        this.letters = letters;
        this.codes = codes;
    }


    @Override
    public int getItemCount () {
        return codes.length;
    }


    public static class CodeViewHolder extends RecyclerView.ViewHolder {
        public TextView letterView;
        public TextView codeView;


        /**
         * The two text views are found once per holder, so binding only has to set their text.
         */
        public CodeViewHolder (View codeItem) {
            super (codeItem);
            letterView = (TextView) codeItem.findViewById (R.id.letterfield);
            codeView = (TextView) codeItem.findViewById (R.id.codefield);
        }
    }


    @Override
    public CodeViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from (parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View codeItem = inflater.inflate (R.layout.codeview, parent, false);
        CodeViewHolder holder = new CodeViewHolder(codeItem);
        return holder;
    }


    @Override
    public void onBindViewHolder (CodeViewHolder holder, int position) {
        String letter = letters[position];
        String code = codes[position];

        TextView textView = holder.letterView;
        textView.setText (letter);

        TextView textView1 = holder.codeView;
        textView1.setText (code);

    }
}
