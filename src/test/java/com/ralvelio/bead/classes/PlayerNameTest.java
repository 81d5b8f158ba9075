/*
 * Checks the name screen as the Menu opens it. Valid names start the board with both names and the
 * sound setting. Invalid ones are refused with a toast and the screen stays open. GameTest also
 * uses next to build its board's intent.
 */
package com.ralvelio.bead.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralvelio.bead.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerNameTest {

    /** The name screen as the Menu's Two Player button opens it, sound switched on. */
    private Player_Name openFromMenu() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // Sound is switched on so its passing through to the board can be seen.
        menu.findViewById(R.id.ImgSound).performClick();
        menu.findViewById(R.id.BtnTwoPlayer).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(Player_Name.class, intent).setup().get();
    }

    /** Types the two names and presses Next; returns the activity it started, if any. */
    static Intent next(Player_Name screen, String first, String second) {
        ((EditText) screen.findViewById(R.id.TxtFirstPName)).setText(first);
        ((EditText) screen.findViewById(R.id.TxtSecondPName)).setText(second);
        // getNextStartedActivity gives null when Next was refused, which nameChecks relies on.
        screen.findViewById(R.id.BtnNext).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void namesOpenTheBoard() {
        Player_Name screen = openFromMenu();
        Intent board = next(screen, "Asha", "Ravi");
        assertEquals(PassActivityUpdated.class.getName(), board.getComponent().getClassName());
        assertEquals("Asha", board.getStringExtra("FirstPlayerName"));
        assertEquals("Ravi", board.getStringExtra("SecondPlayerName"));
        // The Menu's Sound extra reaches the board under the name Soundtype_Player.
        assertTrue(board.getBooleanExtra("Soundtype_Player", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nameChecks() {
        Player_Name screen = openFromMenu();
        assertNull(next(screen, "", ""));
        assertEquals("Enter Names First", ShadowToast.getTextOfLatestToast());
        // Ravindran's 9 letters exceed the limit the toast gives.
        assertNull(next(screen, "Asha", "Ravindran"));
        assertEquals("Please enter less than 7 alphabet name", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A single empty name is accepted: the board gets an empty first name.
        Intent board = next(screen, "", "Ravi");
        assertEquals("", board.getStringExtra("FirstPlayerName"));
        assertTrue(screen.isFinishing());
    }
}
