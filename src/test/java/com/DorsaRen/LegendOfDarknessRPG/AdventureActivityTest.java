/*
 * Builds the adventure screen under Robolectric. It checks that the chapter tile starts
 * OrcDomainActivity and that back finishes the screen.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdventureActivityTest {

	@Test
	public void theOrcDomainTileOpensItAndBackCloses() {
		// Must come before any click: both handlers call start on what MediaPlayer.create returns.
		GameTestSupport.registerSounds();
		AdventureActivity activity = Robolectric.buildActivity(AdventureActivity.class).setup().get();
		GameTestSupport.assertOpens(activity, R.id.chapter1, OrcDomainActivity.class);
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
