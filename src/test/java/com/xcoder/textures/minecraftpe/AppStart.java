/*
 * Finds the launcher activity through the package manager, so the run starts wherever the manifest
 * points. From there it steps through splash, welcome, intro, dashboard, the textures list, an
 * item, and its download, ending on the install screen. Each hop goes through reach, which waits
 * for the started intent, builds that screen and prints its name. At the end it prints what the
 * test content server recorded: download counts and device tokens.
 */
package com.xcoder.textures.minecraftpe;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.xcoder.textures.minecraftpe.activity.DashboardActivity;
import com.xcoder.textures.minecraftpe.activity.DownloadActivity;
import com.xcoder.textures.minecraftpe.activity.InstallActivity;
import com.xcoder.textures.minecraftpe.activity.IntroActivity;
import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.NextActivity;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): the launcher under Robolectric against the content server stand-in,
 * walked as a user would, printing each screen that it reaches. The test command leaves it out.
 */
public class AppStart extends AppTestBase {

    /**
     * next both waits for the intent and checks its class, so a wrong screen fails the run before
     * anything is printed.
     */
    private static <T extends Activity> T reach(Activity from, Class<T> type) throws InterruptedException {
        T activity = next(from, type);
        System.out.println("Screen: " + type.getSimpleName());
        return activity;
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher; the cast on the next line fails if that
        // launcher is not SplashActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName() + " (launcher), content server " + server.url());
        WelcomeActivity welcome = reach(splash, WelcomeActivity.class);
        click(welcome, R.id.start);
        IntroActivity intro = reach(welcome, IntroActivity.class);
        // The intro shows its content only after a delay; StartScreensTest sees it invisible and
        // then visible after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first tap on continue only asks for storage permission.
        click(intro, R.id.continueButton);
        // The grant result 0 is PERMISSION_GRANTED, given here by hand because no system dialog
        // answers under Robolectric.
        intro.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // After the answer, a second tap opens the dashboard.
        click(intro, R.id.continueButton);
        DashboardActivity dashboard = reach(intro, DashboardActivity.class);
        click(dashboard, R.id.textures);
        MainActivity main = reach(dashboard, MainActivity.class);
        RecyclerView trending = main.findViewById(R.id.trendingList);
        // The trending list fills only after the server replies, so its first row has to exist
        // before it can be tapped.
        await(() -> trending.getChildCount() > 0);
        trending.getChildAt(0).performClick();
        NextActivity next = reach(main, NextActivity.class);
        click(next, R.id.download);
        DownloadActivity download = reach(next, DownloadActivity.class);
        click(download, R.id.download);
        // OK confirms the download dialog; only then does the install screen start.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        InstallActivity install = reach(download, InstallActivity.class);
        // The counts are keyed by item id and the tokens by device id, both as recorded by the
        // server during this run.
        System.out.println("Downloaded " + install.fileName + "; the server counted " + server.downloads + " downloads and holds device tokens " + server.tokens);
    }
}
