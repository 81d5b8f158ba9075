package com.ralvelio.bead;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.c_2;

import com.ralvelio.bead.classes.Menu;
import com.google.firebase.database.a_2;
import com.google.firebase.database.b_2;
import com.google.firebase.database.d;
import com.google.firebase.database.f;
import com.google.firebase.database.l;

public class SplashScreen extends c_2 {

    d databaseRef;

    public SplashScreen() {
        com.google.firebase.remoteconfig.c_2.d();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        databaseRef = f.b().e("RemoveAds");

        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {
                    Looper.prepare();
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent menuActivity = new Intent(SplashScreen.this, Menu.class);
                    startActivity(menuActivity);
                    finish();
                }
                Looper.loop();
            }
        };
        myThread.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fetchRemoveAdsFlag();
    }

    private void fetchRemoveAdsFlag() {
        final String deviceid = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        databaseRef.i("deviceid").f(deviceid).b(new l() {
            @Override
            public void b(a_2 dataSnapshot) {
                Iterable<a_2> child = dataSnapshot.c();

                for (a_2 obj : child) {
                    a_2 isRemoveAds = obj.b("removeAds");
                    String flag = isRemoveAds.f().toString();
                    if (flag.equals("true")) {
                        saveBoolean(SplashScreen.this, "myPref", "12_beads_game_remove_ads", true);
                    } else if (flag.equals("false")) {
                        saveBoolean(SplashScreen.this, "myPref", "12_beads_game_remove_ads", false);

                    }
                }
            }

            @Override
            public void a(b_2 databaseError) {

            }
        });
    }

    private void saveBoolean(Context context, String mypref, String key, boolean value) {
        //SaveSharedPreference
        SharedPreferences sharedPreferences = context.getSharedPreferences(mypref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {
                    Looper.prepare();
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent menuActivity = new Intent(SplashScreen.this, Menu.class);
                    startActivity(menuActivity);
                    finish();
                }
                Looper.loop();
            }
        };
        myThread.start();
    }
}
