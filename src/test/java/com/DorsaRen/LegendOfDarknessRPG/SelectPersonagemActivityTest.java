/*
 * Runs the class selection screen under Robolectric, built from the app's launcher intent, which
 * must point to it. It checks that next stays disabled until a class is tapped. A tapped class is
 * saved as Hero and fills the name, info and description texts, and a later tap replaces them.
 * Next saves Load as "False", starts Home and finishes the screen. Back only closes it.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectPersonagemActivityTest {

	private ActivityController<SelectPersonagemActivity> screen;
	private SelectPersonagemActivity activity;

	@Before
	public void launch() throws Exception {
		GameTestSupport.registerSounds();
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher intent must name this screen, so it is the first one the app opens.
		assertEquals(SelectPersonagemActivity.class.getName(), launcher.getComponent().getClassName());
		screen = Robolectric.buildActivity(SelectPersonagemActivity.class, launcher).setup();
		activity = screen.get();
	}

	@After
	public void stop() {
		GameTestSupport.stopTimers(activity);
	}

	@Test
	public void nextStaysDisabledUntilAClassIsTapped() {
		// Even after the timer has run, no class is chosen, so next stays disabled and the name
		// stays empty.
		GameTestSupport.tick(150);
		assertFalse(activity.findViewById(R.id.btn_next).isEnabled());
		assertEquals("", ((TextView) activity.findViewById(R.id.classe_name_txt)).getText().toString());
	}

	@Test
	public void tappingAClassFillsItsTextsAndNextOpensHome() {
		// The tap saves Hero at once. The texts fill after the 150 ms tick.
		activity.findViewById(R.id.warrior).performClick();
		GameTestSupport.tick(150);
		assertEquals("Warrior", activity.getSharedPreferences("YourStory", 0).getString("Hero", ""));
		assertEquals("Warrior", ((TextView) activity.findViewById(R.id.classe_name_txt)).getText().toString());
		assertTrue(((TextView) activity.findViewById(R.id.classe_info_txt)).getText().toString().startsWith("Accurate defense"));

		// Tapping another class replaces the texts shown by the first.
		activity.findViewById(R.id.archer).performClick();
		GameTestSupport.tick(150);
		assertEquals("Archer", ((TextView) activity.findViewById(R.id.classe_name_txt)).getText().toString());
		assertTrue(((TextView) activity.findViewById(R.id.classe_descri_txt)).getText().toString().startsWith("Archers spend"));

		Button next = activity.findViewById(R.id.btn_next);
		assertTrue(next.isEnabled());
		next.performClick();
		// Next saves Load as "False" before starting Home and finishing this screen.
		assertEquals("False", activity.getSharedPreferences("YourStory", 0).getString("Load", ""));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeGameActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backClosesTheScreen() {
		activity.findViewById(R.id.btn_back).performClick();
		assertTrue(activity.isFinishing());
		// Back finishes the screen, and after destroy its timer takes no more tasks.
		GameTestSupport.assertTimerStopsOnDestroy(screen);
	}
}
