/*
 * Launches the app the way Android does, taking the Application class and the launcher activity
 * from the manifest rather than naming them. awaitMenuStarts collects every intent the splash
 * screen starts from its delayed threads. FirebaseJobsTest also uses it so those threads finish
 * inside its own test.
 */
package com.ralvelio.bead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralvelio.bead.classes.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does: App from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Waits for the splash screen's delayed threads to open the Menu, and a second more for a repeat. */
    static List<Intent> awaitMenuStarts(Application app) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(50);
            } else {
                started.add(intent);
                // Each start cuts the wait to one second later, never past the ten-second limit: a
                // start at 3 s ends polling at 4 s unless another start arrives.
                end = Math.min(end, System.currentTimeMillis() + 1000);
            }
        }
        return started;
    }

    @Test
    public void launcherOpensSplashThenMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);

        // Resolved from the manifest's launcher entry, so a wrong launcher fails here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashScreen.class, launcher);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();

        List<Intent> started = awaitMenuStarts(app);
        // One start only; a repeated Menu start within the extra second makes this 2.
        assertEquals(1, started.size());
        assertEquals(Menu.class.getName(), started.get(0).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        Menu menu = Robolectric.buildActivity(Menu.class, started.get(0)).setup().get();
        // The Menu is built from the very intent the splash sent.
        assertTrue(menu.findViewById(R.id.BtnTwoPlayer).isShown());
    }
}
