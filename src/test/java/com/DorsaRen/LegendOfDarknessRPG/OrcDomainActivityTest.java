/*
 * Runs the Orc Domain screen under Robolectric. It taps each enemy tile in turn and checks that
 * the tile stores its enemy key under Enemy in YourStory and starts the battle screen. It then
 * checks that both the back button and the back key close the screen.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrcDomainActivityTest {

	@Test
	public void eachTileStoresItsEnemyAndOpensTheBattle() {
		GameTestSupport.registerSounds();
		OrcDomainActivity domain = Robolectric.buildActivity(OrcDomainActivity.class).setup().get();
		// Parallel arrays: tile i must store enemies[i]. The keys are matched exactly, for example
		// "LizardArcher2".
		int[] tiles = {R.id.orc_soldier, R.id.orc_priest, R.id.lizard_archer, R.id.lizard_soldier, R.id.orc_elite, R.id.scorpion, R.id.boar_chief};
		String[] enemies = {"OrcSoldier", "OrcPriest", "LizardArcher2", "LizardSoldier", "OrcElite", "Scorpion", "BoarChief"};
		for (int i = 0; i < tiles.length; i++) {
			// Each tap starts a battle without closing this screen, so the loop keeps tapping the
			// same instance.
			GameTestSupport.assertOpens(domain, tiles[i], BattleAdventureActivity.class);
			assertEquals(enemies[i], domain.getSharedPreferences("YourStory", 0).getString("Enemy", ""));
		}
		domain.findViewById(R.id.back).performClick();
		assertTrue(domain.isFinishing());

		// A second instance is needed because the first is already finishing after its back
		// button.
		OrcDomainActivity again = Robolectric.buildActivity(OrcDomainActivity.class).setup().get();
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}
}
