/*
 * Screen that computes return on investment from an original amount, a final amount and a term,
 * and shows the figures both in a result table and in a dialog. The term comes from one of two
 * modes chosen by the checkbox: typed years and months, or the month gap between two picked dates.
 * Typing in the year or month fields switches to typed mode, while picking a date switches to date
 * mode. A calculation stores its text report in reportText, which the email button later sends
 * through a share chooser.
 */
package lorrenex.app.allunitconverter.activities.rateoftnterest;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import lorrenex.app.allunitconverter.R;

import unnamed.RoiFormatter;
import unnamed.BaseActivity;

public class Rateofinterest extends BaseActivity implements View.OnClickListener, View.OnKeyListener {
	/**
	 * Text of the last calculation; null before any calculation or after one with a zero-month
	 * term, and empty after one with invalid input.
	 */
	private String reportText;
	private EditText originalInvestment, investmentReturn, years, months;
	private Button fromButton, toButton, resetButton, emailButton;
	private ImageView calculateButton;
	private CheckBox changeModeCheckBox;
	private LinearLayout resultTable;
	private TextView investmentPeriod, gainOrLoss, returnOnInvestment, simpleAnnualRoi, compoundAnnualRoi;
	/**
	 * Created once in onCreate and changed in place by the date pickers; leaving date mode resets
	 * only the button labels, not these values.
	 */
	private Calendar fromDate, toDate;
	private SimpleDateFormat dateFormat;



	ImageView homeAsUpIcon, backIcon, filterIcon;
	Toolbar toolbar;
	TextView toolbarTitle;

