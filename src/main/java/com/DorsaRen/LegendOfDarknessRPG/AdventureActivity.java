/*
 * Adventure map screen that gives each press a short sound: a tap on the chapter tile starts the
 * next screen and leaves this one open, while back starts its own sound and then closes. Each
 * press builds a fresh MediaPlayer in the one shared field and starts it. Each player's completion
 * listener releases it, so no stop call is needed on leaving.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Adventure map: the Orc Domain tile opens OrcDomainActivity; back closes the screen.
 */
public class AdventureActivity extends AppCompatActivity {
	
	private MediaPlayer MediaPlayer;
	/**
	 * One Intent serves every tile press; setClass only swaps its target before each
	 * startActivity.
	 */
	private Intent SetScreen = new Intent();
	
	private LinearLayout chapter1;
	private Button back;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.adventure);
		initialize();
	}
	
	private void initialize() {
		chapter1 = (LinearLayout) findViewById(R.id.chapter1);
		back = (Button) findViewById(R.id.back);
		
		chapter1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), OrcDomainActivity.class);
				startActivity(SetScreen);
				// The sound starts after the next screen is launched. It uses the application
				// context, so it does not depend on this screen.
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				// The field keeps only the newest player. A player replaced by a quick second
				// press still releases itself through its own listener.
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// The back sound is started before finish is called.
				finish();
			}
		});
	}
	
}
