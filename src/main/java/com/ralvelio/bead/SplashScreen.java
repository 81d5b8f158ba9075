/*
 * Shows a splash layout, copies this device's remove-ads flag from the Firebase database into
 * shared preferences, then opens Menu after a delay. onCreate and onResume each start a thread
 * that sleeps three seconds and then launches Menu and finishes this activity. The shared
 * menuStarted flag lets only the first of these threads do that. onStart queries the "RemoveAds"
 * children whose deviceid equals this device's ANDROID_ID, relying on databaseRef having been set
 * in onCreate, which the lifecycle always runs first.
 */
package com.ralvelio.bead;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvelio.bead.classes.Menu;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreen extends AppCompatActivity {

    DatabaseReference databaseRef;
    // The onCreate and onResume threads both wait; only the first to finish opens the Menu.
    final AtomicBoolean menuStarted = new AtomicBoolean();

    public SplashScreen() {
        FirebaseRemoteConfig.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        databaseRef = FirebaseDatabase.getInstance().getReference("RemoveAds");

        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The looper is quit in the finally block before loop() is reached, so loop()
                    // returns at once and the thread ends.
                    Looper.prepare();
                    // If the sleep is interrupted, the finally block still opens Menu, only
                    // earlier.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // getAndSet returns the old value, so only the first caller sees false. For
                    // example, the onCreate thread wins at about three seconds and the onResume
                    // thread, started a moment later, does nothing.
                    if (!menuStarted.getAndSet(true)) {
                        Intent menuActivity = new Intent(SplashScreen.this, Menu.class);
                        startActivity(menuActivity);
                        finish();
                    }
                    Looper.myLooper().quit();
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

        // This reads the matching children once; it does not keep listening for changes.
        databaseRef.orderByChild("deviceid").equalTo(deviceid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Iterable<DataSnapshot> child = dataSnapshot.getChildren();

                // Every match writes the same preference key, so when several children share a
                // deviceid, the last one read wins.
                for (DataSnapshot obj : child) {
                    DataSnapshot isRemoveAds = obj.child("removeAds");
                    // A value other than "true" or "false" leaves the stored preference unchanged.
                    String flag = isRemoveAds.getValue().toString();
                    if (flag.equals("true")) {
                        saveBoolean(SplashScreen.this, "myPref", "12_beads_game_remove_ads", true);
                    } else if (flag.equals("false")) {
                        saveBoolean(SplashScreen.this, "myPref", "12_beads_game_remove_ads", false);

                    }
                }
            }

            // Errors are ignored, so the preference keeps whatever it held before.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void saveBoolean(Context context, String mypref, String key, boolean value) {
        //SaveSharedPreference
        SharedPreferences sharedPreferences = context.getSharedPreferences(mypref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns a success flag, which is ignored here.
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
                    // Uses the same shared flag as the onCreate thread, so Menu opens only once.
                    if (!menuStarted.getAndSet(true)) {
                        Intent menuActivity = new Intent(SplashScreen.this, Menu.class);
                        startActivity(menuActivity);
                        finish();
                    }
                    Looper.myLooper().quit();
                }
                Looper.loop();
            }
        };
        myThread.start();
    }
}
