package com.DorsaRen.LegendOfDarknessRPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/** The saves, sounds, the real-time timers the screens run on, and their clean-up. */
final class GameTestSupport {

	private GameTestSupport() {
	}

	/** "YourStory" or "YourStats", the two files the screens keep the game in. */
	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	static void assertOpens(Activity from, int button, Class<?> screen) {
		from.findViewById(button).performClick();
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	/** Each view has an area on the phone screen that robolectric.properties sets. */
	static void assertShown(Activity activity, int... views) {
		for (int view : views) {
			View shown = activity.findViewById(view);
			assertTrue(activity.getResources().getResourceEntryName(view), shown.isShown() && shown.getGlobalVisibleRect(new Rect()));
		}
	}

	/** A finger's tap on the middle of what the screen shows of the view. */
	static void tap(Activity activity, int view) {
		assertShown(activity, view);
		Rect area = new Rect();
		activity.findViewById(view).getGlobalVisibleRect(area);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, area.exactCenterX(), area.exactCenterY(), 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** MediaPlayer.create returns null under Robolectric until the sources are known. */
	static void registerSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** The screens' java.util.Timer tasks run on real time and post to the main looper. */
	static void tick(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A closed screen is destroyed, and from then on its timer runs nothing. */
	static void assertTimerStopsOnDestroy(ActivityController<?> screen) {
		screen.pause().stop().destroy();
		Timer timer = (Timer) field(screen.get(), "_timer");
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}

	/** A private field of a screen, such as its timer or its sound. */
	static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void stopTimers(Activity... activities) {
		for (Activity activity : activities) {
			try {
				Field field = activity.getClass().getDeclaredField("_timer");
				field.setAccessible(true);
				((Timer) field.get(activity)).cancel();
			} catch (NoSuchFieldException e) {
				// this screen runs no timer
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
	}
}
