/*
 * A single test that serves as a program more than a check: it asserts nothing and reports
 * progress on standard output, so it passes whenever the launcher builds, draws and the PNG can be
 * written.
 */
package com.telmelix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): Robolectric boots the Application that the manifest names, as
 * Android would, opens the launcher from its MAIN/LAUNCHER Intent and saves what the screen shows
 * (the launcher and its open dialogs) to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " for " + app.getPackageName());

        // setClass names MainActivityEditor directly while the intent still carries MAIN and
        // LAUNCHER, as the system launcher would send it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivityEditor.class);
        MainActivityEditor launcher = Robolectric.buildActivity(MainActivityEditor.class, intent).setup().get();
        // 100 ms of looper time lets posted layout work and dialogs run before the screen is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View screen = launcher.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size at the xxhdpi density from @Config.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        // Dialogs have windows of their own outside the activity's decor view, so each one still
        // showing is drawn over the same canvas from its top-left corner.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.getWindow().getDecorView().draw(canvas);
        }
        // The relative path resolves against the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Opened " + launcher.getLocalClassName() + "; screenshot " + file.getAbsolutePath());
    }
}
