/*
 * Runs the game's main hub screen. It seeds default stats and save values into two
 * SharedPreferences files, keeps the header labels and a daily-reward countdown current with two
 * repeating tasks on one Timer, and opens other screens from its buttons. onCreate binds views and
 * listeners, then initializeLogic writes defaults before the refresh task parses them, restores
 * the reward deadline from stored strings and starts the countdown. The daily reward compares
 * NextDailyTime with the current time. Once the deadline has passed, a tap adds gems and golds,
 * moves the deadline one day ahead, saves its parts and posts a system line. Numeric values read
 * here are stored as strings and parsed with Double.parseDouble.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps each bound view as a field so that the listeners and timer tasks below can reach it. The
 * fields are filled once in initialize and are not assigned again anywhere else.
 */
public class HomeGameActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread runs both repeating tasks, the 300 ms stats refresh and the 100 ms
	 * countdown. Cancelling it in onDestroy stops both, and a cancelled Timer accepts no new
	 * tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout bg;
	private AdView adview3;
	private AdView adview4;
	private AdView adview5;
	private AdView adview2;
	private AdView adview6;
	private AdView adview7;
	private AdView adview11;
	private AdView adview8;
	private AdView adview9;
	private AdView adview10;
	private LinearLayout headbg;
	private LinearLayout main_bg;
	private LinearLayout linear10;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear16;
	private ImageView hero_icon;
	private TextView username_txt;
	private LinearLayout linear11;
	private ImageView imageview3;
	private TextView gems_txt;
	private ImageView imageview4;
	private TextView golds_txt;
	private LinearLayout linear7;
	private ImageView imageview2;
	private TextView lvl_txt;
	private ImageView imageview1;
	private TextView exp_txt;
	private TextView textview11;
	private TextView exptoup_txt;
	private LinearLayout linear12;
	private TextView textview32;
	private TextView id_txt;
	private ImageView daily_reward;
	private LinearLayout linear15;
	private ImageView imageview5;
	private TextView time_daily_reward;
	private LinearLayout linear13;
	private LinearLayout main________________;
	private LinearLayout linear8;
	private TextView system_text;
	private Button chatonline;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout shop;
	private LinearLayout alchemy;
	private LinearLayout achievement;
	private TextView textview4;
	private TextView textview5;
	private TextView zhhsh;
	private LinearLayout adventure;
	private LinearLayout instance;
	private LinearLayout abyss;
	private TextView textview1;
	private TextView textview2;
	private TextView textview6;
	private LinearLayout boss;
	private LinearLayout dungeon;
	private TextView textview7;
	private TextView textview9;
	private LinearLayout linear9;
	private Button main;
	private Button role;
	private Button skill;
	private Button others;
	
	/**
	 * Holds numeric stats such as HP, ATK, DF, Level, Exp, EnemyDropExp, Golds and Gems, each
	 * stored as a string. Values read for display are parsed as doubles and cut to whole numbers.
	 */
	private SharedPreferences YourStats;
	/**
	 * Holds the save data that is not a stat: the chosen hero, game mode, player ID, the header
	 * name under the key "Nome", and the year, month, day, hour, minute and second strings of the
	 * next reward deadline.
	 */
	private SharedPreferences YourStory;
	
	private AlertDialog.Builder DailyDialog;
	/**
	 * Refers to whichever task was created last. _RefreshSave assigns it first and initializeLogic
	 * reassigns it to the countdown task, while the earlier task stays scheduled on _timer.
	 */
	private TimerTask TimerRefresh;
	
	/**
	 * Set to true when the deadline still lies in the future, both at startup and after a reward
	 * is granted.
	 */
	private boolean DailyColected = false;
	/**
	 * Whole hours left until NextDailyTime, written by the countdown task and by _DailyBlock.
	 */
	private double HelpingIntegar = 0;
	/**
	 * Minutes left once the whole hours are removed, so while the deadline is ahead it stays
	 * between 0 and 59.
	 */
	private double HelpingIntegar2 = 0;
	/**
	 * Text that _WriteOnChat puts into system_text.
	 */
	private String ChatText = "";
	
	/**
	 * One Intent is shared by every navigation button; setClass retargets it just before each
	 * startActivity call.
	 */
	private Intent SetScreen = new Intent();
	/**
	 * Deadline for the next daily reward. WhatTimeItIs is the moment it is compared against, and
	 * it is re-read by the countdown task and in _DailyBlock.
	 */
	private Calendar NextDailyTime = Calendar.getInstance();
	private Calendar WhatTimeItIs = Calendar.getInstance();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_game);
		initialize();
		initializeLogic();
	}
	
	/**
	 * Binds each view field by id, opens both preference files in private mode and attaches click
	 * listeners. Several of these listeners start another activity through SetScreen.
	 */
	private void initialize() {
		bg = (LinearLayout) findViewById(R.id.bg);
		adview3 = (AdView) findViewById(R.id.adview3);
		adview4 = (AdView) findViewById(R.id.adview4);
		adview5 = (AdView) findViewById(R.id.adview5);
		adview2 = (AdView) findViewById(R.id.adview2);
		adview6 = (AdView) findViewById(R.id.adview6);
		adview7 = (AdView) findViewById(R.id.adview7);
		adview11 = (AdView) findViewById(R.id.adview11);
		adview8 = (AdView) findViewById(R.id.adview8);
		adview9 = (AdView) findViewById(R.id.adview9);
		adview10 = (AdView) findViewById(R.id.adview10);
		headbg = (LinearLayout) findViewById(R.id.headbg);
		main_bg = (LinearLayout) findViewById(R.id.main_bg);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		hero_icon = (ImageView) findViewById(R.id.hero_icon);
		username_txt = (TextView) findViewById(R.id.username_txt);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		gems_txt = (TextView) findViewById(R.id.gems_txt);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		golds_txt = (TextView) findViewById(R.id.golds_txt);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		lvl_txt = (TextView) findViewById(R.id.lvl_txt);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		exp_txt = (TextView) findViewById(R.id.exp_txt);
		textview11 = (TextView) findViewById(R.id.textview11);
		exptoup_txt = (TextView) findViewById(R.id.exptoup_txt);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		textview32 = (TextView) findViewById(R.id.textview32);
		id_txt = (TextView) findViewById(R.id.id_txt);
		daily_reward = (ImageView) findViewById(R.id.daily_reward);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		time_daily_reward = (TextView) findViewById(R.id.time_daily_reward);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		main________________ = (LinearLayout) findViewById(R.id.main________________);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		system_text = (TextView) findViewById(R.id.system_text);
		chatonline = (Button) findViewById(R.id.chatonline);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		shop = (LinearLayout) findViewById(R.id.shop);
		alchemy = (LinearLayout) findViewById(R.id.alchemy);
		achievement = (LinearLayout) findViewById(R.id.achievement);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview5 = (TextView) findViewById(R.id.textview5);
		zhhsh = (TextView) findViewById(R.id.zhhsh);
		adventure = (LinearLayout) findViewById(R.id.adventure);
		instance = (LinearLayout) findViewById(R.id.instance);
		abyss = (LinearLayout) findViewById(R.id.abyss);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview6 = (TextView) findViewById(R.id.textview6);
		boss = (LinearLayout) findViewById(R.id.boss);
		dungeon = (LinearLayout) findViewById(R.id.dungeon);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview9 = (TextView) findViewById(R.id.textview9);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		main = (Button) findViewById(R.id.main);
		role = (Button) findViewById(R.id.role);
		skill = (Button) findViewById(R.id.skill);
		others = (Button) findViewById(R.id.others);
		YourStats = getSharedPreferences("YourStats", Activity.MODE_PRIVATE);
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		DailyDialog = new AlertDialog.Builder(this);
		
		// Tapping the reward icon either shows the remaining wait or grants the reward, depending
		// on the deadline check in _DailyBlock.
		daily_reward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_DailyBlock();
			}
		});
		
		chatonline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), ChatonlineActivity.class);
				startActivity(SetScreen);
			}
		});
		
		shop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), ShopActivity.class);
				startActivity(SetScreen);
			}
		});
		
		alchemy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		achievement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Installs the press-scale touch listener on this panel again. setOnTouchListener
				// replaces the one set in initializeLogic, so the visible effect stays the same.
				_OnTouchListener(achievement);
			}
		});
		
		adventure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), AdventureActivity.class);
				startActivity(SetScreen);
			}
		});
		
		instance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		abyss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		boss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		dungeon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		role.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), RoleActivity.class);
				startActivity(SetScreen);
			}
		});
		
		skill.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), SkillsActivity.class);
				startActivity(SetScreen);
			}
		});
		
		others.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SetScreen.setClass(getApplicationContext(), OthersActivity.class);
				startActivity(SetScreen);
			}
		});
	}
	
	/**
	 * Order matters here. _Heroes and _SaveGame write defaults before the _RefreshSave task parses
	 * Level, Exp, Golds and Gems, because Double.parseDouble throws on the empty default string.
	 * The deadline is then restored before the collected flag is computed and before the countdown
	 * starts.
	 */
	private void initializeLogic() {
		_SYSTEM_DETECT_CHEAT();
		_Heroes();
		_SaveGame();
		_RefreshSave();
		_LoadSave();
		// Gives each tappable view the shrink-on-press effect. The listener returns false, so the
		// click listeners set in initialize still fire.
		_OnTouchListener(chatonline);
		_OnTouchListener(alchemy);
		_OnTouchListener(achievement);
		_OnTouchListener(adventure);
		_OnTouchListener(instance);
		_OnTouchListener(abyss);
		_OnTouchListener(dungeon);
		_OnTouchListener(boss);
		_OnTouchListener(shop);
		_OnTouchListener(main);
		_OnTouchListener(role);
		_OnTouchListener(skill);
		_OnTouchListener(others);
		_OnTouchListener(daily_reward);
		// Replaces the builder made in initialize; the second argument picks the
		// device default dark theme. This is the builder _DailyBlock uses.
		DailyDialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		// NextDailyTime must hold the stored deadline before the comparison below; otherwise the
		// comparison sees the activity's creation time.
		_SetNextDaily();
		// Taken together, the two tests mean the difference is strictly positive. A deadline still
		// ahead marks the reward as collected. A deadline equal to or before the moment
		// WhatTimeItIs was created marks it as available.
		if ((0 <= NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis()) && (0 != NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis())) {
			DailyColected = true;
		}
		else {
			DailyColected = false;
		}
		
		TimerRefresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The current time is read again on every tick so the countdown moves, and
						// the same difference then feeds both the hours and the minutes.
						WhatTimeItIs = Calendar.getInstance();
						// The millisecond difference is a long, so each division truncates before
						// Math.floor sees the value. For 5,430,000 ms the hours come out as
						// 5,430,000 / 3,600,000 = 1.
						HelpingIntegar = Math.floor((NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis()) / 60 / 60 / 1000);
						// Takes the total whole minutes and subtracts those already counted in the
						// hours. With 5,430,000 ms that is 90 minutes minus 60 × 1, leaving 30, so
						// the label reads 1:30.
						HelpingIntegar2 = Math.floor((NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis()) / 60 / 1000) - (60 * HelpingIntegar);
						time_daily_reward.setText(String.valueOf((long)(HelpingIntegar)).concat(":".concat(String.valueOf((long)(HelpingIntegar2)))));
						// Any text containing "SYSTEM:", such as the reward notice from
						// _DailyBlock, turns red on the next tick, and nothing here sets the color
						// back.
						if (system_text.getText().toString().contains("SYSTEM:")) {
							system_text.setTextColor(0xFFF44336);
						}
					}
				});
			}
		};
		// Starts at once and repeats every 100 ms. runOnUiThread is needed because a TimerTask
		// runs on the Timer's own thread, and views may only be changed on the UI thread.
		_timer.scheduleAtFixedRate(TimerRefresh, 0, 100);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		adview2.loadAd(new AdRequest.Builder().build());
		adview3.loadAd(new AdRequest.Builder().build());
		adview4.loadAd(new AdRequest.Builder().build());
		adview5.loadAd(new AdRequest.Builder().build());
		adview6.loadAd(new AdRequest.Builder().build());
		adview7.loadAd(new AdRequest.Builder().build());
		adview8.loadAd(new AdRequest.Builder().build());
		adview9.loadAd(new AdRequest.Builder().build());
		adview10.loadAd(new AdRequest.Builder().build());
		adview11.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onDestroy() {
		// Stops both repeating tasks; without this they would keep running and keep posting view
		// updates after the activity is gone.
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Seeds base HP, ATK and DF for the hero stored under "Hero". Only keys that are still empty
	 * are written, so stats saved earlier survive restarts. A hero other than Warrior or Archer,
	 * or no hero at all, writes nothing.
	 */
	private void _Heroes() {
		if (YourStory.getString("Hero", "").equals("Warrior")) {
			if (YourStats.getString("HP", "").equals("")) {
				YourStats.edit().putString("HP", "600").commit();
			}
			if (YourStats.getString("ATK", "").equals("")) {
				YourStats.edit().putString("ATK", "75").commit();
			}
			if (YourStats.getString("DF", "").equals("")) {
				YourStats.edit().putString("DF", "300").commit();
			}
		}
		if (YourStory.getString("Hero", "").equals("Archer")) {
			if (YourStats.getString("HP", "").equals("")) {
				YourStats.edit().putString("HP", "300").commit();
			}
			if (YourStats.getString("ATK", "").equals("")) {
				YourStats.edit().putString("ATK", "150").commit();
			}
			if (YourStats.getString("DF", "").equals("")) {
				YourStats.edit().putString("DF", "150").commit();
			}
		}
	}
	
	/**
	 * Writes first-run defaults for each missing key and leaves any existing value alone, so once
	 * the keys exist, calling it on every start changes nothing. commit stores each value before
	 * it returns, so later reads in this start see the defaults.
	 */
	private void _SaveGame() {
		if (YourStory.getString("GameMode", "").equals("")) {
			YourStory.edit().putString("GameMode", "Normal").commit();
		}
		if (YourStats.getString("Golds", "").equals("")) {
			YourStats.edit().putString("Golds", "50000").commit();
		}
		if (YourStats.getString("Gems", "").equals("")) {
			YourStats.edit().putString("Gems", "300").commit();
		}
		if (YourStats.getString("Level", "").equals("")) {
			YourStats.edit().putString("Level", "1").commit();
		}
		if (YourStats.getString("Exp", "").equals("")) {
			YourStats.edit().putString("Exp", "10").commit();
		}
		if (YourStats.getString("EnemyDropExp", "").equals("")) {
			YourStats.edit().putString("EnemyDropExp", "80").commit();
		}
		if (YourStory.getString("ID", "").equals("")) {
			// The player ID is created only when missing, from SketchwareUtil.getRandom with
			// bounds 1111111 and 9999999. It is kept as a string from then on.
			YourStory.edit().putString("ID", String.valueOf(SketchwareUtil.getRandom(1111111, 9999999))).commit();
		}
	}
	
	/**
	 * Schedules a task that every 300 ms reloads level, experience, golds, gems, name and ID from
	 * the preferences into the header. Any later write to these keys therefore shows up within one
	 * period.
	 */
	private void _RefreshSave() {
		TimerRefresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Each value is parsed as a double and cast to long, which drops any
						// fractional part, so a stored "12.7" shows as 12. An empty or non-numeric
						// string would throw here, and _SaveGame fills these keys when they are
						// empty.
						lvl_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Level", "")))));
						exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
						golds_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", "")))));
						gems_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")))));
						username_txt.setText(YourStory.getString("Nome", ""));
						id_txt.setText(YourStory.getString("ID", ""));
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(TimerRefresh, 0, 300);
	}
	
	/**
	 * Writes "True" under the key "Normal" in YourStory on every start.
	 */
	private void _LoadSave() {
		YourStory.edit().putString("Normal", "True").commit();
	}
	
	/**
	 * Attaches a listener that shrinks the view to 80% while pressed and restores full size on
	 * release or cancel. Returning false leaves the event unconsumed, so the view's normal click
	 * handling still runs.
	 */
	private void _OnTouchListener(final View _view) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View _v, MotionEvent _event) {
				switch (_event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					_view.setScaleX((float)0.8);
					_view.setScaleY((float)0.8);
					break;
					
					case MotionEvent.ACTION_UP:
					_view.setScaleX(1);
					_view.setScaleY(1);
					break;
					
					case MotionEvent.ACTION_CANCEL:
					_view.setScaleX(1);
					_view.setScaleY(1);
					break;
					
					default:
					break;
				}
				return false;
			}
		});
	}
	
	/**
	 * Sets whether dialogs created afterwards from the given builder can be cancelled. Dialogs
	 * already created keep their setting.
	 */
	private void _DialogSetCancelable(final AlertDialog.Builder _dialog, final boolean _status) {
		_dialog.setCancelable(_status);
	}
	
	private void _SYSTEM_DETECT_CHEAT() {
	}
	
	/**
	 * Reads the clock again, then takes one of two paths. While the deadline is ahead, it shows
	 * the time left as hours:minutes in a dialog from the dark-themed builder. Otherwise it grants
	 * the reward, moves the deadline to now plus one calendar day, saves the deadline's parts for
	 * _SetNextDaily and posts a system line.
	 */
	private void _DailyBlock() {
		WhatTimeItIs = Calendar.getInstance();
		if ((0 <= NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis()) && (0 != NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis())) {
			// Same split as in the countdown task: whole hours first, then the leftover minutes
			// from 0 to 59.
			HelpingIntegar = Math.floor((NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis()) / 60 / 60 / 1000);
			HelpingIntegar2 = Math.floor((NextDailyTime.getTimeInMillis() - WhatTimeItIs.getTimeInMillis()) / 60 / 1000) - (60 * HelpingIntegar);
			DailyDialog.setTitle("Daily Reward");
			DailyDialog.setMessage("Next Daily Reward in:\n".concat(String.valueOf((long)(HelpingIntegar)).concat(":".concat(String.valueOf((long)(HelpingIntegar2))))));
			DailyDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			// The builder is reused, so each tap creates a new dialog with the title, message and
			// button set just above.
			DailyDialog.create().show();
		}
		else {
			// Gems and golds are read, raised by 50 and 100000 and written back as whole numbers;
			// for example, 300 gems become 350. An empty value would make Double.parseDouble
			// throw, and the defaults from _SaveGame fill these keys when they are empty.
			YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")) + 50))).commit();
			YourStats.edit().putString("Golds", String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", "")) + 100000))).commit();
			DailyColected = true;
			// Adding one to Calendar.DATE keeps the clock time, so a reward taken at 14:07 can
			// next be taken at 14:07 the following day.
			NextDailyTime = Calendar.getInstance();
			NextDailyTime.add(Calendar.DATE, 1);
			// Each part is stored as a separate string for _SetNextDaily to read back on the next
			// start. In SimpleDateFormat, "MM" is month of year and "mm" is minute of hour.
			YourStory.edit().putString("year", new SimpleDateFormat("yyyy").format(NextDailyTime.getTime())).commit();
			YourStory.edit().putString("minute", new SimpleDateFormat("mm").format(NextDailyTime.getTime())).commit();
			YourStory.edit().putString("day", new SimpleDateFormat("dd").format(NextDailyTime.getTime())).commit();
			YourStory.edit().putString("hour", new SimpleDateFormat("HH").format(NextDailyTime.getTime())).commit();
			YourStory.edit().putString("month", new SimpleDateFormat("MM").format(NextDailyTime.getTime())).commit();
			YourStory.edit().putString("second", new SimpleDateFormat("ss").format(NextDailyTime.getTime())).commit();
			// The "SYSTEM:" prefix is what makes the countdown task color this line red.
			ChatText = "SYSTEM: You've just colected a coin from daily gnome! Come back tomorrow for next one.";
			_WriteOnChat();
		}
	}
	
	
	/**
	 * Rebuilds the deadline from the strings that _DailyBlock stored. NextDailyTime starts as the
	 * time the activity was created. A field is overwritten only when its stored string exactly
	 * matches one of the literals below. With nothing stored the deadline stays at creation time,
	 * so the reward counts as not collected.
	 */
	private void _SetNextDaily() {
		// The year is parsed as a number, so a non-numeric stored year would throw. Every other
		// part must match a two-digit literal exactly.
		if (!YourStory.getString("year", "").equals("")) {
			NextDailyTime.set(Calendar.YEAR, (int)(Double.parseDouble(YourStory.getString("year", ""))));
		}
		// Calendar months start at 0, so the stored "01" maps to JANUARY rather than to the number
		// 1.
		if (YourStory.getString("month", "").equals("01")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.JANUARY);
		}
		if (YourStory.getString("month", "").equals("02")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.FEBRUARY);
		}
		if (YourStory.getString("month", "").equals("03")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.MARCH);
		}
		if (YourStory.getString("month", "").equals("04")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.APRIL);
		}
		if (YourStory.getString("month", "").equals("05")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.MAY);
		}
		if (YourStory.getString("month", "").equals("06")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.JUNE);
		}
		if (YourStory.getString("month", "").equals("07")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.JULY);
		}
		if (YourStory.getString("month", "").equals("08")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.AUGUST);
		}
		if (YourStory.getString("month", "").equals("09")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.SEPTEMBER);
		}
		if (YourStory.getString("month", "").equals("10")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.OCTOBER);
		}
		if (YourStory.getString("month", "").equals("11")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.NOVEMBER);
		}
		if (YourStory.getString("month", "").equals("12")) {
			NextDailyTime.set(Calendar.MONTH, Calendar.DECEMBER);
		}
		// Days are matched from "01" to "31". A string without the leading zero, such as "5",
		// matches nothing and leaves the day taken from the creation time.
		if (YourStory.getString("day", "").equals("01")) {
			NextDailyTime.set(Calendar.DATE, 1);
		}
		if (YourStory.getString("day", "").equals("02")) {
			NextDailyTime.set(Calendar.DATE, 2);
		}
		if (YourStory.getString("day", "").equals("03")) {
			NextDailyTime.set(Calendar.DATE, 3);
		}
		if (YourStory.getString("day", "").equals("04")) {
			NextDailyTime.set(Calendar.DATE, 4);
		}
		if (YourStory.getString("day", "").equals("05")) {
			NextDailyTime.set(Calendar.DATE, 5);
		}
		if (YourStory.getString("day", "").equals("06")) {
			NextDailyTime.set(Calendar.DATE, 6);
		}
		if (YourStory.getString("day", "").equals("07")) {
			NextDailyTime.set(Calendar.DATE, 7);
		}
		if (YourStory.getString("day", "").equals("08")) {
			NextDailyTime.set(Calendar.DATE, 8);
		}
		if (YourStory.getString("day", "").equals("09")) {
			NextDailyTime.set(Calendar.DATE, 9);
		}
		if (YourStory.getString("day", "").equals("10")) {
			NextDailyTime.set(Calendar.DATE, 10);
		}
		if (YourStory.getString("day", "").equals("11")) {
			NextDailyTime.set(Calendar.DATE, 11);
		}
		if (YourStory.getString("day", "").equals("12")) {
			NextDailyTime.set(Calendar.DATE, 12);
		}
		if (YourStory.getString("day", "").equals("13")) {
			NextDailyTime.set(Calendar.DATE, 13);
		}
		if (YourStory.getString("day", "").equals("14")) {
			NextDailyTime.set(Calendar.DATE, 14);
		}
		if (YourStory.getString("day", "").equals("15")) {
			NextDailyTime.set(Calendar.DATE, 15);
		}
		if (YourStory.getString("day", "").equals("16")) {
			NextDailyTime.set(Calendar.DATE, 16);
		}
		if (YourStory.getString("day", "").equals("17")) {
			NextDailyTime.set(Calendar.DATE, 17);
		}
		if (YourStory.getString("day", "").equals("18")) {
			NextDailyTime.set(Calendar.DATE, 18);
		}
		if (YourStory.getString("day", "").equals("19")) {
			NextDailyTime.set(Calendar.DATE, 19);
		}
		if (YourStory.getString("day", "").equals("20")) {
			NextDailyTime.set(Calendar.DATE, 20);
		}
		if (YourStory.getString("day", "").equals("21")) {
			NextDailyTime.set(Calendar.DATE, 21);
		}
		if (YourStory.getString("day", "").equals("22")) {
			NextDailyTime.set(Calendar.DATE, 22);
		}
		if (YourStory.getString("day", "").equals("23")) {
			NextDailyTime.set(Calendar.DATE, 23);
		}
		if (YourStory.getString("day", "").equals("24")) {
			NextDailyTime.set(Calendar.DATE, 24);
		}
		if (YourStory.getString("day", "").equals("25")) {
			NextDailyTime.set(Calendar.DATE, 25);
		}
		if (YourStory.getString("day", "").equals("26")) {
			NextDailyTime.set(Calendar.DATE, 26);
		}
		if (YourStory.getString("day", "").equals("27")) {
			NextDailyTime.set(Calendar.DATE, 27);
		}
		if (YourStory.getString("day", "").equals("28")) {
			NextDailyTime.set(Calendar.DATE, 28);
		}
		if (YourStory.getString("day", "").equals("29")) {
			NextDailyTime.set(Calendar.DATE, 29);
		}
		if (YourStory.getString("day", "").equals("30")) {
			NextDailyTime.set(Calendar.DATE, 30);
		}
		if (YourStory.getString("day", "").equals("31")) {
			NextDailyTime.set(Calendar.DATE, 31);
		}
		// Hours use the 24-hour field, which matches the "HH" pattern used when saving. "00" is
		// tested last, which makes no difference, since only one literal can match.
		if (YourStory.getString("hour", "").equals("01")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 1);
		}
		if (YourStory.getString("hour", "").equals("02")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 2);
		}
		if (YourStory.getString("hour", "").equals("03")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 3);
		}
		if (YourStory.getString("hour", "").equals("04")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 4);
		}
		if (YourStory.getString("hour", "").equals("05")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 5);
		}
		if (YourStory.getString("hour", "").equals("06")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 6);
		}
		if (YourStory.getString("hour", "").equals("07")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 7);
		}
		if (YourStory.getString("hour", "").equals("08")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 8);
		}
		if (YourStory.getString("hour", "").equals("09")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 9);
		}
		if (YourStory.getString("hour", "").equals("10")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 10);
		}
		if (YourStory.getString("hour", "").equals("11")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 11);
		}
		if (YourStory.getString("hour", "").equals("12")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 12);
		}
		if (YourStory.getString("hour", "").equals("13")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 13);
		}
		if (YourStory.getString("hour", "").equals("14")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 14);
		}
		if (YourStory.getString("hour", "").equals("15")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 15);
		}
		if (YourStory.getString("hour", "").equals("16")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 16);
		}
		if (YourStory.getString("hour", "").equals("17")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 17);
		}
		if (YourStory.getString("hour", "").equals("18")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 18);
		}
		if (YourStory.getString("hour", "").equals("19")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 19);
		}
		if (YourStory.getString("hour", "").equals("20")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 20);
		}
		if (YourStory.getString("hour", "").equals("21")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 21);
		}
		if (YourStory.getString("hour", "").equals("22")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 22);
		}
		if (YourStory.getString("hour", "").equals("23")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 23);
		}
		if (YourStory.getString("hour", "").equals("00")) {
			NextDailyTime.set(Calendar.HOUR_OF_DAY, 0);
		}
		// Minutes "00" to "59" set MINUTE. SECOND and MILLISECOND are never set in this method, so
		// they keep the values from when the field was created.
		if (YourStory.getString("minute", "").equals("01")) {
			NextDailyTime.set(Calendar.MINUTE, 1);
		}
		if (YourStory.getString("minute", "").equals("02")) {
			NextDailyTime.set(Calendar.MINUTE, 2);
		}
		if (YourStory.getString("minute", "").equals("03")) {
			NextDailyTime.set(Calendar.MINUTE, 3);
		}
		if (YourStory.getString("minute", "").equals("04")) {
			NextDailyTime.set(Calendar.MINUTE, 4);
		}
		if (YourStory.getString("minute", "").equals("05")) {
			NextDailyTime.set(Calendar.MINUTE, 5);
		}
		if (YourStory.getString("minute", "").equals("06")) {
			NextDailyTime.set(Calendar.MINUTE, 6);
		}
		if (YourStory.getString("minute", "").equals("07")) {
			NextDailyTime.set(Calendar.MINUTE, 7);
		}
		if (YourStory.getString("minute", "").equals("08")) {
			NextDailyTime.set(Calendar.MINUTE, 8);
		}
		if (YourStory.getString("minute", "").equals("09")) {
			NextDailyTime.set(Calendar.MINUTE, 9);
		}
		if (YourStory.getString("minute", "").equals("10")) {
			NextDailyTime.set(Calendar.MINUTE, 10);
		}
		if (YourStory.getString("minute", "").equals("11")) {
			NextDailyTime.set(Calendar.MINUTE, 11);
		}
		if (YourStory.getString("minute", "").equals("12")) {
			NextDailyTime.set(Calendar.MINUTE, 12);
		}
		if (YourStory.getString("minute", "").equals("13")) {
			NextDailyTime.set(Calendar.MINUTE, 13);
		}
		if (YourStory.getString("minute", "").equals("14")) {
			NextDailyTime.set(Calendar.MINUTE, 14);
		}
		if (YourStory.getString("minute", "").equals("15")) {
			NextDailyTime.set(Calendar.MINUTE, 15);
		}
		if (YourStory.getString("minute", "").equals("16")) {
			NextDailyTime.set(Calendar.MINUTE, 16);
		}
		if (YourStory.getString("minute", "").equals("17")) {
			NextDailyTime.set(Calendar.MINUTE, 17);
		}
		if (YourStory.getString("minute", "").equals("18")) {
			NextDailyTime.set(Calendar.MINUTE, 18);
		}
		if (YourStory.getString("minute", "").equals("19")) {
			NextDailyTime.set(Calendar.MINUTE, 19);
		}
		if (YourStory.getString("minute", "").equals("20")) {
			NextDailyTime.set(Calendar.MINUTE, 20);
		}
		if (YourStory.getString("minute", "").equals("21")) {
			NextDailyTime.set(Calendar.MINUTE, 21);
		}
		if (YourStory.getString("minute", "").equals("22")) {
			NextDailyTime.set(Calendar.MINUTE, 22);
		}
		if (YourStory.getString("minute", "").equals("23")) {
			NextDailyTime.set(Calendar.MINUTE, 23);
		}
		if (YourStory.getString("minute", "").equals("24")) {
			NextDailyTime.set(Calendar.MINUTE, 24);
		}
		if (YourStory.getString("minute", "").equals("25")) {
			NextDailyTime.set(Calendar.MINUTE, 25);
		}
		if (YourStory.getString("minute", "").equals("26")) {
			NextDailyTime.set(Calendar.MINUTE, 26);
		}
		if (YourStory.getString("minute", "").equals("27")) {
			NextDailyTime.set(Calendar.MINUTE, 27);
		}
		if (YourStory.getString("minute", "").equals("28")) {
			NextDailyTime.set(Calendar.MINUTE, 28);
		}
		if (YourStory.getString("minute", "").equals("29")) {
			NextDailyTime.set(Calendar.MINUTE, 29);
		}
		if (YourStory.getString("minute", "").equals("30")) {
			NextDailyTime.set(Calendar.MINUTE, 30);
		}
		if (YourStory.getString("minute", "").equals("31")) {
			NextDailyTime.set(Calendar.MINUTE, 31);
		}
		if (YourStory.getString("minute", "").equals("32")) {
			NextDailyTime.set(Calendar.MINUTE, 32);
		}
		if (YourStory.getString("minute", "").equals("33")) {
			NextDailyTime.set(Calendar.MINUTE, 33);
		}
		if (YourStory.getString("minute", "").equals("34")) {
			NextDailyTime.set(Calendar.MINUTE, 34);
		}
		if (YourStory.getString("minute", "").equals("35")) {
			NextDailyTime.set(Calendar.MINUTE, 35);
		}
		if (YourStory.getString("minute", "").equals("36")) {
			NextDailyTime.set(Calendar.MINUTE, 36);
		}
		if (YourStory.getString("minute", "").equals("37")) {
			NextDailyTime.set(Calendar.MINUTE, 37);
		}
		if (YourStory.getString("minute", "").equals("38")) {
			NextDailyTime.set(Calendar.MINUTE, 38);
		}
		if (YourStory.getString("minute", "").equals("39")) {
			NextDailyTime.set(Calendar.MINUTE, 39);
		}
		if (YourStory.getString("minute", "").equals("40")) {
			NextDailyTime.set(Calendar.MINUTE, 40);
		}
		if (YourStory.getString("minute", "").equals("41")) {
			NextDailyTime.set(Calendar.MINUTE, 41);
		}
		if (YourStory.getString("minute", "").equals("42")) {
			NextDailyTime.set(Calendar.MINUTE, 42);
		}
		if (YourStory.getString("minute", "").equals("43")) {
			NextDailyTime.set(Calendar.MINUTE, 43);
		}
		if (YourStory.getString("minute", "").equals("44")) {
			NextDailyTime.set(Calendar.MINUTE, 44);
		}
		if (YourStory.getString("minute", "").equals("45")) {
			NextDailyTime.set(Calendar.MINUTE, 45);
		}
		if (YourStory.getString("minute", "").equals("46")) {
			NextDailyTime.set(Calendar.MINUTE, 46);
		}
		if (YourStory.getString("minute", "").equals("47")) {
			NextDailyTime.set(Calendar.MINUTE, 47);
		}
		if (YourStory.getString("minute", "").equals("48")) {
			NextDailyTime.set(Calendar.MINUTE, 48);
		}
		if (YourStory.getString("minute", "").equals("49")) {
			NextDailyTime.set(Calendar.MINUTE, 49);
		}
		if (YourStory.getString("minute", "").equals("50")) {
			NextDailyTime.set(Calendar.MINUTE, 50);
		}
		if (YourStory.getString("minute", "").equals("51")) {
			NextDailyTime.set(Calendar.MINUTE, 51);
		}
		if (YourStory.getString("minute", "").equals("52")) {
			NextDailyTime.set(Calendar.MINUTE, 52);
		}
		if (YourStory.getString("minute", "").equals("53")) {
			NextDailyTime.set(Calendar.MINUTE, 53);
		}
		if (YourStory.getString("minute", "").equals("54")) {
			NextDailyTime.set(Calendar.MINUTE, 54);
		}
		if (YourStory.getString("minute", "").equals("55")) {
			NextDailyTime.set(Calendar.MINUTE, 55);
		}
		if (YourStory.getString("minute", "").equals("56")) {
			NextDailyTime.set(Calendar.MINUTE, 56);
		}
		if (YourStory.getString("minute", "").equals("57")) {
			NextDailyTime.set(Calendar.MINUTE, 57);
		}
		if (YourStory.getString("minute", "").equals("58")) {
			NextDailyTime.set(Calendar.MINUTE, 58);
		}
		if (YourStory.getString("minute", "").equals("59")) {
			NextDailyTime.set(Calendar.MINUTE, 59);
		}
		if (YourStory.getString("minute", "").equals("00")) {
			NextDailyTime.set(Calendar.MINUTE, 0);
		}
	}
	
	/**
	 * Shows ChatText in the system line; the countdown task then colors the line red if it carries
	 * the "SYSTEM:" prefix.
	 */
	private void _WriteOnChat() {
		ChatText = ChatText;
		system_text.setText(ChatText);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast with the given text, using the application context so the toast does
		// not depend on this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the two-element array with the view's left and top in window
		// coordinates, and index 0 holds x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, but index 1 holds the top edge, y.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels for this display: 16 at a density factor
		// of 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the current display metrics in pixels; getDisplayHeightPixels below reads the
		// height the same way.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
