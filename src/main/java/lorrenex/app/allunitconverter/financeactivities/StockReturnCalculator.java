/*
 * Sets up a stock return form with six numeric fields: purchase price and fee, selling price and
 * fee, months, and shares owned, each wrapped in a TextInputLayout for error display. onCreate
 * inflates the layout, binds the toolbar and the fields, and creates the ad helper and a
 * non-cancelable progress dialog. It then colors the screen through applyTheme. The toolbar's
 * home-up image returns through onBackPressed.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

public class StockReturnCalculator extends BaseActivity {

    private ProgressDialog progressDialog;
    private EditText purchasePriceInput,sellingPriceInput,purchaseFeeInput;
    private EditText sellingFeeInput,monthsInput,sharedOwnedInput;
    private Button calculateButton;
    private AdHelper adHelper;
    private TextInputLayout purchasePriceInputLayout,sellingPriceInputLayout,purchaseFeeInputLayout;
    private TextInputLayout sellingFeeInputLayout,monthsInputLayout,sharedOwnedInputLayout;
    private Boolean adAvailable =false;
    private Boolean isProgressShown = false;
    private static int maxAmount = 30000;
    private static int maxRate = 30000;

    Toolbar toolbar;
    ImageView homeUpImage, filterImage;


    TextView titleText;

    /**
     * Paints the status bar, toolbar and calculate button in this screen's colors. It dereferences
     * toolbar and calculateButton, so it must run after both are found in onCreate.
     */
    void applyTheme(){
        // Window.setStatusBarColor exists only from Lollipop (API 21), so older devices keep their
        // default status bar and get only the toolbar and button colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDarkStockReturn));
        }
        toolbar.setBackgroundResource(R.color.colorPrimaryStockReturn);
        calculateButton.setBackgroundResource(R.color.colorPrimaryStockReturn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_return_calculator);

        // toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_stock_return);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // Only the filter icon is hidden here. The home-up image stays visible and is the way
        // back.
        filterImage.setVisibility(View.GONE);
        titleText.setText("Stock Return Calculator");


        purchasePriceInput = (EditText)findViewById(R.id.et_purchase_price);
        purchaseFeeInput = (EditText)findViewById(R.id.et_purchase_fee);
        sellingPriceInput = (EditText)findViewById(R.id.et_selling_price);
        sellingFeeInput = (EditText)findViewById(R.id.et_selling_fee);
        monthsInput = (EditText)findViewById(R.id.et_months);
        sharedOwnedInput = (EditText)findViewById(R.id.et_shared_owned);
        calculateButton = (Button)findViewById(R.id.btn_calculate);


        purchasePriceInputLayout = (TextInputLayout)findViewById(R.id.input_purchase_price);
        purchaseFeeInputLayout = (TextInputLayout)findViewById(R.id.input_purchase_fee);
        sellingPriceInputLayout = (TextInputLayout)findViewById(R.id.input_selling_price);
        sellingFeeInputLayout = (TextInputLayout)findViewById(R.id.input_selling_fee);
        monthsInputLayout = (TextInputLayout)findViewById(R.id.input_months);
        sharedOwnedInputLayout = (TextInputLayout)findViewById(R.id.input_shared_owned);

        adHelper = new AdHelper(this);


        progressDialog = new ProgressDialog(this);
        // Cannot be dismissed with the back key while showing.
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        adAvailable = adHelper.isAvailable();


        homeUpImage.setOnClickListener(new StockReturnBackClickListener());
        // Called last because it needs the toolbar and button references assigned above.
        applyTheme();

    }



    /**
     * Delegates to onBackPressed, so the activity's usual back handling applies.
     */
    class StockReturnBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

}
