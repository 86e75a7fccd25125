/*
 * Robolectric tests for FlashLightActivity. They click its flashlight button and check the lit
 * indicator, the button background, and the camera's flash mode and preview state through shadows.
 * The camera is read from the activity's private field by reflection, so the checks see the object
 * the activity drives.
 */
package com.mimelio.torch1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

	/**
	 * Performs one click, then expects the indicator shown and the onhead background when lit is
	 * true, or offhead when it is false.
	 */
	void clickAndCheck(FlashLightActivity activity, boolean lit) {
		var button = activity.findViewById(R.id.buttonFlashlight);
		button.performClick();
		assertEquals(lit, activity.findViewById(R.id.lighton).isShown());
		assertEquals(lit ? R.drawable.onhead : R.drawable.offhead, shadowOf(button.getBackground()).getCreatedFromResId());
	}

	@Test
	public void clicksToggleTorchAndStopReleasesCamera() {
		// The camera feature is declared before setup, so the activity acquires a camera during
		// creation.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
		var controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
		Camera camera = ReflectionHelpers.getField(controller.get(), "camera");
		// Clicks toggle the state, so the expected states alternate: on, off, on.
		for (boolean lit : new boolean[] {true, false, true}) {
			clickAndCheck(controller.get(), lit);
			assertEquals(lit ? "torch" : "off", camera.getParameters().getFlashMode());
			assertEquals(lit, shadowOf(camera).isPreviewing());
		}
		controller.stop();
		assertTrue(shadowOf(camera).isReleased());
		// After restart, the activity's camera field must hold an unreleased camera.
		assertFalse(shadowOf((Camera) ReflectionHelpers.getField(controller.restart().get(), "camera")).isReleased());
	}

	@Test
	public void withoutCameraClickChangesNothing() {
		// No camera feature is declared here, so a click must leave the light off.
		clickAndCheck(Robolectric.buildActivity(FlashLightActivity.class).setup().get(), false);
	}
}
