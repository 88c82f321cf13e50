/*
 * Builds the loan calculator screen: it inflates the layout, titles the shared toolbar and hides
 * its filter icon, then binds the loan amount, interest and term fields, their TextInputLayouts,
 * the term seek bar with its month label, and the calculate button. It then creates the ad helper
 * and a non-cancelable progress dialog and stores whether the helper reports ads enabled. The one
 * listener attached in onCreate is on the toolbar's home-up icon, which hands the tap to the
 * activity's back handling.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

public class LoanCalculator extends BaseActivity {

    private ProgressDialog progressDialog;
    private AdHelper adManager;

    private Button calculateButton;
    private EditText loanAmountInput, interestInput, loanTermInput;
    private TextInputLayout loanAmountLayout, interestLayout, loanTermLayout;
    SeekBar termSeekBar;
    TextView termMonthView;

    private static int defaultPrincipal = 30000, defaultAmount = 30000;

    private Boolean adsEnabled = false, adsShown = false;

    /*region toolbar icons*/
    ImageView
            filterIcon,
            homeUpIcon;
    Toolbar toolbar;
    TextView titleView;
    /*endregion*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, since those lookups search
        // the inflated view tree and return null without it.
        setContentView(R.layout.activity_loan_calculator);

        /*region toolbar*/
        toolbar = (Toolbar) findViewById(R.id.toolbar_loan_calc);
        // The icons and title are looked up inside the toolbar rather than the whole screen, so
        // ids shared by the toolbar layout resolve to this toolbar's own children.
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        filterIcon.setVisibility(View.GONE);
        titleView.setText("Loan Calculator");
        /*endregion*/

        /*region view bindings*/
        loanAmountInput = (EditText) findViewById(R.id.et_loan_amount);
        interestInput = (EditText) findViewById(R.id.et_interest);
        loanTermInput = (EditText) findViewById(R.id.et_loan_term);
        termMonthView = (TextView) findViewById(R.id.txt_loan_term_month);
        calculateButton = (Button) findViewById(R.id.btn_calculate);
        termSeekBar = (SeekBar) findViewById(R.id.seek_loan_term);

        loanAmountLayout = (TextInputLayout) findViewById(R.id.input_loan_amount);
        interestLayout = (TextInputLayout) findViewById(R.id.input_interest);
        loanTermLayout = (TextInputLayout) findViewById(R.id.input_loan_term);

        /*endregion*/

        /*region ads init*/

        adManager = new AdHelper(LoanCalculator.this);

        progressDialog = new ProgressDialog(LoanCalculator.this);
        // Not cancelable, so the back key does not dismiss the dialog while it is showing.
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        /*endregion*/

        adsEnabled =
                adManager.isEnabled() ?
                        true :
                        false;

        /*region click listeners*/
        {
            homeUpIcon.setOnClickListener(new BackClickListener());
        }
        /*endregion*/

    }

    /**
     * Delegates to the activity's back handling, so tapping the home-up icon acts like the system
     * back key.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            LoanCalculator.this.onBackPressed();
        }
    }


}
