/*
 * Collects the two player names and checks them when Next is pressed. If they pass, it starts the
 * board screen with the names and the sound flag it received, then finishes itself.
 */
package com.ralvelio.bead.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvelio.bead.R;

public class Player_Name extends AppCompatActivity
{
    EditText firstNameField;
    EditText secondNameField;
    Button nextButton;
    String firstName;
    String secondName;
    boolean soundEnabled;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player__name);

        firstNameField = findViewById(R.id.TxtFirstPName);
        secondNameField = findViewById(R.id.TxtSecondPName);
        // These reads only capture what the fields show at creation; the click handler reads them
        // again before use.
        firstName = firstNameField.getText().toString();
        secondName = secondNameField.getText().toString();

        nextButton = findViewById(R.id.BtnNext);
        Bundle bundle = getIntent().getExtras();
        // Requires launch extras; the "Sound" value is forwarded to the board as
        // "Soundtype_Player".
        soundEnabled = bundle.getBoolean("Sound");


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstName = firstNameField.getText().toString();
                secondName = secondNameField.getText().toString();

                // Rejects only when both fields are empty; one blank name passes this check.
                if (firstName.length() == 0 && secondName.length() == 0)
                {
                    Toast.makeText(Player_Name.this, "Enter Names First", Toast.LENGTH_SHORT).show();
                }

                //Names may be at most 7 characters long
               else if (firstName.length() > 7 || secondName.length()> 7){
                    // A name of 7 characters passes; 8 or more in either field is rejected.
                    Toast.makeText(Player_Name.this, "Please enter less than 7 alphabet name", Toast.LENGTH_SHORT).show();
                }

                else {
                    Intent intent = new Intent(Player_Name.this, PassActivityUpdated.class);
                    Bundle args = new Bundle();

                    args.putString("FirstPlayerName", firstName);
                    args.putString("SecondPlayerName", secondName);
                    args.putBoolean("Soundtype_Player", soundEnabled);
                    intent.putExtras(args);
                    // If a board instance already runs in the task, activities above it are
                    // cleared before it receives this intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
