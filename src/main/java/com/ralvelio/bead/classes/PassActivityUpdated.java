/*
 * Runs a two-player bead game on a 3x3 board of ring buttons. Each ring's text is its number,
 * alpha 1 marks a bead, alpha 0 marks an empty ring, and the tag records the colour and whether
 * the bead is picked. Each ring's click listener passes the ring and its neighbours to a tap
 * method. A tap on a bead goes to selectBead; a tap on an empty ring finds the neighbour holding
 * the picked number and calls moveBead for a step or completeCapture for a jump. The fields
 * turnColor, captureMade, turnTaken and beadPicked are shared by all these calls and are reset
 * together when the turn passes through moveBead, passTurn or a pass button. When one side's count
 * reaches zero, the game-over screen opens with both player names.
 */
package com.ralvelio.bead.classes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvelio.bead.R;

/**
 * Two-player board of nine rings in a 3x3 grid (button1–button3 top row, button7–button9 bottom
 * row). Red and green start with four beads each, and red moves first. A simple step ends the turn
 * at once. A capture keeps the turn open so the same bead can jump again.
 */
public class PassActivityUpdated extends AppCompatActivity {
    /**
     * Name labels show the players; the colour labels show each side's remaining bead count.
     */
    TextView firstNameLabel, secondNameLabel, greenLabel,redLabel;
    Button button1, button2, button3, button4, button5, button6, button7, button8, button9;
    /**
     * selectedValue is the number of the picked ring, which the tap methods match against the
     * listed rings. previousValue is the number of the ring a capture just landed on. clickedValue
     * is the number of a tapped bead, compared against previousValue.
     */
    int selectedValue, previousValue, clickedValue;
    Vibrator vibrator;
    /**
     * selectedButton is the ring currently highlighted as picked. The pass buttons and passTurn
     * restore its plain colour, and a capture always sets it before passing is allowed.
     */
    Button lastButton,passGreenButton,passRedButton,selectedButton;
    String firstPlayerName, secondPlayerName;
    /**
     * Beads left per side, decremented on each capture and shown in the labels; zero for a side
     * ends the game.
     */
    int redRemaining = 4;
    int greenRemaining = 4;
    /**
     * Side to move, compared as "red" or "green"; red starts.
     */
    String turnColor = "red";

    /**
     * True once the side to move has captured this turn. It blocks switching to another bead and
     * makes tapping the landed bead end the turn.
     */
    boolean captureMade = false;
    boolean resetFlag;

    boolean pendingMove = false;
    /**
     * Set by a capture. While it is true, moveBead refuses plain steps, so only further jumps
     * remain, and the pass buttons and passTurn accept a pass.
     */
    boolean turnTaken = false;
    /**
     * Whether a bead is highlighted; selectBead uses it to choose between a first pick and
     * switching picks.
     */
    boolean beadPicked = false;

    /**
     * A tap on a bead goes to selectBead; a tap on an empty ring makes it the target of whichever
     * listed ring holds the picked number. other1–other3 are neighbours reached by a step, and
     * other4–other6 are jump sources over other1–other3 in that order. For example, for button1, a
     * red bead picked on ring 3 (selectedValue 3) matches other4, so completeCapture jumps it over
     * button2 onto button1.
     */
    private void tapCornerRing(Button selectedRing, Button other1, Button other2, Button other3, Button other4, Button other5, Button other6) {
        // Only alpha exactly 1 or 0 is acted on; the shown code sets no other value.
        if (selectedRing.getAlpha() == 1)
            selectBead(selectedRing);
        else if (selectedRing.getAlpha() == 0) {
            // The first match wins; if selectedValue matches none of the listed rings, the tap
            // does nothing.
            if (selectedValue == Integer.parseInt(other1.getText().toString()))
                moveBead(other1, selectedRing);
            else if (selectedValue == Integer.parseInt(other2.getText().toString()))
                moveBead(other2, selectedRing);
            else if (selectedValue == Integer.parseInt(other3.getText().toString()))
                moveBead(other3, selectedRing);
            else if (selectedValue == Integer.parseInt(other4.getText().toString()))
                completeCapture(other4, other1, selectedRing);
            else if (selectedValue == Integer.parseInt(other5.getText().toString()))
                completeCapture(other5, other2, selectedRing);
            else if (selectedValue == Integer.parseInt(other6.getText().toString()))
                completeCapture(other6, other3, selectedRing);
        }
    }


