/*
 * One-time introduction that fades its content in and asks for the storage permission. The content
 * starts invisible, and an AnimationStarter holding this activity is posted to run 500 ms after
 * creation. That gives it access to binding and fadeInAnimation. The continue button is handled by
 * IntroContinueListener.
 */
package com.xcoder.textures.minecraftpe.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.BaseActivity;
import app.listeners.AnimationStarter;
import app.listeners.IntroContinueListener;

import com.xcoder.textures.minecraftpe.R;
import com.xcoder.textures.minecraftpe.databinding.ActivityIntroBinding;

public final class IntroActivity extends BaseActivity {

    public ActivityIntroBinding binding;
    public Animation fadeInAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Loaded once here, so the delayed starter can reuse it.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // Hidden first so the delayed fade-in starts from nothing instead of flashing the content.
        binding.contentLayout.setVisibility(View.INVISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new AnimationStarter(this), 500);
        findViewById(R.id.continueButton).setOnClickListener(new IntroContinueListener(this));
    }

    public void askForPermission() {
        // Request code 1 is not checked in the result handler below, so any permission result
        // counts.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Any answer, granted or not, counts as the permission having been checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Depends on WelcomeActivity having set its static prefs first. apply writes in the
        // background and returns at once.
        WelcomeActivity.prefs.prefs.edit().putBoolean("checkedPermission", true).apply();
    }
}
