/*
 * Builds a screen that translates typed input into an output view and offers copy, share and a
 * switch to the MainFragment screen. Each edit of the input field runs a translate task. The task
 * reads the field, sends the text to SymbolTranslator when SymbolOnlyChecker reports symbols only
 * and to TextTranslator otherwise, and writes the result back, showing the output card on first
 * use. Copy and share both read the current text of the output view. The toolbar gets a title,
 * hidden filter and home icons, and a back image that behaves like the back key.
 */
package lorrenex.app.allunitconverter.activities.morseConvetor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorrenex.app.allunitconverter.GradientTextView1;
import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.BaseScreen;
import unnamed.SymbolOnlyChecker;
import unnamed.SymbolTranslator;
import unnamed.TextTranslator;

public class MorseFragment extends BaseActivity {

    Toolbar toolbar;
    ImageView filterIcon;
    ImageView homeAsUpIcon;
    TextView titleView;
    ImageView backButton;
    ImageView switchButton;


    /**
     * Wraps the text in an ACTION_SEND plain-text intent and opens the system chooser titled with
     * the send_to string, so the user picks the receiving app.
     */
    public static void share(String text, Activity someBaseScreen){
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.setType("text/plain");
        someBaseScreen.startActivity(Intent.createChooser(share, someBaseScreen.getResources().getText(R.string.send_to)));
    }

    /**
     * Puts a plain-text clip labelled "Message" on the clipboard in place of whatever was there.
     */
    public static void copyToClipboard(String text, Activity someBaseScreen){
        ClipboardManager clipboard = (ClipboardManager) someBaseScreen.getSystemService(MorseFragment.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Message", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Takes any Activity and looks up outputNormalMorse on it, so the activity passed in must use
     * this screen's layout. Before the first translation the copied text is empty.
     */
    public void copyOutput(final Activity scr){
        final TextView outputView = (TextView) scr.findViewById(R.id.outputNormalMorse);
        final String outputText = outputView.getText().toString();
        copyToClipboard(outputText, scr);
    }

    /**
     * Shares the output view's current text, found on the given activity in the same way as
     * copyOutput.
     */
    public void shareOutput(final Activity scr){
        final TextView outputView = (TextView) scr.findViewById(R.id.outputNormalMorse);
        final String outputText = outputView.getText().toString();
        share(outputText, scr);
    }

    /**
     * Looks up its views again on each translation, so the owner screen is the only state it
     * holds.
     */
    class MorseTranslateTask extends Thread{
        BaseScreen owner;
        MorseTranslateTask(BaseScreen owner){this.owner = owner;}
        public void translate(final BaseScreen scr){
            try {
                final EditText mainEditText = (EditText) scr.findViewById(R.id.editTextNormalMorse);
                final TextView outputView = (TextView) scr.findViewById(R.id.outputNormalMorse);
                final LinearLayout outputLayout = (LinearLayout) scr.findViewById(R.id.cardViewNormalMorseOutput);

                // Shows the output card on the first translation and leaves it visible afterwards.
                if(outputLayout.getVisibility() == View.INVISIBLE){
                    outputLayout.setVisibility(View.VISIBLE);
                }

                final String inputText = mainEditText.getText().toString();
                String out;

                // Text that SymbolOnlyChecker accepts goes to SymbolTranslator, and anything else
                // goes to TextTranslator.
                if(SymbolOnlyChecker.isSymbolsOnly(inputText)){
                    out = SymbolTranslator.translate(inputText);
                } else {
                    out = TextTranslator.translate(inputText);
                }

                outputView.setText(out);
            }
            catch (Exception e){
                // A failure in a lookup or a translator is only printed, and the output view keeps
                // its previous text.
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // Translates using the owner screen given at construction.
            translate(owner);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_morse);
    }


    @Override
    public void onStart() {
        /// OUTPUT INTERACTION ///
        GradientTextView1 copyBtn = (GradientTextView1) findViewById(R.id.copyNormalMorse);
        // Starts MainFragment on top of this screen, which stays on the back stack, so going back
        // returns here.
        switchButton = (ImageView) findViewById(R.id.btn1);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MorseFragment.this, MainFragment.class);
                startActivity(intent);
            }
        });
        /// ToolBar ///
        toolbar = (Toolbar) findViewById(R.id.toolbar_compass);
        // These are searched inside the toolbar so that its own title and icons are found.
        homeAsUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleView.setText("Morse Convertor ");
        // Only the back image stays as navigation, and the filter and home icons are hidden.
        filterIcon.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        homeAsUpIcon.setVisibility(View.GONE);
        /// BUTTONS ///
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyOutput(MorseFragment.this);
            }
        });
        GradientTextView1 shareBtn = (GradientTextView1) findViewById(R.id.shareNormalMorse);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOutput(MorseFragment.this);
            }
        });
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Behaves like the system back key.
                        onBackPressed();
                    }
                }
        );
        /// MAIN ACTION ///
        final EditText mainEditText = (EditText) findViewById(R.id.editTextNormalMorse);
        final TextWatcher morseTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Runs after every change, so the output always reflects the whole input field.
                translateTask.run();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // One task per watcher, reused for every edit.
            MorseTranslateTask translateTask = new MorseTranslateTask(MorseFragment.this);
        };
        mainEditText.addTextChangedListener(morseTextWatcher);

        super.onStart();
    }
}
