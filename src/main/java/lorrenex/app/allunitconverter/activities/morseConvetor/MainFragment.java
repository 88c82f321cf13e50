/*
 * Builds a screen that translates typed input and lets the user copy or share the result. Each
 * edit of the input field runs a translate task. The task reads the field, picks
 * WrittenSymbolTranslator when WrittenSymbolChecker accepts the text and WrittenTextTranslator
 * otherwise, and writes the result into the output view, showing the output card on the first run.
 * The copy and share buttons read that same output view and pass its text to the clipboard or to a
 * send chooser. A codes button opens writtenMorseListFragment, and the toolbar gets a title and a
 * visible back icon.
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
import unnamed.WrittenSymbolChecker;
import unnamed.WrittenSymbolTranslator;
import unnamed.WrittenTextTranslator;

public class MainFragment extends BaseActivity{

    Toolbar toolbar;
    ImageView filterIcon;
    ImageView homeAsUpIcon;
    TextView titleView;
    ImageView backButton;


    /**
     * Wraps the text in an ACTION_SEND plain-text intent and shows the system chooser titled with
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
     * Replaces the primary clip with a plain-text clip labelled "Message", so whatever was on the
     * clipboard before is overwritten.
     */
    public static void copyToClipboard(String text, Activity someBaseScreen){
        ClipboardManager clipboard = (ClipboardManager) someBaseScreen.getSystemService(MainFragment.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Message", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Copies whatever the output view shows at that moment, which is an empty string before any
     * translation.
     */
    public void copyOutput(final BaseScreen scr){
        final TextView outputView = (TextView) scr.findViewById(R.id.outputWrittenMorse);
        final String outputText = outputView.getText().toString();
        copyToClipboard(outputText, scr);
    }

    /**
     * Looks up the output view on the given screen rather than using this activity's fields, so
     * the caller must carry the same layout.
     */
    public void shareOutput(final BaseScreen scr){
        final TextView outputView = (TextView) scr.findViewById(R.id.outputWrittenMorse);
        final String outputText = outputView.getText().toString();
        share(outputText, scr);
    }
    /**
     * Finds its views again on every call instead of caching them, so the only state it keeps is
     * the owner screen.
     */
    class MainTranslateTask extends Thread{
        BaseScreen owner;
        MainTranslateTask(BaseScreen owner){this.owner = owner;}
        public void translate(final BaseScreen scr){

            try {
                final EditText mainEditText = (EditText) scr.findViewById(R.id.editTextWrittenMorse);
                final TextView outputView = (TextView) scr.findViewById(R.id.outputWrittenMorse);
                final LinearLayout outputLayout = (LinearLayout) scr.findViewById(R.id.cardViewWrittenMorseOutput);

                // The output card is shown the first time a translation happens, and once it is
                // visible it is left alone.
                if(outputLayout.getVisibility() == View.INVISIBLE){
                    outputLayout.setVisibility(View.VISIBLE);
                }

                final String inputText = mainEditText.getText().toString();
                String out;

                // The checker picks the direction: input it accepts goes to the symbol translator,
                // and all other input goes to the text translator.
                if(WrittenSymbolChecker.check(inputText)){
                    out = WrittenSymbolTranslator.translate(inputText);
                } else {

                    out = WrittenTextTranslator.translate(inputText);
                }

                outputView.setText(out);
            }
            catch (Exception e){
                // Any failure, such as a missing view or an exception from a translator, is
                // printed, and the output view keeps its previous text.
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // Translates using the owner screen passed to the constructor.
            translate(owner);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_main);
    }


    @Override
    public void onStart() {
        /// OUTPUT INTERACTION ///
        GradientTextView1 copyBtn = (GradientTextView1) findViewById(R.id.copyWrittenMorse);
        findViewById(R.id.btn_codes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of every written Morse code on top of this activity.
                startActivity(new Intent(MainFragment.this, writtenMorseListFragment.class));
            }
        });

        toolbar = (Toolbar) findViewById(R.id.toolbar_compass);
        // These lookups are scoped to the toolbar, so they find the toolbar's own icons and title.
        homeAsUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleView.setText("Morse Convertor ");
        // The filter and home icons are hidden, and only the separate back image serves as
        // navigation.
        filterIcon.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        homeAsUpIcon.setVisibility(View.GONE);

        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts the same as the system back key.
                        onBackPressed();
                    }
                }
        );

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyOutput(MainFragment.this);
            }
        });
        GradientTextView1 shareBtn = (GradientTextView1) findViewById(R.id.shareWrittenMorse);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOutput(MainFragment.this);
            }
        });

        /// MAIN ACTION ///
        final EditText mainEditText = (EditText) findViewById(R.id.editTextWrittenMorse);
        final TextWatcher writtenMorseTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Called after every edit, so the output always matches the whole current input.
                translateTask.run();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Created once together with the watcher and reused for every edit.
            MainTranslateTask translateTask = new MainTranslateTask(MainFragment.this);
        };
        mainEditText.addTextChangedListener(writtenMorseTextWatcher);

        super.onStart();
    }


}