    // Jumps the picked bead over an opposing bead onto the empty ring, capturing it
    @SuppressLint("UseCompatLoadingForDrawables")
    private void completeCapture(Button selectedRing, Button other1, Button destinationRing) {
        Integer.parseInt(other1.getText().toString());
        Intent intent;
        // Reference comparison of tags works here because every tag is set from a string literal,
        // and Java interns those. A jumped ring keeps its colour tag after capture, so the alpha
        // test is what stops an already-taken bead being jumped again.
        if (selectedRing.getTag() == "pick_red_bead" && other1.getTag() == "green_bead" && other1.getAlpha() == 1 && turnColor.equals("red")) {
            // The first capture of a turn and any later ones differ in bookkeeping. Both leave the
            // landing ring picked so it can jump again.
            if (captureMade == false) {
                destinationRing.setBackground(getResources().getDrawable(R.drawable.red_button));
                destinationRing.setTag("red_bead");
                destinationRing.setTextColor(getResources().getColor(R.color.red));
                selectedRing.setAlpha(0);
                other1.setAlpha(0);
                destinationRing.setAlpha(1);

                greenRemaining--;
                selectedButton = selectedRing;
                captureMade = true;
                turnTaken = true;
                greenLabel.setText("Green ="+greenRemaining);

                // previousValue records the landing ring, so selectBead ends the turn only when
                // that same bead is tapped.
                previousValue = Integer.parseInt(destinationRing.getText().toString());

                lastButton = selectedRing;

                clickedValue = Integer.parseInt(destinationRing.getText().toString());

                selectedValue = Integer.parseInt(destinationRing.getText().toString());

                if (previousValue == (clickedValue)) {
                    selectedButton.setBackgroundResource(R.drawable.red_button);
                    selectedButton.setTag("red_bead");

                    selectedValue = Integer.parseInt(destinationRing.getText().toString());

                    selectedButton = destinationRing;
                    // The landing ring becomes the picked source, so a later tap on an empty ring
                    // beyond another green bead continues the jump chain.
                    destinationRing.setBackgroundResource(R.drawable.pick_red_button);
                    destinationRing.setTag("pick_red_bead");

                } else {
                    vibrator.vibrate(500);
                }
            } else if (captureMade == true) {
                // A further jump in the same turn gets the same board update, and the landing ring
                // again becomes the picked source.
                destinationRing.setBackground(getResources().getDrawable(R.drawable.red_button));
                destinationRing.setTag("red_bead");
                destinationRing.setTextColor(getResources().getColor(R.color.red));
                selectedRing.setAlpha(0);
                other1.setAlpha(0);
                destinationRing.setAlpha(1);
                greenRemaining--;
                captureMade = true;
                turnTaken = true;
                greenLabel.setText("Green =" + greenRemaining);

                selectedValue = Integer.parseInt(destinationRing.getText().toString());
                previousValue = Integer.parseInt(destinationRing.getText().toString());

                selectedButton = destinationRing;
                destinationRing.setBackgroundResource(R.drawable.pick_red_button);
                destinationRing.setTag("pick_red_bead");
                beadPicked = true;
            }


            // When the last green bead falls, the game-over screen is launched below with "bead"
            // set to "g"; otherwise the method returns and play continues.
            if (greenRemaining == 0) {

                intent = new Intent(PassActivityUpdated.this, Game_Over_Activity.class);
                Bundle args = new Bundle();
                args.putString("bead", "g");
                args.putString("FirstPlayerName", firstPlayerName);
                args.putString("SecondPlayerName", secondPlayerName);
                intent.putExtras(args);

            } else {
                return;
            }

        } else if (selectedRing.getTag() == "pick_green_bead" && other1.getTag() == "red_bead" && other1.getAlpha() == 1 && turnColor.equals("green")) {

            // Mirrors the red case, with green jumping over red and red's count going down.
            if (captureMade == false) {
                destinationRing.setBackground(getResources().getDrawable(R.drawable.green_button));
                destinationRing.setTag("green_bead");
                destinationRing.setTextColor(getResources().getColor(R.color.green));
                selectedRing.setAlpha(0);
                other1.setAlpha(0);
                destinationRing.setAlpha(1);

                redRemaining--;
                turnTaken = true;
                captureMade = true;
                redLabel.setText("Red =" + redRemaining);
                previousValue = Integer.parseInt(destinationRing.getText().toString());
                selectedValue = Integer.parseInt(destinationRing.getText().toString());
                selectedButton = destinationRing;
                destinationRing.setBackgroundResource(R.drawable.pick_green_button);
                destinationRing.setTag("pick_green_bead");

            } else if (captureMade == true) {
                destinationRing.setBackground(getResources().getDrawable(R.drawable.green_button));
                destinationRing.setTag("green_bead");
                destinationRing.setTextColor(getResources().getColor(R.color.green));
                selectedRing.setAlpha(0);
                other1.setAlpha(0);
                destinationRing.setAlpha(1);
                redRemaining--;
                captureMade = true;
                turnTaken = true;
                redLabel.setText("Red =" + redRemaining);

                selectedValue = Integer.parseInt(destinationRing.getText().toString());
                previousValue = Integer.parseInt(destinationRing.getText().toString());

                selectedButton = destinationRing;
                destinationRing.setBackgroundResource(R.drawable.pick_green_button);
                destinationRing.setTag("pick_green_bead");
                beadPicked = true;

            }


            // When red's last bead falls, "r" is sent to the game-over screen. Here the intent
            // also clears any activities above an existing game-over instance in the task.
            if (redRemaining == 0) {

                intent = new Intent(PassActivityUpdated.this, Game_Over_Activity.class);
                Bundle args = new Bundle();
                args.putString("bead", "r");
                args.putString("FirstPlayerName", firstPlayerName);
                args.putString("SecondPlayerName", secondPlayerName);
                intent.putExtras(args);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            } else {
                return;
            }
        } else {
            // Wrong tags, an empty middle ring or the other side's turn leave the board unchanged.
            return;
        }
        // Reached only after a game-over intent is built; finishing removes the board from the
        // back stack.
        startActivity(intent);
        finish();
    }


