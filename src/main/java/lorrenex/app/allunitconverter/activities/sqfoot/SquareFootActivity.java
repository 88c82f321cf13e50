/*
 * Computes the area and total price of a square, circle or triangle from feet-and-inch inputs and
 * shows both in a dialog. A spinner filled from a string-array resource picks the shape; its
 * listener stores the choice in shapeIndex and shows only the matching input group. Pressing
 * calculate parses every input, uses shapeIndex to pick one formula, and passes the area and the
 * area times the price per foot to showResult. onCreate must bind views and load the labels before
 * building the spinner, because the adapter needs both.
 */
package lorrenex.app.allunitconverter.activities.sqfoot;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

import lorrenex.app.allunitconverter.GradientTextView1;
import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import android.support.v4.content.ContextCompat;
import unnamed.DialogHelper;
import unnamed.InputUtils;

public class SquareFootActivity extends BaseActivity {
	private static double APPROX_PI = 3.14D;
	ImageView backButton;
	EditText baseFeetInput;
	EditText baseInchesInput;
	/**
	 * These number fields hold the values parsed at the most recent calculate press, not live
	 * field contents.
	 */
	double baseFeet;
	double baseInches;

	class CalculateClickListener implements View.OnClickListener {
		public void onClick(View v) {
			// All eleven fields are read on every press, including those of hidden shapes. If
			// parsing or a formula throws, the exception is printed and no dialog appears.
			try {
				SquareFootActivity.this.widthFeet = InputUtils.parseValue(SquareFootActivity.this.widthFeetInput);
				SquareFootActivity.this.widthInches = InputUtils.parseValue(SquareFootActivity.this.widthInchesInput);
				SquareFootActivity.this.lengthFeet = InputUtils.parseValue(SquareFootActivity.this.lengthFeetInput);
				SquareFootActivity.this.lengthInches = InputUtils.parseValue(SquareFootActivity.this.lengthInchesInput);
				SquareFootActivity.this.circleFeet = InputUtils.parseValue(SquareFootActivity.this.circleFeetInput);
				SquareFootActivity.this.circleInches = InputUtils.parseValue(SquareFootActivity.this.circleInchesInput);
				SquareFootActivity.this.baseFeet = InputUtils.parseValue(SquareFootActivity.this.baseFeetInput);
				SquareFootActivity.this.baseInches = InputUtils.parseValue(SquareFootActivity.this.baseInchesInput);
				SquareFootActivity.this.heightFeet = InputUtils.parseValue(SquareFootActivity.this.heightFeetInput);
				SquareFootActivity.this.heightInches = InputUtils.parseValue(SquareFootActivity.this.heightInchesInput);
				SquareFootActivity.this.pricePerFoot = InputUtils.parseValue(SquareFootActivity.this.pricePerFootInput);
				switch (SquareFootActivity.this.shapeIndex) {
					case 0:
						try {
							// Inches become fractional feet by dividing by 12 before the
							// multiplication. For example, length 10 ft 6 in and width 4 ft 0 in
							// give 10.5 × 4 = 42 sq ft, and a price of 2 gives a cost of 84.
							double squareSqFt = (SquareFootActivity.this.lengthFeet + (SquareFootActivity.this.lengthInches / 12.0d)) * (SquareFootActivity.this.widthFeet + (SquareFootActivity.this.widthInches / 12.0d));
							SquareFootActivity.this.showResult(squareSqFt, SquareFootActivity.this.pricePerFoot * squareSqFt);
							return;
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
					case 1:
						try {
							// The circle entry is treated as a diameter and halved to get the
							// radius. For example, 10 ft 0 in gives radius 5 and an area of about
							// 78.540 sq ft.
							double radius = (SquareFootActivity.this.circleFeet + (SquareFootActivity.this.circleInches / 12.0d)) / 2.0d;
							double circleSqFt = 3.14159265d * radius * radius;
							SquareFootActivity.this.showResult(circleSqFt, SquareFootActivity.this.pricePerFoot * circleSqFt);
							return;
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
					case 2:
						try {
							// Triangle area is half of base times height. For example, base 6 ft
							// and height 4 ft 0 in give 12 sq ft.
							double triangleSqFt = (SquareFootActivity.this.baseFeet + (SquareFootActivity.this.baseInches / 12.0d)) * (SquareFootActivity.this.heightFeet + (SquareFootActivity.this.heightInches / 12.0d)) / 2.0d;
							SquareFootActivity.this.showResult(triangleSqFt, SquareFootActivity.this.pricePerFoot * triangleSqFt);
							return;
						} catch (Exception e2) {
							e2.printStackTrace();
							return;
						}
					// Any shapeIndex outside 0 to 2 returns without showing a result.
					default:
						return;
				}
			} catch (Exception e3) {
				e3.printStackTrace();
			}
		}
	}

	class ShapeSelectionListener implements AdapterView.OnItemSelectedListener {
		/**
		 * Positions 0, 1 and 2 map to the square, circle and triangle groups, and exactly one
		 * group is left visible. Any other position changes neither shapeIndex nor the layouts.
		 */
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long arg2) {
			switch (position) {
				case 0:
					SquareFootActivity.this.shapeIndex = 0;
					SquareFootActivity.this.squareLayout.setVisibility(View.VISIBLE);
					SquareFootActivity.this.circleLayout.setVisibility(View.GONE);
					SquareFootActivity.this.triangleLayout.setVisibility(View.GONE);
					return;
				case 1:
					SquareFootActivity.this.shapeIndex = 1;
					SquareFootActivity.this.squareLayout.setVisibility(View.GONE);
					SquareFootActivity.this.circleLayout.setVisibility(View.VISIBLE);
					SquareFootActivity.this.triangleLayout.setVisibility(View.GONE);
					return;
				case 2:
					SquareFootActivity.this.shapeIndex = 2;
					SquareFootActivity.this.squareLayout.setVisibility(View.GONE);
					SquareFootActivity.this.circleLayout.setVisibility(View.GONE);
					SquareFootActivity.this.triangleLayout.setVisibility(View.VISIBLE);
					return;
				default:
					return;
			}
		}

		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	}

