/*
 * Main menu activity. Its buttons open the player-name, about and more-apps screens, a share
 * chooser, a sound toggle and exit confirmations. It runs an update check in onCreate and again in
 * every onResume. It implements UpdateListener, so an available update shows a non-cancelable
 * dialog whose button opens the store URL. The sound choice lives only in soundOn and is passed to
 * Player_Name as the "Sound" extra.
 */
package com.ralvelio.bead.classes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvelio.bead.R;
import com.ralvelio.bead.UpdateChecker;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Menu extends AppCompatActivity implements UpdateChecker.UpdateListener, View.OnClickListener {

    Button twoPlayerButton;
    Button aboutButton;
    Button exitButton;
    Button moreAppButton;
    Button playOnlineButton;
    ImageView shareImage;
    ImageView soundImage;
    /**
     * Starts off each time the activity is created; it is not saved anywhere.
     */
    boolean soundOn = false;
    private TextView removeAdsText;
    /**
     * Holds the last update dialog shown, so a later check can see whether it is still on screen.
     */
    private AlertDialog updateDialog;

    /**
     * Runs synchronously on the calling thread. The check reads already-active Remote Config
     * values, so onUpdateAvailable may be called before this returns.
     */
    private void checkForUpdates() {
        UpdateChecker.UpdateCheckBuilder updateCheckBuilder = UpdateChecker.builder(this);
        updateCheckBuilder.setListener(this);
        updateCheckBuilder.buildAndCheck();
    }

    private void openUrl(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // NEW_TASK opens the store URL in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The early return blocks a second dialog while one is showing. The UPDATE button dismisses
     * the dialog, so coming back from the store lets onResume prompt again if the app is still
     * outdated.
     */
    @Override
    public void onUpdateAvailable(final String updateUrl) {
        // onCreate and onResume both check for updates; one prompt on screen is enough.
        if (updateDialog != null && updateDialog.isShowing())
            return;
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("New version Available");
        // Back presses and touches outside do not close it, so only the UPDATE button dismisses
        // it.
        builder1.setCancelable(false);

        builder1.setMessage("A new version of this app is available. Please update it.");
        builder1.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                openUrl(updateUrl);

            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();
        updateDialog = alert11;
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        Menu.this.setResult(RESULT_OK, new Intent().putExtra("EXIT", true));

                        // Ends the whole process, not just this activity.
                        System.exit(0);

                        Menu.this.finish();
                    }
                }).create().show();


    }

    /**
     * Required by View.OnClickListener and does nothing. Each view gets its own anonymous listener
     * in onCreate instead.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        twoPlayerButton = findViewById(R.id.BtnTwoPlayer);
        aboutButton = findViewById(R.id.BtnAbout);
        exitButton = findViewById(R.id.BtnExit);
        moreAppButton = findViewById(R.id.BtnMoreApp);
        playOnlineButton = findViewById(R.id.bt_Play_Online);
        removeAdsText = findViewById(R.id.tv_Remove_Ads);
        shareImage = findViewById(R.id.ImgShare);
        soundImage = findViewById(R.id.ImgSound);

        // On first launch onResume runs a second check right after this one, which is why
        // onUpdateAvailable guards against duplicate dialogs.
        checkForUpdates();

        FirebaseDatabase databaseFirebase = FirebaseDatabase.getInstance();
        final DatabaseReference databaseRef = databaseFirebase.getReference("RemoveAds");

        soundImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips soundOn and swaps the icon to match. For example, off goes to on, showing
                // the sound icon and a "Sound On" toast.
                if (soundOn) {
                    soundOn = false;
                    soundImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_off_white_24dp));
                    Toast.makeText(Menu.this, "Sound Off", Toast.LENGTH_SHORT).show();
                } else {
                    if (soundOn)
                        return;
                    soundOn = true;
                    soundImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_white_24dp));
                    Toast.makeText(Menu.this, "Sound On", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                String sAux = "4 Bead (Tehni)\n\n Enjoy Indian desi game.\n\nLink Below \n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.ralvelio.bead";
                shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }
        });

        twoPlayerButton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                Intent twoPlayerActivity = new Intent(Menu.this, Player_Name.class);
                Bundle bundle = new Bundle();
                // Player_Name receives the current sound choice as a boolean extra.
                bundle.putBoolean("Sound", soundOn);
                twoPlayerActivity.putExtras(bundle);
                // If Player_Name is already in the task, the activities above it are cleared
                // rather than a second copy being stacked.
                twoPlayerActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(twoPlayerActivity);
            }
        });

        aboutButton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                Intent aboutActivity = new Intent(Menu.this, About.class);
                startActivity(aboutActivity);
            }
        });

        moreAppButton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                Intent moreAppActivity = new Intent(Menu.this, MoreApp.class);
                startActivity(moreAppActivity);
            }
        });

        // The exit button shows the same confirmation as the back key, and Yes ends the process.
        exitButton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                new AlertDialog.Builder(Menu.this)
                        .setTitle("Really Exit?")
                        .setMessage("Are you sure you want to exit?")
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {


                            public void onClick(DialogInterface arg0, int arg1) {
                                Menu.this.setResult(RESULT_OK, new Intent().putExtra("EXIT", true));

                                System.exit(0);

                                Menu.this.finish();
                                System.exit(0);
                            }
                        }).create().show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking on every resume picks up Remote Config values activated after App's fetch
        // finished, for example when the user returns from the store.
        checkForUpdates();
    }
}
