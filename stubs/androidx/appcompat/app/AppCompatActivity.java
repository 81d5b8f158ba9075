// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves.
// The app's screens only need a plain platform Activity underneath.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX, this works without a Theme.AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