	double circleFeet;
	EditText circleFeetInput;
	double circleInches;
	EditText circleInchesInput;
	GradientTextView1 circleTitle;
	LinearLayout circleLayout;
	String[] footIntervals;
	double heightFeet;
	EditText heightFeetInput;
	double heightInches;
	EditText heightInchesInput;
	double lengthFeet;
	EditText lengthFeetInput;
	double lengthInches;
	EditText lengthInchesInput;
	ImageView calculateButton;
	double pricePerFoot;
	EditText pricePerFootInput;
	Spinner shapeSpinner;
	ArrayAdapter<String> spinnerAdapter;
	LinearLayout squareLayout;
	LinearLayout triangleLayout;
	TextView toolbarTitle;
	Toolbar toolbar;
	private ImageView homeAsUpButton;
	private ImageView filterButton;
	DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
	/**
	 * The pattern always prints three decimals and at least one integer digit, so 42 shows as
	 * 42.000 and 0.5 as 0.500.
	 */
	DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");
	double widthFeet;
	EditText widthFeetInput;
	double widthInches;
	EditText widthInchesInput;
	/**
	 * Starts at 0 to match the spinner's initial selection, so the square formula applies even
	 * before any selection event arrives.
	 */
	int shapeIndex = 0;

	/**
	 * Prints the area followed by sq.ft and the cost after a dollar sign, both with three
	 * decimals. If building or showing that dialog throws, a second dialog with both values shown
	 * as 0 is displayed instead.
	 */
	private void showResult(double sqFtAmount, double totalCost) {
		try {
			DialogHelper.showDialog(this, getResources().getString(R.string.square_feet_calculation), getResources().getString(R.string.sq_footage_text) + "\n" + this.threeDecimalFormat.format(sqFtAmount) + "sq.ft \n" + getResources().getString(R.string.total_cost_text) + "\n $ " + this.threeDecimalFormat.format(totalCost) + "\n", getResources().getString(R.string.common_go_back_text));
		} catch (Exception e) {
			DialogHelper.showDialog(this, getResources().getString(R.string.square_feet_calculation), getResources().getString(R.string.sq_footage_text) + "\n" + "0sq.ft \n" + getResources().getString(R.string.total_cost_text) + "\n $ " + "0" + "\n", getResources().getString(R.string.common_go_back_text));
		}
	}

