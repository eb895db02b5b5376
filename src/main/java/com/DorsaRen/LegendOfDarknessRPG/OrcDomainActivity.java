/*
 * Shows a menu of seven enemy tiles. Tapping a tile saves that enemy's key under "Enemy" in the
 * "YourStory" preferences, starts BattleAdventureActivity and plays a battle sound. The back
 * button and the system back key each play a back sound and close the screen. Each tile also gets
 * a touch listener that shrinks it while pressed. All sounds go through one shared MediaPlayer
 * field, and each player instance releases itself when its sound completes.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class OrcDomainActivity extends AppCompatActivity {
	
	/**
	 * Holds only the most recently created player; every sound reassigns it, so earlier instances
	 * are reachable only through their own completion listeners.
	 */
	private MediaPlayer MediaPlayer;
	/**
	 * The "Enemy" string written here is the only thing passed on, since the intent carries no
	 * extras.
	 */
	private SharedPreferences YourStory;
	/**
	 * A single Intent reused by every tile; setClass rewrites its target each time, so nothing
	 * from one click carries over except the same component.
	 */
	private Intent SetScreen = new Intent();
	
	private LinearLayout bg;
	private LinearLayout linear46;
	private LinearLayout linear22;
	private LinearLayout linear3;
	private LinearLayout linear23;
	private TextView textview1;
	private ScrollView vscroll1;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout linear42;
	private LinearLayout linear35;
	private LinearLayout orc_soldier;
	private LinearLayout orc_priest;
	private LinearLayout lizard_archer;
	private ImageView imageview1;
	private TextView textview2;
	private ImageView imageview2;
	private TextView textview3;
	private ImageView imageview3;
	private TextView textview4;
	private LinearLayout lizard_soldier;
	private LinearLayout orc_elite;
	private LinearLayout scorpion;
	private ImageView imageview4;
	private TextView textview5;
	private ImageView imageview5;
	private TextView textview6;
	private ImageView imageview6;
	private TextView textview7;
	private LinearLayout boar_chief;
	private ImageView imageview7;
	private TextView textview8;
	private LinearLayout linear47;
	private Button back;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.orc_domain);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		bg = (LinearLayout) findViewById(R.id.bg);
		linear46 = (LinearLayout) findViewById(R.id.linear46);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		textview1 = (TextView) findViewById(R.id.textview1);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear42 = (LinearLayout) findViewById(R.id.linear42);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		orc_soldier = (LinearLayout) findViewById(R.id.orc_soldier);
		orc_priest = (LinearLayout) findViewById(R.id.orc_priest);
		lizard_archer = (LinearLayout) findViewById(R.id.lizard_archer);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		lizard_soldier = (LinearLayout) findViewById(R.id.lizard_soldier);
		orc_elite = (LinearLayout) findViewById(R.id.orc_elite);
		scorpion = (LinearLayout) findViewById(R.id.scorpion);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview5 = (TextView) findViewById(R.id.textview5);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		textview7 = (TextView) findViewById(R.id.textview7);
		boar_chief = (LinearLayout) findViewById(R.id.boar_chief);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		textview8 = (TextView) findViewById(R.id.textview8);
		linear47 = (LinearLayout) findViewById(R.id.linear47);
		back = (Button) findViewById(R.id.back);
		// MODE_PRIVATE keeps this preferences file readable only by this app.
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		
		orc_soldier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// All seven tile handlers follow these steps, and only the stored key differs;
				// commit() writes synchronously, so the key is saved before the next screen is
				// launched.
				YourStory.edit().putString("Enemy", "OrcSoldier").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				// The player is built with the application context, so it is not tied to this
				// activity; start() follows create() because create() returns an already prepared
				// player.
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				// The listener receives the player that finished, so release hits that exact
				// instance even after the field has been reassigned by a later click.
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		orc_priest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				YourStory.edit().putString("Enemy", "OrcPriest").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		lizard_archer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The key is stored exactly as written, including its trailing digit, so it must
				// match the spelling expected wherever "Enemy" is read.
				YourStory.edit().putString("Enemy", "LizardArcher2").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		lizard_soldier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				YourStory.edit().putString("Enemy", "LizardSoldier").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		orc_elite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				YourStory.edit().putString("Enemy", "OrcElite").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		scorpion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				YourStory.edit().putString("Enemy", "Scorpion").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		boar_chief.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				YourStory.edit().putString("Enemy", "BoarChief").commit();
				SetScreen.setClass(getApplicationContext(), BattleAdventureActivity.class);
				startActivity(SetScreen);
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_battle);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// This attaches the press-scale listener to the back button only at click time,
				// and finish() is called on the very next line.
				_OnTouchListener(back);
				finish();
			}
		});
	}
	
	/**
	 * Gives the seven enemy tiles their shrink-on-press behaviour; the back button is not included
	 * here.
	 */
	private void initializeLogic() {
		_OnTouchListener(orc_soldier);
		_OnTouchListener(orc_priest);
		_OnTouchListener(lizard_archer);
		_OnTouchListener(lizard_soldier);
		_OnTouchListener(orc_elite);
		_OnTouchListener(scorpion);
		_OnTouchListener(boar_chief);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates to the default handling; this screen starts no activity for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Overrides the default back handling without calling super, so finish() below is what
		// closes the screen after the sound starts.
		MediaPlayer = android.media.MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
		MediaPlayer.start();
		MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
		finish();
	}
	
	// Shrinks the view while pressed and restores it on release or cancel
	private void _OnTouchListener (final View _view) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View _v, MotionEvent _motion) {
				// getAction() is compared unmasked, so only single-pointer DOWN, UP and CANCEL
				// events change the scale.
				switch (_motion.getAction()) {
					case MotionEvent.ACTION_DOWN:
					// At 0.8 a 200 px tile appears 160 px wide, scaled around its pivot, which
					// defaults to the centre.
					_view.setScaleX(0.8f);
					_view.setScaleY(0.8f);
					break;
					
					case MotionEvent.ACTION_UP:
					_view.setScaleX(1f);
					_view.setScaleY(1f);
					break;
					
					// CANCEL arrives when a gesture is taken away, for example when the enclosing
					// ScrollView starts scrolling; without this case the tile would stay shrunk.
					case MotionEvent.ACTION_CANCEL:
					_view.setScaleX(1f);
					_view.setScaleY(1f);
					break;
				}
				// Returning false leaves the event unconsumed, so the view's own handling still
				// runs and its click listener fires on release.
				return false;
			}
		});
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short duration, so the message vanishes on its own.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window, not the whole screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, plus 3, so
		// 3 to 5. If max equals min, the result is always min. If max is below min, nextInt
		// receives a non-positive bound and throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries whose value is false for unchecked rows, so only true
		// entries are kept. Their positions are returned as doubles in key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current density, for example 16 dp at density 2.0 gives
		// 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reflects the current display metrics, so width and height swap when the orientation
		// changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
