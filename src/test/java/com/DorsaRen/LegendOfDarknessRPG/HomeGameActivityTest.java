/*
 * Runs the home screen under Robolectric. It checks the first-run defaults each hero class gets,
 * the header texts, the daily reward claim with its stored deadline, and the buttons that open
 * other screens. open() stores the hero, builds the screen and waits for the timer to fill the
 * header. Every screen opened is kept, so @After can stop all their timers, including a second
 * Home opened in the same test.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static com.DorsaRen.LegendOfDarknessRPG.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeGameActivityTest {

	/**
	 * A test may open Home more than once, and each of those timers must be cancelled.
	 */
	private final List<HomeGameActivity> opened = new ArrayList<>();
	private ActivityController<HomeGameActivity> screen;

	@After
	public void stop() {
		for (HomeGameActivity activity : opened) {
			GameTestSupport.stopTimers(activity);
		}
	}

	private HomeGameActivity open(String hero) {
		prefs("YourStory").edit().putString("Hero", hero).commit();
		// screen keeps only the latest controller, which the destroy check at the end uses.
		screen = Robolectric.buildActivity(HomeGameActivity.class).setup();
		HomeGameActivity activity = screen.get();
		opened.add(activity);
		// 350 ms of real time lets the screen's timer post its first header update.
		GameTestSupport.tick(350);
		return activity;
	}

	private static String text(HomeGameActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void aFirstRunSavesTheWarriorAndFillsTheHeader() {
		HomeGameActivity home = open("Warrior");
		SharedPreferences stats = prefs("YourStats");
		assertEquals("600", stats.getString("HP", ""));
		assertEquals("75", stats.getString("ATK", ""));
		assertEquals("300", stats.getString("DF", ""));
		assertEquals("Normal", prefs("YourStory").getString("GameMode", ""));
		assertEquals("80", stats.getString("EnemyDropExp", ""));
		String id = prefs("YourStory").getString("ID", "");
		assertTrue(id, id.matches("[1-9][0-9]{6}"));
		assertEquals("1", text(home, R.id.lvl_txt));
		assertEquals("10", text(home, R.id.exp_txt));
		assertEquals("50000", text(home, R.id.golds_txt));
		assertEquals("300", text(home, R.id.gems_txt));
		assertEquals(id, text(home, R.id.id_txt));
		GameTestSupport.assertShown(home, R.id.lvl_txt, R.id.exp_txt, R.id.textview32, R.id.id_txt, R.id.gems_txt, R.id.golds_txt);
	}

	@Test
	public void anArcherKeepsWhatIsAlreadySaved() {
		// HP and Golds saved beforehand survive the first run. ATK and DF still take the Archer's
		// 150 and 150.
		prefs("YourStats").edit().putString("HP", "999").putString("Golds", "123").commit();
		HomeGameActivity home = open("Archer");
		SharedPreferences stats = prefs("YourStats");
		assertEquals("999", stats.getString("HP", ""));
		assertEquals("150", stats.getString("ATK", ""));
		assertEquals("150", stats.getString("DF", ""));
		assertEquals("123", text(home, R.id.golds_txt));
	}

	@Test
	public void theDailyRewardIsClaimedOnceAndStaysClaimed() {
		HomeGameActivity home = open("Warrior");
		// A real touch at the view's centre, so a view hidden or covered on the phone screen would
		// fail here.
		GameTestSupport.tap(home, R.id.daily_reward);
		GameTestSupport.tick(150);
		GameTestSupport.assertShown(home, R.id.time_daily_reward);
		// From the first-run 300 gems and 50000 golds, the claim adds 50 gems and 100000 golds.
		assertEquals("350", prefs("YourStats").getString("Gems", ""));
		assertEquals("150000", prefs("YourStats").getString("Golds", ""));
		TextView system = home.findViewById(R.id.system_text);
		assertTrue(system.getText().toString().startsWith("SYSTEM: "));
		// SYSTEM messages show in the colour 0xFFF44336.
		assertEquals(0xFFF44336, system.getCurrentTextColor());
		String left = text(home, R.id.time_daily_reward);
		// The countdown reads hours:minutes with unpadded minutes: "24:0" right after the claim,
		// or "23:59" if a minute boundary has passed.
		assertTrue(left, left.equals("24:0") || left.equals("23:59"));
		// two hours on, the countdown has moved with the clock
		((Calendar) GameTestSupport.field(home, "WhatTimeItIs")).add(Calendar.HOUR, -2);
		// After another tick the label must still show about 24 hours, so moving the WhatTimeItIs
		// field back does not shorten the wait.
		GameTestSupport.tick(150);
		left = text(home, R.id.time_daily_reward);
		assertTrue(left, left.equals("24:0") || left.equals("23:59"));

		// A second claim only opens a dialog with the time left, and gems stay at 350.
		home.findViewById(R.id.daily_reward).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Daily Reward", shadowOf(dialog).getTitle().toString());
		assertEquals("Next Daily Reward in:\n23:59", shadowOf(dialog).getMessage().toString());
		assertEquals("350", prefs("YourStats").getString("Gems", ""));

		// Opened anew, Home reads the stored deadline back
		HomeGameActivity again = open("Warrior");
		// The reopened Home shows the same deadline, read back from the save.
		left = text(again, R.id.time_daily_reward);
		assertTrue(left, left.equals("24:0") || left.equals("23:59"));
		again.findViewById(R.id.daily_reward).performClick();
		assertEquals("350", prefs("YourStats").getString("Gems", ""));
		assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString().startsWith("Next Daily Reward in:"));
	}

	@Test
	public void aDeadlineAtMidnightOfNextYearIsReadBackWhole() {
		Calendar deadline = Calendar.getInstance();
		// The deadline is next 1 January at 00:50, or at 00:30 when the current minute is 40 or
		// more. For example, at 10:45 it uses 00:30.
		int minute = deadline.get(Calendar.MINUTE) < 40 ? 50 : 30;
		deadline.set(deadline.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1, 0, minute);
		// The date is stored as separate strings: month, day and hour zero-padded, minute as a
		// plain number.
		prefs("YourStory").edit().putString("year", String.valueOf(deadline.get(Calendar.YEAR))).putString("month", "01")
				.putString("day", "01").putString("hour", "00").putString("minute", String.valueOf(minute)).commit();
		HomeGameActivity home = open("Warrior");
		String[] left = text(home, R.id.time_daily_reward).split(":");
		// The label's hours times 60 plus its minutes must match the real minutes left within 1.
		// For example, "8000:20" is 480020 minutes.
		assertEquals((deadline.getTimeInMillis() - System.currentTimeMillis()) / 60000, Long.parseLong(left[0]) * 60 + Long.parseLong(left[1]), 1);
		home.findViewById(R.id.daily_reward).performClick();
		// The deadline is still ahead, so the tap pays nothing and gems stay at 300.
		assertEquals("300", prefs("YourStats").getString("Gems", ""));
	}

	@Test
	public void theButtonsOpenTheirScreensAndBackCloses() {
		HomeGameActivity home = open("Warrior");
		// Two parallel arrays: button i must start screens[i].
		int[] buttons = {R.id.shop, R.id.adventure, R.id.role, R.id.skill, R.id.others, R.id.chatonline};
		Class<?>[] screens = {ShopActivity.class, AdventureActivity.class, RoleActivity.class, SkillsActivity.class, OthersActivity.class, ChatonlineActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			GameTestSupport.assertOpens(home, buttons[i], screens[i]);
		}
		home.onBackPressed();
		assertTrue(home.isFinishing());
		// Back finishes Home, and once destroyed its timer takes no more tasks.
		GameTestSupport.assertTimerStopsOnDestroy(screen);
	}
}
