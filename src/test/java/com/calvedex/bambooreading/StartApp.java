/*
 * Walks the app's startup chain under Robolectric, with native graphics on a fixed 360×640 dp
 * xhdpi screen. Each activity the previous one starts is built and given a second of main-looper
 * time. The last activity reached is then drawn to a bitmap, and its visible texts are listed.
 * BackendRule has already pointed the app at a local server and reset that server's data.
 */
package com.calvedex.bambooreading;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"; not part of the test run): starts the stand-in server,
 * launches the app from its launcher activity, lets the splash timer run and follows the screens
 * the app opens, then saves the screen it reaches to target/start.png and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // getNextStartedActivity consumes each intent from the application's shadow, so every one
        // is launched once. The loop ends on the first round in which no activity was started,
        // leaving screen as the last activity built.
        for (; next != null; next = shadowOf(app).getNextStartedActivity()) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the splash timer
        }
        View root = screen.getWindow().getDecorView();
        // Sized to the decor view as setup laid it out; at xhdpi (density 2), the configured
        // 360×640 dp becomes a 720×1280 pixel bitmap.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + " (screenshot: target/start.png); its texts:");
        if (printTexts(root) == 0) {
            System.out.println("  (none)");
        }
    }

    /**
     * Counts depth first the non-empty text views that isShown reports visible. isShown also
     * checks ancestors, and the children of a hidden group are skipped. EditTexts count as well,
     * since they are TextViews.
     */
    private static int printTexts(View view) {
        int count = 0;
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
            count++;
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