    /**
     * The centre ring touches all eight others and is never the landing square of a jump. So an
     * empty centre only accepts a step from whichever ring holds the picked number.
     */
    private void tapCentreRing(Button selectedRing, Button other1, Button other2, Button other3, Button other4, Button other5, Button other6, Button other7, Button other8) {
        if (selectedRing.getAlpha() == 1) {
            selectBead(selectedRing);

        } else if (selectedRing.getAlpha() == 0) {
            if (selectedValue == Integer.parseInt(other1.getText().toString())) {
                moveBead(other1, selectedRing);
            } else if (selectedValue == Integer.parseInt(other2.getText().toString())) {
                moveBead(other2, selectedRing);
            } else if (selectedValue == Integer.parseInt(other3.getText().toString())) {
                moveBead(other3, selectedRing);

            } else if (selectedValue == Integer.parseInt(other4.getText().toString()))
                moveBead(other4, selectedRing);
            else if (selectedValue == Integer.parseInt(other5.getText().toString()))
                moveBead(other5, selectedRing);
            else if (selectedValue == Integer.parseInt(other6.getText().toString()))
                moveBead(other6, selectedRing);

            else if (selectedValue == Integer.parseInt(other7.getText().toString()))
                moveBead(other7, selectedRing);

            else if (selectedValue == Integer.parseInt(other8.getText().toString()))
                moveBead(other8, selectedRing);
        }
    }


