/*
 * Plays the two-player board by tapping its ring buttons and checks the outcome through
 * backgrounds, alpha, pass buttons, score labels and vibration. Every board is built from the
 * intent the name screen sends, and the board's game-over intent feeds Game_Over_Activity. answer
 * is shared with MenuTest.
 */
package com.ralvelio.bead.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvelio.bead.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The board and the game-over screen, played by tapping their buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Index 0 only pads the array so ring numbers 1 to 9 index it directly: tap(3) clicks Btn3.
     */
    private static final int[] RINGS = {0, R.id.Btn1, R.id.Btn2, R.id.Btn3, R.id.Btn4, R.id.Btn5,
            R.id.Btn6, R.id.Btn7, R.id.Btn8, R.id.Btn9};

    /**
     * JUnit makes a new GameTest for every test method, so each test starts on a new board.
     */
    private final PassActivityUpdated board = Robolectric.buildActivity(PassActivityUpdated.class, boardIntent()).setup().get();

    /** The board's intent as the name screen sends it for "Asha" (red) and "Ravi" (green). */
    private static Intent boardIntent() {
        // Sound is passed as false here, whereas PlayerNameTest's openFromMenu switches it on.
        Player_Name names = Robolectric.buildActivity(Player_Name.class, new Intent().putExtra("Sound", false)).setup().get();
        return PlayerNameTest.next(names, "Asha", "Ravi");
    }

    private void tap(int... rings) {
        for (int ring : rings) {
            board.findViewById(RINGS[ring]).performClick();
        }
    }

    private Button ring(int ring) {
        return board.findViewById(RINGS[ring]);
    }

    private String label(int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return board.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * getCreatedFromResId names the drawable resource the background came from, which tells plain,
     * picked, red and green rings apart.
     */
    private int background(int ring) {
        return shadowOf(ring(ring).getBackground()).getCreatedFromResId();
    }

    /**
     * A refused move shows as vibration: idle before, vibrating after. Running the looper one
     * second on lets the vibration end, so the next call starts from idle.
     */
    private void assertVibrates(Runnable action) {
        Vibrator vibrator = (Vibrator) board.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
        action.run();
        assertTrue(shadowOf(vibrator).isVibrating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void gamePlayedToGameOver() {
        assertEquals("Asha", label(R.id.LblFirstPName));
        assertEquals("Ravi", label(R.id.LblSecondPName));
        // Tapping a red ring marks it picked; tapping an empty ring next moves it there, leaves
        // the old ring at alpha 0 and shows only green's pass button.
        tap(3);
        assertEquals(R.drawable.pick_red_button, background(3));
        tap(5);
        assertEquals(0f, ring(3).getAlpha(), 0f);
        assertEquals(1f, ring(5).getAlpha(), 0f);
        assertEquals(R.drawable.red_button, background(5));
        assertTrue(shown(R.id.BtnPassGreen));
        assertFalse(shown(R.id.BtnPassRed));

        tap(7);
        assertEquals(R.drawable.pick_green_button, background(7));
        // Green's move from 7 to 3 removes the red bead on 5, and green keeps its pass button
        // after the capture.
        tap(3);
        assertEquals("Red =3", label(R.id.LblRed));
        assertEquals(0f, ring(5).getAlpha(), 0f);
        assertTrue(shown(R.id.BtnPassGreen));
        board.findViewById(R.id.BtnPassGreen).performClick();
        assertTrue(shown(R.id.BtnPassRed));

        // Two more captures take red to 1, and the last takes it to 0, which finishes the board
        // and starts the game-over screen naming Ravi in green.
        tap(1, 5, 3, 1, 7);
        assertEquals("Red =1", label(R.id.LblRed));
        tap(3);
        assertEquals("Red =0", label(R.id.LblRed));
        assertTrue(board.isFinishing());

        Intent over = shadowOf(board).getNextStartedActivity();
        Game_Over_Activity screen = Robolectric.buildActivity(Game_Over_Activity.class, over).setup().get();
        TextView winner = screen.findViewById(R.id.LblWinnerName);
        assertEquals("Ravi", winner.getText().toString());
        assertEquals(screen.getColor(R.color.green), winner.getCurrentTextColor());
    }

    @Test
    public void refusedMoves() {
        // Before any move, a tap on ring 6 and passing are both refused, and red keeps the turn.
        assertVibrates(() -> tap(6));
        assertVibrates(() -> board.findViewById(R.id.BtnPassRed).performClick());
        assertTrue(shown(R.id.BtnPassRed));

        tap(3, 5, 7, 3);
        // Ring 5 was emptied by the capture, and tapping it must not refill it.
        tap(5);
        assertEquals(0f, ring(5).getAlpha(), 0f);
        assertVibrates(() -> tap(6));
        // Ring 3 must keep its plain green background, not a picked one.
        tap(3);
        assertTrue(shown(R.id.BtnPassRed));
        assertEquals(R.drawable.green_button, background(3));
    }

    @Test
    public void switchedAwayPickCanBeCaptured() {
        tap(4, 5, 6, 4);
        board.findViewById(R.id.BtnPassGreen).performClick();
        tap(3, 6, 8, 5, 6, 3, 5, 9, 6);
        assertEquals(R.drawable.green_button, background(5));
        // The move from 2 to 8 must then take the green bead on 5, leaving Green =3.
        tap(2, 8);
        assertEquals("Green =3", label(R.id.LblGreen));
        assertEquals(0f, ring(5).getAlpha(), 0f);
    }

    @Test
    public void redsSwitchedAwayPickCanBeCaptured() {
        // Ring 4, picked first and then left for another ring, must still be capturable: it ends
        // empty and Red =3.
        tap(4, 1, 5, 7, 1);
        assertEquals("Red =3", label(R.id.LblRed));
        assertEquals(0f, ring(4).getAlpha(), 0f);
    }

    /** Checks that the "Really Exit?" dialog is showing and presses one of its buttons. */
    static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        // The button's listener runs through a main-thread Handler, so the looper is idled before
        // callers check the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boardBackAsksBeforeLeaving() {
        // No must keep the board open; Yes must start the Menu and finish the board.
        board.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(board.isFinishing());
        board.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Menu.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        assertTrue(board.isFinishing());
    }

    @Test
    public void gameOverButtons() {
        // With bead set to "g", the screen names the first player, Asha, in red.
        Intent over = new Intent().putExtra("bead", "g").putExtra("FirstPlayerName", "Asha").putExtra("SecondPlayerName", "Ravi");
        Game_Over_Activity screen = Robolectric.buildActivity(Game_Over_Activity.class, over).setup().get();
        TextView winner = screen.findViewById(R.id.LblWinnerName);
        assertEquals("Asha", winner.getText().toString());
        assertEquals(screen.getColor(R.color.red), winner.getCurrentTextColor());

        // Reset must start a new board with both names carried over; Home must start the Menu and
        // finish.
        screen.findViewById(R.id.BtnReset).performClick();
        Intent again = shadowOf(screen).getNextStartedActivity();
        PassActivityUpdated newBoard = Robolectric.buildActivity(PassActivityUpdated.class, again).setup().get();
        assertEquals("Asha", ((TextView) newBoard.findViewById(R.id.LblFirstPName)).getText().toString());
        assertEquals("Ravi", ((TextView) newBoard.findViewById(R.id.LblSecondPName)).getText().toString());
        screen.findViewById(R.id.BtnHome).performClick();
        assertEquals(Menu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Game_Over_Activity other = Robolectric.buildActivity(Game_Over_Activity.class, over).setup().get();
        other.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Menu.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
