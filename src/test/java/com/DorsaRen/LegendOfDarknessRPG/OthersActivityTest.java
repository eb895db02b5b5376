/*
 * Runs the Others screen under Robolectric from a seeded save. It checks the About dialog in the
 * stored language, English by default, and the header values. It checks that the Role and Skills
 * tabs start their screens and close this one, and that the main tab closes it. Each open()
 * replaces others, so a test stops the previous timer before opening again.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static com.DorsaRen.LegendOfDarknessRPG.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OthersActivityTest {

	private ActivityController<OthersActivity> screen;
	private OthersActivity others;

	@Before
	public void save() {
		GameTestSupport.registerSounds();
		prefs("YourStats").edit().putString("Level", "1").putString("Exp", "10").putString("Golds", "50000").putString("Gems", "300").commit();
		// The header's ID text comes from this saved value.
		prefs("YourStory").edit().putString("ID", "1234567").commit();
	}

	@After
	public void stop() {
		GameTestSupport.stopTimers(others);
	}

	private void open() {
		screen = Robolectric.buildActivity(OthersActivity.class).setup();
		others = screen.get();
	}

	/**
	 * Reads a text view inside the dialog's own layout. The ids are used as they stand.
	 */
	private static String about(int id) {
		return ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void aboutSpeaksTheStoredLanguageEnglishByDefault() {
		open();
		// Opening the screen with no lang saved stores "en".
		assertEquals("en", prefs("YourStory").getString("lang", ""));
		others.findViewById(R.id.about).performClick();
		assertTrue(((AlertDialog) ShadowAlertDialog.getLatestDialog()).isShowing());
		assertEquals("About", about(R.id.tittle));
		assertEquals("Info:", about(R.id.sub_tittle));
		assertTrue(about(R.id.message).startsWith("Created by: "));
		// Stopped before open() replaces others, since @After stops only the last one.
		GameTestSupport.stopTimers(others);

		// With pt-BR saved, the same dialog shows Portuguese titles and message.
		prefs("YourStory").edit().putString("lang", "pt-BR").commit();
		open();
		others.findViewById(R.id.about).performClick();
		assertEquals("Sobre", about(R.id.tittle));
		assertTrue(about(R.id.message).startsWith("Criado por: "));
	}

	@Test
	public void theTabsCloseTheScreen() {
		open();
		// 350 ms lets the timer fill the header, for example gems 300 from the save.
		GameTestSupport.tick(350);
		assertEquals("300", ((TextView) others.findViewById(R.id.gems_txt)).getText().toString());
		GameTestSupport.assertShown(others, R.id.gems_txt, R.id.golds_txt, R.id.lvl_txt, R.id.exp_txt, R.id.textview32, R.id.id_txt);
		GameTestSupport.assertOpens(others, R.id.role, RoleActivity.class);
		// Starting the Role screen also finishes this one.
		assertTrue(others.isFinishing());
		GameTestSupport.stopTimers(others);

		open();
		GameTestSupport.assertOpens(others, R.id.skill, SkillsActivity.class);
		assertTrue(others.isFinishing());
		GameTestSupport.stopTimers(others);

		open();
		others.findViewById(R.id.main).performClick();
		assertTrue(others.isFinishing());
		// The main tab only closes the screen, and the destroyed screen's timer then takes no more
		// tasks.
		GameTestSupport.assertTimerStopsOnDestroy(screen);
	}
}
