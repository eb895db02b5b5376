/*
 * Checks a shop screen that sells items for gems. Each test seeds the "YourStats" preferences,
 * opens the screen through Robolectric and lets its clock run, then taps tiles and the buy button.
 * It reads back both the stored strings and the shown texts. Purchases are checked in the
 * preferences, which hold every number as a string, and the display only after a further tick.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static com.DorsaRen.LegendOfDarknessRPG.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

	private ActivityController<ShopActivity> screen;
	private ShopActivity shop;

	@Before
	public void open() {
		GameTestSupport.registerSounds();
		// These are the starting figures the tests subtract from, and commit writes them at once
		// so the screen sees them when setup creates it.
		prefs("YourStats").edit().putString("Level", "3").putString("Exp", "250").putString("Golds", "50000")
				.putString("Gems", "1250").putString("EnemyDropExp", "80").commit();
		screen = Robolectric.buildActivity(ShopActivity.class).setup();
		shop = screen.get();
		// The 350 tick lets the screen's timed updates run before any test reads its texts.
		GameTestSupport.tick(350);
	}

	@After
	public void stop() {
		GameTestSupport.stopTimers(shop);
	}

	private TextView text(int id) {
		return (TextView) shop.findViewById(id);
	}

	/**
	 * A purchase takes two taps, and buy acts on whichever tile was tapped last.
	 */
	private void buy(int tile) {
		GameTestSupport.tap(shop, tile);
		GameTestSupport.tap(shop, R.id.btn_buy);
	}

	@Test
	public void eachKindIsPaidInGemsAndGranted() {
		assertEquals("3", text(R.id.lvl_txt).getText().toString());
		assertEquals("250", text(R.id.exp_txt).getText().toString());
		GameTestSupport.assertShown(shop, R.id.gems_txt, R.id.golds_txt, R.id.lvl_txt, R.id.exp_txt, R.id.textview32);
		SharedPreferences stats = prefs("YourStats");
		SharedPreferences story = prefs("YourStory");
		// Gem costs traced from 1250: gold pack 50 (to 1200, with golds going from 50000 to
		// 150000), double exp 500 (to 700, with drop exp doubled from 80 to 160), stone 200 (to
		// 500) and feather 500 (to 0).
		buy(R.id.gold_pack_1);
		assertEquals("1200", stats.getString("Gems", ""));
		assertEquals("150000", stats.getString("Golds", ""));
		buy(R.id.double_exp);
		assertEquals("700", stats.getString("Gems", ""));
		assertEquals("160", stats.getString("EnemyDropExp", ""));
		// Role was never opened: the counts start from the 10 that it would write
		buy(R.id.enhancement_stone);
		assertEquals("500", stats.getString("Gems", ""));
		assertEquals("20", story.getString("EnhancementStone", ""));
		buy(R.id.feather);
		assertEquals("0", stats.getString("Gems", ""));
		assertEquals("20", story.getString("Feather", ""));
		// The shown texts are only checked after another tick, so the display follows the stored
		// values after that delay.
		GameTestSupport.tick(350);
		assertEquals("0", text(R.id.gems_txt).getText().toString());
		assertEquals("150000", text(R.id.golds_txt).getText().toString());
		// The price text still shows 500, the feather's price, because the feather was the last
		// tile chosen.
		assertEquals("500", text(R.id.item_price_txt).getText().toString());
	}

	@Test
	public void tooFewGemsBuyNothing() {
		prefs("YourStats").edit().putString("Gems", "199").commit();
		// 199 gems is one below the stone's price of 200 seen above, so the stone count must stay
		// unset and gems and golds must not change.
		buy(R.id.gold);
		// The tile is still selected and named even though the purchase fails.
		assertEquals("Extra Gold", text(R.id.item_name_txt).getText().toString());
		assertEquals("199", prefs("YourStats").getString("Gems", ""));
		assertEquals("50000", prefs("YourStats").getString("Golds", ""));
		buy(R.id.enhancement_stone);
		assertEquals("199", prefs("YourStats").getString("Gems", ""));
		assertEquals("", prefs("YourStory").getString("EnhancementStone", ""));
	}

	@Test
	public void eachTileColoursItsNameAndBackCloses() {
		int description = text(R.id.item_deacri_txt).getCurrentTextColor();
		int[] tiles = {R.id.gold_pack_1, R.id.gold_pack_2, R.id.gold_pack_3, R.id.double_exp, R.id.gold, R.id.enhancement_stone, R.id.feather};
		// Colours pair with tiles by index, so both arrays must keep the same order and length;
		// gold and the third pack share purple, and the stone and feather share green.
		int[] colours = {0xFFFFFFFF, 0xFFFF9800, 0xFF9C27B0, 0xFFF44336, 0xFF9C27B0, 0xFF4CAF50, 0xFF4CAF50};
		for (int i = 0; i < tiles.length; i++) {
			shop.findViewById(tiles[i]).performClick();
			assertEquals(colours[i], text(R.id.item_name_txt).getCurrentTextColor());
		}
		shop.findViewById(R.id.gold_pack_1).performClick();
		assertEquals("Grants 100.000 Golds.", text(R.id.item_deacri_txt).getText().toString());
		// The description colour read before any click must survive every tile, so only the name
		// is recoloured.
		assertEquals(description, text(R.id.item_deacri_txt).getCurrentTextColor());
		shop.findViewById(R.id.back).performClick();
		assertTrue(shop.isFinishing());
		// Closing with back must also stop the timer once the activity is destroyed.
		GameTestSupport.assertTimerStopsOnDestroy(screen);
	}
}
