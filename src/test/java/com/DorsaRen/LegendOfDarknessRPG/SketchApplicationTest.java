/*
 * Checks the application's crash path by calling the default uncaught-exception handler directly
 * with a nested exception. It then confirms the handler ended the process with status 2 and
 * scheduled an alarm that relaunches DebugActivity with the stack trace. Last, it checks that
 * DebugActivity shows that trace unchanged.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SketchApplicationTest {

	/** The handler ends the process with System.exit; this keeps the test JVM alive. */
	private static final class RefuseExit extends SecurityManager {
		/**
		 * Left empty so every other check passes, including removing this manager again in the
		 * finally block.
		 */
		@Override
		public void checkPermission(Permission permission) {
		}

		@Override
		public void checkExit(int status) {
			// Turning exit into an exception that carries the status lets the test read which code
			// the handler used.
			throw new SecurityException("exit " + status);
		}
	}

	@Test
	@SuppressWarnings("removal")
	public void aCrashHandsTheTraceToDebugActivity() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SketchApplication);
		// Taken from the thread defaults, so the application must have installed its handler when
		// Robolectric created it.
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		System.setSecurityManager(new RefuseExit());
		try {
			// The cause is nested so the assertions below prove the trace includes causes, not
			// just the top exception.
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("hero lost", new RuntimeException("root cause")));
			fail("the handler should end the process");
		} catch (SecurityException expected) {
			assertEquals("exit 2", expected.getMessage());
		} finally {
			// Cleared in finally so a failed assertion cannot leave exits blocked for later tests.
			System.setSecurityManager(null);
		}

		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// The relaunch is read from the pending intent of the next alarm that the handler set.
		Intent relaunch = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), relaunch.getComponent().getClassName());
		String trace = relaunch.getStringExtra("error");
		assertTrue(trace.contains("IllegalStateException: hero lost"));
		assertTrue(trace.contains("RuntimeException: root cause"));

		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, relaunch).setup().get();
		ViewGroup content = debug.findViewById(android.R.id.content);
		// The trace sits in a TextView that is the first child of a ScrollView, which is itself
		// the first child of the content view; these casts fail if that layout changes.
		TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
		assertEquals(trace, text.getText().toString());
	}
}
