package unnamed;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's screens; every screen draws its own Toolbar.
 */
public class BaseScreen extends AppCompatActivity {
}
