// Stand-in for Firebase Remote Config and its server, which can't be reached here.
// serverValues stands for the values published in the console: empty until someone puts values
// there. fetch copies them, activateFetched makes the copy active, and the getters fall back to
// the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final Map<String, String> serverValues = new HashMap<>();

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        // Ignores the cache window; Firebase may answer from its cache.
        fetched = new HashMap<>(serverValues);
        return new Task<>(true);
    }

    public boolean activateFetched() {
        active = fetched;
        return true;
    }

    public boolean getBoolean(String key) {
        // Only "true" counts; Firebase also reads 1, t, yes, y and on as true.
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