    /**
     * Acts only on a bead of the side to move and vibrates otherwise. Before any capture, it picks
     * the bead or moves the highlight to it from the previous pick. After a capture, tapping the
     * bead that just landed passes the turn, and any other own bead vibrates.
     */
    private void selectBead(Button bead) {
        if (turnColor.equals("green")
                && (bead.getTag() == "green_bead" || bead.getTag() == "pick_green_bead")) {

            // Switching picks is refused once a capture is made, so a jump chain can only continue
            // from the landed bead.
            if (!captureMade && pendingMove == false) {
                if(beadPicked == false) {
                    selectedValue = Integer.parseInt(bead.getText().toString());
                    selectedButton = bead;
                    bead.setBackgroundResource(R.drawable.pick_green_button);
                    bead.setTag("pick_green_bead");
                    beadPicked = true;
                }

                else
                {
                    // Switching beads. The previous pick loses its highlight and pick tag, and
                    // the new one becomes the source.
                    selectedButton.setBackgroundResource(R.drawable.green_button);
                    selectedButton.setTag("green_bead");
                    selectedValue = Integer.parseInt(bead.getText().toString());
                    selectedButton = bead;
                    bead.setBackgroundResource(R.drawable.pick_green_button);
                    bead.setTag("pick_green_bead");

                }
            } else if (captureMade == true) {
                // For example, after a jump onto the ring numbered 1, previousValue holds 1, so
                // only tapping that ring calls passTurn.
                clickedValue = Integer.parseInt(bead.getText().toString());
                if (previousValue == (clickedValue)) {
                    passTurn();
                } else {
                    vibrator.vibrate(500);
                }
            }

        } else if (turnColor.equals("red") && (bead.getTag() == "red_bead" || bead.getTag() == "pick_red_bead")) {

            // Same rules as the green branch, applied to red beads.
            if (captureMade == false && pendingMove == false) {

                if(beadPicked == false) {
                    selectedValue = Integer.parseInt(bead.getText().toString());
                    selectedButton = bead;
                    bead.setBackgroundResource(R.drawable.pick_red_button);
                    bead.setTag("pick_red_bead");
                    beadPicked = true;
                }



                    else{

                selectedButton.setBackgroundResource(R.drawable.red_button);
                selectedButton.setTag("red_bead");
                selectedValue = Integer.parseInt(bead.getText().toString());
                selectedButton = bead;
                bead.setBackgroundResource(R.drawable.pick_red_button);
                bead.setTag("pick_red_bead");

            }
        } else if (captureMade == true) {
                // Same landed-bead check as for green: a match passes the turn, anything else
                // vibrates.
                clickedValue = Integer.parseInt(bead.getText().toString());
                if (previousValue == (clickedValue)) {
                    passTurn();
                } else {
                    vibrator.vibrate(500);
                }
            }
        } else
            vibrator.vibrate(500);
    }


    /**
     * Edge ring. other1–other5 are neighbours, and other6 jumps over other5 (for button2, button8
     * over button5).
     */
    private void tapEdgeRing(Button selectedRing, Button other1, Button other2, Button other3, Button other4, Button other5, Button other6) {
        if (selectedRing.getAlpha() == 1)
            selectBead(selectedRing);
        else if (selectedRing.getAlpha() == 0) {
            // The five step neighbours are checked before the single jump source.
            if (selectedValue == Integer.parseInt(other1.getText().toString()))
                moveBead(other1, selectedRing);
            else if (selectedValue == Integer.parseInt(other2.getText().toString()))
                moveBead(other2, selectedRing);
            else if (selectedValue == Integer.parseInt(other3.getText().toString()))
                moveBead(other3, selectedRing);
            else if (selectedValue == Integer.parseInt(other4.getText().toString()))
                moveBead(other4, selectedRing);
            else if (selectedValue == Integer.parseInt(other5.getText().toString()))
                moveBead(other5, selectedRing);
            else if (selectedValue == Integer.parseInt(other6.getText().toString()))
                completeCapture(other6, other5, selectedRing);
        }
    }


    /**
     * Corner ring 3, with the same step-then-jump layout as tapCornerRing.
     */
    private void tapThirdRing(Button selectedRing, Button other1, Button other2, Button other3, Button other4, Button other5, Button other6) {
        if (selectedRing.getAlpha() == 1)
            selectBead(selectedRing);
        else if (selectedRing.getAlpha() == 0) {
            // For button3, steps come from 2, 5 and 6, and jumps come from 1 over 2, 7 over 5 and
            // 9 over 6.
            if (selectedValue == Integer.parseInt(other1.getText().toString()))
                moveBead(other1, selectedRing);
            else if (selectedValue == Integer.parseInt(other2.getText().toString()))
                moveBead(other2, selectedRing);
            else if (selectedValue == Integer.parseInt(other3.getText().toString()))
                moveBead(other3, selectedRing);
            else if (selectedValue == Integer.parseInt(other4.getText().toString()))
                completeCapture(other4, other1, selectedRing);
            else if (selectedValue == Integer.parseInt(other5.getText().toString()))
                completeCapture(other5, other2, selectedRing);
            else if (selectedValue == Integer.parseInt(other6.getText().toString()))
                completeCapture(other6, other3, selectedRing);
        }
    }

