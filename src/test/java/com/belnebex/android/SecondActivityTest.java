/*
 * Robolectric tests of the frame editor, secondActivity, which is opened with a framenumber extra
 * that picks its template. Pictures are solid red, green and blue JPEG files in a temporary
 * folder, handed in as a photo picker or SelectImagesActivity result. Because placing them happens
 * off the main thread, the tests wait on filledImageCount. Edited and saved pictures go through
 * FakeMediaStore, installed before each test, so a result Uri maps to a file the test can decode.
 * Native graphics mode gives bitmaps real pixels for the colour checks, and one shared clock
 * spaces the synthetic touches.
 */
package com.belnebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.eldenor.ImageRemakegrid;
import com.telmelix.android.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ImageCamPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SecondActivityTest.ShadowMediaImages.class)
public class SecondActivityTest {
    /** Robolectric's MediaStore.Images.Media.getBitmap returns a stand-in; this one decodes the picture as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMediaImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding. A Uri that can't be opened throws rather than
            // giving null.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * Static, so touch times keep rising across the tests in one run. Each touch comes 100 ms
     * after the one before.
     */
    private static long clock = SystemClock.uptimeMillis();
    private FakeMediaStore media;

    @Before
    public void setUp() {
        // A new provider for each test, so its table starts empty and its ids start at 1.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Opens the frame editor as the frames grid does. */
    private static secondActivity open(int frameNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), secondActivity.class);
        intent.putExtra("framenumber", frameNumber);
        // setup takes the activity through create, start and resume to visible, so the tests can
        // read sizes straight after.
        return Robolectric.buildActivity(secondActivity.class, intent).setup().get();
    }

    private static FrameLayout cell(Activity activity, int n) {
        // Cells are found by resource name, frame1, frame2 and so on. A number the template lacks
        // gives null.
        return activity.findViewById(activity.getResources().getIdentifier("frame" + n, "id", activity.getPackageName()));
    }

    private static secondActivity.SandboxView photo(Activity activity, int n) {
        // In a filled cell, the first child is its SandboxView. The cast holds only for filled
        // cells.
        return (secondActivity.SandboxView) cell(activity, n).getChildAt(0);
    }

    @Test
    public void openingShowsTheTemplateOfEachGroupWithItsEmptyCells() {
        // one frame number of each group the frames grid sends, with the cells its template holds
        int[][] groups = {{4, 3}, {28, 3}, {29, 5}, {35, 9}, {40, 1}, {84, 5}, {95, 3}, {137, 8}};
        for (int[] group : groups) {
            secondActivity activity = open(group[0]);
            View canvas = activity.findViewById(R.id.frame_layout);
            for (int n = 1; n <= group[1]; n++) {
                FrameLayout cell = cell(activity, n);
                assertNotNull("mode " + group[0] + " frame" + n, cell);
                assertTrue("mode " + group[0] + " frame" + n + " is in the canvas", isInside(cell, canvas));
                assertTrue("mode " + group[0] + " frame" + n + " is shown", cell.isShown() && cell.getWidth() > 0 && cell.getHeight() > 0);
                assertFalse("mode " + group[0] + " frame" + n + " is empty", cell.getChildAt(0) instanceof secondActivity.SandboxView);
            }
            assertEquals(group[1], activity.frameCount);
            if (group[0] <= 36 || group[0] >= 130) { // the shape templates lay their shape over the cells
                assertCellsTileTheCanvas(activity, "mode " + group[0]);
            }
        }
        // the shaped cell of the 37-77 and 82-97 templates is their mask
        assertNotNull(open(40).findViewById(R.id.maskFrame1));
        assertNotNull(open(84).findViewById(R.id.maskFrame));
    }

    @Test
    public void fillingCellsPutsThePickedImagesOnePerCell() throws Exception {
        secondActivity activity = open(4);
        fill(activity, cell(activity, 2), 3);
        assertCellsHoldTheImages(activity);
    }

    @Test
    public void fillingCells_twoPicksStartedTogetherEachGetTheirOwnImages() throws Exception {
        secondActivity activity = open(4);
        // Two picks on one picker, started without waiting. Each callback must get its own two
        // images, not four or a shared list, and the copy keeps later changes to the list out of
        // the result.
        ImageCamPicker picker = new ImageCamPicker(activity, activity);
        ArrayList<ArrayList<String>> results = new ArrayList<>();
        picker.setCallBack(urls -> results.add(new ArrayList<>(urls)));
        picker.handleImageRequestMultiple(writeImages(2));
        picker.handleImageRequestMultiple(writeImages(2));
        // Both requests run side by side, so the test polls until both callbacks have fired.
        idleUntil(() -> results.size() == 2);
        assertEquals(2, results.get(0).size());
        assertEquals(2, results.get(1).size());
    }

    @Test
    public void fillingCells_readingTheRotationLeavesNoFileOpen() throws Exception {
        secondActivity activity = open(4);
        Uri image = Uri.parse(writeImages(1).get(0));
        // Twenty reads, so a stream left open by each read would show as open descriptors on the
        // file.
        for (int i = 0; i < 20; i++) {
            new ImageCamPicker(activity, activity).getExifRotation(image);
        }
        String path = new File(image.getPath()).getCanonicalPath();
        int open = 0;
        // /proc/self/fd lists the process's open descriptors as links. Comparing canonical paths
        // counts those that lead to the image.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (path.equals(fd.getCanonicalPath())) {
                open++;
            }
        }
        assertEquals(0, open);
    }

    @Test
    public void belowApi30ACellTapAsksSelectImagesActivityForTheImages() throws Exception {
        secondActivity activity = open(4);
        // SDK_INT is forced to 29 for the tap only, and the finally block sets it to 35 even if
        // the tap throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            cell(activity, 1).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectImagesActivity.class.getName(), request.intent.getComponent().getClassName());
        // The request carries code 10, the three images that the frame 4 template holds, and the
        // frame number.
        assertEquals(10, request.requestCode);
        assertEquals(3, request.intent.getIntExtra("NoOfSelectdImage", 0));
        assertEquals(4, request.intent.getIntExtra("framenumber", 0));
        Intent result = new Intent().putStringArrayListExtra("imagePathList", writeImages(3));
        // The result lists the file Uris as strings under imagePathList. Filling runs off the main
        // thread, so the test waits for the count.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);

        idleUntil(() -> activity.filledImageCount == 3);
        assertCellsHoldTheImages(activity);
    }

    @Test
    public void moveZoomRotate_oneFingerDragsTwoZoomAndTurn_aTransparentPartOfAShapePassesTheTouchOn() throws Exception {
        secondActivity activity = open(4);
        fill(activity, cell(activity, 1), 3);
        secondActivity.SandboxView photo = photo(activity, 1);
        float x = photo.position.getX(), y = photo.position.getY();
        // One finger moving by (30, 20) moves the photo's position by the same amounts.
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50);
        touch(photo, MotionEvent.ACTION_MOVE, 80, 70);
        assertEquals(x + 30, photo.position.getX(), 0.01f);
        assertEquals(y + 20, photo.position.getY(), 0.01f);
        // a second finger 20 px to the right, then 40 px away, then 40 px below the first
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 80, 70, 100, 70);
        // The fingers go from 20 to 40 pixels apart, so the scale becomes 2.
        touch(photo, MotionEvent.ACTION_MOVE, 80, 70, 120, 70);
        assertEquals(2f, photo.scale, 0.01f);
        // Now (0, 40) from the first finger instead of (40, 0). The same length keeps the scale,
        // and with y pointing down, PointVector.getAngle makes the turn from right to below +PI/2,
        // that is 90 degrees.
        touch(photo, MotionEvent.ACTION_MOVE, 80, 70, 80, 110);
        assertEquals(2f, photo.scale, 0.01f);
        assertEquals(90f, photo.toDegrees(photo.rotation), 0.5f);

        secondActivity shaped = open(40);
        fill(shaped, shaped.findViewById(R.id.maskFrame1), 1);
        View inShape = ((ViewGroup) shaped.findViewById(R.id.maskFrame1)).getChildAt(1);
        // touch gives back the view's answer to the event. false at (2, 2), outside the shape,
        // lets the touch go on to the view beneath.
        assertFalse("a corner outside the shape", touch(inShape, MotionEvent.ACTION_DOWN, 2, 2));
        assertTrue("the middle of the shape", touch(inShape, MotionEvent.ACTION_DOWN, inShape.getWidth() / 2f, inShape.getHeight() / 2f));
    }

    @Test
    public void cellMenu_editOpensThePhotoInTheEditorAndTheEditedOneReplacesIt_changeAsksForImages_cancelCloses() throws Exception {
        secondActivity activity = open(4);
        fill(activity, cell(activity, 1), 3);
        // A double tap opens the cell menu, whose entry 0 is Edit.
        doubleTap(photo(activity, 2));
        menuItem(0).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageRemakegrid.class.getName(), editor.intent.getComponent().getClassName());
        // Request code 5. Its data is a copy of cell 2's photo written through FakeMediaStore, so
        // that file decodes green.
        assertEquals(5, editor.requestCode);
        assertColour(Color.GREEN, centre(BitmapFactory.decodeFile(media.file(editor.intent.getData()).getPath())));

        // the editor returns its picture as ImageRemakegrid does: result 9 with its MediaStore Uri
        Uri returned = FakeMediaStore.savePicture(activity, 200, 200, Color.YELLOW);
        // Result code 9, not RESULT_OK, with the edited picture's Uri. Only cell 2 changes, to
        // yellow, and the other cells keep their colours.
        shadowOf(activity).receiveResult(editor.intent, 9, new Intent().setData(returned));
        assertColour(Color.YELLOW, centre(photo(activity, 2).getBitmap()));
        assertColour(Color.RED, centre(photo(activity, 1).getBitmap()));
        assertColour(Color.BLUE, centre(photo(activity, 3).getBitmap()));

        doubleTap(photo(activity, 2));
        menuItem(1).performClick();
        // Change, entry 1, starts the photo picker again.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        doubleTap(photo(activity, 3));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // Cancel, entry 2, closes the menu and starts nothing.
        menuItem(2).performClick();
        assertFalse(menu.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void resizeCells_aHandleMovesTheBorderBetweenTwoCells_andTheSizesHoldWhenTheSpacingChanges() throws Exception {
        secondActivity activity = open(2);
        View canvas = activity.findViewById(R.id.frame_layout);
        // In this two-cell template, the drag handle has view id 1.
        View handle = canvas.findViewById(1);
        assertTrue(handle.isShown());
        int left = cell(activity, 1).getWidth(), right = cell(activity, 2).getWidth();
        touch(handle, MotionEvent.ACTION_DOWN, 10, 10);
        touch(handle, MotionEvent.ACTION_MOVE, 40, 10);
        // idle runs the pending layout between the move and the release.
        idle();
        touch(handle, MotionEvent.ACTION_UP, 40, 10);
        // A drag of 30 pixels to the right moves the border: the left cell grows by 30 and the
        // right cell shrinks by 30.
        assertEquals(left + 30, cell(activity, 1).getWidth());
        assertEquals(right - 30, cell(activity, 2).getWidth());

        activity.findViewById(R.id.btngrid).performClick();
        // The bar is set to 80 percent, and the new gap is read from the first cell's left edge.
        slide(activity.findViewById(R.id.seekbar_border), 0.8f);
        int gap = cell(activity, 1).getLeft();
        assertTrue(gap > 7);
        // Three gaps, at the left, the middle and the right, are taken from the width. The rest is
        // split evenly, and the left cell keeps its 30 extra pixels. Example: width 1000 and gap
        // 10 give (1000 - 30) / 2 + 30 = 515.
        assertEquals((canvas.getWidth() - 3 * gap) / 2 + 30, cell(activity, 1).getWidth());
    }

    @Test
    public void resizeCells_inTheTemplatesWithSeveralHandlesEachDragKeepsEveryCellOnTheCanvas() {
        // Templates with more than one handle. Handles are looked up by ids 1 to 3 and 10 to 12,
        // and ids a template lacks are skipped.
        for (int mode : new int[] {19, 21, 23, 31, 32, 34, 131, 132, 134, 135, 136, 137, 141, 143}) {
            secondActivity activity = open(mode);
            assertCellsTileTheCanvas(activity, "mode " + mode);
            ViewGroup canvas = activity.findViewById(R.id.frame_layout);
            for (int id : new int[] {1, 2, 3, 10, 11, 12}) {
                View handle = canvas.findViewById(id);
                if (handle != null) {
                    touch(handle, MotionEvent.ACTION_DOWN, 10, 10);
                    touch(handle, MotionEvent.ACTION_MOVE, 25, 25);
                    idle();
                    touch(handle, MotionEvent.ACTION_UP, 25, 25);
                    idle();
                    // Checked after every handle, so a drag that pushes a cell off the canvas or
                    // onto another cell names that handle in the message.
                    assertCellsTileTheCanvas(activity, "mode " + mode + " after handle " + id);
                }
            }
        }
    }

    @Test
    public void spacing_theSeekBarChangesTheGapsBetweenTheCells() {
        secondActivity activity = open(4);
        int before = cell(activity, 1).getLeft();
        activity.findViewById(R.id.btngrid).performClick();
        slide(activity.findViewById(R.id.seekbar_border), 0.8f);
        int gap = cell(activity, 1).getLeft();
        assertTrue(gap > before);
        // The gap is the same on every side: the first cell's top equals its left, and each cell
        // starts one gap after the previous one ends.
        assertEquals(gap, cell(activity, 1).getTop());
        assertEquals(cell(activity, 1).getRight() + gap, cell(activity, 2).getLeft());
        assertEquals(cell(activity, 2).getRight() + gap, cell(activity, 3).getLeft());
    }

    @Test
    public void colour_thePickedColourPaintsTheCanvas_orTheBorderMaskOfAShapeTemplate() {
        secondActivity activity = open(4);
        pickColourCyan(activity);
        // In a plain template, the picked colour becomes the canvas's ColorDrawable background.
        assertEquals(Color.CYAN, ((ColorDrawable) activity.findViewById(R.id.frame_layout).getBackground()).getColor());

        secondActivity shaped = open(84);
        pickColourCyan(shaped);
        // In a shape template, the colour goes into the bitmap of the border mask instead.
        Bitmap border = ((MaskFrameLayout) shaped.findViewById(R.id.maskFrameBorder)).getMaskBitmap();
        assertEquals(Color.CYAN, centre(border));
    }

    @Test
    public void patternBackground_aPatternButtonSetsTheCanvasBackground() {
        secondActivity activity = open(4);
        activity.findViewById(R.id.btn_pattern).performClick();
        ViewGroup patterns = activity.findViewById(R.id.bg_gallery);
        assertTrue(patterns.isShown());
        ((ViewGroup) patterns.getChildAt(3)).getChildAt(0).performClick();
        Drawable background = activity.findViewById(R.id.frame_layout).getBackground();
        assertTrue(bitmap(background).sameAs(bitmap(activity.getDrawable(R.drawable.pattern4))));
    }

    @Test
    public void ratio_eachButtonResizesTheCanvasAndLaysTheCellsOutAgain() {
        secondActivity activity = open(4);
        activity.findViewById(R.id.btn_framesize).performClick();
        ViewGroup ratios = activity.findViewById(R.id.frame_ratio_gallery);
        View canvas = activity.findViewById(R.id.frame_layout);
        int side = canvas.getWidth(), gap = cell(activity, 1).getLeft();
        // Expected width and height for each ratio button, in button order, taken from the
        // canvas's starting square side. With side 900, the second button gives 900 by 600 and the
        // sixth 900 by 450.
        int[][] sizes = {{side, side}, {side, side * 2 / 3}, {side * 2 / 3, side}, {side, side * 3 / 4},
                {side * 3 / 4, side}, {side, side / 2}, {side / 2, side}};
        for (int i = 0; i < sizes.length; i++) {
            TextView button = (TextView) ((ViewGroup) ratios.getChildAt(i)).getChildAt(0);
            button.performClick();
            idle();
            assertEquals(button.getText().toString(), sizes[i][0], canvas.getWidth());
            assertEquals(button.getText().toString(), sizes[i][1], canvas.getHeight());
            // The cells are laid out again: cell 1 ends one gap above the bottom edge, and cell 3
            // ends one gap left of the right edge.
            assertEquals(sizes[i][1] - gap, cell(activity, 1).getBottom());
            assertEquals(sizes[i][0] - gap, cell(activity, 3).getRight());
            // #494949 is the text colour each button has after its own click.
            assertEquals(Color.parseColor("#494949"), button.getCurrentTextColor());
        }
    }

    @Test
    public void switchLayout_anotherTemplateKeepsThePhotosAlreadyPlaced() throws Exception {
        secondActivity activity = open(4);
        fill(activity, cell(activity, 1), 3);
        activity.findViewById(R.id.btn_frames).performClick();
        ViewGroup layouts = activity.findViewById(R.id.llframes);
        assertTrue(layouts.isShown());
        // the icons' ids are 41 + their template: 86 puts the third photo in the shaped cell between the other two
        layouts.findViewById(41 + 86).performClick();
        idle();
        assertColour(Color.RED, centre(photo(activity, 1).getBitmap()));
        assertColour(Color.GREEN, centre(photo(activity, 2).getBitmap()));
        View inShape = ((ViewGroup) activity.findViewById(R.id.maskFrame)).getChildAt(1);
        assertColour(Color.BLUE, centre(((secondActivity.SandboxView) inShape).getBitmap()));
        // The blue photo lies inside cell 3, in its mask, so the photos keep their order across
        // the switch.
        assertTrue(isInside(inShape, cell(activity, 3)));
    }

    @Test
    public void shapes_theShapeTemplatesMaskThePhotoWithTheirShape_andShowTheFilledIcon() throws Exception {
        secondActivity activity = open(84);
        fill(activity, cell(activity, 1), 5);
        // assertMasked requires the photo's colour at the centre of the shaped cell and full
        // transparency in its corner.
        assertMasked(activity.findViewById(R.id.maskFrame), Color.BLUE);
        Drawable icon = ((ImageView) activity.findViewById(R.id.shape2)).getDrawable();
        // Once filled, the shape's icon shows square_w.
        assertTrue(bitmap(icon).sameAs(bitmap(activity.getDrawable(R.drawable.square_w))));

        // on the canvas and in the saved picture, the shaped cell shows its photo inside a border of the picked colour;
        // one mode of each layout: four cells around the shape, one left and right of it, one above and below it
        for (int mode : new int[] {82, 88, 95}) {
            secondActivity shaped = open(mode);
            fill(shaped, cell(shaped, 1), shaped.frameCount);
            pickColourCyan(shaped);
            View canvas = shaped.findViewById(R.id.frame_layout);
            Bitmap drawn = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            // The canvas is drawn into a bitmap, and the saved file is read back below. Both must
            // show blue at cell 3's centre and cyan on a border row below the photo.
            canvas.draw(new Canvas(drawn));
            shaped.findViewById(R.id.btn_save).performClick();
            // Save starts an activity whose data is the saved picture's Uri, which FakeMediaStore
            // maps to a file.
            Bitmap saved = BitmapFactory.decodeFile(media.file(shadowOf(shaped).getNextStartedActivity().getData()).getPath());
            View shapedCell = cell(shaped, 3);
            int[] at = new int[2], origin = new int[2];
            shapedCell.getLocationInWindow(at);
            canvas.getLocationInWindow(origin);
            // Cell 3's centre in canvas coordinates: its window position minus the canvas's own
            // window position.
            int x = at[0] - origin[0] + shapedCell.getWidth() / 2, y = at[1] - origin[1] + shapedCell.getHeight() / 2;
            int edge = at[1] - origin[1] + borderRow(shaped);
            for (Bitmap picture : new Bitmap[] {drawn, saved}) {
                assertColour(Color.BLUE, picture.getPixel(x, y));
                assertColour(Color.CYAN, picture.getPixel(x, edge));
            }
        }

        secondActivity single = open(40);
        fill(single, single.findViewById(R.id.maskFrame1), 1);
        assertMasked(single.findViewById(R.id.maskFrame1), Color.RED);
    }

    @Test
    public void save_withEveryCellFilledSharesTheSavedPicture_withACellEmptyAsksToFillThemAll() throws Exception {
        secondActivity activity = open(4);
        activity.findViewById(R.id.btn_save).performClick();
        // With no photo placed, save shows this toast and starts nothing.
        assertEquals("Please fill all the images.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        fill(activity, cell(activity, 1), 3);
        // The Uri the save will get. FakeMediaStore numbers rows from 1 and nothing has been
        // deleted, so the next row is the count plus one.
        Uri next = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(media.count() + 1));
        boolean[] closed = {false};
        // A stream registered for that Uri is the one the resolver hands out, and its close sets
        // the flag the test checks.
        shadowOf(activity.getContentResolver()).registerOutputStream(next, new FileOutputStream(media.file(next)) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        });
        activity.findViewById(R.id.btn_save).performClick();
        assertTrue("the saved picture's stream is closed", closed[0]);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(media.file(share.getData()).getPath());
        View canvas = activity.findViewById(R.id.frame_layout);
        // The saved picture has the canvas's size, and the centre pixel of each cell has that
        // cell's photo colour.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        for (int n = 1; n <= 3; n++) {
            View cell = cell(activity, n);
            assertColour(COLOURS[n - 1], saved.getPixel((cell.getLeft() + cell.getRight()) / 2, (cell.getTop() + cell.getBottom()) / 2));
        }
    }

    @Test
    public void back_closesAnOpenPanelFirst_thenLeavesAndDeletesTheTemporaryCopies() throws Exception {
        secondActivity activity = open(4);
        fill(activity, cell(activity, 1), 3);
        doubleTap(photo(activity, 1));
        menuItem(0).performClick();
        // Opening the editor wrote this copy of the photo through FakeMediaStore; leaving the
        // editor must delete it.
        File copy = media.file(shadowOf(activity).getNextStartedActivityForResult().intent.getData());
        assertTrue(copy.exists());

        activity.findViewById(R.id.btngrid).performClick();
        // The first back only closes the spacing panel that btngrid opened. The second back leaves
        // the editor and removes the copy.
        back(activity);
        assertFalse(activity.findViewById(R.id.seekbar_border).isShown());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
        assertFalse(copy.exists());
    }

    /** Taps a cell, answers the photo picker with count images (red, green, blue, red, ...) and waits until they are placed. */
    private void fill(secondActivity activity, View tapped, int count) throws Exception {
        tapped.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        ArrayList<String> images = writeImages(count);
        // Every Uri goes into ClipData: the first as the clip's own item and the rest added to it,
        // the way a multi-image pick comes back.
        ClipData clip = ClipData.newRawUri(null, Uri.parse(images.get(0)));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse(images.get(i))));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // Waits until all count images are placed, then idles once more so the layout after the
        // last image has run.
        idleUntil(() -> activity.filledImageCount == count);
        idle();
    }

    /** Small solid images, red, green, blue and again, as file Uris; large enough to cover a shaped cell. */
    private ArrayList<String> writeImages(int count) throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // 400 by 400 at JPEG quality 100. The small colour shifts JPEG brings stay within
            // assertColour's tolerance.
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[i % COLOURS.length]);
            File file = temp.newFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // File Uris as text, the form both the picker and the SelectImagesActivity paths here
            // pass on.
            uris.add(Uri.fromFile(file).toString());
        }
        return uris;
    }

    private static void assertCellsHoldTheImages(secondActivity activity) {
        for (int n = 1; n <= 3; n++) {
            View child = cell(activity, n).getChildAt(0);
            assertTrue("frame" + n + " holds an image", child instanceof secondActivity.SandboxView);
            assertColour(COLOURS[n - 1], centre(((secondActivity.SandboxView) child).getBitmap()));
        }
        assertEquals(3, activity.filledImageCount);
    }

    /** Every cell has a size, lies on the canvas and overlaps no other cell. */
    private static void assertCellsTileTheCanvas(secondActivity activity, String what) {
        View canvas = activity.findViewById(R.id.frame_layout);
        int[] origin = new int[2];
        canvas.getLocationInWindow(origin);
        // Sized frameCount + 1, so cells[n] holds cell n.
        Rect[] cells = new Rect[activity.frameCount + 1];
        for (int n = 1; n <= activity.frameCount; n++) {
            View cell = cell(activity, n);
            int[] at = new int[2];
            cell.getLocationInWindow(at);
            // Each cell's rectangle in canvas coordinates: its window position minus the canvas's
            // window position.
            cells[n] = new Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + cell.getWidth(), at[1] - origin[1] + cell.getHeight());
            assertTrue(what + " frame" + n + " " + cells[n], cells[n].width() > 0 && cells[n].height() > 0
                    && new Rect(0, 0, canvas.getWidth(), canvas.getHeight()).contains(cells[n]));
            // Each cell is compared with every earlier one. Rect.intersects treats rectangles that
            // only share an edge as not overlapping.
            for (int other = 1; other < n; other++) {
                assertFalse(what + " frame" + n + " " + cells[n] + " frame" + other + " " + cells[other], Rect.intersects(cells[n], cells[other]));
            }
        }
    }

    private static void assertColour(int expected, int pixel) {
        // Each channel may differ by up to 39, so compression and scaling noise passes while red,
        // green, blue, cyan and yellow stay apart. Alpha is not compared.
        assertTrue(Integer.toHexString(pixel) + " is about " + Integer.toHexString(expected),
                Math.abs(Color.red(pixel) - Color.red(expected)) < 40
                && Math.abs(Color.green(pixel) - Color.green(expected)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(expected)) < 40);
    }

    /** Draws the shaped cell: its photo shows in the middle of the shape and not in a corner outside it. */
    private static void assertMasked(View shapedCell, int colour) {
        Bitmap drawn = Bitmap.createBitmap(shapedCell.getWidth(), shapedCell.getHeight(), Bitmap.Config.ARGB_8888);
        shapedCell.draw(new Canvas(drawn));
        assertColour(colour, centre(drawn));
        // Pixel (2, 2) lies outside the shape, so it must be fully transparent.
        assertEquals(0, Color.alpha(drawn.getPixel(2, 2)));
    }

    /** A row of the shaped cell's centre line, low in the shape, that its border covers and its photo does not. */
    private static int borderRow(secondActivity activity) {
        Bitmap border = ((MaskFrameLayout) activity.findViewById(R.id.maskFrameBorder)).getMaskBitmap();
        MaskFrameLayout photo = activity.findViewById(R.id.maskFrame);
        int x = border.getWidth() / 2, first = -1, last = -1;
        // Walks up the centre column from the bottom. It records the first run of rows where the
        // border is opaque and the photo's mask does not cover, and stops at the first row after
        // that run that does not extend it, or at the top.
        for (int y = border.getHeight() - 1; y >= 0 && (first < 0 || last == y + 1); y--) {
            // The photo's mask is read in its own coordinates: the row and column shifted by the
            // photo's top and left.
            int inPhoto = y - photo.getTop();
            boolean photoCovers = inPhoto >= 0 && inPhoto < photo.getHeight()
                    && Color.alpha(photo.getMaskBitmap().getPixel(x - photo.getLeft(), inPhoto)) > 0;
            if (Color.alpha(border.getPixel(x, y)) == 255 && !photoCovers) {
                first = first < 0 ? y : first;
                last = y;
            }
        }
        assertTrue("the shape has a border", first >= 0);
        // The middle of the run: rows 500 down to 490 give 495.
        return (first + last) / 2;
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static Bitmap bitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /** Opens the colour picker, moves its hue bar half-way (cyan) and presses OK. */
    private static void pickColourCyan(secondActivity activity) {
        activity.findViewById(R.id.btn_color).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View hue = picker.findViewById(R.id.ambilwarna_viewHue);
        touch(hue, MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() / 2f);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sends a touch with one or more fingers (x, y pairs) to the view, 100 ms after the previous one. */
    private static boolean touch(View view, int action, float... xy) {
        clock += 100;
        // Returns what touchAt returns, which the shape test reads as whether the view took the
        // touch.
        return Touches.touchAt(view, clock, action, xy);
    }

    private static void doubleTap(View view) {
        for (int i = 0; i < 2; i++) {
            // Two down and up pairs at (30, 30), each event 100 ms after the last, which the view
            // reads as a double tap.
            touch(view, MotionEvent.ACTION_DOWN, 30, 30);
            touch(view, MotionEvent.ACTION_UP, 30, 30);
        }
    }

    /** The entry at position of the cell menu: Edit, Change, Cancel. */
    private static View menuItem(int position) {
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The menu's content is PopupMenuHelper's LinearLayout, one child per entry in the order
        // the entries were added.
        return ((ViewGroup) menu.getContentView()).getChildAt(position);
    }

    /** Drags the seek bar's thumb to the given share of its width, as a finger does. */
    private static void slide(SeekBar bar, float share) {
        idle();
        // Down and up at one point jump the thumb to that share of the width. The idle before
        // gives the bar its width, and the idle after runs the resulting layout.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * share, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * share, bar.getHeight() / 2f);
        idle();
    }

    private static void back(Activity activity) {
        // Both down and up are sent, so handling that acts on the release sees a full press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task that falls due in that
        // time, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms of looper time plus 10 ms of real sleep, about 2 seconds of
        // real time, after which the test fails if the condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean isInside(View view, View ancestor) {
        // Walks the parents until one is not a View, such as the view root. The view itself does
        // not count as its own ancestor.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }
}
