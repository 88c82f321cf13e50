/*
 * Shows a scrolling list of symbol and code pairs. loadCodes reads the codes.txt asset, splits it
 * into two parallel arrays, and appends entries for the two delimiter characters. onCreate then
 * hands both arrays to CodeAdapter inside a linear RecyclerView.
 */
package lorrenex.app.allunitconverter.activities.morseConvetor;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.CodeAdapter;

public class writtenMorseListFragment extends BaseActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Parallel to codes: entry i here belongs with entry i there.
     */
    private String[] symbols;
    private String[] codes;


    private void loadCodes(){
        ArrayList<String> symbols = new ArrayList<String>();
        ArrayList<String> codes = new ArrayList<String>();

        // Stays empty if the asset cannot be read, so parsing is skipped and only the two appended
        // entries are listed.
        String text = "";
        AssetManager am = getAssets();
        InputStream is;

        try {
            is = am.open("codes.txt");
            StringBuilder buf=new StringBuilder();
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String str;
            // readLine drops line breaks and nothing is put between lines, so an entry may span
            // lines.
            while ((str=in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
            text = buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Entries have the form "symbol:code;"
        while (text.length() > 1){
            // With text "A:10;B:0111;", _i is 4 and buf is "A:10". _c is 1, which gives symbol "A"
            // and code "10", and text becomes "B:0111;". The loop ends once one character or less
            // is left.
            int _i = text.indexOf(";");
            String buf = text.substring(0, _i);
            // Only the first colon splits the entry, so a code may contain colons but a symbol
            // cannot.
            int _c = buf.indexOf(":");
            symbols.add(buf.substring(0, _c));
            codes.add(buf.substring(_c+1, _i));
            text = text.substring(_i+1);
        }

        // Colon and semicolon are the file's own delimiters and cannot be written as symbols in
        // it, so their entries are added here after the parsed ones.
        symbols.add(":");
        symbols.add(";");
        codes.add("111000");
        codes.add("101010");

        this.symbols = symbols.toArray(new String[symbols.size()]);
        this.codes = codes.toArray(new String[symbols.size()]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_written_morse_list);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Morse Codes");
        findViewById(R.id.img_filter).setVisibility(View.GONE);
        // The back icon returns to the written Morse screen that opened this list.
        findViewById(R.id.img_homeasup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.wm_recycler);
        // Tells the RecyclerView that adapter changes do not affect its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Must run before the adapter is built, because it fills the arrays that are handed over.
        loadCodes();
        adapter = new CodeAdapter(symbols, codes);
        recyclerView.setAdapter(adapter);

    }
}
