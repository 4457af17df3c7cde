/*
 * Drives the text screen under Robolectric and checks the EventMessage it posts on the default
 * EventBus. The test instance registers before each test and unregisters after it, so onEvent
 * collects every post in order, and okPosts taps OK and reads the first one. One test types text,
 * picks font row 1 and confirms a colour in the picker dialog. Another starts the screen with an
 * EDIT_TEXT extra. The third swaps in a keyboard shadow whose hide call reports whether the
 * keyboard was shown, so the test can see back hide the keyboard first and close the screen only
 * on the second tap.
 */
package photo.editor.layout.photogrid.photocollageframe.ui.main.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.click;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.idle;
import static photo.editor.layout.photogrid.photocollageframe.ui.RecyclerClicks.tap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import photo.editor.layout.photogrid.photocollageframe.R;

import unnamed.EventMessage;
import unnamed.TextData;

/**
 * The text screen: OK posts ADD_TEXT with the typed text, picked colour and font and closes; edit
 * mode restores the text and posts EDIT_TEXT; back first hides the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    /**
     * Each test runs on a new instance, so this list starts empty and index 0 is the first message
     * posted during that test.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registration must come before any tap that posts, or events stays empty and okPosts
        // fails on get(0); unregistering in stop keeps the bus from holding this instance into
        // later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared ending of both posting tests: it taps OK, requires the screen to be finishing, checks
     * the first message's key and returns its value cast to TextData, so a value of any other type
     * fails with a ClassCastException.
     */
    private TextData okPosts(TextActivity a, String key) {
        tap(a, R.id.txtOk);
        assertTrue(a.isFinishing());
        assertEquals(key, events.get(0).key);
        return (TextData) events.get(0).value;
    }

    @Test
    public void okPostsAddTextWithTextColourAndFont() {
        TextActivity a = Robolectric.buildActivity(TextActivity.class).setup().get();
        // Four font rows; the test clicks index 1 below and later compares the posted font against
        // a.fonts.get(1).
        assertEquals(4, a.rvFont.getAdapter().getItemCount());
        a.edtView.setText("Hi");
        click(a.rvFont, 1);
        tap(a, R.id.txtColor);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An ACTION_UP at (0, 0) on the picker's saturation/brightness panel picks that point; the
        // assertion below expects this touch to yield Color.WHITE.
        dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Called before OK so that any work queued by the dialog's confirm has run and the picked
        // colour is in place.
        idle();

        TextData text = okPosts(a, "ADD_TEXT");
        assertEquals("Hi", text.text);
        assertEquals(Color.WHITE, text.textColor);
        assertEquals(a.fonts.get(1), text.font);
    }

    @Test
    public void editModeRestoresAndPostsEditText() {
        // The extra carries text, colour, an int and a font file name; OK must post the same text,
        // colour and font back, keyed EDIT_TEXT rather than ADD_TEXT.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("EDIT_TEXT", new TextData("Old", Color.RED, 1, "DejaVuSerif-Italic.ttf"));
        TextActivity a = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        TextData text = okPosts(a, "EDIT_TEXT");
        assertEquals("Old", text.text);
        assertEquals(Color.RED, text.textColor);
        assertEquals("DejaVuSerif-Italic.ttf", text.font);
    }

    /** Answers as a device does: true only when the keyboard was shown. */
    @Implements(InputMethodManager.class)
    public static class DeviceIme extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean hideSoftInputFromWindow(IBinder token, int flags, ResultReceiver receiver) {
            // Visibility is read before calling super, because the super call hides the keyboard
            // and reading it afterwards would always give false.
            boolean shown = isSoftInputVisible();
            super.hideSoftInputFromWindow(token, flags, receiver);
            return shown;
        }
    }

    @Test
    @Config(shadows = DeviceIme.class)
    public void backFirstHidesTheKeyboardThenCloses() {
        TextActivity a = Robolectric.buildActivity(TextActivity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Marks the keyboard as shown in the shadow, so the first hide call returns true and the
        // first back tap only hides it.
        imm.showSoftInput(a.edtView, 0);
        tap(a, R.id.ivbackAddText);
        // After the first tap the screen stays open and the keyboard is hidden; the second tap
        // finds no keyboard to hide and finishes the screen.
        assertFalse(a.isFinishing());
        assertFalse(((DeviceIme) Shadow.extract(imm)).isSoftInputVisible());
        tap(a, R.id.ivbackAddText);
        assertTrue(a.isFinishing());
    }
}
