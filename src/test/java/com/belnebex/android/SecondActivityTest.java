package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.telmelix.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};

    /** Opens the frame editor as the frames grid does. */
    private static secondActivity open(int frameNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), secondActivity.class);
        intent.putExtra("framenumber", frameNumber);
        return Robolectric.buildActivity(secondActivity.class, intent).setup().get();
    }

    private static FrameLayout cell(Activity activity, int n) {
        return activity.findViewById(activity.getResources().getIdentifier("frame" + n, "id", activity.getPackageName()));
    }

    @Test
    public void openingShowsTheTemplateOfEachGroupWithItsEmptyCells() {
        // one frame number of each group the frames grid sends, with the cells its template holds
        int[][] groups = {{4, 3}, {35, 9}, {40, 1}, {84, 5}, {95, 3}, {137, 8}};
        for (int[] group : groups) {
            secondActivity activity = open(group[0]);
            View canvas = activity.findViewById(R.id.frame_layout);
            for (int n = 1; n <= group[1]; n++) {
                FrameLayout cell = cell(activity, n);
                assertNotNull("mode " + group[0] + " frame" + n, cell);
                assertTrue("mode " + group[0] + " frame" + n + " is on the canvas", isInside(cell, canvas));
                assertTrue("mode " + group[0] + " frame" + n + " is shown", cell.isShown() && cell.getWidth() > 0 && cell.getHeight() > 0);
                assertFalse("mode " + group[0] + " frame" + n + " is empty", cell.getChildAt(0) instanceof secondActivity.SandboxView);
            }
            assertEquals(group[1], activity.frameCount);
        }
        // the shaped cell of the 37-77 and 82-97 templates is their mask
        assertNotNull(open(40).findViewById(R.id.maskFrame1));
        assertNotNull(open(84).findViewById(R.id.maskFrame));
    }

    @Test
    public void fillingCellsPutsThePickedImagesOnePerCell() throws Exception {
        secondActivity activity = open(4);
        cell(activity, 2).performClick();

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        ArrayList<String> images = writeImages();
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri(null, Uri.parse(images.get(0)));
        clip.addItem(new ClipData.Item(Uri.parse(images.get(1))));
        clip.addItem(new ClipData.Item(Uri.parse(images.get(2))));
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);

        assertCellsHoldTheImages(activity);
    }

    @Test
    public void belowApi30ACellTapAsksSelectImagesActivityForTheImages() throws Exception {
        secondActivity activity = open(4);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            cell(activity, 1).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectImagesActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(10, request.requestCode);
        assertEquals(3, request.intent.getIntExtra("NoOfSelectdImage", 0));
        assertEquals(4, request.intent.getIntExtra("framenumber", 0));
        Intent result = new Intent().putStringArrayListExtra("imagePathList", writeImages());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);

        assertCellsHoldTheImages(activity);
    }

    /** Three small solid images, red, green and blue, as file Uris. */
    private ArrayList<String> writeImages() throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (int colour : COLOURS) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colour);
            File file = temp.newFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            uris.add(Uri.fromFile(file).toString());
        }
        return uris;
    }

    private static void assertCellsHoldTheImages(secondActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !(cell(activity, 3).getChildAt(0) instanceof secondActivity.SandboxView); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        for (int n = 1; n <= 3; n++) {
            View child = cell(activity, n).getChildAt(0);
            assertTrue("frame" + n + " holds an image", child instanceof secondActivity.SandboxView);
            Bitmap bitmap = ((secondActivity.SandboxView) child).getBitmap();
            int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            int expected = COLOURS[n - 1];
            assertTrue("frame" + n + " shows image " + n, Math.abs(Color.red(pixel) - Color.red(expected)) < 40
                    && Math.abs(Color.green(pixel) - Color.green(expected)) < 40
                    && Math.abs(Color.blue(pixel) - Color.blue(expected)) < 40);
        }
        assertEquals(3, activity.filledImageCount);
    }

    private static boolean isInside(View view, View ancestor) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }
}
