package com.DorsaRen.LegendOfDarknessRPG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): Robolectric is the Android host here. Starts the manifest's
 * MAIN/LAUNCHER activity inside the manifest's application and prints what the screen shows.
 * Its name keeps it out of the test run; it runs with -Dtest=GameStart.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		GameTestSupport.registerSounds();
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		GameTestSupport.tick(200);
		System.out.println(app.getClass().getSimpleName() + " started " + screen.getSimpleName() + ":");
		print(activity.getWindow().getDecorView());
		GameTestSupport.stopTimers(activity);
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (disabled)"));
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
