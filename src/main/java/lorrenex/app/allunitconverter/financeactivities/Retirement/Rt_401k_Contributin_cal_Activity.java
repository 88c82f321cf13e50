/*
 * Projects the balance of a salary-percentage retirement savings plan from seven input fields and
 * a compounding choice, then opens a result activity. The contribution, employer match, return
 * rate and years fields have plus and minus buttons, and a reset button clears all fields.
 * calculate() parses the fields with parseAmount. It builds either a year-by-year or a whole-term
 * projection using computeCompoundedSeries, and rounds the balance with roundToCents. It formats
 * the totals with formatCurrency and passes inputs and results as intent extras. Annual limits
 * read from the "FINANCIAL_CALCULATORS" preferences only raise warning dialogs. A favorite flag is
 * kept in the separate "MyPrefs" preferences.
 */
package lorrenex.app.allunitconverter.financeactivities.Retirement;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import lorrenex.app.allunitconverter.R;

import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class Rt_401k_Contributin_cal_Activity extends BaseActivity implements View.OnClickListener{

	 /**
	  * Each input field is read through parseAmount in calculate, so blank or unparsable text
	  * counts as 0 there.
	  */
	 EditText currentSavedInput;
	 EditText monthlySalaryInput;
	 EditText annualRaiseRateInput;
	 EditText contributionInput;
	 EditText employerMatchInput;
	 
	 
	 EditText returnRateInput;
	 EditText yearsUntilRetireInput;
	 Spinner spinner;


	 /**
	  * Plus and minus pairs, as wired in onClick: the unnumbered pair steps contribution, 1 steps
	  * employer match, 2 steps return rate and 3 steps years until retirement.
	  */
	 Button addButton;
	 Button add1Button;
	 Button add2Button;
	 Button add3Button;

	 Button deleteButton;
	 Button delete1Button;
	 Button delete2Button;
	 Button delete3Button;
	 Button resetButton;

	 ImageView calculateImageView;

	 /**
	  * Adapter filling the compounding spinner from the AdvanceAPRCoumpounding array; calculate
	  * compares the selected label's text, so labels must match its string literals.
	  */
	 ArrayAdapter<CharSequence> adapter;


	Toolbar menuToolbar;
	/**
	 * Opened in onCreate on "MyPrefs" and used only for the favorite flag; the editor is reused by
	 * onOptionsItemSelected.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	MenuItem settingsMenuItem, favoriteMenuItem;
	ImageView filterImageView,backImageView, homeAsUpImageView;
	/**
	 * Sums number2 monthly deposits of presentValue, where deposit x compounds at rate percent
	 * with number periods per year for (number2 - x) / 12 years. The first deposit therefore grows
	 * longest and the last grows one month. Example: 100, 12, 12, 2 gives 100 * 1.01^2 + 100 *
	 * 1.01 = 102.01 + 101 = 203.01. A number2 of 0 or less returns 0.
	 */
	public static double computeCompoundedSeries(double presentValue, double rate, int number, int number2)
	{
		double calcInstalmentInterest = 0;
		// rate arrives as a percentage, so callers pass the raw field value rather than the
		// already divided fraction; 10 becomes 0.1.
		double r = rate / 100;
		
		for (int x = 0; x < number2; x++)
		{
			// The cast makes the division by 12 floating point, so 11 remaining months gives
			// 0.9167 years rather than 0 years.
			calcInstalmentInterest += (presentValue * Math.pow(1 + r / number, (double) (number2 - x) / 12 * number));
		}
		
		return calcInstalmentInterest;
		
	}
	
	/**
	 * Turns user text into a number without throwing: null or empty gives 0, and "(1,200.50)"
	 * gives -1200.5.
	 */
	public static double parseAmount(String raw)
	{
		if ((raw != null) && (!"".equals(raw)))
		{
			double rawAmount;
			
			try
			{
				// Double.valueOf rejects grouping commas, so "1,000" must become "1000" first.
				raw = raw.replaceAll(",", "");
				
				// amounts in parentheses are negative
				if(raw.startsWith("("))
					raw = '-' + raw.replace("(", "").replace(")", "");
				
				rawAmount = Double.valueOf(raw);
			}
			catch (Exception e)
			{
				// Any parse failure, such as "abc", silently becomes 0, so calculate continues
				// with that field as zero.
				rawAmount = 0;
			}
			
			return rawAmount;
		}
		else
			return 0;
	}
	
	/**
	 * Formats with US currency rules (grouping commas, two decimals) and strips the dollar sign,
	 * so 1234.5 becomes "1,234.50".
	 */
	public static String formatCurrency(double amount)
	{
		try
		{
			String value = NumberFormat.getCurrencyInstance(Locale.US).format(amount);
			
			return value.replace("$", "");
		}
		catch (Exception e)
		{
			// Fallback text if formatting throws.
			return "0.00";
		}
		
	}
	
	/**
	 * An empty raw value, or one that is not a number such as ".", counts as 0 and an empty step
	 * counts as 0.5. Results below zero become
	 * 0.0. Example: "3", "0.5", true gives "3.5", and "0.2", "0.5", false gives "0.0". Output
	 * always carries a decimal, such as "3.0".
	 */
	private String adjustValue(String raw, String step, boolean add)
	{
		float rawValue;
		float stepValue;
		
		if (InputValidator.isValid(raw))
			rawValue = Float.valueOf(raw);
		else
			rawValue = 0;
		
		if ((step != null) && (!"".equals(step)))
			stepValue = Float.valueOf(step);
		else
			stepValue = 0.5f;
		
		// Callers pass step "0.5" for the two percentage fields and "1" for the return rate.
		if (add)
			rawValue += stepValue;
		else
			rawValue -= stepValue;
		
		if (rawValue >= 0)
			return "" + rawValue;
		else
			return "" + 0.0f;
	}
	/**
	 * Multi-line summary rebuilt by each successful calculate run and sent as the "val" extra.
	 */
	private String resultText;
	/**
	 * Rounds half up to the nearest cent: 1234.567 becomes 123456.7, rounds to 123457 and returns
	 * 1234.57.
	 */
	public static double roundToCents(double value)
	{
		return Math.round(value * 100.0) / 100.0;
	}
	/**
	 * Runs only when the monthly salary field is non-empty; otherwise a calculate click does
	 * nothing.
	 */
	private void calculate() {

		if(!monthlySalaryInput.getText().toString().equals("")){
			// Any exception inside this block is swallowed, leaving the screen as it was and
			// starting no result activity.
			try {
				
				
				double dCurSaved = 0;
				double dMoSalary = 0;
				double dAnSalaryRate = 0;
				double dContribute = 0;
				double dEmpMatch = 0;
				double dRetRate = 0;
				double dYearsUntil = 0;

				double dTemp = 0;
				double dDenom = 0;
				double dRetDeps = 0;
				double dEmplCont = 0;
				double dEmplyMatch = 0;
				double dInvGain = 0;
				double dAmtRetire = 0;

				dCurSaved = parseAmount(currentSavedInput.getText().toString());
				dMoSalary = parseAmount(monthlySalaryInput.getText().toString());
				dAnSalaryRate = parseAmount(annualRaiseRateInput.getText().toString());
				dContribute = parseAmount(contributionInput.getText().toString());
				dEmpMatch = parseAmount(employerMatchInput.getText().toString());
				dYearsUntil = parseAmount(yearsUntilRetireInput.getText().toString());
				// Return rate is kept as a percentage here and converted to a fraction further
				// down.
				dRetRate = parseAmount(returnRateInput.getText().toString());

				// Limits come from a separate preferences file, not the "MyPrefs" file used for
				// favorites. Each check runs only when its key holds a non-empty string.
				SharedPreferences prefs = getSharedPreferences("FINANCIAL_CALCULATORS", MODE_PRIVATE);

				String employee_limit_value = prefs.getString("employee_limit",null);
				if(employee_limit_value != null && !"".equals(employee_limit_value))
				{
					double employeeLimit = parseAmount(prefs.getString("employee_limit", "18000"));
					// Annual employee amount is salary × percentage × 12; for example, 5000 × 6 /
					// 100 × 12 = 3600 triggers the dialog when the limit is below 3600.
					if(employeeLimit > 0 && (dMoSalary * dContribute / 100d * 12) > employeeLimit)
					{
						// The dialog only informs: execution continues past it to the projection
						// and startActivity.
						AlertDialog.Builder builder = new AlertDialog.Builder(Rt_401k_Contributin_cal_Activity.this);
						builder.setTitle("Attention");
						// The message quotes the stored string as saved, not the parsed number.
						builder.setMessage("The contribution should be below $"+employee_limit_value+" annual limit. Please reduce the contribution percentage.");
						builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
				}

				String all_limit_value = prefs.getString("all_limit",null);
				if(all_limit_value != null && !"".equals(all_limit_value))
				{
					double allLimit = parseAmount(prefs.getString("all_limit", "53000"));
					// Combined check uses both percentages; for example, 5000 × (6 + 4) / 100 × 12
					// = 6000 per year.
					if(allLimit > 0 &&  (((dContribute + dEmpMatch) * dMoSalary / 100d) * 12) > allLimit)
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(Rt_401k_Contributin_cal_Activity.this);
						builder.setTitle("Attention");
						builder.setMessage("Total annual contribution from employee and employer cannot exceed $"+all_limit_value+" annual limit. Please reduce the contribution percentage.");
						builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
					}
				}


				// From here dRetRate is a fraction (10 becomes 0.1), while computeCompoundedSeries
				// calls re-read the field because that method divides by 100 itself.
				dRetRate = dRetRate / 100;
				// Term in months: 20 years gives 240 and 2.5 years gives 30.
				dDenom = dYearsUntil * 12;
				// Total monthly deposit from both sides: (3 + 3)% of 5000 gives 300.
				dRetDeps = ((dContribute + dEmpMatch) * dMoSalary / 100) ;
				
				// A label matching none of the literals below changes nothing in its branch. In
				// the raise branch the balance then stays at the saved amount, and in the no-raise
				// branch it becomes 0.
				String spnText = spinner.getSelectedItem().toString();
				
				// A nonzero raise rate forces a year-by-year loop, because each year's deposit is
				// scaled by (1 + raise)^x.
				if (dAnSalaryRate != 0)
				{
					dTemp = dCurSaved;
					
					// Counts whole years while x < dYearsUntil, so 2.5 years runs x = 0, 1 and 2.
					for (int x = 0; x < dYearsUntil; x++)
					{
						if (dRetRate == 0)
						{
							// Zero return: adds twelve months of that year's deposit; deposit 300
							// at 5% raise in year x = 1 adds 300 × 1.05 × 12 = 3780.
							dTemp = (Math.pow(1 + (dAnSalaryRate / 100), x) * dRetDeps * 12) + dTemp;
						}
						else
						{
							// This year's monthly deposit; 300 at a 5% raise gives 300 × 1.05^2 =
							// 330.75 in year x = 2.
							double currentDeposit = (dRetDeps * (Math.pow(1 + (dAnSalaryRate / 100), x)));
							
							if ("Daily".equalsIgnoreCase(spnText))
							{
								// Each compounding case adds twelve deposits compounded inside the
								// year to the prior balance grown by one year of that compounding.
								// The factor for daily is (1 + r/365)^365.
								dTemp = computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 365, 12)
										+ (Math.pow(1 + (dRetRate / 365), 365) * dTemp);
							}
							
							if ("Weekly".equalsIgnoreCase(spnText))
							{
								dTemp = computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 52, 12) + (Math.pow(1 + (dRetRate / 52), 52) * dTemp);
							}
							
							if ("Monthly".equalsIgnoreCase(spnText))
							{
								dTemp = computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 12, 12) + (Math.pow(1 + (dRetRate / 12), 12) * dTemp);
								// Both log values are recomputed after dTemp was reassigned above,
								// so the first one uses the new balance.
								Log.v("CALC", "total*Math.pow(1+r1, 12):" + (Math.pow(1 + (dRetRate / 12), 12) * dTemp));
								Log.v("CALC", "calcInstalmentInterest:" + computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 12, 12));
							}
							
							if ("Quarterly".equalsIgnoreCase(spnText))
							{
								dTemp = computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 4, 12) + (Math.pow(1 + (dRetRate / 4), 4) * dTemp);
							}
							
							if ("Semiannually".equalsIgnoreCase(spnText))
							{
								dTemp = computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 2, 12) + (Math.pow(1 + (dRetRate / 2), 2) * dTemp);
							}
							
							if ("Annually".equalsIgnoreCase(spnText))
							{
								dTemp = computeCompoundedSeries(currentDeposit, parseAmount(returnRateInput.getText().toString()), 1, 12) + (Math.pow(1 + (dRetRate), 1) * dTemp);
							}
							
							if ("No Compound".equalsIgnoreCase(spnText))
							{
								// Adds a year of deposits plus one year of simple interest on the
								// starting saved amount, not on the running balance; for example,
								// 3600 + 0.1 × 10000 = 4600 per year.
								dTemp = (currentDeposit * 12) + (dRetRate * dCurSaved) + dTemp;
							}
						}
						
						// Employee total follows the same raise factor; year x = 1 with 5000
						// salary, 3% and 5% raise adds 5000 × 1.05 × 0.03 × 12 = 1890.
						dEmplCont = dEmplCont + ((Math.pow(1 + (dAnSalaryRate / 100), x)) * dMoSalary * (dContribute / 100) * 12);
						
						dEmplyMatch = dEmplyMatch + ((Math.pow(1 + (dAnSalaryRate / 100), x)) * dMoSalary * (dEmpMatch / 100) * 12);
					}
				}
				else
				{
					// Without raises the whole term is computed at once over dDenom months.
					if (dRetRate == 0)
					{
						// Zero return: 300 × 240 + 10000 = 82000.
						dTemp = (dRetDeps * dDenom) + dCurSaved;
					}
					else
					{
						double calcInstalmentInterest = 0;
						
						if ("Daily".equalsIgnoreCase(spnText))
						{
							// dDenom is truncated to whole months for the deposit series, while
							// the saved amount compounds 365 × years times.
							calcInstalmentInterest = computeCompoundedSeries(dRetDeps, parseAmount(returnRateInput.getText().toString()), 365, (int) dDenom) + (Math.pow(1 + ((parseAmount(returnRateInput.getText().toString()) / 365 / 100)), 365 * (dDenom / 12)) * dCurSaved);
						}
						
						if ("Weekly".equalsIgnoreCase(spnText))
						{
							calcInstalmentInterest = computeCompoundedSeries(dRetDeps, parseAmount(returnRateInput.getText().toString()), 52, (int) dDenom) + (Math.pow(1 + ((parseAmount(returnRateInput.getText().toString()) / 52 / 100)), 52 * (dDenom / 12)) * dCurSaved);
						}
						
						if ("Monthly".equalsIgnoreCase(spnText))
						{
							calcInstalmentInterest = computeCompoundedSeries(dRetDeps, parseAmount(returnRateInput.getText().toString()), 12, (int) dDenom) + (Math.pow(1 + ((parseAmount(returnRateInput.getText().toString()) / 12 / 100)), 12 * (dDenom / 12)) * dCurSaved);
						}
						
						if ("Quarterly".equalsIgnoreCase(spnText))
						{
							// dDenom / 3 equals 4 × years, so this is quarterly compounding over
							// the full term; semiannual below uses dDenom / 6 = 2 × years.
							calcInstalmentInterest = computeCompoundedSeries(dRetDeps, parseAmount(returnRateInput.getText().toString()), 4, (int) dDenom) + (Math.pow(1 + ((parseAmount(returnRateInput.getText().toString()) / 4 / 100)), ((dDenom / 3))) * dCurSaved);
						}
						
						if ("Semiannually".equalsIgnoreCase(spnText))
						{
							calcInstalmentInterest = computeCompoundedSeries(dRetDeps, parseAmount(returnRateInput.getText().toString()), 2, (int) dDenom) + (Math.pow(1 + ((parseAmount(returnRateInput.getText().toString()) / 2 / 100)), ((dDenom / 6))) * dCurSaved);
						}
						
						if ("Annually".equalsIgnoreCase(spnText))
						{
							// Annual case uses the fraction dRetRate directly instead of
							// re-reading the field.
							calcInstalmentInterest = computeCompoundedSeries(dRetDeps, parseAmount(returnRateInput.getText().toString()), 1, (int) dDenom) + (Math.pow(1 + ((dRetRate)), ((dDenom / 12))) * dCurSaved);
						}
						
						if ("No Compound".equalsIgnoreCase(spnText))
						{
							// Deposits earn nothing here, and the saved amount earns simple
							// interest: 10000 × (1 + 10 × 20 / 100) = 30000, plus 300 × 240 =
							// 72000.
							calcInstalmentInterest = (dRetDeps * dDenom) + ((1 + (parseAmount(returnRateInput.getText().toString()) * (dDenom / 12) / 100)) * dCurSaved);
						}
						
						dTemp = calcInstalmentInterest;
					}
					
					//Only works without an Annual Salary Rate
					dEmplCont = ((dContribute / 100) * dMoSalary) * 12 * dYearsUntil;
					// 5000 × 3% × 12 × 20 gives 36000.
					dEmplyMatch = ((dEmpMatch / 100) * dMoSalary) * 12 * dYearsUntil;
				}
				
				// Only the balance is rounded; the contribution totals keep full precision until
				// formatting.
				dAmtRetire = roundToCents(dTemp);
				// Gain is what the balance exceeds the starting savings and both contribution
				// totals; with 10000 saved, 5000 salary, 3% and 3%, zero return and 20 years,
				// 82000 − 10000 − 36000 − 36000 = 0.
				dInvGain = dAmtRetire - dCurSaved - dEmplCont - dEmplyMatch;
				
				// The summary echoes field text as typed, so "1,000" appears with its comma.
				resultText = "Currently Saved: " + currentSavedInput.getText().toString() + "\n";
				resultText = resultText + "Monthly Salary: " + monthlySalaryInput.getText().toString() + "\n";
				resultText = resultText + "Annual Salary Raise: " + annualRaiseRateInput.getText().toString() + "%\n";
				resultText = resultText + "Contribution: " + contributionInput.getText().toString() + "%\n";
				resultText = resultText + "Employer Match: " + employerMatchInput.getText().toString() + "%\n";
				resultText = resultText + "Return Rate: " + returnRateInput.getText().toString() + "%\n";
				resultText = resultText + "Years Until Retire: " + yearsUntilRetireInput.getText().toString() + "\n";
				
				resultText = resultText + "\nReturn on Retirement: \n\n";
				resultText = resultText + "Employee Contribution: " + formatCurrency(dEmplCont) + "\n";
				resultText = resultText + "Employer Match: " + formatCurrency(dEmplyMatch) + "\n";
				resultText = resultText + "Investment Gain: " + formatCurrency(dInvGain) + "\n";
				resultText = resultText + "Amount at Retirement: " + formatCurrency(dAmtRetire) + "\n";

				// Raw inputs and the spinner label go under short keys, and the four results go as
				// formatted strings without a dollar sign.
				Intent intent = new Intent(this,Retirement401K_Contribution_ViewPagerActivity.class);
				intent.putExtra("cs", currentSavedInput.getText().toString());
				intent.putExtra("ms", monthlySalaryInput.getText().toString());
				intent.putExtra("as", annualRaiseRateInput.getText().toString());
				intent.putExtra("c", contributionInput.getText().toString());
				intent.putExtra("ep", employerMatchInput.getText().toString());
				intent.putExtra("rt", returnRateInput.getText().toString());
				intent.putExtra("yu", yearsUntilRetireInput.getText().toString());
				intent.putExtra("spinner", spinner.getSelectedItem().toString());
				intent.putExtra("empC", formatCurrency(dEmplCont));
				intent.putExtra("empM", formatCurrency(dEmplyMatch));
				intent.putExtra("IG", formatCurrency(dInvGain));
				intent.putExtra("AR", formatCurrency(dAmtRetire));
				intent.putExtra("val",resultText);
				startActivity(intent);
			} catch (Exception e) {
				
			}
		}
	}
	/**
	 * A single handler for every button, dispatched by view id; the ids are distinct, so one click
	 * matches one branch at most.
	 */
	@Override
	public void onClick(View view) {
		
		// Clears all fields, including the defaults set in onCreate, and puts the spinner back on
		// index 3.
		if (view.getId() == R.id.btnReset) {
			 currentSavedInput.setText("");
			 monthlySalaryInput.setText("");
			 annualRaiseRateInput.setText("");
			 contributionInput.setText("");
			 employerMatchInput.setText("");
			 returnRateInput.setText("");
			 yearsUntilRetireInput.setText("");
			spinner.setSelection(3);
		}
		if (view.getId() == R.id.btnadd) {
			// Hides the soft keyboard before the field is changed programmatically.
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			contributionInput.setText(adjustValue(contributionInput.getText().toString(), "0.5", true));
		}
		if (view.getId() == R.id.btndelete) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			contributionInput.setText(adjustValue(contributionInput.getText().toString(), "0.5", false));
		}
		if (view.getId() == R.id.btnadd1) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			employerMatchInput.setText(adjustValue(employerMatchInput.getText().toString(), "0.5", true));
		}
		if (view.getId() == R.id.btndelete1) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			employerMatchInput.setText(adjustValue(employerMatchInput.getText().toString(), "0.5", false));
		}
		if (view.getId() == R.id.btnadd2) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			// Return rate steps by 1 instead of 0.5.
			returnRateInput.setText(adjustValue(returnRateInput.getText().toString(), "1", true));
		}
		if (view.getId() == R.id.btndelete2) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			returnRateInput.setText(adjustValue(returnRateInput.getText().toString(), "1", false));
		}
		if (view.getId() == R.id.btnadd3) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			// Years use integer parsing, so a value like "20.5" or a blank field is left
			// unchanged.
			Integer rawValue = null;
			try {
				rawValue = Integer.valueOf(yearsUntilRetireInput.getText().toString());
			} catch (NumberFormatException e) {
				// empty or invalid input leaves the field unchanged
			}
			
			if (rawValue != null)
				yearsUntilRetireInput.setText("" + (rawValue + 1));
		}
		if (view.getId() == R.id.btndelete3) {
			InputMethodManager imm  = (InputMethodManager) this.getSystemService (INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentSavedInput.getApplicationWindowToken(), 0);
			imm.hideSoftInputFromWindow(monthlySalaryInput.getApplicationWindowToken(), 0);
			Integer rawValue = null;
			try {
				rawValue = Integer.valueOf(yearsUntilRetireInput.getText().toString());
			} catch (NumberFormatException e) {
				// empty or invalid input leaves the field unchanged
			}
			
			if (rawValue != null)
			{
				// Going below zero sets the field to 0, so pressing this at 0 keeps 0.
				rawValue -= 1;
				
				if (rawValue < 0)
					rawValue = 0;
				
				yearsUntilRetireInput.setText("" + rawValue);
			}
		}
		// Only this branch runs the projection.
		if (view.getId() == R.id.btn_calculate) {
			calculate();

		}
	}
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Binds the views, fills defaults and wires listeners. Touch listeners are set before click
	 * listeners, and every touch listener returns false, so clicks still reach onClick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rt_401k__contributin_cal);

		toolbar = (Toolbar) findViewById(R.id.toolbar_simple_interest);
		menuToolbar = toolbar;
		setActionBarToolbar(menuToolbar);

		homeAsUpImageView = (ImageView) toolbar.findViewById(R.id.img_homeasup);
		backImageView = (ImageView) toolbar.findViewById(R.id.img_back);
		filterImageView = (ImageView) toolbar.findViewById(R.id.img_filter);
		toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		// Only the back arrow is shown, and it closes this screen.
		filterImageView.setVisibility(View.GONE);
		homeAsUpImageView.setVisibility(View.GONE);
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Rt_401k_Contributin_cal_Activity.this.finish();
			}
		});
		toolbarTitle.setText("Retirement Calculator");

		prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		currentSavedInput = (EditText) findViewById(R.id.edit_cur_used);
		monthlySalaryInput = (EditText) findViewById(R.id.edit_month_sal);
		 annualRaiseRateInput = (EditText) findViewById(R.id.edit_an_sal_rate);
		 contributionInput = (EditText) findViewById(R.id.edit_contribute);
		 employerMatchInput = (EditText) findViewById(R.id.edit_empmatch);
		 returnRateInput = (EditText) findViewById(R.id.edit_rt_rate);
		 yearsUntilRetireInput = (EditText) findViewById(R.id.edit_util_retire);


		// Defaults for contribution, match, return rate and years; saved and salary start empty,
		// so calculate does nothing until a salary is entered.
		contributionInput.setText("3");
		employerMatchInput.setText("3");
		returnRateInput.setText("10");
		yearsUntilRetireInput.setText("20");
		 addButton = (Button) findViewById(R.id.btnadd);
		 add1Button = (Button) findViewById(R.id.btnadd1);
		 add2Button = (Button) findViewById(R.id.btnadd2);
		 add3Button = (Button) findViewById(R.id.btnadd3);

		 deleteButton = (Button) findViewById(R.id.btndelete);
		 delete1Button = (Button) findViewById(R.id.btndelete1);
		 delete2Button = (Button) findViewById(R.id.btndelete2);
		 delete3Button = (Button) findViewById(R.id.btndelete3);
		 calculateImageView = (ImageView) findViewById(R.id.btn_calculate);
		 resetButton = (Button) findViewById(R.id.btnReset);
		// These touch listeners only restyle the pressed button.
		resetButton.setOnTouchListener(new ResetTouchListener());
		addButton.setOnTouchListener(new AddTouchListener());
		add1Button.setOnTouchListener(new Add1TouchListener());
		add2Button.setOnTouchListener(new Add2TouchListener());
		add3Button.setOnTouchListener(new Add3TouchListener());
		deleteButton.setOnTouchListener(new DeleteTouchListener());
		delete1Button.setOnTouchListener(new Delete1TouchListener());
		delete2Button.setOnTouchListener(new Delete2TouchListener());
		delete3Button.setOnTouchListener(new Delete3TouchListener());
		// Both branches are empty and false is returned, so this listener has no effect and the
		// click still calls calculate.
		calculateImageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
					
						
		}
				if (arg1.getAction() == MotionEvent.ACTION_UP) {
					

				}
				return false;
			}
		});
		spinner = (Spinner) findViewById(R.id.spinner_cp_annually);
		adapter = ArrayAdapter.createFromResource(this,R.array.AdvanceAPRCoumpounding, R.layout.spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Index 3 is the default compounding choice, matching the reset branch.
		spinner.setSelection(3);
		addButton.setOnClickListener(this);
		add1Button.setOnClickListener(this);
		add2Button.setOnClickListener(this);
		add3Button.setOnClickListener(this);

		deleteButton.setOnClickListener(this);
		delete1Button.setOnClickListener(this);
		delete2Button.setOnClickListener(this);
		delete3Button.setOnClickListener(this);
		calculateImageView.setOnClickListener(this);
		resetButton.setOnClickListener(this);
	}
	/**
	 * Inflates the menu into the toolbar and sets the favorite icon from the stored flag.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menuToolbar.inflateMenu(R.menu.manu_main);
		settingsMenuItem = menu.findItem(R.id.menuid1);
		settingsMenuItem.setTitle("Settings");

		favoriteMenuItem = menu.findItem(R.id.menuid0);
		favoriteMenuItem.setVisible(true);
		favoriteMenuItem.setIcon(R.drawable.unseleted_heart);
		// A non-empty stored string means the screen is marked favorite.
		if (!prefs.getString("Rt_401_Contribution","").equals("")) {
			favoriteMenuItem.setIcon(R.drawable.seleted_heart);
		} else {
			favoriteMenuItem.setIcon(R.drawable.unseleted_heart);
		}
		return super.onCreateOptionsMenu(menu);
	}


	/**
	 * menuid1 opens the settings activity; menuid0 toggles the favorite flag. The flag is toggled
	 * by clearing it to "" or storing the toolbar title, with a snackbar message either way.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menuid1:
				startActivity(new Intent(this, Retirement401kSettings.class));
				break;
			case R.id.menuid0:
				if (!prefs.getString("Rt_401_Contribution","").equals("")) {
					item.setIcon(R.drawable.unseleted_heart);
					Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),"Removed from favorite",Snackbar.LENGTH_LONG).setAction("Dismiss", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
					snackbar.show();
					prefsEditor.putString("Rt_401_Contribution","");
					// commit writes synchronously, so onCreateOptionsMenu sees the new flag next
					// time.
					prefsEditor.commit();

				} else {
				item.setIcon(R.drawable.seleted_heart);
					Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),"Added to favorite",Snackbar.LENGTH_LONG).setAction("Dismiss", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
					snackbar.show();
					// The stored value is the toolbar title, so a later check treats any non-empty
					// title as favorited.
					prefsEditor.putString("Rt_401_Contribution",menuToolbar.getTitle().toString());
					prefsEditor.commit();
			}
				break;
			case android.R.id.home:
				break;
			default:
				// Unhandled items return false without reaching the superclass.
				return false;
		}
	return super.onOptionsItemSelected(item);
}

	@Override
	protected void onResume() {
		super.onResume();


	}

	/**
	 * On press the button gets the selected background and white text; on release, the normal
	 * background and tab color return. Returning false lets the click through.
	 */
	class ResetTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				resetButton.setBackgroundResource(R.drawable.rounded_selected_color);
				resetButton.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				resetButton.setTextColor(getResources().getColor(R.color.selectedTabColor));
				resetButton.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that raises the contribution percentage.
	 */
	class AddTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				addButton.setBackgroundResource(R.drawable.rounded_selected_color);
				addButton.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				addButton.setTextColor(getResources().getColor(R.color.selectedTabColor));
				addButton.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that lowers years until retirement.
	 */
	class Delete3TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				delete3Button.setBackgroundResource(R.drawable.rounded_selected_color);
				delete3Button.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				delete3Button.setTextColor(getResources().getColor(R.color.selectedTabColor));
				delete3Button.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that lowers the return rate.
	 */
	class Delete2TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				delete2Button.setBackgroundResource(R.drawable.rounded_selected_color);
				delete2Button.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				delete2Button.setTextColor(getResources().getColor(R.color.selectedTabColor));
				delete2Button.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that lowers the employer match.
	 */
	class Delete1TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				delete1Button.setBackgroundResource(R.drawable.rounded_selected_color);
				delete1Button.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				delete1Button.setTextColor(getResources().getColor(R.color.selectedTabColor));
				delete1Button.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that lowers the contribution percentage.
	 */
	class DeleteTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				deleteButton.setBackgroundResource(R.drawable.rounded_selected_color);
				deleteButton.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				deleteButton.setTextColor(getResources().getColor(R.color.selectedTabColor));
				deleteButton.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that raises years until retirement.
	 */
	class Add3TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				add3Button.setBackgroundResource(R.drawable.rounded_selected_color);
				add3Button.setTextColor(Color.WHITE);
			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				add3Button.setTextColor(getResources().getColor(R.color.selectedTabColor));
				add3Button.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that raises the return rate.
	 */
	class Add2TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				add2Button.setBackgroundResource(R.drawable.rounded_selected_color);
				add2Button.setTextColor(Color.WHITE);

			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				add2Button.setTextColor(getResources().getColor(R.color.selectedTabColor));
				add2Button.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
	/**
	 * Same press styling for the button that raises the employer match.
	 */
	class Add1TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				add1Button.setBackgroundResource(R.drawable.rounded_selected_color);
				add1Button.setTextColor(Color.WHITE);
			}
			if (arg1.getAction() == MotionEvent.ACTION_UP) {
				add1Button.setTextColor(getResources().getColor(R.color.selectedTabColor));
				add1Button.setBackgroundResource(R.drawable.roundedbutton);
			}
			return false;
		}
	}
}
