/*
 * Stand-in for the support library's AppCompatActivity under its shortened name: a plain Activity
 * whose a(Toolbar) hands the toolbar on to the framework as the action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class c extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
