package com.ralvelio.bead;

import android.app.Application;

import b.a.b.a.f.d;
import b.a.b.a.f.i;

import com.google.firebase.remoteconfig.c_2;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Get Remote Config instance.
        final c_2 remoteConfig = c_2.d();
        Map<String, Object> map = new HashMap<>();
        map.put(UpdateChecker.IS_UPDATE_KEY, Boolean.FALSE);
        map.put(UpdateChecker.VERSION_KEY, "1.0.22");
        map.put(UpdateChecker.VERSION_CODE_KEY, "22");
        map.put(UpdateChecker.UPDATE_URL_KEY, "https://play.google.com/store/apps/details?id=com.example.beadgame");

        remoteConfig.j(map);
        remoteConfig.b(5L)
                .b(new d<Void>() {
                    @Override
                    public void a(i<Void> task) {
                        if (task.n()) {
                            remoteConfig.a();
                        }
                    }
                });
    }
}
