/*
 * Clicks the Menu's views and checks the intents it starts through its Robolectric shadow. It
 * covers the sound toggle and the Sound extra passed to the name screen, the share chooser, the
 * About and MoreApp screens, and the exit dialog's No answer. click returns the next started
 * intent, or null when nothing was started.
 */
package com.ralvelio.bead.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvelio.bead.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * A new Menu per test method, since JUnit makes a new MenuTest for each.
     */
    private final Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void soundTogglesAndTwoPlayerCarriesIt() {
        ImageView sound = menu.findViewById(R.id.ImgSound);
        // Sound starts off, and each click flips both the icon and the toast.
        assertEquals(R.drawable.ic_sound_off_white_24dp, shadowOf(sound.getDrawable()).getCreatedFromResId());
        click(R.id.ImgSound);
        assertEquals("Sound On", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_sound_white_24dp, shadowOf(sound.getDrawable()).getCreatedFromResId());
        click(R.id.ImgSound);
        assertEquals("Sound Off", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_sound_off_white_24dp, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // A third click switches it on again, so the name screen's intent must carry Sound true.
        click(R.id.ImgSound);
        Intent names = click(R.id.BtnTwoPlayer);
        assertEquals(Player_Name.class.getName(), names.getComponent().getClassName());
        assertTrue(names.getBooleanExtra("Sound", false));
    }

    @Test
    public void shareStartsChooserWithStoreLink() {
        Intent chooser = click(R.id.ImgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // A chooser carries the wrapped intent in EXTRA_INTENT, which is where the SEND intent is
        // read from.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.ralvelio.bead"));
    }

    /**
     * Reads the last child of the layout at the root of the content view; it throws
     * ClassCastException if that root or child is not the expected type.
     */
    private static CharSequence lastText(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        return ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText();
    }

    @Test
    public void aboutAndMoreAppShowTheirScreens() {
        Intent about = click(R.id.BtnAbout);
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        About aboutScreen = Robolectric.buildActivity(About.class, about).setup().get();
        // About must end with the about_rules text, and MoreApp with its fixed message.
        assertEquals(aboutScreen.getString(R.string.about_rules), lastText(aboutScreen).toString());

        Intent more = click(R.id.BtnMoreApp);
        assertEquals(MoreApp.class.getName(), more.getComponent().getClassName());
        MoreApp moreScreen = Robolectric.buildActivity(MoreApp.class, more).setup().get();
        assertEquals("More games from us are on their way.", lastText(moreScreen).toString());
    }

    /**
     * After No, the dialog must be closed and the Menu still running.
     */
    private void answerNo() {
        GameTest.answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(menu.isFinishing());
    }

    // Yes ends the process with System.exit, so it is never pressed here.
    @Test
    public void exitAndBackAskAndNoStays() {
        // Both the Exit button and the back key must raise the Really Exit? dialog.
        click(R.id.BtnExit);
        answerNo();
        menu.onBackPressed();
        answerNo();
    }
}
