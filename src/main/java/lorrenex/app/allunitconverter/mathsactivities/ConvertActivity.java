/*
 * Shows the number-base layout, writes a debug log line and creates a NumberBaseConverter bound to
 * this activity, keeping it in a field.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import lorrenex.app.allunitconverter.R;

import unnamed.NumberBaseConverter;

public class ConvertActivity extends Activity {

  private NumberBaseConverter numberBaseConverter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView( R.layout.activity_number_base);
    Log.d("XX", "Coucou");
    numberBaseConverter = new NumberBaseConverter(this);
  }

}
