/*
 * Runs a shop screen where items are priced in gems. Tapping an item panel loads its price, gold
 * amount, name and description into fields, and stores the chosen item kind under "Items" in the
 * YourStory preferences. The buy button reads that kind back to decide what to grant. A purchase
 * deducts gems and adds golds, drop experience, enhancement stones or feathers, all kept as
 * numeric strings in the YourStats and YourStory preferences. A repeating timer redraws the player
 * header and the selected price every 300 ms from those same preferences, so a purchase shows up
 * on the next tick.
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
import java.util.Timer;
import java.util.TimerTask;

public class ShopActivity extends AppCompatActivity {
	
	/**
	 * Background scheduler for the header refresh task; cancelling it in onDestroy also ends its
	 * thread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear7;
	private LinearLayout linear28;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear30;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private ImageView hero_icon;
	private TextView username_txt;
	private LinearLayout linear31;
	private ImageView imageview3;
	private TextView gems_txt;
	private ImageView imageview4;
	private TextView golds_txt;
	private LinearLayout linear32;
	private ImageView imageview5;
	private TextView lvl_txt;
	private ImageView imageview1;
	private TextView exp_txt;
	private TextView textview11;
	private TextView exptoup_txt;
	private LinearLayout linear33;
	private TextView textview32;
	private TextView id_txt;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout linear12;
	private ScrollView vscroll1;
	private LinearLayout linear25;
	private LinearLayout linear18;
	private LinearLayout gold_pack_1;
	private LinearLayout gold_pack_2;
	private LinearLayout gold_pack_3;
	private LinearLayout double_exp;
	private LinearLayout gold;
	private LinearLayout enhancement_stone;
	private LinearLayout feather;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private TextView textview15;
	private TextView textview16;
	private LinearLayout linear14;
	private TextView item_name_txt;
	private TextView item_deacri_txt;
	private LinearLayout linear17;
	private LinearLayout linear15;
	private LinearLayout linear16;
	private ImageView imageview2;
	private TextView item_price_txt;
	private Button btn_buy;
	private LinearLayout linear29;
	private Button back;
	
	/**
	 * Refresh task scheduled on _timer; it runs on the timer thread, so every view update is
	 * posted to the UI thread.
	 */
	private TimerTask Timer;
	/**
	 * YourStory holds the current item selection, the player name and the stone and feather
	 * counts; YourStats holds Level, Exp, Golds, Gems and EnemyDropExp.
	 */
	private SharedPreferences YourStory;
	private SharedPreferences YourStats;
	private MediaPlayer MediaPlayer;
	
	/**
	 * Gem cost of the item last tapped; it stays 0 until a panel is tapped in this instance, and
	 * the refresh task shows it in item_price_txt.
	 */
	private double ItemPrice = 0;
	/**
	 * Golds granted by the last gold-type item tapped; only the GoldPack branch of the buy handler
	 * reads it, and non-gold panels leave it unchanged.
	 */
	private double GoldsValue = 0;
	private Intent SetScreen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shop);
		// initialize must run first because the timer task and the touch animations use the views
		// and preferences bound there.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		hero_icon = (ImageView) findViewById(R.id.hero_icon);
		username_txt = (TextView) findViewById(R.id.username_txt);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		gems_txt = (TextView) findViewById(R.id.gems_txt);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		golds_txt = (TextView) findViewById(R.id.golds_txt);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		lvl_txt = (TextView) findViewById(R.id.lvl_txt);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		exp_txt = (TextView) findViewById(R.id.exp_txt);
		textview11 = (TextView) findViewById(R.id.textview11);
		exptoup_txt = (TextView) findViewById(R.id.exptoup_txt);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		textview32 = (TextView) findViewById(R.id.textview32);
		id_txt = (TextView) findViewById(R.id.id_txt);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		gold_pack_1 = (LinearLayout) findViewById(R.id.gold_pack_1);
		gold_pack_2 = (LinearLayout) findViewById(R.id.gold_pack_2);
		gold_pack_3 = (LinearLayout) findViewById(R.id.gold_pack_3);
		double_exp = (LinearLayout) findViewById(R.id.double_exp);
		gold = (LinearLayout) findViewById(R.id.gold);
		enhancement_stone = (LinearLayout) findViewById(R.id.enhancement_stone);
		feather = (LinearLayout) findViewById(R.id.feather);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		textview15 = (TextView) findViewById(R.id.textview15);
		textview16 = (TextView) findViewById(R.id.textview16);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		item_name_txt = (TextView) findViewById(R.id.item_name_txt);
		item_deacri_txt = (TextView) findViewById(R.id.item_deacri_txt);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		item_price_txt = (TextView) findViewById(R.id.item_price_txt);
		btn_buy = (Button) findViewById(R.id.btn_buy);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		back = (Button) findViewById(R.id.back);
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		YourStats = getSharedPreferences("YourStats", Activity.MODE_PRIVATE);
		
		// Each item panel only selects an item: it sets the price and texts and writes the kind
		// key, and nothing is charged until btn_buy is tapped. Gold Pack 1, 2 and 3 and Extra Gold
		// all write "GoldPack", so they differ only in ItemPrice and GoldsValue.
		gold_pack_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 50;
				GoldsValue = 100000;
				item_name_txt.setText("Gold Pack 1");
				item_name_txt.setTextColor(0xFFFFFFFF);
				item_deacri_txt.setText("Grants 100.000 Golds.");
				// commit writes synchronously, so the buy handler sees the new key at once.
				YourStory.edit().putString("Items", "GoldPack").commit();
			}
		});
		
		gold_pack_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 75;
				GoldsValue = 200000;
				item_name_txt.setText("Gold Pack 2");
				item_name_txt.setTextColor(0xFFFF9800);
				item_deacri_txt.setText("Grants 200.000 Golds.");
				YourStory.edit().putString("Items", "GoldPack").commit();
			}
		});
		
		gold_pack_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 100;
				GoldsValue = 300000;
				item_name_txt.setText("Gold Pack 3");
				item_name_txt.setTextColor(0xFF9C27B0);
				item_deacri_txt.setText("Grants 300.000 Golds.");
				YourStory.edit().putString("Items", "GoldPack").commit();
			}
		});
		
		// No GoldsValue is set here, because the DoubleExp branch of the buy handler adds a fixed
		// amount instead.
		double_exp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 500;
				item_name_txt.setText("XP Book");
				item_name_txt.setTextColor(0xFFF44336);
				item_deacri_txt.setText("Grants x2 exp, more buy more exp +100% and more buys.");
				YourStory.edit().putString("Items", "DoubleExp").commit();
			}
		});
		
		gold.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 800;
				GoldsValue = 5000000;
				item_name_txt.setText("Extra Gold");
				item_name_txt.setTextColor(0xFF9C27B0);
				item_deacri_txt.setText("Grants 5.000.000 Golds.");
				YourStory.edit().putString("Items", "GoldPack").commit();
			}
		});
		
		enhancement_stone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 200;
				item_name_txt.setText("Enhancement Stone");
				item_name_txt.setTextColor(0xFF4CAF50);
				item_deacri_txt.setText("A stone to enhance equipament, can be dropped from most monsters.");
				YourStory.edit().putString("Items", "EnhancementStone").commit();
			}
		});
		
		feather.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ItemPrice = 500;
				item_name_txt.setText("Feather");
				item_name_txt.setTextColor(0xFF4CAF50);
				item_deacri_txt.setText("Feather used to upgrade wings.");
				YourStory.edit().putString("Items", "Feather").commit();
			}
		});
		
		btn_buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new MediaPlayer is created on every tap and replaces the field's previous
				// reference. Each player releases itself once its sound has played.
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// The stored kind picks at most one of the four branches; an unknown or empty kind
				// grants nothing, though the sound still plays. Each branch needs Gems and its
				// target stat to already hold numeric strings, since parseDouble throws on the
				// empty default.
				if (YourStory.getString("Items", "").equals("GoldPack")) {
					// The affordability test is Gems >= ItemPrice, written as > or ==. For
					// example, 120 gems and Gold Pack 2 (price 75) pass, leaving 45 gems and
					// adding 200000 golds.
					if ((Double.parseDouble(YourStats.getString("Gems", "")) > ItemPrice || Double.parseDouble(YourStats.getString("Gems", "")) == ItemPrice)) {
						// The long cast drops any fraction before the result is stored back as a
						// string.
						YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", ""))-ItemPrice))).commit();
						YourStats.edit().putString("Golds", String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", ""))+GoldsValue))).commit();
					}
				}
				if (YourStory.getString("Items", "").equals("DoubleExp")) {
					if ((Double.parseDouble(YourStats.getString("Gems", "")) > ItemPrice || Double.parseDouble(YourStats.getString("Gems", "")) == ItemPrice)) {
						YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", ""))-ItemPrice))).commit();
						// Each purchase raises EnemyDropExp by a flat 80, so 100 becomes 180.
						YourStats.edit().putString("EnemyDropExp", String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", ""))+80))).commit();
					}
				}
				if (YourStory.getString("Items", "").equals("EnhancementStone")) {
					if ((Double.parseDouble(YourStats.getString("Gems", "")) > ItemPrice || Double.parseDouble(YourStats.getString("Gems", "")) == ItemPrice)) {
						YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", ""))-ItemPrice))).commit();
						// A missing stone count is read as "10", so a first purchase stores 20;
						// each later purchase adds 10.
						YourStory.edit().putString("EnhancementStone", String.valueOf((long)(Double.parseDouble(YourStory.getString("EnhancementStone", "10"))+10))).commit();
					}
				}
				if (YourStory.getString("Items", "").equals("Feather")) {
					if ((Double.parseDouble(YourStats.getString("Gems", "")) > ItemPrice || Double.parseDouble(YourStats.getString("Gems", "")) == ItemPrice)) {
						YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", ""))-ItemPrice))).commit();
						// Feathers follow the same rule as stones: a missing count reads as 10,
						// and each purchase adds 10.
						YourStory.edit().putString("Feather", String.valueOf((long)(Double.parseDouble(YourStory.getString("Feather", "10"))+10))).commit();
					}
				}
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// Ends the screen; onDestroy then cancels the refresh timer.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		//Animations
		_OnTouchListener(btn_buy);
		// Both buttons shrink while pressed.
		_OnTouchListener(back);
		
		Timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Level, Exp, Golds and Gems are parsed and truncated to whole numbers for
						// display, so each must already hold a numeric string.
						lvl_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Level", "")))));
						exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
						golds_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", "")))));
						gems_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")))));
						username_txt.setText(YourStory.getString("Nome", ""));
						item_price_txt.setText(String.valueOf((long)(ItemPrice)));
					}
				});
			}
		};
		// A zero delay draws the header at once, then again every 300 ms; fixed-rate scheduling
		// runs late ticks back to back if the thread falls behind.
		_timer.scheduleAtFixedRate(Timer, 0, 300);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// The system back key closes the screen without the click sound that the back button
		// plays.
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks, so the task no longer touches this activity's views
		// after destruction.
		_timer.cancel();
	}
	
	/**
	 * Attaches a press animation: the view scales to 80% on ACTION_DOWN and returns to full size
	 * on ACTION_UP or ACTION_CANCEL, so a cancelled touch does not leave it shrunk.
	 */
	private void _OnTouchListener(final View _view_) {
		_view_.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View _view, MotionEvent _motionEvent) {
				switch (_motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
					_view_.setScaleX((float)0.8);
					_view_.setScaleY((float)0.8);
					break;
					case MotionEvent.ACTION_UP:
					_view_.setScaleX(1);
					_view_.setScaleY(1);
					break;
					case MotionEvent.ACTION_CANCEL:
					_view_.setScaleX(1);
					_view_.setScaleY(1);
					break;
					default:
					break;
				}
				// Returning false leaves the event unconsumed, so the view's click listener still
				// fires.
				return false;
			}
		});
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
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
		// Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks the entries stored in the sparse array and keeps only positions whose value is
		// true, returned as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to screen pixels using the current display density.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
