/*
 * Shows the player's header stats above a menu of extra options, and links to the role and skill
 * screens. onCreate calls initialize, which binds the views, opens the "YourStory" and "YourStats"
 * preference files and sets click handlers. It then calls initializeLogic, which starts a 300 ms
 * timer that copies level, exp, gems, golds, name and ID from those files into the header. The
 * About dialog's text depends on the "lang" key, which onStart sets to "en" when it is empty.
 * onDestroy cancels the shared timer.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import android.app.Activity;
import android.app.AlertDialog;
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

public class OthersActivity extends AppCompatActivity {
	
	/**
	 * Its single background thread runs the Refresh task. Once onDestroy cancels it, this Timer
	 * cannot schedule again.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout bg;
	private LinearLayout linear107;
	private LinearLayout headbg;
	private LinearLayout main_bg;
	private LinearLayout linear109;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private ImageView hero_icon;
	private TextView username_txt;
	private LinearLayout linear9;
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
	private LinearLayout linear8;
	private TextView textview32;
	private TextView id_txt;
	private LinearLayout others______________;
	private LinearLayout linear25;
	private ScrollView vscroll2;
	private LinearLayout linear26;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear33;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private LinearLayout linear106;
	private LinearLayout linear34;
	private Button enter_code;
	private Button account;
	private Button support;
	private Button about;
	private Button help;
	private Button sound;
	private Button exit;
	private LinearLayout linear108;
	private Button main;
	private Button role;
	private Button skill;
	private Button others;
	
	private TimerTask Refresh;
	/**
	 * Holds the text keys "lang", "Nome" and "ID".
	 */
	private SharedPreferences YourStory;
	/**
	 * Holds "Level", "Exp", "Gems" and "Golds" as strings, which the refresh task parses as
	 * numbers.
	 */
	private SharedPreferences YourStats;
	/**
	 * Reassigned on every navigation click. Each earlier player is released by its own completion
	 * listener, not through this field.
	 */
	private MediaPlayer MediaPlayer;
	/**
	 * One Intent is reused by the navigation handlers; setClass overwrites its target before each
	 * startActivity.
	 */
	private Intent SetScreen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById searches the content
		// view.
		setContentView(R.layout.others);
		initialize();
		initializeLogic();
	}
	
	/**
	 * Only binds views, preferences and listeners; it starts nothing. initializeLogic depends on
	 * these fields being set first.
	 */
	private void initialize() {
		bg = findViewById(R.id.bg);
		linear107 = findViewById(R.id.linear107);
		headbg = findViewById(R.id.headbg);
		main_bg = findViewById(R.id.main_bg);
		linear109 = findViewById(R.id.linear109);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		hero_icon = findViewById(R.id.hero_icon);
		username_txt = findViewById(R.id.username_txt);
		linear9 = findViewById(R.id.linear9);
		imageview3 = findViewById(R.id.imageview3);
		gems_txt = findViewById(R.id.gems_txt);
		imageview4 = findViewById(R.id.imageview4);
		golds_txt = findViewById(R.id.golds_txt);
		linear7 = findViewById(R.id.linear7);
		imageview2 = findViewById(R.id.imageview2);
		lvl_txt = findViewById(R.id.lvl_txt);
		imageview1 = findViewById(R.id.imageview1);
		exp_txt = findViewById(R.id.exp_txt);
		textview11 = findViewById(R.id.textview11);
		exptoup_txt = findViewById(R.id.exptoup_txt);
		linear8 = findViewById(R.id.linear8);
		textview32 = findViewById(R.id.textview32);
		id_txt = findViewById(R.id.id_txt);
		others______________ = findViewById(R.id.others______________);
		linear25 = findViewById(R.id.linear25);
		vscroll2 = findViewById(R.id.vscroll2);
		linear26 = findViewById(R.id.linear26);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		linear33 = findViewById(R.id.linear33);
		linear30 = findViewById(R.id.linear30);
		linear31 = findViewById(R.id.linear31);
		linear106 = findViewById(R.id.linear106);
		linear34 = findViewById(R.id.linear34);
		enter_code = findViewById(R.id.enter_code);
		account = findViewById(R.id.account);
		support = findViewById(R.id.support);
		about = findViewById(R.id.about);
		help = findViewById(R.id.help);
		sound = findViewById(R.id.sound);
		exit = findViewById(R.id.exit);
		linear108 = findViewById(R.id.linear108);
		main = findViewById(R.id.main);
		role = findViewById(R.id.role);
		skill = findViewById(R.id.skill);
		others = findViewById(R.id.others);
		// The preference files must be opened here, before initializeLogic schedules the task that
		// reads them.
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		YourStats = getSharedPreferences("YourStats", Activity.MODE_PRIVATE);
		
		enter_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		support.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Inflates a fresh about layout on each click and fills it according to the "lang" value.
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				View view = getLayoutInflater().inflate(R.layout.about, null);
				AlertDialog.Builder setview = new AlertDialog.Builder(OthersActivity.this);
				TextView tittle = view.findViewById(R.id.tittle);
				TextView sub_tittle = view.findViewById(R.id.sub_tittle);
				TextView message = view.findViewById(R.id.message);
				setview.setView(view);
				AlertDialog Dialog = setview.create();
				// Only "pt-BR" and "en" are handled. Any other value leaves the texts the about
				// layout already contains.
				if (YourStory.getString("lang", "").equals("pt-BR")) {
					tittle.setText("Sobre");
					sub_tittle.setText("Info:");
					message.setText("Criado por: Sam Rivera Suporte Email: support@studio.example Obrigado por jogar Legend Of Darkness RPG");
				}
				else {
					if (YourStory.getString("lang", "").equals("en")) {
						tittle.setText("About");
						sub_tittle.setText("Info:");
						message.setText("Created by: Sam Rivera Support Email: support@studio.example Thanks for playing Legend Of Darkness RPG");
					}
				}
				// The dialog was created before the texts were set, but it shows the same inflated
				// views, so the new texts appear.
				Dialog.show();
			}
		});
		
		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The sound plays on after finish(), because the player is tied to the application
				// context rather than this activity. It releases itself when playback completes.
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// Closes this screen and returns to whatever screen is below it.
				finish();
			}
		});
		
		role.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// Calling finish() after startActivity removes this screen, so Back from the role
				// screen does not come back here.
				SetScreen.setClass(getApplicationContext(), RoleActivity.class);
				startActivity(SetScreen);
				finish();
			}
		});
		
		skill.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// Works like the role handler, but opens the skills screen.
				SetScreen.setClass(getApplicationContext(), SkillsActivity.class);
				startActivity(SetScreen);
				finish();
			}
		});
		
		others.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
	}
	
	private void initializeLogic() {
		// Refreshes the header stats every 300 ms
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The value is parsed as a double and cast to long, which drops the
						// fraction: "12.0" shows as 12 and "7.9" as 7.
						lvl_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Level", "")))));
						exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
						gems_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")))));
						golds_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", "")))));
						username_txt.setText(YourStory.getString("Nome", ""));
						id_txt.setText(YourStory.getString("ID", ""));
					}
				});
			}
		};
		// The first run starts at once and later runs follow every 300 ms, so changes made on
		// other screens appear here within about that interval.
		_timer.scheduleAtFixedRate(Refresh, 0, 300);
		// Press feedback is given to every button, including sound, which has no click listener.
		_OnTouchListener(enter_code);
		_OnTouchListener(account);
		_OnTouchListener(support);
		_OnTouchListener(about);
		_OnTouchListener(help);
		_OnTouchListener(exit);
		_OnTouchListener(sound);
		_OnTouchListener(main);
		_OnTouchListener(role);
		_OnTouchListener(skill);
		_OnTouchListener(others);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Closes this screen without calling super; for a plain activity the default Back action also
	 * finishes it.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Without this cancel, the timer thread would keep posting updates to a destroyed
		// activity.
		_timer.cancel();
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart also runs each time the screen becomes visible again, but the write only happens
		// while "lang" is empty.
		if (YourStory.getString("lang", "").equals("")) {
			// commit() writes synchronously, so the About dialog always reads "lang" after it is
			// stored.
			YourStory.edit().putString("lang", "en").commit();
		}
	}
	
	/**
	 * Shrinks the view to 80% while pressed and restores it on release or cancel. Returning false
	 * passes the event on to the view's normal handling, so click listeners still fire.
	 */
	private void _OnTouchListener(final View _view) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:
						_view.setScaleX(0.8F);
						_view.setScaleY(0.8F);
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
			return random.nextInt(_max - _min + 1) + _min;
		}

		@Deprecated
		public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
			ArrayList<Double> _result = new ArrayList<Double>();
			// A SparseBooleanArray can hold positions whose value is false, so only entries set to
			// true are collected, each as a double.
			SparseBooleanArray _arr = _list.getCheckedItemPositions();
			for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
				if (_arr.valueAt(_iIdx))
				_result.add((double)_arr.keyAt(_iIdx));
			}
			return _result;
		}

		@Deprecated
		public float getDip(int _input) {
			// Converts dip to pixels using the display density: 10 dip at density 2.0 gives 20.0.
			return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
		}

		@Deprecated
		public int getDisplayWidthPixels() {
			// Reports the current display width in pixels, which follows the device's orientation.
			return getResources().getDisplayMetrics().widthPixels;
		}

		@Deprecated
		public int getDisplayHeightPixels() {
			return getResources().getDisplayMetrics().heightPixels;
		}
	}
