/*
 * Checks TextActivity on its own. One test types, picks a font, switches to the size panel, picks
 * a size and accepts the colour dialog, then reads every extra of the result intent; the other
 * taps done with no text and expects a toast, no finish and no result.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;

import com.telmelix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    /** Started as ShareActivity starts it. */
    private TextActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class);
        return Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    @Test
    public void textEditor_returnsTextFontSizeAndColour() {
        TextActivity activity = start();
        ((EditText) activity.findViewById(R.id.text_edt)).setText("Hello");
        activity.findViewById(R.id.btnFonts).performClick();
        ((Gallery) activity.findViewById(R.id.font_style_ga)).performItemClick(null, 2, 2);
        activity.findViewById(R.id.btnSize).performClick();
        // btnSize swaps the panels: the size gallery shows and the style gallery hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.font_size_lay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.font_style_lay).getVisibility());
        ((Gallery) activity.findViewById(R.id.font_size_ga)).performItemClick(null, 3, 3);
        activity.findViewById(R.id.btnColor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Delivers the button message that AlertDialog posts to the main looper, so the colour is
        // set before done reads it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnDoneText).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Hello", result.getStringExtra("text"));
        assertEquals("GREEB___.ttf", result.getStringExtra("typeface"));
        assertEquals(34f, result.getFloatExtra("textsize", 0), 0);
        assertEquals(Color.GREEN, result.getIntExtra("textcolor", 0));
    }

    @Test
    public void textEditor_refusesEmptyText() {
        TextActivity activity = start();
        // Done with the edit box left empty.
        activity.findViewById(R.id.btnDoneText).performClick();

        assertEquals("Please Enter Some Message", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
