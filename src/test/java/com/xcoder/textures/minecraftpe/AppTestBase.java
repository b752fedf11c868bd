/*
 * Gives every test a fresh test content server, points AppConfig at it and clears static ad flags
 * that would otherwise carry over from an earlier test in the same JVM. The helpers drive the app
 * through Robolectric: await pumps the main looper until a condition holds, next turns the
 * activity's next started intent into a built screen, and click taps a view by id. startServer
 * must run before any screen is built, since screens read the base URL it sets.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import ads.AdManager;

import app.content.AppConfig;

import com.lib.master.ads.oads.ADGOPEN;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;

import contentserver.ContentServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test against a fresh content server stand-in and drives the app as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    // The host device has no id of its own.
    public static final String DEVICE_ID = "robolectric-device";

    /**
     * Set new for each test and stopped after it; tests read what it received and counted.
     */
    protected ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer();
        // Setting the URL before any activity is built makes every request in the test reach this
        // server.
        AppConfig.instance.baseUrl = server.url();
        // Each test is a new run of the app.
        SplashActivity.openAds = null;
        ADGOPEN.isShowingOpenAd = false;
        AdManager.isAdInProgress = false;
        // A fixed ANDROID_ID lets tests look up this device's push token in server.tokens under
        // DEVICE_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive on it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms sleep, so about five seconds in all, with queued main-thread
        // work run each round.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the activity to start the screen of the given type, and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Started intents queue up; peeking leaves the intent in place until it is taken on the
        // next line.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An intent without a component is skipped and the wait starts over for the next one.
        if (intent.getComponent() == null) {
            // The system's permission request, not one of the app's screens.
            return next(from, type);
        }
        // A screen other than the expected one fails here, naming both class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned screen has its views and listeners
        // ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        // A missing id makes findViewById give null, and the click then throws a
        // NullPointerException.
        activity.findViewById(id).performClick();
    }
}