    /**
     * Must run after setContentView, because it looks up views in that layout. It sets the opening
     * tags: buttons 1–4 red, 5 empty, 6–9 green. It hides green's pass button because red moves
     * first.
     */
    private void bindViews() {
        firstNameLabel = findViewById(R.id.LblFirstPName);
        secondNameLabel = findViewById(R.id.LblSecondPName);
        // Used for a short buzz on every rejected tap or pass.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        button1 = findViewById(R.id.Btn1);
        button2 = findViewById(R.id.Btn2);
        button3 = findViewById(R.id.Btn3);
        button4 = findViewById(R.id.Btn4);
        button5 = findViewById(R.id.Btn5);
        button6 = findViewById(R.id.Btn6);
        button7 = findViewById(R.id.Btn7);
        button8 = findViewById(R.id.Btn8);
        button9 = findViewById(R.id.Btn9);
        passGreenButton = findViewById(R.id.BtnPassGreen);
        passRedButton = findViewById(R.id.BtnPassRed);

        redLabel = findViewById(R.id.LblRed);
        greenLabel = findViewById(R.id.LblGreen);

        passGreenButton.setVisibility(View.GONE);

        button1.setTag("red_bead");
        button2.setTag("red_bead");
        button3.setTag("red_bead");
        button4.setTag("red_bead");
        button5.setTag("no_bead");

        button6.setTag("green_bead");
        button7.setTag("green_bead");
        button8.setTag("green_bead");
        button9.setTag("green_bead");
    }