	private void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener, Calendar date) {
		// The null fallback opens the picker on today's date.
		if (date == null) {
			date = Calendar.getInstance();
		}
		DatePickerDialog d = new DatePickerDialog(this, dateSetListener, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
		d.show();
	}

	private void setButtonHighlight(Button view, boolean highlight) {
		// Opaque ARGB colours: black marks a picked date, grey marks an unset or inactive one.
		view.setTextColor(highlight ? 0xFF000000 : 0xFF888888);
	}

	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar_retirement_calc);
		homeAsUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
		backIcon = (ImageView) toolbar.findViewById(R.id.img_back);
		filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
		toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		filterIcon.setVisibility(View.GONE);
		homeAsUpIcon.setVisibility(View.GONE);
		backIcon.setVisibility(View.VISIBLE);
		backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		toolbarTitle.setText("Rate of Interest");





		originalInvestment = (EditText) findViewById(R.id.et_original_investment);
		investmentReturn = (EditText) findViewById(R.id.et_investment_return);

		years = (EditText) findViewById(R.id.et_years);
		months = (EditText) findViewById(R.id.et_months);

		fromButton = (Button) findViewById(R.id.btn_from);
		toButton = (Button) findViewById(R.id.btn_to);
		resetButton = (Button) findViewById(R.id.btn_reset);

		calculateButton = (ImageView) findViewById(R.id.btn_calculate);
		resultTable = (LinearLayout) findViewById(R.id.tbl_result);
		investmentPeriod = (TextView) findViewById(R.id.tv_investment_period);
		gainOrLoss = (TextView) findViewById(R.id.tv_gain_or_loss);
		returnOnInvestment = (TextView) findViewById(R.id.tv_return_on_investment);
		simpleAnnualRoi = (TextView) findViewById(R.id.tv_simple_annual_roi);
		compoundAnnualRoi = (TextView) findViewById(R.id.tv_compound_annual_roi);
		emailButton = (Button) findViewById(R.id.btn_email);
		changeModeCheckBox = (CheckBox) findViewById(R.id.chk_change_mode);

		fromButton.setOnClickListener(this);
		toButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		calculateButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		// Checking clears the typed term so only the dates count, and unchecking restores the
		// placeholder date labels. Date picks also fire this by checking the box.
		changeModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					years.setText("");
					months.setText("");
				}
				else {
					resetDateButtons();
				}
			}
		});
		years.setOnKeyListener(this);
		months.setOnKeyListener(this);
	}

	private void resetDateButtons() {
		fromButton.setText(getString(R.string.from_date));
		toButton.setText(getString(R.string.to_date));
		setButtonHighlight(fromButton, false);
		setButtonHighlight(toButton, false);
	}

	/**
	 * Parses the inputs, derives the term in months, fills the result views and shows the report
	 * dialog. When parsing fails, the catch shows an alert before anything is appended, so an
	 * empty string is returned.
	 */
	private String buildReport() {
		StringBuffer report = new StringBuffer();
		try {
			double principal = Double.parseDouble(originalInvestment.getText().toString());
			double investment = Double.parseDouble(investmentReturn.getText().toString());
			int investmentMonths = 0;
			// Date mode counts whole calendar months and ignores days, so 2020-01-31 to 2021-03-01
			// gives 12 + 2 = 14 months.
			if (changeModeCheckBox.isChecked()) {
				investmentMonths = (toDate.get(Calendar.YEAR) - fromDate.get(Calendar.YEAR))*12;
				investmentMonths += toDate.get(Calendar.MONTH) - fromDate.get(Calendar.MONTH);
			}
			else {
				String yearsText = years.getText().toString();
				// Blank fields count as zero, so a term can be given in years only or months only.
				if("".equals(yearsText)) {
					yearsText = "0";
				}
				String monthsText = months.getText().toString();
				if("".equals(monthsText)) {
					monthsText = "0";
				}
				investmentMonths = Integer.parseInt(yearsText) * 12 + Integer.parseInt(monthsText);
			}
			// A zero term would divide by zero in the annualised figures, so null is returned
			// without showing a dialog.
			if (investmentMonths == 0) {
				return null;
			}
			// Splits the month count for display, so 14 becomes "1 years 2 months"; the report
			// below reads this text back.
			investmentPeriod.setText(investmentMonths/12 + " years " + investmentMonths%12 + " months");
			double returnInvestment = investment - principal;
			// For example, principal 1000 and return 1210 give a gain of 210 and an ROI of 21.
			double roi = returnInvestment * 100 / principal;
			// The compound rate is the yearly growth factor minus one. Boxing the month count as a
			// Double keeps fractional years, so 6 months gives an exponent of 2. With 1000 growing
			// to 1210 over 24 months, 1.21 to the power 1/2 is 1.1, so the rate is 10.
			double croi = (Math.pow(investment / principal, 1/(new Double(investmentMonths)/12)) - 1) * 100;

			report.append("Original Investment: " + originalInvestment.getText().toString() + "\n");
			report.append("Investment Return: " + investmentReturn.getText().toString() + "\n");
			report.append("Term: " + investmentPeriod.getText().toString() + "\n");

			report.append("\nReturn on Investment: \n\n");
			report.append("Gain or Loss: " + RoiFormatter.formatAmount(returnInvestment) + "\n");
			report.append("Return on Investment: " + RoiFormatter.formatPercent(roi) + "%\n");
			// Simple annualising spreads the total ROI evenly over the term, so 21 over 24 months
			// gives 10.5.
			report.append("Simple Annualized ROI: " + RoiFormatter.formatPercent(roi * 12 / investmentMonths) + "%\n");
			report.append("Compound Annual ROI: " + RoiFormatter.formatPercent(croi) + "%\n");
			gainOrLoss.setText(RoiFormatter.formatAmount(returnInvestment));
			returnOnInvestment.setText(RoiFormatter.formatPercent(roi) + "%");
			simpleAnnualRoi.setText(RoiFormatter.formatPercent(roi * 12 / investmentMonths) + "%");
			compoundAnnualRoi.setText(RoiFormatter.formatPercent(croi) + "%");


			// Fully qualified because the imported AlertDialog is the platform one, used for the
			// error alert below.
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
			builder.setTitle("Rate of Interest");
			builder.setMessage(report)
					.setPositiveButton("Back", new CancelClickListener());

			builder.create().show();
		} catch (Exception e) {
			e.printStackTrace();

			new AlertDialog.Builder(this)
					.setTitle("Attention")
					.setMessage("Please enter a valid number!")
					.setCancelable(false)
					.setNeutralButton("Close",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
								}
							}).show();
		}
		// Reached only after the error alert, because the success path returns the built report
		// here as well.
		return report.toString();
	}




	/**
	 * Helper class for the Builder to cancel a dialog.
	 */
	class CancelClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	}

	/**
	 * Sends whatever reportText holds at that moment, which may be null or empty if no valid
	 * calculation has run.
	 */
	private void sendEmail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ROI Calculation from Financial Calculators");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, reportText);
		startActivity(emailIntent = Intent.createChooser(emailIntent, "Send mail..."));
	}

	private void clearInputs() {
		// Hides results from an earlier calculation until the next successful one. The checkbox
		// and the picked dates are left as they are.
		resultTable.setVisibility(View.GONE);
		originalInvestment.setText("");
		investmentReturn.setText("");
		years.setText("");
		months.setText("");
		originalInvestment.requestFocus();
	}

	/**
	 * A single listener for all five buttons, dispatched by comparing the clicked view.
	 */
	public void onClick(View view) {
		if (view == fromButton) {
			showDatePicker(new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker datePicker, int year, int month, int day) {
					// Checking the box first clears the typed term through its listener before the
					// new date is stored.
					changeModeCheckBox.setChecked(true);
					setButtonHighlight(fromButton, true);

					fromDate.set(Calendar.YEAR, year);
					fromDate.set(Calendar.MONTH, month);
					fromDate.set(Calendar.DAY_OF_MONTH, day);

					fromButton.setText(dateFormat.format(fromDate.getTime()));
				}
			}, fromDate);
		}
		else if (view == toButton) {
			showDatePicker(new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker datePicker, int year, int month, int day) {
					setButtonHighlight(toButton, true);
					changeModeCheckBox.setChecked(true);
					// Only year, month and day are set; the time of day kept from creation has no
					// effect on the month count.
					toDate.set(Calendar.YEAR, year);
					toDate.set(Calendar.MONTH, month);
					toDate.set(Calendar.DAY_OF_MONTH, day);
					toButton.setText(dateFormat.format(toDate.getTime()));
				}
			}, toDate);
		}
		else if (view == resetButton) {
			clearInputs();
		}
		else if (view == calculateButton) {
			reportText = buildReport();
			// The table is shown only when a report was produced; a zero-month term returns null
			// and invalid input returns an empty string.
			if (reportText != null && (!TextUtils.isEmpty(reportText))) {
				resultTable.setVisibility(View.VISIBLE);
			}
		}
		else if (view == emailButton) {
			sendEmail();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_roi_calculator);

		// The calendars and formatter must exist before any date listener runs. clearInputs must
		// follow initViews because it uses the views that initViews looks up.
		fromDate = new GregorianCalendar();
		toDate = new GregorianCalendar();
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		initViews();
		clearInputs();
	}

	/**
	 * Any key pressed in the year or month fields switches back to typed mode and greys both date
	 * buttons.
	 */
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if ((view == years || view == months) && event.getAction() == KeyEvent.ACTION_DOWN) {
			changeModeCheckBox.setChecked(false);
			setButtonHighlight(fromButton, false);
			setButtonHighlight(toButton, false);
		}
		// Returning false leaves the key unconsumed, so the field still receives the typed
		// character.
		return false;
	}
}
