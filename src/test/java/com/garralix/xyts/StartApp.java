package com.garralix.xyts;

import android.app.Activity;

import com.garralix.xyts.mvp.ui.activity.SplashActivity;

import org.junit.Test;

/**
 * README's start command, not a test of its own (its name keeps it out of the default run): starts
 * the backend stand-in, points the app at it, launches the launcher and prints the screen that
 * shows with its texts.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        launch(SplashActivity.class);
        Activity screen = nextScreen();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