	/**
	 * Labels for the shape spinner. Their order must match the positions handled by
	 * ShapeSelectionListener and the cases in CalculateClickListener.
	 */
	private void loadIntervals() {
		this.footIntervals = getResources().getStringArray(R.array.sq_foot_interval);
	}

	private void bindViews() {
		this.calculateButton = (ImageView) findViewById(R.id.bt_calculate);
		this.widthFeetInput = (EditText) findViewById(R.id.et_wd_ft);
		this.widthInchesInput = (EditText) findViewById(R.id.et_wd_in);
		this.lengthFeetInput = (EditText) findViewById(R.id.et_length_ft);
		this.lengthInchesInput = (EditText) findViewById(R.id.et_length_in);
		this.circleFeetInput = (EditText) findViewById(R.id.et_circle_ft);
		this.circleInchesInput = (EditText) findViewById(R.id.et_circle_in);
		this.baseFeetInput = (EditText) findViewById(R.id.et_base_ft);
		this.baseInchesInput = (EditText) findViewById(R.id.et_base_in);
		this.heightFeetInput = (EditText) findViewById(R.id.et_height_ft);
		this.heightInchesInput = (EditText) findViewById(R.id.et_height_in);
		this.pricePerFootInput = (EditText) findViewById(R.id.et_price_per_ft);
		this.circleTitle = (GradientTextView1) findViewById(R.id.tv_circle);
		this.shapeSpinner = (Spinner) findViewById(R.id.spinner_sq);
		this.circleLayout = (LinearLayout) findViewById(R.id.ll_circle);
		this.triangleLayout = (LinearLayout) findViewById(R.id.ll_triangle);
		this.squareLayout = (LinearLayout) findViewById(R.id.ll_square);
		this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
		// These three views are looked up inside the toolbar rather than in the whole layout.
		this.filterButton = (ImageView) this.toolbar.findViewById(R.id.img_filter);
		this.homeAsUpButton = (ImageView) this.toolbar.findViewById(R.id.img_homeasup);
		this.toolbarTitle = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
		this.backButton = (ImageView) findViewById(R.id.img_back);
	}

	private void bindCalculateListener() {
		this.calculateButton.setOnClickListener(new CalculateClickListener());
	}

	private void applyStatusBarColor() {
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.amber_dark));
		}
	}

	private void setupSpinner() {
		setupSpinnerAdapter();
		this.shapeSpinner.setSelection(0);
		this.shapeSpinner.setOnItemSelectedListener(new ShapeSelectionListener());
	}

	private void setupSpinnerAdapter() {
		this.spinnerAdapter = new ArrayAdapter<>(this, R.layout.textviewspinner, this.footIntervals);
		this.spinnerAdapter.setDropDownViewResource(17367049);
		this.shapeSpinner.setAdapter(this.spinnerAdapter);
	}

	protected void onCreate(Bundle bun) {
		super.onCreate(bun);
		setContentView(R.layout.form_tools_sq_footage);
		// Must come first, because every later step uses the views looked up here.
		bindViews();
		// Must precede setupSpinner, which builds its adapter from footIntervals.
		loadIntervals();
		setupSpinner();
		bindCalculateListener();
		applyStatusBarColor();
		this.toolbarTitle.setText("Square Footage");
		// Hides the toolbar's own home and filter icons and shows the separate back image, which
		// routes through onBackPressed.
		this.homeAsUpButton.setVisibility(View.GONE);
		this.backButton.setVisibility(View.VISIBLE);
		this.filterButton.setVisibility(View.GONE);
		this.backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SquareFootActivity.this.onBackPressed();
			}
		});
	}

	public boolean onOptionsItemSelected(MenuItem i) {
		if (i.getItemId() == 16908332) {
			finish();
		}
		return super.onOptionsItemSelected(i);
	}
}
