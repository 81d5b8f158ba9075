/*
 * Game-over screen that shows the winner taken from the starting intent's extras ("bead",
 * "FirstPlayerName", "SecondPlayerName") and offers a rematch or a return to Menu. A bead of "r"
 * shows the second player in green, and "g" shows the first player in red; any other value leaves
 * the label as the layout set it. Reset starts PassActivityUpdated with the same two names. Home,
 * and a confirmed back press, go to Menu.
 */
package com.ralvelio.bead.classes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvelio.bead.R;

public class Game_Over_Activity extends AppCompatActivity {

    Button resetButton;
    Button homeButton;
    String bead;
    TextView winnerNameLabel;
    String firstPlayerName;
    String secondPlayerName;

    /**
     * Back asks for confirmation first; choosing No only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        // The result is set before finish so it can be delivered if this activity
                        // was started for a result.
                        Game_Over_Activity.this.setResult(RESULT_OK, new Intent().putExtra("EXIT", true));


                        Intent myIntent = new Intent(Game_Over_Activity.this, Menu.class);
                        Game_Over_Activity.this.startActivity(myIntent);
                        finish();

                    }
                }).create().show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game__over_);

        winnerNameLabel = findViewById(R.id.LblWinnerName);
        resetButton = findViewById(R.id.BtnReset);
        homeButton = findViewById(R.id.BtnHome);

        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras, and "bead" must not be null, or the lines that
        // follow throw.
        bead = bundle.getString("bead");
        firstPlayerName = bundle.getString("FirstPlayerName");
        secondPlayerName = bundle.getString("SecondPlayerName");

        if (bead.equals("r")) {
            winnerNameLabel.setText(secondPlayerName);
            winnerNameLabel.setTextColor(getResources().getColor(R.color.green));
        }
        else if (bead.equals("g")){
            winnerNameLabel.setText(firstPlayerName);
            winnerNameLabel.setTextColor(getResources().getColor(R.color.red));
        }

        resetButton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(Game_Over_Activity.this,PassActivityUpdated.class);
                Bundle b= new Bundle();
                b.putString("FirstPlayerName",firstPlayerName);
                b.putString("SecondPlayerName",secondPlayerName);
                i.putExtras(b);
                // If PassActivityUpdated is already in the task, every activity above it, this one
                // included, is cleared.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });

        homeButton.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(Game_Over_Activity.this,Menu.class);
                // CLEAR_TOP removes screens above an existing Menu, and finish also closes this
                // one when no Menu was on the stack.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        }

    @Override
    public void onResume() {
        super.onResume();

    }

}
