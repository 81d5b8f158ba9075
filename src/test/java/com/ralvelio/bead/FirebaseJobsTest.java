/*
 * Checks the app's two Firebase jobs through the in-memory Remote Config and Realtime Database.
 * The update test publishes values, restarts the application so they are fetched, and builds a
 * fresh Menu each time. The remove-ads test stores device records under RemoveAds and reads what
 * the splash screen saved in myPref. Both back ends hold static state, which clearServers empties
 * after each test.
 */
package com.ralvelio.bead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralvelio.bead.classes.Menu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The jobs that run through Remote Config and the Realtime Database. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseJobsTest {

    @After
    public void clearServers() {
        // serverValues is static, so values put here would otherwise be fetched by the next test.
        FirebaseRemoteConfig.serverValues.clear();
        // Setting null removes the whole RemoveAds node, and both device records go with it.
        FirebaseDatabase.getInstance().getReference("RemoveAds").setValue(null);
    }

    @Test
    public void menuPromptsForUpdateOnlyWhenServerSaysSo() {
        // With nothing published, the Menu must show no prompt.
        Robolectric.buildActivity(Menu.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // An update flag with a version code equal to the installed one must still show nothing.
        FirebaseRemoteConfig.serverValues.put("isUpdate", "true");
        FirebaseRemoteConfig.serverValues.put("version_code", "22"); // the installed version
        RuntimeEnvironment.getApplication().onCreate(); // the app starts again and fetches them
        Robolectric.buildActivity(Menu.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Only a code above the installed one, 23 against 22, together with update_url, brings up
        // the prompt.
        FirebaseRemoteConfig.serverValues.put("version_code", "23");
        FirebaseRemoteConfig.serverValues.put("update_url", "https://play.google.com/store/apps/details?id=com.ralvelio.bead&v=23");
        RuntimeEnvironment.getApplication().onCreate();
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

        // Exactly one dialog, so the second check must not add another.
        assertEquals(1, ShadowDialog.getShownDialogs().size()); // onCreate and onResume both check
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version Available", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog hands button clicks to a main-thread Handler, so the looper must run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralvelio.bead&v=23", store.getDataString());
    }

    @Test
    public void splashStoresThisDevicesRemoveAdsFlag() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "this-device");
        Map<String, Object> mine = new HashMap<>();
        mine.put("deviceid", "this-device");
        mine.put("removeAds", true);
        // A record for another device with the opposite flag must not be taken instead.
        Map<String, Object> other = new HashMap<>();
        other.put("deviceid", "other-device");
        other.put("removeAds", false);
        FirebaseDatabase.getInstance().getReference("RemoveAds/mine").setValue(mine);
        FirebaseDatabase.getInstance().getReference("RemoveAds/other").setValue(other);
        SharedPreferences prefs = app.getSharedPreferences("myPref", Context.MODE_PRIVATE);

        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        assertTrue(prefs.getBoolean("12_beads_game_remove_ads", false));

        // Changing the map is enough: the in-memory database holds the map object itself, not a
        // copy.
        mine.put("removeAds", false);
        splash.stop().restart();
        assertFalse(prefs.getBoolean("12_beads_game_remove_ads", true));

        // With the preferences cleared and no record for this device, the key must stay absent and
        // not be written as false.
        prefs.edit().clear().commit();
        FirebaseDatabase.getInstance().getReference("RemoveAds/mine").setValue(null);
        splash.stop().restart();
        assertFalse(prefs.contains("12_beads_game_remove_ads"));

        LaunchTest.awaitMenuStarts(RuntimeEnvironment.getApplication()); // let its delayed threads end here
    }
}
