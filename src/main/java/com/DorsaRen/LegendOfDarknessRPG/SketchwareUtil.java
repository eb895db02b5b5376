package com.DorsaRen.LegendOfDarknessRPG;

import java.util.Random;

public class SketchwareUtil {
	
	// Both ends are inclusive: (1, 6) gives 1 to 6.
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
}
