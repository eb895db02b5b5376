package com.DorsaRen.LegendOfDarknessRPG;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the stack trace that SketchApplication's crash handler hands on as the "error" extra.
 */
public class DebugActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView error = new TextView(this);
		error.setText(getIntent().getStringExtra("error"));
		error.setTextIsSelectable(true);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(error);
		setContentView(scroll);
	}
	
}
