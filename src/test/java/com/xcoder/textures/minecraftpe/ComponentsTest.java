/*
 * Starts the splash screen and checks the component runtime it builds: the set of library
 * versions, the text that describes them, and the context handed to the remote config registrar.
 * It then waits for the device's push token to reach the test content server, keyed by the fixed
 * device id from AppTestBase.
 */
package com.xcoder.textures.minecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.libversion.LibraryInfo;
import app.libversion.LibraryVersion;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.xcoder.textures.minecraftpe.activity.SplashActivity;

import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import push.PushService;

public class ComponentsTest extends AppTestBase {

    @Test
    public void startBuildsRuntimeAndRegistersDevice() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two entries are expected: the app's own version and its target SDK.
        Set<LibraryInfo> libraries = splash.runtime.setOf(LibraryInfo.class);
        assertEquals(Set.of(new LibraryVersion("minecraftpe", "1.0"), new LibraryVersion("minecraftpe-target-sdk", "34")), libraries);
        String description = splash.libraries.describeLibraries();
        // The pattern accepts either order of the two entries, since the set fixes none.
        assertTrue(description, description.matches("minecraftpe(-target-sdk)?/[0-9.]+ minecraftpe(-target-sdk)?/[0-9.]+"));
        // The registrar must get the application context itself, not a copy and not the activity.
        assertSame(splash.getApplicationContext(), splash.runtime.get(RemoteConfigRegistrar.class).context);

        // Registration happens after the splash opens, so the test waits for the server to record
        // a token.
        await(() -> !server.tokens.isEmpty());
        assertEquals(PushService.getToken(RuntimeEnvironment.getApplication()), server.tokens.get(DEVICE_ID));
    }
}
