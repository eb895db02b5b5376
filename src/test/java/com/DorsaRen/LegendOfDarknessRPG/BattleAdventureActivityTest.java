/*
 * Runs the battle screen under Robolectric from a seeded save and checks what a win, a loss, the
 * player's level and the enemy type leave in the prefs and on screen. Before each test the hero,
 * enemy, mode and base stats are stored. fight() then adds HP and ATK and builds the screen. The
 * screen's real-time timer drives the fight, so await polls by sleeping and idling the main
 * looper. After each test the timer of the last built screen is cancelled.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static com.DorsaRen.LegendOfDarknessRPG.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BattleAdventureActivityTest {

	private ActivityController<BattleAdventureActivity> screen;
	private BattleAdventureActivity battle;

	@Before
	public void save() {
		GameTestSupport.registerSounds();
		// Every saved number is a string, so each assertion below compares strings.
		prefs("YourStory").edit().putString("Hero", "Warrior").putString("Enemy", "OrcSoldier").putString("GameMode", "Normal").commit();
		// The win test reads its rewards off these: golds 50000 becomes 50100 and gems 300 become
		// 303, so a level 1 win pays 100 gold and 3 gems, and DF 300 becomes 350.
		prefs("YourStats").edit().putString("Level", "1").putString("Exp", "10").putString("EnemyDropExp", "80")
				.putString("Golds", "50000").putString("Gems", "300").putString("DF", "300").commit();
	}

	@After
	public void stop() {
		// Only the last screen built by fight() is in battle. A test that fights twice stops the
		// first timer itself.
		GameTestSupport.stopTimers(battle);
	}

	/**
	 * HP and ATK are written before setup, so the screen opens with them. The rank suffix on the
	 * enemy name can be any of the four listed, so the name check takes all of them.
	 */
	private void fight(String name, String hp, String atk) {
		prefs("YourStats").edit().putString("HP", hp).putString("ATK", atk).commit();
		screen = Robolectric.buildActivity(BattleAdventureActivity.class).setup();
		battle = screen.get();
		// For example "Orc Soldier[Elite]" matches. The brackets are escaped for the regex.
		assertTrue(text(R.id.name_enemy_txt), text(R.id.name_enemy_txt).matches(name + "\\[(Common|Elite|Mutated|Myth)\\]"));
		assertEquals("Humuraculus", ((TextView) battle.findViewById(R.id.name_hero_txt)).getText().toString());
	}

	private String text(int id) {
		return ((TextView) battle.findViewById(id)).getText().toString();
	}

	/** Short ticks, as a device runs each post at once: the level-up's steps are 1 ms apart. */
	private static void await(BooleanSupplier condition) {
		// Up to 4000 rounds of 5 ms sleep, about 20 seconds of real time, before the final assert
		// fails.
		for (int i = 0; i < 4000 && !condition.getAsBoolean(); i++) {
			GameTestSupport.tick(5);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void aWonFightPaysTheRewardsAndLevelsUp() {
		// HP and ATK of 100000000 let the hero win the fight.
		fight("Orc Soldier", "100000000", "100000000");
		await(() -> battle.findViewById(R.id.linear_win).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, battle.findViewById(R.id.linear_battle).getVisibility());
		// The exp is awaited on its own because the level-up steps run after the win panel
		// appears.
		await(() -> "200".equals(prefs("YourStats").getString("Exp", "")));
		SharedPreferences stats = prefs("YourStats");
		assertEquals("50100", stats.getString("Golds", ""));
		assertEquals("303", stats.getString("Gems", ""));
		assertEquals("2", stats.getString("Level", ""));
		// The level-up adds 100 HP, 50 ATK and 50 DF: 100000000 becomes 100000100 and 100000050,
		// and 300 becomes 350.
		assertEquals("100000100", stats.getString("HP", ""));
		assertEquals("100000050", stats.getString("ATK", ""));
		assertEquals("350", stats.getString("DF", ""));
		battle.findViewById(R.id.linear_win).performClick();
		assertTrue(battle.isFinishing());
		// The closed screen is destroyed, and its timer must then refuse new tasks.
		GameTestSupport.assertTimerStopsOnDestroy(screen);
	}

	@Test
	public void aLostFightStoresNothing() {
		// With ATK 0 the hero deals no damage and has only 1 HP to lose.
		fight("Orc Soldier", "1", "0");
		// the striking hero is lifted toward the enemy and still shows its exp
		await(() -> battle.findViewById(R.id.hero_bg).getTranslationY() < 0);
		GameTestSupport.assertShown(battle, R.id.exp_txt);
		await(() -> battle.findViewById(R.id.linear_lose).getVisibility() == View.VISIBLE);
		// Another 100 ms lets any late task run, so a win shown after the loss would be caught.
		GameTestSupport.tick(100);
		assertEquals(View.GONE, battle.findViewById(R.id.linear_win).getVisibility());
		SharedPreferences stats = prefs("YourStats");
		assertEquals("50000", stats.getString("Golds", ""));
		assertEquals("300", stats.getString("Gems", ""));
		assertEquals("10", stats.getString("Exp", ""));
		assertEquals("1", stats.getString("Level", ""));
		assertEquals("1", stats.getString("HP", ""));
		// The back key also finishes a battle that is over.
		battle.onBackPressed();
		assertTrue(battle.isFinishing());
	}

	@Test
	public void theRewardsFollowTheStoredLevel() {
		// At level 25 the rewards shown are 200 gold and 6 gems, and the enemy exp is stored as
		// 160: twice the level 1 values of 100, 3 and 80.
		prefs("YourStats").edit().putString("Level", "25").commit();
		// ATK 0 means the fight never ends, so only the reward texts and the stored exp are read.
		fight("Orc Soldier", "100000000", "0");
		GameTestSupport.tick(350);
		assertEquals("200", text(R.id.gold_txt));
		assertEquals("6", text(R.id.gem_txt));
		assertEquals("160", prefs("YourStats").getString("EnemyDropExp", ""));
	}

	@Test
	public void theElvenPriestAndTheWolvesOfHarderModesFightBack() {
		prefs("YourStory").edit().putString("Enemy", "ElvenPriest").commit();
		fight("Elven Priest", "100000000", "0");
		// Opening the fight against the Elven Priest stores PRIEST under _ENEMY_.
		assertEquals("PRIEST", prefs("YourStory").getString("_ENEMY_", ""));
		// The hero's HP text falling below its start shows the enemy has struck.
		await(() -> Long.parseLong(text(R.id.herohp_txt)) < 100000000);
		assertEquals(View.GONE, battle.findViewById(R.id.linear_win).getVisibility());
		// Stopped here because the second fight() replaces battle, and @After then stops only the
		// second screen's timer.
		GameTestSupport.stopTimers(battle);

		// _ENEMY_ is cleared first, so the WARRIOR checked below can only come from this Hard-mode
		// wolf fight.
		prefs("YourStory").edit().putString("Enemy", "PlainWolf").putString("GameMode", "Hard").putString("_ENEMY_", "").commit();
		fight("Plain Wolf", "1", "0");
		await(() -> battle.findViewById(R.id.linear_lose).getVisibility() == View.VISIBLE);
		assertEquals("WARRIOR", prefs("YourStory").getString("_ENEMY_", ""));
	}
}
