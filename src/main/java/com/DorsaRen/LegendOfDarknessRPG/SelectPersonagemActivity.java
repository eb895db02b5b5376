/*
 * Lets the player pick a hero class and stores the choice in the "YourStory" preferences file.
 * Tapping a class card writes the "Hero" key and enables the next button. A timer task polls that
 * key every 100 ms and fills the name, summary and description texts on the UI thread, so the
 * click handlers and the display are linked only through the preferences. The next button sets
 * "Load" to "False" and opens HomeGameActivity, the back button just closes the screen, and both
 * play a click sound. Ten banner ads are requested each time the activity starts.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SelectPersonagemActivity extends AppCompatActivity {
	
	/**
	 * Background thread that runs the Refresh task. It is cancelled in onDestroy, and a cancelled
	 * Timer cannot take new tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout bg;
	private AdView adview1;
	private AdView adview2;
	private AdView adview3;
	private AdView adview4;
	private AdView adview5;
	private AdView adview6;
	private AdView adview7;
	private AdView adview8;
	private AdView adview10;
	private AdView adview9;
	private LinearLayout linear48;
	private LinearLayout bg_normal;
	private LinearLayout linear31;
	private LinearLayout linear68;
	private LinearLayout linear12;
	private LinearLayout linear70;
	private LinearLayout linear67;
	private TextView textview1;
	private TextView textview2;
	private LinearLayout linear5;
	private LinearLayout linear24;
	private LinearLayout bsha;
	private HorizontalScrollView hscroll2;
	private LinearLayout linear26;
	private LinearLayout warrior;
	private LinearLayout archer;
	private ImageView warrior_img;
	private ImageView archer_img;
	private LinearLayout linear25;
	private LinearLayout linear64;
	private TextView classe_info_txt;
	private TextView classe_descri_txt;
	private LinearLayout linear66;
	private TextView classe_name_txt;
	private LinearLayout linear3;
	private Button btn_back;
	private LinearLayout linear72;
	private Button btn_next;
	
	/**
	 * The field has the same name as the class and holds only the most recently created
	 * click-sound player.
	 */
	private MediaPlayer MediaPlayer;
	/**
	 * Written by the card and next-button handlers and read by the refresh task; keys used here
	 * are "Hero" and "Load".
	 */
	private SharedPreferences YourStory;
	
	/**
	 * One intent is reused, so setClass must run before each startActivity.
	 */
	private Intent SetScreen = new Intent();
	private TimerTask Refresh;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.select_personagem);
		// initialize must come first because initializeLogic uses btn_next and YourStory, which
		// are assigned there.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		bg = (LinearLayout) findViewById(R.id.bg);
		adview1 = (AdView) findViewById(R.id.adview1);
		adview2 = (AdView) findViewById(R.id.adview2);
		adview3 = (AdView) findViewById(R.id.adview3);
		adview4 = (AdView) findViewById(R.id.adview4);
		adview5 = (AdView) findViewById(R.id.adview5);
		adview6 = (AdView) findViewById(R.id.adview6);
		adview7 = (AdView) findViewById(R.id.adview7);
		adview8 = (AdView) findViewById(R.id.adview8);
		adview10 = (AdView) findViewById(R.id.adview10);
		adview9 = (AdView) findViewById(R.id.adview9);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		bg_normal = (LinearLayout) findViewById(R.id.bg_normal);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		linear68 = (LinearLayout) findViewById(R.id.linear68);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear70 = (LinearLayout) findViewById(R.id.linear70);
		linear67 = (LinearLayout) findViewById(R.id.linear67);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		bsha = (LinearLayout) findViewById(R.id.bsha);
		hscroll2 = (HorizontalScrollView) findViewById(R.id.hscroll2);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		warrior = (LinearLayout) findViewById(R.id.warrior);
		archer = (LinearLayout) findViewById(R.id.archer);
		warrior_img = (ImageView) findViewById(R.id.warrior_img);
		archer_img = (ImageView) findViewById(R.id.archer_img);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear64 = (LinearLayout) findViewById(R.id.linear64);
		classe_info_txt = (TextView) findViewById(R.id.classe_info_txt);
		classe_descri_txt = (TextView) findViewById(R.id.classe_descri_txt);
		linear66 = (LinearLayout) findViewById(R.id.linear66);
		classe_name_txt = (TextView) findViewById(R.id.classe_name_txt);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		btn_back = (Button) findViewById(R.id.btn_back);
		linear72 = (LinearLayout) findViewById(R.id.linear72);
		btn_next = (Button) findViewById(R.id.btn_next);
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		
		warrior.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so the next timer tick, at most 100 ms later, sees
				// the new value and updates the texts; this handler does not touch them itself.
				YourStory.edit().putString("Hero", "Warrior").commit();
				// The button is enabled only here, so the player must tap a card during this visit
				// even if a "Hero" value is left over from an earlier one.
				btn_next.setEnabled(true);
				btn_next.setAlpha(1);
			}
		});
		
		archer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				YourStory.edit().putString("Hero", "Archer").commit();
				btn_next.setEnabled(true);
				btn_next.setAlpha(1);
			}
		});
		
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// create is static, so calling it through the field works even while the field is
				// still null; each tap builds a new player and replaces the reference.
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				// Releasing on completion frees the player after the sound ends, because the
				// activity finishes straight away and keeps no other handle to release it.
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				finish();
			}
		});
		
		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Stored as the string "False", not a boolean, so readers must compare strings.
				YourStory.edit().putString("Load", "False").commit();
				SetScreen.setClass(getApplicationContext(), HomeGameActivity.class);
				startActivity(SetScreen);
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// The button starts disabled and half transparent; the card taps restore full alpha.
		btn_next.setEnabled(false);
		btn_next.setAlpha((float)0.5);
		Refresh = new TimerTask() {
			@Override
			public void run(){
				// The timer task runs off the main thread, so view updates are posted to the UI
				// thread. If "Hero" is empty or holds another value, neither branch matches and
				// the texts keep their layout values.
				runOnUiThread(new Runnable() {
					public void run() {
						if (YourStory.getString("Hero", "").equals("Warrior")) {
							classe_name_txt.setText("Warrior");
							classe_info_txt.setText("Accurate defense, melee attack, little damage.");
							classe_descri_txt.setText("Warriors are hand-to-hand combat masters and rely purely on physical strength. Most combat skills are based on the use of weapons such as swords and axes. Warriors are able to advance through enemy troops in a single onslaught and are able to weaken opponents.");
						}
						if (YourStory.getString("Hero", "").equals("Archer")) {
							classe_name_txt.setText("Archer");
							classe_info_txt.setText("Cause damage, ranged attacks, lots of damage.");
							classe_descri_txt.setText("Archers spend most of their lives in dense mountain forests, perfecting their martial arts. Wrapped in light armor, they prefer not to engage in close combat: Archers always destroy enemies using bows and bows. They have the facility to stun an opponent or severely injure him by concentrating all hatred on a shot.");
						}
					}
				});
			}
		};
		// The first run happens with no delay and then repeats every 100 ms for as long as the
		// timer lives.
		_timer.scheduleAtFixedRate(Refresh, 0, 100);
		
		// Adds press-scaling to the four tappable views; the click listeners set in initialize
		// still fire, as explained in _OnTouchListener.
		_OnTouchListener(btn_back);
		_OnTouchListener(btn_next);
		_OnTouchListener(warrior);
		_OnTouchListener(archer);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Ads are requested in onStart, so every return to this screen asks for fresh banners.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		adview3.loadAd(new AdRequest.Builder().build());
		adview4.loadAd(new AdRequest.Builder().build());
		adview5.loadAd(new AdRequest.Builder().build());
		adview6.loadAd(new AdRequest.Builder().build());
		adview7.loadAd(new AdRequest.Builder().build());
		adview8.loadAd(new AdRequest.Builder().build());
		adview9.loadAd(new AdRequest.Builder().build());
		adview10.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the polling. Otherwise the timer thread would keep posting updates for views of a
		// destroyed activity.
		_timer.cancel();
	}
	
	// Shrinks the view while pressed and restores it on release or cancel
	private void _OnTouchListener(final View _v) {
		_v.setOnTouchListener(new View.OnTouchListener() { 
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Returning false leaves the event unconsumed, so the view's click listener still
				// runs after the scale change.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					_v.setScaleX(0.8f);
					_v.setScaleY(0.8f);
					break;
					case MotionEvent.ACTION_UP:
					_v.setScaleX(1.0f);
					_v.setScaleY(1.0f);
					break;
					case MotionEvent.ACTION_CANCEL:
					_v.setScaleX(1.0f);
					_v.setScaleY(1.0f);
					break;
					default:
					break;
				} return false;
			}
		});
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the window, not the whole screen; index 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 of the same array is the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt takes an exclusive bound, so one is added to include _max; for example min 1 and
		// max 6 gives nextInt(6), which returns 0 to 5, then plus one gives 1 to 6. If _max is
		// less than _min the bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose value is true are kept, as positions converted to Double; for
		// example, checked positions 1 and 3 give [1.0, 3.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by the screen density; for example, 16 at density 2.0 returns 32.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the current display metrics, so the value follows the present orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
