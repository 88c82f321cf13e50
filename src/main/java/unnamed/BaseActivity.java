/*
 * Gives screens two thin wrappers that install a Toolbar as the support action bar and read it
 * back.
 */
package unnamed;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class BaseActivity extends BaseScreen {

    public void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }
}
