/*
 * Chat screen that only inflates its layout, with no listeners and no state.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ChatonlineActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.chatonline);
	}
	
}
