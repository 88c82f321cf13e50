/*
 * Shows a ruler screen whose readout text is filled by the ruler view and whose input field lets
 * the user move the ruler to a typed value. The constructor builds the two listener objects before
 * any lifecycle call. onCreate inflates the layout, binds the views, tints the status bar and then
 * hands those listeners to the ruler view and the navigate button. Because of that order, the
 * listeners already exist when setupListeners runs.
 */
package lorrenex.app.allunitconverter.activities.ruler;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import android.support.v4.content.ContextCompat;
import unnamed.ErrorInfo;
import unnamed.MessageListener;

public class RulerActivity extends BaseActivity {
	/**
	 * Setting the status bar colour is only available from API 21 up; older versions keep the
	 * theme's default colour.
	 */
	private void applyStatusBarColor() {
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue_grey_dark));
		}
	}

	/**
	 * Must run after setContentView, because each lookup searches the inflated layout. The title
	 * text and the back handler, which closes the screen, are set here as well.
	 */
	private void initViews() {
		this.rulerView = (Ruler) findViewById(R.id.ruler_view);
		this.resultText = (TextView) findViewById(R.id.tv_result);
		this.toolbarTitle = (TextView) findViewById(R.id.tool_bar);
		this.backButton = (ImageView) findViewById(R.id.back);
		this.inputField = (EditText) findViewById(R.id.et_input);
		this.navigateButton = (ImageView) findViewById(R.id.bt_navigate);
		this.toolbarTitle.setText("Ruler");
		this.backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RulerActivity.this.finish();
			}
		});
	}

	private void setupListeners() {
		// The ruler view reports its readings through resultListener, whose onMessage writes each
		// message straight into resultText.
		this.rulerView.setRulerHandler(this.resultListener);
		this.navigateButton.setOnClickListener(this.navigateClickListener);
	}

	public boolean onOptionsItemSelected(MenuItem i) {
		if (i.getItemId() == 16908332) {
			finish();
		}
		return super.onOptionsItemSelected(i);
	}

	protected void onCreate(Bundle bun) {
		super.onCreate(bun);
		setContentView(R.layout.form_tools_ruler);
		initViews();
		applyStatusBarColor();
		setupListeners();
	}

	ImageView navigateButton;
	EditText inputField;
	TextView resultText;
	TextView toolbarTitle;
	ImageView backButton;
	Ruler rulerView;

	class NavigateClickListener implements View.OnClickListener {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_navigate:
				String fieldValue = RulerActivity.this.inputField.getText().toString();
				// An empty field is ignored, so navigateTo only ever receives non-empty text. That
				// text is passed exactly as typed, with no numeric parsing here.
				if (fieldValue == null || fieldValue.isEmpty()) {
					return;
				}
				RulerActivity.this.rulerView.navigateTo(fieldValue);
				return;
			default:
				break;
			}
		}
	}

	private View.OnClickListener navigateClickListener;
	private MessageListener resultListener;

	class ResultListener implements MessageListener {
		@Override
		public void onError(ErrorInfo errInfo) {
		}

		@Override
		public void onMessage(String message) {
			RulerActivity.this.resultText.setText(message);
		}
	}

	/**
	 * The listeners are created here rather than in onCreate, so both fields are non-null before
	 * setupListeners passes them on.
	 */
	public RulerActivity() {
		this.navigateClickListener = new NavigateClickListener();
		this.resultListener = new ResultListener();
	}
}
