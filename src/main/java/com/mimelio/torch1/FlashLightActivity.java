/*
 * Shows an ad banner and a button that toggles the camera flash as a torch. When the device
 * reports a camera, onCreate opens it and registers a listener that switches the flash mode
 * between torch and off, also swapping the button image and the lighton visibility. onStop
 * releases the camera and onRestart reopens it.
 */
package com.mimelio.torch1;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FlashLightActivity extends Activity {

	private Button button;
	/**
	 * Stays null when the device lacks a camera, so the lifecycle methods skip it.
	 */
	private Camera camera;
	private boolean isLightOn = false;
	private Button on;
	ImageView lighton;
	private boolean isChecked=false;

	@Override
	protected void onStop() {

		super.onStop();
		if (camera != null) {
			camera.release();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (camera != null) {
			// The field is not cleared in onStop, so this runs whenever onCreate opened a camera,
			// replacing the released object with a newly opened one.
			camera = Camera.open();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		button = findViewById(R.id.buttonFlashlight);
		lighton = findViewById(R.id.lighton);
		// checking whether phone has camera or not
		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			Log.e("err", "Device has no camera!");
		} else {
			camera = Camera.open();
			// Fetched once and captured by the listener, so every click edits and reapplies this
			// same object.
			final Camera.Parameters parameters = camera.getParameters();
			button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// isLightOn mirrors the flash state, so each click flips between the two
					// branches.
					if (isLightOn == true) {
						Log.i("info", "torch is turn off!");
						lighton.setVisibility(View.INVISIBLE);
						if(!isChecked){
						button.setBackgroundResource(R.drawable.offhead);}
						parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
						camera.setParameters(parameters);
						camera.stopPreview();
						isLightOn = false;
					} else {
						Log.i("info", "torch is turn on!");
						lighton.setVisibility(View.VISIBLE);
						if(!isChecked){
						button.setBackgroundResource(R.drawable.onhead);}

						parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
						camera.setParameters(parameters);
						camera.startPreview();
						isLightOn = true;
					}

				}
			});
		}
	}
}
