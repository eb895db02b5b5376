/*
 * Runs the Role screen under Robolectric from a seeded Warrior save. It checks the header, the
 * stats and the picture chosen by class and level. It checks the item panels and their default
 * costs, and that an upgrade is paid only when gems and feathers both suffice. It also checks the
 * upgrade cap and the tabs. open() builds the screen and waits for its timer. Upgrade results are
 * read from the prefs at once, and label changes only after a further tick.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static com.DorsaRen.LegendOfDarknessRPG.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RoleActivityTest {

	private ActivityController<RoleActivity> screen;
	private RoleActivity role;

	@Before
	public void save() {
		GameTestSupport.registerSounds();
		prefs("YourStory").edit().putString("Hero", "Warrior").putString("ID", "1234567").commit();
		// 350 gems pay for one wing upgrade at 100 with 250 left over.
		prefs("YourStats").edit().putString("Level", "1").putString("Exp", "10").putString("Golds", "50000")
				.putString("Gems", "350").putString("HP", "600").putString("ATK", "75").putString("DF", "300").commit();
	}

	@After
	public void stop() {
		GameTestSupport.stopTimers(role);
	}

	private void open() {
		screen = Robolectric.buildActivity(RoleActivity.class).setup();
		role = screen.get();
		// 350 ms lets the screen's timer fill the header and the item texts.
		GameTestSupport.tick(350);
	}

	private String text(int id) {
		return ((TextView) role.findViewById(id)).getText().toString();
	}

	@Test
	public void theHeroIsShownByClassAndLevel() {
		open();
		assertEquals("1", text(R.id.lvl_txt));
		assertEquals("10", text(R.id.exp_txt));
		assertEquals("350", text(R.id.gems_txt));
		assertEquals("50000", text(R.id.golds_txt));
		assertEquals("1234567", text(R.id.id_txt));
		GameTestSupport.assertShown(role, R.id.gems_txt, R.id.golds_txt, R.id.lvl_txt, R.id.exp_txt, R.id.textview32, R.id.id_txt);
		assertEquals("600", text(R.id.hero_life_txt));
		assertEquals("75", text(R.id.hero_damage_txt));
		assertEquals("300", text(R.id.hero_defense_txt));
		// A level 1 Warrior shows warrior_male1, and a level 50 Archer below shows archer_male2.
		assertEquals(R.drawable.warrior_male1, shadowOf(((ImageView) role.findViewById(R.id.hero_img)).getDrawable()).getCreatedFromResId());
		GameTestSupport.stopTimers(role);

		prefs("YourStory").edit().putString("Hero", "Archer").commit();
		prefs("YourStats").edit().putString("Level", "50").commit();
		open();
		assertEquals(R.drawable.archer_male2, shadowOf(((ImageView) role.findViewById(R.id.hero_img)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void eachItemShowsItsOwnPanelWithTheNewSaveDefaults() {
		open();
		// Opening the screen on a save without them stores WingGems 100, FeatherMore 2, Feather 10
		// and EnhancementStone 10.
		assertEquals("100", prefs("YourStory").getString("WingGems", ""));
		assertEquals("2", prefs("YourStory").getString("FeatherMore", ""));
		assertEquals("10", prefs("YourStory").getString("Feather", ""));
		assertEquals("10", prefs("YourStory").getString("EnhancementStone", ""));
		int[] items = {R.id.wing, R.id.sword, R.id.necklace, R.id.ring};
		int[] panels = {R.id.l_wing, R.id.l_sword, R.id.l_necklace, R.id.l_ring};
		// Each item tap must leave only its own panel visible and all the others GONE.
		for (int i = 0; i < items.length; i++) {
			role.findViewById(items[i]).performClick();
			for (int j = 0; j < panels.length; j++) {
				assertEquals(i == j ? View.VISIBLE : View.GONE, role.findViewById(panels[j]).getVisibility());
			}
		}
		// An unupgraded ring reads +0, costs 100 gems and shows 50 as its first value.
		assertEquals("[+0 Ring Of Hit]", text(R.id.ring_name_txt));
		assertEquals("Upgrade -100", text(R.id.ring_upgrade));
		assertEquals("50", text(R.id.ring_descri1_txt));
	}

	@Test
	public void anUpgradeIsPaidOnlyWithEnoughGemsAndFeathers() {
		open();
		// The wing upgrade adds 50 HP, 50 ATK and 50 DF: 600 to 650, 75 to 125, 300 to 350. It
		// takes 100 gems (350 to 250) and 2 feathers (10 to 8). The next costs rise to 200 gems
		// and 6 feathers.
		role.findViewById(R.id.wing_upgrade).performClick();
		SharedPreferences stats = prefs("YourStats");
		SharedPreferences story = prefs("YourStory");
		assertEquals("650", stats.getString("HP", ""));
		assertEquals("125", stats.getString("ATK", ""));
		assertEquals("350", stats.getString("DF", ""));
		assertEquals("250", stats.getString("Gems", ""));
		assertEquals("8", story.getString("Feather", ""));
		assertEquals("6", story.getString("FeatherMore", ""));
		assertEquals("200", story.getString("WingGems", ""));
		assertEquals("1", story.getString("WingUpgrade", ""));
		// The labels change only after the timer's next update.
		GameTestSupport.tick(150);
		assertEquals("[+1 Wing Of Hit]", text(R.id.wing_name_txt));
		assertEquals("Upgrade -200", text(R.id.wing_upgrade));

		// the sword costs 100 gems
		stats.edit().putString("Gems", "99").commit();
		// 99 gems is below the 100 cost, so neither the gems nor the ATK nor the sword level
		// change.
		role.findViewById(R.id.sword_upgrade).performClick();
		assertEquals("99", stats.getString("Gems", ""));
		assertEquals("125", stats.getString("ATK", ""));
		assertEquals("0", story.getString("SwordUpgrade", ""));

		// enough gems, but the next wing costs 6 feathers

		stats.edit().putString("Gems", "1000").commit();
		story.edit().putString("Feather", "5").commit();
		// 5 feathers is below the 6 needed, so the 1000 gems are kept and the wing stays at level
		// 1.
		role.findViewById(R.id.wing_upgrade).performClick();
		assertEquals("1000", stats.getString("Gems", ""));
		assertEquals("1", story.getString("WingUpgrade", ""));
	}

	@Test
	public void anItemAtLevelElevenHasItsButtonTurnedOff() {
		// A ring at level 11 gets its upgrade button disabled and its first value shown as 0,
		// while the sword's button stays enabled.
		prefs("YourStory").edit().putString("RingUpgrade", "11").commit();
		open();
		assertFalse(role.findViewById(R.id.ring_upgrade).isEnabled());
		assertTrue(role.findViewById(R.id.sword_upgrade).isEnabled());
		assertEquals("0", text(R.id.ring_descri1_txt));
	}

	@Test
	public void theTabsCloseTheScreen() {
		open();
		role.findViewById(R.id.role).performClick();
		// Saved before the second press, which puts a new player into the same field.
		MediaPlayer first = (MediaPlayer) GameTestSupport.field(role, "MediaPlayer");
		role.findViewById(R.id.role).performClick();
		assertFalse(role.isFinishing());
		// each press's sound is released once it has played
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) GameTestSupport.field(role, "MediaPlayer")).getState());
		// The Skills tab starts its screen and finishes this one. Pressing the Role tab itself
		// only plays a sound.
		GameTestSupport.assertOpens(role, R.id.skill, SkillsActivity.class);
		assertTrue(role.isFinishing());
		GameTestSupport.stopTimers(role);

		open();
		GameTestSupport.assertOpens(role, R.id.others, OthersActivity.class);
		assertTrue(role.isFinishing());
		GameTestSupport.stopTimers(role);

		open();
		role.findViewById(R.id.main).performClick();
		assertTrue(role.isFinishing());
		GameTestSupport.assertTimerStopsOnDestroy(screen);
	}
}