    /**
     * Moves the picked bead one step from first to the empty ring second and hands the turn over
     * at once. It does nothing unless first is the side-to-move's picked bead and no capture was
     * made this turn, so a step can never follow a jump.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void moveBead(Button first, Button second) {
        if (first.getTag() == "pick_red_bead" && turnColor.equals("red") && pendingMove == false && turnTaken == false) {

            second.setBackground(getResources().getDrawable(R.drawable.red_button));
            second.setTextColor(getResources().getColor(R.color.red));
            first.setAlpha(0);
            second.setAlpha(1);

            first.setTag("no_bead");
            second.setTag("red_bead");

            pendingMove = true;

            // A step always ends the turn, so every per-turn flag is cleared and the pass buttons
            // switch to the new side.
            turnColor = "green";
            pendingMove = false;
            turnTaken = false;
            captureMade = false;
            beadPicked = false;


            selectedButton.setBackgroundResource(R.drawable.red_button);
            selectedButton.setTag("red_bead");
            passGreenButton.setVisibility(View.VISIBLE);
            passRedButton.setVisibility(View.GONE);

        }

        else if (first.getTag() == "pick_green_bead" && turnColor.equals("green") && pendingMove == false && turnTaken == false) {

            second.setBackground(getResources().getDrawable(R.drawable.green_button));
            second.setTextColor(getResources().getColor(R.color.green));
            first.setAlpha(0);
            second.setAlpha(1);
            first.setTag("no_bead");
            second.setTag("green_bead");

            pendingMove = true;

            // Same hand-over as the red branch, giving the move back to red.
            turnColor = "red";
            pendingMove = false;
            turnTaken = false;
            captureMade = false;

            selectedButton.setBackgroundResource(R.drawable.green_button);
            selectedButton.setTag("green_bead");
            beadPicked = false;
            passRedButton.setVisibility(View.VISIBLE);
            passGreenButton.setVisibility(View.GONE);
        }


    }


    /**
     * Wires each ring to its tap method, listing neighbour and jump rings in the order that method
     * expects; swapping arguments changes which moves are legal.
     */
    private void bindClickListeners() {

        passGreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing is allowed only for the side to move and only after a capture has set
                // turnTaken; a pass before that vibrates.
                if (turnColor.equals("green") && (turnTaken == true || pendingMove == true)) {
                    turnColor = "red";
                    pendingMove = false;
                    turnTaken = false;
                    captureMade = false;

                    // Restores the picked bead's plain colour and tag so no highlight carries into
                    // the next turn.
                    selectedButton.setBackgroundResource(R.drawable.green_button);
                    selectedButton.setTag("green_bead");
                    beadPicked = false;
                    resetFlag = false;
                    passRedButton.setVisibility(View.VISIBLE);
                    passGreenButton.setVisibility(View.GONE);
                }
                else
                    vibrator.vibrate(500);
            }
        });
        passRedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as green's pass: red must be on turn and must have captured.
                if (turnColor.equals("red") && (turnTaken == true || pendingMove == true)) {
                    turnColor = "green";
                    pendingMove = false;
                    turnTaken = false;
                    captureMade = false;
                    beadPicked = false;
                    resetFlag = false;
                    selectedButton.setBackgroundResource(R.drawable.red_button);
                    selectedButton.setTag("red_bead");
                    passGreenButton.setVisibility(View.VISIBLE);
                    passRedButton.setVisibility(View.GONE);
                }
                else
                    vibrator.vibrate(500);

            }
        });

        // button1: steps from 2, 4, 5; jumps from 3 over 2, 7 over 4, 9 over 5.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tapCornerRing(button1, button2, button4, button5, button3, button7, button9);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neighbours 1, 3, 4, 6, 5, and the one jump from button8 over button5.
                tapEdgeRing(button2, button1, button3, button4, button6, button5, button8);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Corner 3 uses its own method, laid out as tapCornerRing.
                tapThirdRing(button3, button2, button5, button6, button1, button7, button9);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button4: steps from 1, 2, 7, 8, 5; jump from 6 over 5.
                tapEdgeRing(button4, button1, button2, button7, button8, button5, button6);
            }
        });


        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eight other rings are passed as step sources.
                tapCentreRing(button5, button1, button2, button3, button4, button6, button7, button8, button9);
            }
        });


        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button6: steps from 2, 3, 8, 9, 5; jump from 4 over 5.
                tapEdgeRing(button6, button2, button3, button8, button9, button5, button4);
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button7: steps from 4, 5, 8; jumps from 1 over 4, 3 over 5, 9 over 8.
                tapCornerRing(button7, button4, button5, button8, button1, button3, button9);
            }
        });


        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button8: steps from 4, 6, 7, 9, 5; jump from 2 over 5.
                tapEdgeRing(button8, button4, button6, button7, button9, button5, button2);
            }
        });


        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button9: steps from 5, 6, 8; jumps from 1 over 5, 3 over 6, 7 over 8.
                tapCornerRing(button9, button5, button6, button8, button1, button3, button7);
            }
        });


    }


    /**
     * Ends the side-to-move's turn when that side has captured, and is reached when the player
     * taps the bead that last landed. Without a capture it only vibrates. The reset matches the
     * pass buttons.
     */
    public void passTurn() {
        if (turnColor.equals("green") && turnTaken == true) {
            turnColor = "red";
            pendingMove = false;
            turnTaken = false;
            captureMade = false;

            selectedButton.setBackgroundResource(R.drawable.green_button);
            selectedButton.setTag("green_bead");
            beadPicked = false;
            passRedButton.setVisibility(View.VISIBLE);
            passGreenButton.setVisibility(View.GONE);

        }
        else if (turnColor.equals("red") && turnTaken == true) {
            turnColor = "green";
            pendingMove = false;
            turnTaken = false;
            captureMade = false;
            beadPicked = false;
            selectedButton.setBackgroundResource(R.drawable.red_button);
            selectedButton.setTag("red_bead");
            passGreenButton.setVisibility(View.VISIBLE);
            passRedButton.setVisibility(View.GONE);

        }
            else
            vibrator.vibrate(500);
    }




    /**
     * Replaces the default back action with a confirmation dialog. "No" only closes the dialog.
     * "Yes" sets an EXIT result, opens Menu and finishes, discarding the board.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("EXIT", true));
                        Intent i = new Intent(PassActivityUpdated.this, Menu.class);
                        startActivity(i);
                        finish();

                    }
                }).create().show();
    }


    /**
     * Order matters: the layout is set before bindViews looks up views, and the listeners come
     * last, after fields are ready. The launching intent must carry extras, because getExtras is
     * dereferenced directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_updated);

        bindViews();

        Bundle bundle = getIntent().getExtras();
        firstPlayerName = bundle.getString("FirstPlayerName");
        secondPlayerName = bundle.getString("SecondPlayerName");
        bundle.getBoolean("Soundtype_Player");

        firstNameLabel.setText(firstPlayerName);
        secondNameLabel.setText(secondPlayerName);

        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
