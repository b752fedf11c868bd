/*
 * Covers the first and second app start and the splash's handling of a missing or empty config
 * reply. The first test goes from splash through welcome and the delayed intro to the dashboard
 * and its buttons, then starts welcome again to check that the intro is not shown a second time.
 * The other two make the config request fail, once with the server stopped and once with an empty
 * reply, and both expect the no-response dialog whose OK opens welcome.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.listeners.SplashResponseCallback;

import com.xcoder.textures.minecraftpe.activity.DashboardActivity;
import com.xcoder.textures.minecraftpe.activity.IntroActivity;
import com.xcoder.textures.minecraftpe.activity.MainActivity;
import com.xcoder.textures.minecraftpe.activity.SettingActivity;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;
import com.xcoder.textures.minecraftpe.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartScreensTest extends AppTestBase {

    @Test
    public void firstStartGoesThroughIntroToDashboardAndSecondStartSkipsIt() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        // The splash's config request sends app_code with the value error.
        assertEquals("error", server.received.get("/json/app-config").get("app_code"));
        click(welcome, R.id.start);
        IntroActivity intro = next(welcome, IntroActivity.class);
        // The content starts hidden and shows after 500 ms.
        assertEquals(View.INVISIBLE, intro.binding.contentLayout.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, intro.binding.contentLayout.getVisibility());

        // Continue first asks for storage; once answered, it opens the dashboard.
        click(intro, R.id.continueButton);
        // The first tap on continue asks for storage permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(intro).getLastRequestedPermission().requestedPermissions[0]);
        // The result -1 is PERMISSION_DENIED, and continue still opens the dashboard after a
        // denial.
        intro.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        click(intro, R.id.continueButton);
        DashboardActivity dashboard = next(intro, DashboardActivity.class);
        click(dashboard, R.id.addons);
        // The addons button opens the list screen with dataType Addons.
        assertEquals("Addons", next(dashboard, MainActivity.class).getIntent().getStringExtra("dataType"));
        click(dashboard, R.id.settings);
        SettingActivity settings = next(dashboard, SettingActivity.class);
        click(settings, R.id.back);
        assertTrue(settings.isFinishing());

        // A new welcome screen goes straight to the dashboard, since the intro was finished
        // before.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(again, R.id.start);
        next(again, DashboardActivity.class);
    }

    @Test
    public void serverDownShowsNoResponseDialogThatOpensWelcome() throws Exception {
        // With the server stopped, the config request fails, which leads to the dialog.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        next(splash, WelcomeActivity.class);
    }

    @Test
    public void emptyReplyShowsTheSameNoResponseDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Feeding an empty reply to the callback directly gives the same dialog without any
        // network call.
        new SplashResponseCallback(splash).onConfigLoaded("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is the app's no-response string.
        assertEquals(splash.getString(R.string.no_response_description), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
