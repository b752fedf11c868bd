/*
 * First screen. It builds a small Firebase component runtime and requests the app config.
 * handleResponse takes the raw reply text: it stores the ad settings, starts open ads, registers
 * the device and moves on to WelcomeActivity. SplashResponseCallback receives this activity. The
 * queue created in onCreate stays in a field because handleResponse reuses it.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import app.common.BaseActivity;
import app.content.AdPreferences;
import app.content.AppCodeRequest;
import app.content.AppConfig;
import app.content.DeviceTokenRequest;
import app.content.McmaEventListener;
import app.content.RemoteConfigComponent;
import app.content.StringResponseListener;
import app.libversion.LibraryDescriptionProvider;
import app.libversion.LibraryInfo;
import app.libversion.LibraryVersionComponents;
import app.libversion.LibraryVersionList;
import app.libversion.LibraryVersionRegistry;
import app.listeners.EmptyResponseCallback;
import app.listeners.SplashResponseCallback;
import app.network.ErrorListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.google.firebase.events.Subscriber;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.lib.master.ads.oads.ADGOPEN;
import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.utils.MCMA;

import org.json.JSONException;
import org.json.JSONObject;

import push.PushService;

public final class SplashActivity extends BaseActivity {

    // One open-ad holder for the whole run, made when a config first turns ads on.
    public static ADGOPEN openAds;

    public ComponentRuntime runtime;
    public LibraryDescriptionProvider libraries;
    public RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);

        // Runnable::run as the executor means component work runs on the calling thread. The
        // runtime registers the application Context, two library-version entries (a fixed one and
        // the target SDK as text, e.g. 34 becomes "34") and the Remote Config registrar, which
        // requires the Context.
        runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(getApplicationContext(), Context.class))
                .addComponent(LibraryVersionComponents.ofConstant("minecraftpe", "1.0"))
                .addComponent(LibraryVersionComponents.ofContext("minecraftpe-target-sdk", context -> String.valueOf(context.getApplicationInfo().targetSdkVersion)))
                .addComponent(Component.builder(RemoteConfigRegistrar.class).add(Dependency.required(Context.class)).factory(new RemoteConfigComponent()).build())
                .build();
        // MCMA events published through the runtime's Subscriber are passed to McmaEventListener.
        runtime.get(Subscriber.class).subscribe(MCMA.class, new McmaEventListener());
        // Gathers every LibraryInfo component from the runtime, together with a new registry.
        libraries = new LibraryVersionList(runtime.setOf(LibraryInfo.class), new LibraryVersionRegistry());

        AppConfig config = AppConfig.instance;
        // A baseUrl that is already set stays in use; only a null one is replaced by the string
        // resource.
        if (config.baseUrl == null) {
            config.baseUrl = getString(R.string.base_url);
        }
        SplashResponseCallback callback = new SplashResponseCallback(this);
        queue = Volley.newRequestQueue(this);
        // Every later request path is built from this same baseUrl.
        queue.add(new AppCodeRequest(config, config.baseUrl + "/json/app-config", new StringResponseListener(callback), new ErrorListener(callback)));
    }

    /**
     * Keeps the config's ad settings where AdPreferences reads them, starts the open ad when ads
     * are on, registers the device, then opens the welcome screen.
     */
    public void handleResponse(String response) {
        AdPreferences ads = new AdPreferences(this);
        try {
            JSONObject json = new JSONObject(response);
            // Both keys are written in one apply. If either JSON field is absent or has the wrong
            // type, getBoolean or getString throws before the edit, nothing is stored and the
            // earlier values remain.
            ads.prefs.edit().putBoolean("isAppAds", json.getBoolean("is_app_ads")).putString("openAdsOne", json.getString("open_ads_one")).apply();
        } catch (JSONException e) {
            // A parse failure is only printed, and the flow continues with whatever ad settings
            // were stored before.
            e.printStackTrace();
        }
        if (ads.isAppAds()) {
            // Created once per process; later replies reuse the holder, whose own check skips the
            // fetch while an ad is still stored.
            if (openAds == null) {
                openAds = new ADGOPEN(this);
            }
            openAds.fetchAd(ads.getOpenAdsText());
        }
        AppConfig config = AppConfig.instance;
        // ANDROID_ID is sent together with the push token to register this device.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // EmptyResponseCallback ignores any error, so registration never delays or blocks the move
        // to the next screen.
        queue.add(new DeviceTokenRequest(new ErrorListener(new EmptyResponseCallback()), new RemoteConfigComponent(), config, deviceId, PushService.getToken(this), config.baseUrl + "/json/device-token"));
        startActivity(new Intent(this, WelcomeActivity.class));
        // finish takes the splash screen off the back stack, so Back from the welcome screen does
        // not return here.
        finish();
    }
}
