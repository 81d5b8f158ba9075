/*
 * Registers in-app defaults for the four update-check keys that UpdateChecker reads, then starts a
 * Remote Config fetch. Fetched values are activated only when the fetch succeeds. Until then, or
 * after a failure, readers see these defaults, including the update flag set to false.
 */
package com.ralvelio.bead;

import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Get Remote Config instance.
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put(UpdateChecker.IS_UPDATE_KEY, Boolean.FALSE);
        map.put(UpdateChecker.VERSION_KEY, "1.0.22");
        // The version code is stored as a string, and UpdateChecker parses it with
        // Integer.parseInt, so it must stay a plain integer.
        map.put(UpdateChecker.VERSION_CODE_KEY, "22");
        map.put(UpdateChecker.UPDATE_URL_KEY, "https://play.google.com/store/apps/details?id=com.ralvelio.bead");

        remoteConfig.setDefaults(map);
        // The argument is the cache expiration in seconds, so cached values older than 5 seconds
        // are fetched again.
        remoteConfig.fetch(5L)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Activated values only affect reads made afterwards; a check that
                            // runs earlier still sees the defaults.
                            remoteConfig.activateFetched();
                        }
                    }
                });
    }
}
