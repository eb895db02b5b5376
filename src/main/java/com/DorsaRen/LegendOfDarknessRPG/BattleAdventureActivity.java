/*
 * Runs one automatic battle: it reads the hero and the chosen enemy from two shared preference
 * files and trades blows on a timer until one side's life falls to zero. On a win it pays gold,
 * gems and experience and may raise the level. Every timed step is a TimerTask on the single
 * _timer thread that posts its work with runOnUiThread, so fields and views change only on the
 * main thread. initializeLogic sets the hero, then the enemy and its attack loop, then the
 * rewards. A 300 ms refresh redraws the numbers and a 500 ms check picks the outcome.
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

/**
 * Battle values are split between double fields and view text. The hero's HP and ATK for this
 * fight live only in herohp_txt and herodamage_txt, so any code that writes there must keep the
 * text a plain number that Double.parseDouble accepts.
 */
public class BattleAdventureActivity extends AppCompatActivity {
	
	/**
	 * One java.util.Timer backs every task in this class. It runs tasks one at a time on its own
	 * background thread, which is why each task body only posts a Runnable to the UI thread.
	 * Cancelling it in onDestroy drops all pending one-shot and repeating tasks at once.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear_battle;
	private LinearLayout linear_win;
	private LinearLayout linear_lose;
	private LinearLayout hero_bg;
	private LinearLayout hero;
	private LinearLayout effect_hero;
	private LinearLayout effect_heale_hero;
	private LinearLayout linear29;
	private LinearLayout enemy_bg;
	private LinearLayout enemy;
	private LinearLayout effect_enemy;
	private LinearLayout effect_heale_enemy;
	private LinearLayout winlose_img;
	private ImageView imageview1;
	private ImageView imageview6;
	private ImageView imageview7;
	private ImageView imageview2;
	private ImageView imageview8;
	private TextView name_hero_txt;
	private TextView lvl_txt;
	private TextView exp_txt;
	private TextView herohp_txt;
	private TextView herodamage_txt;
	private TextView herodefense_txt;
	private TextView name_enemy_txt;
	private TextView enemyhp_txt;
	private TextView enemydamage_txt;
	private TextView hero_hit_txt;
	private TextView enemy_hit_txt;
	private AdView adview2;
	private LinearLayout linear2;
	private TextView textview4;
	private AdView adview3;
	private AdView adview4;
	private TextView textview5;
	private ImageView imageview9;
	private TextView textview6;
	private ImageView imageview10;
	private TextView textview7;
	private ImageView imageview11;
	private AdView adview10;
	private AdView adview11;
	private AdView adview23;
	private AdView adview22;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear8;
	private TextView textview12;
	private ImageView imageview3;
	private TextView gold_txt;
	private ImageView imageview4;
	private TextView gem_txt;
	private ImageView imageview5;
	private TextView expwin_txt;
	private TextView back;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear10;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout linear20;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private AdView adview5;
	private AdView adview6;
	private AdView adview7;
	private AdView adview8;
	private AdView adview9;
	
	/**
	 * Story choices stored as plain strings: 'Nome', 'Hero' (compared against Warrior and Archer),
	 * 'Enemy', 'GameMode', and '_ENEMY_'. This screen writes '_ENEMY_' itself to choose the
	 * enemy's attack table.
	 */
	private SharedPreferences YourStory;
	/**
	 * Lasting hero numbers stored as strings: Level, Exp, HP, ATK, DF, Golds, Gems and
	 * EnemyDropExp. Every read goes through Double.parseDouble, so each key must hold a numeric
	 * string when this screen opens, because parseDouble throws NumberFormatException otherwise.
	 */
	private SharedPreferences YourStats;
	/**
	 * The field name hides the android.media.MediaPlayer class inside this file, so
	 * MediaPlayer.create(...) resolves to a static call made through this field. That still works
	 * while the field is null, because create is static.
	 */
	private MediaPlayer MediaPlayer;
	private TimerTask Timer1;
	private TimerTask WinTimer;
	/**
	 * Win and fail sounds. Both are created once in initializeLogic and released in onDestroy, and
	 * each plays at most once because _ENEMY_HERO_DEAD starts one only while wini is 1.
	 */
	private MediaPlayer Winn;
	private MediaPlayer Fail;
	private TimerTask TimerAttack;
	/**
	 * Fade-out task used only by the double-damage hero roll (2); the other rolls reuse
	 * TIMER_ATTACK for the same step.
	 */
	private TimerTask Timer2;
	/**
	 * Points at the most recently created attack-related task: first the 500 ms outcome check,
	 * then the 1000 ms loop, then each roll and popup. Every one of these overwrites the field, so
	 * cancel() through it stops only the task stored last. The Timer keeps its own references to
	 * the rest.
	 */
	private TimerTask TIMER_ATTACK;
	/**
	 * Most recent step of a hit or level-up animation chain; each step replaces it before it
	 * schedules the next one.
	 */
	private TimerTask TIMER_EFFECT;
	/**
	 * Most recent refresh or follow-up task. Reassigning this field does not stop the 300 ms
	 * repeating refresh started in initializeLogic, which the Timer keeps running until onDestroy.
	 */
	private TimerTask Refresh;
	
	private double HeroLife = 0;
	private double HeroDamage = 0;
	/**
	 * Enemy hit points. The enemy setup method sets it, hero hits lower it and priest heals raise
	 * it. The 300 ms refresh and the 500 ms outcome check both read it, and it starts at 0.
	 */
	private double EnemyLife = 0;
	/**
	 * One roll from the enemy tier's damage band, fixed for the whole battle. It is both the
	 * damage per enemy hit and the amount a single priest heal restores.
	 */
	private double EnemyDamage = 0;
	private double GameSpeed = 0;
	private double EnemyHeroAttack = 0;
	/**
	 * Gold paid on a win: 100 times the level-band multiplier from _DROP_ENEMY, added to the
	 * stored 'Golds' by _Win.
	 */
	private double GoldsWin = 0;
	/**
	 * Gems paid on a win: 3 times the same level-band multiplier, added to the stored 'Gems' by
	 * _Win.
	 */
	private double GemsWin = 0;
	private double ExpWin = 0;
	private double TimerLose = 0;
	private double HeroDefense = 0;
	private double HabilidadeTimer = 0;
	private double EnemyDropExp = 0;
	/**
	 * Outcome latch. It is 1 while the battle is undecided and 2 once _ENEMY_HERO_DEAD has picked
	 * win or lose, so later ticks cannot play a second sound or swap panels again.
	 */
	private double wini = 0;
	/**
	 * Read by _ENEMY_HERO_ATTACK when an enemy is set up: 1 starts the attack loop and 0 takes its
	 * cancel branch. initializeLogic sets it to 1, and _Win and _Lose set it to 0.
	 */
	private double AUTO_ATTACK = 0;
	
	private Intent SetScreen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be inflated before initialize looks up views, and the views must be
		// bound before initializeLogic writes to them.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.battle_adventure);
		initialize();
		initializeLogic();
	}
	
	/**
	 * Binds every view from battle_adventure, opens both preference files and wires the win and
	 * lose panels. No timer starts here.
	 */
	private void initialize() {
		linear_battle = (LinearLayout) findViewById(R.id.linear_battle);
		linear_win = (LinearLayout) findViewById(R.id.linear_win);
		linear_lose = (LinearLayout) findViewById(R.id.linear_lose);
		adview2 = (AdView) findViewById(R.id.adview2);
		adview3 = (AdView) findViewById(R.id.adview3);
		adview4 = (AdView) findViewById(R.id.adview4);
		adview5 = (AdView) findViewById(R.id.adview5);
		adview6 = (AdView) findViewById(R.id.adview6);
		adview7 = (AdView) findViewById(R.id.adview7);
		adview8 = (AdView) findViewById(R.id.adview8);
		adview9 = (AdView) findViewById(R.id.adview9);
		adview10 = (AdView) findViewById(R.id.adview10);
		adview11 = (AdView) findViewById(R.id.adview11);
		adview23 = (AdView) findViewById(R.id.adview23);
		adview22 = (AdView) findViewById(R.id.adview22);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		enemy_bg = (LinearLayout) findViewById(R.id.enemy_bg);
		hero_bg = (LinearLayout) findViewById(R.id.hero_bg);
		enemy_hit_txt = (TextView) findViewById(R.id.enemy_hit_txt);
		enemy = (LinearLayout) findViewById(R.id.enemy);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		effect_heale_enemy = (LinearLayout) findViewById(R.id.effect_heale_enemy);
		effect_enemy = (LinearLayout) findViewById(R.id.effect_enemy);
		name_enemy_txt = (TextView) findViewById(R.id.name_enemy_txt);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		enemyhp_txt = (TextView) findViewById(R.id.enemyhp_txt);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		enemydamage_txt = (TextView) findViewById(R.id.enemydamage_txt);
		hero_hit_txt = (TextView) findViewById(R.id.hero_hit_txt);
		hero = (LinearLayout) findViewById(R.id.hero);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		exp_txt = (TextView) findViewById(R.id.exp_txt);
		effect_heale_hero = (LinearLayout) findViewById(R.id.effect_heale_hero);
		effect_hero = (LinearLayout) findViewById(R.id.effect_hero);
		name_hero_txt = (TextView) findViewById(R.id.name_hero_txt);
		textview4 = (TextView) findViewById(R.id.textview4);
		lvl_txt = (TextView) findViewById(R.id.lvl_txt);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		herohp_txt = (TextView) findViewById(R.id.herohp_txt);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		herodamage_txt = (TextView) findViewById(R.id.herodamage_txt);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		herodefense_txt = (TextView) findViewById(R.id.herodefense_txt);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		winlose_img = (LinearLayout) findViewById(R.id.winlose_img);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		gem_txt = (TextView) findViewById(R.id.gem_txt);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		gold_txt = (TextView) findViewById(R.id.gold_txt);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		expwin_txt = (TextView) findViewById(R.id.expwin_txt);
		back = (TextView) findViewById(R.id.back);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview5 = (TextView) findViewById(R.id.textview5);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		textview6 = (TextView) findViewById(R.id.textview6);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview12 = (TextView) findViewById(R.id.textview12);
		// These two names are the files that every stat and story key in this class is read from
		// and written to.
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		YourStats = getSharedPreferences("YourStats", Activity.MODE_PRIVATE);
		
		// A tap anywhere on the result panel cancels the task TIMER_ATTACK holds at that moment
		// and closes the screen. finish leads to onDestroy, which cancels _timer and with it the
		// remaining tasks.
		linear_win.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				TIMER_ATTACK.cancel();
				finish();
			}
		});
		
		linear_lose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				TIMER_ATTACK.cancel();
				finish();
			}
		});
	}
	
	/**
	 * Starts the battle. All of this runs on the UI thread inside onCreate, so the first runs of
	 * the refresh and outcome tasks, which post back to this thread, cannot execute until this
	 * method returns. By then _GAME_MODE has set EnemyLife and _DROP_ENEMY has set the rewards.
	 */
	private void initializeLogic() {
		// Must be 1 before _GAME_MODE runs, because the enemy setup methods call
		// _ENEMY_HERO_ATTACK, which starts the loop only when this is 1.
		AUTO_ATTACK = 1;
		// Picks one of five battle maps. _BATTLE_BG matches the values 1 to 5 and leaves the
		// background unchanged for any other value.
		_BATTLE_BG((SketchwareUtil.getRandom(1, 5)));
		// Arms the one-shot outcome check in _ENEMY_HERO_DEAD.
		wini = 1;
		// Both players are created up front, so the win or fail sound can start without delay once
		// the outcome is known.
		Winn = MediaPlayer.create(getApplicationContext(), R.raw.fight_win);
		Fail = MediaPlayer.create(getApplicationContext(), R.raw.fight_fail);
		// Only the battle panel is visible until _Win or _Lose swaps the panels.
		linear_win.setVisibility(View.GONE);
		linear_battle.setVisibility(View.VISIBLE);
		linear_lose.setVisibility(View.GONE);
		// Redraws enemy stats, rewards, level, remaining experience and the enemy experience drop
		// every 300 ms. It rereads 'Level', 'Exp' and 'EnemyDropExp' from storage on each tick, so
		// a value committed by _Win or _HERO_XP_TO_UP shows up within one period without touching
		// these views directly.
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						enemydamage_txt.setText(String.valueOf((long)(EnemyDamage)));
						enemyhp_txt.setText(String.valueOf((long)(EnemyLife)));
						gold_txt.setText(String.valueOf((long)(GoldsWin)));
						gem_txt.setText(String.valueOf((long)(GemsWin)));
						// lvl_txt is overwritten from the stored 'Level' on every tick. A level
						// written only to lvl_txt and not committed therefore lasts at most until
						// the next tick, and _HERO_XP_TO_UP commits it one step later.
						lvl_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Level", "")))));
						exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
						expwin_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", "")))));
					}
				});
			}
		};
		// Zero delay queues the first redraw at once, but it runs only after onCreate returns.
		// Later redraws follow at a fixed rate of 300 ms.
		_timer.scheduleAtFixedRate(Refresh, 0, 300);
		name_hero_txt.setText(YourStory.getString("Nome", ""));
		// herohp_txt and herodamage_txt are the only battle copies of HP and ATK: enemy hits
		// subtract from the HP text and hero hits parse the ATK text. Battle damage is never
		// written back to 'HP'.
		herohp_txt.setText(YourStats.getString("HP", ""));
		herodamage_txt.setText(YourStats.getString("ATK", ""));
		// DF is only displayed; neither attack method reads it when it computes damage.
		herodefense_txt.setText(YourStats.getString("DF", ""));
		// Outcome check: every 500 ms it asks _ENEMY_HERO_DEAD whether either side is down. It
		// keeps running after a result, but with wini at 2 that method then changes nothing.
		TIMER_ATTACK = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_ENEMY_HERO_DEAD();
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(TIMER_ATTACK, 0, 500);
		// The order matters. The hero's name and sprite come first, so they replace the "Nome"
		// text set above. The enemy and combat loop come next. The rewards come last, and they
		// read the stored "Level".
		_HEROES_SAVE();
		// Sets up the enemy and, through _ENEMY_HERO_ATTACK, starts the 1000 ms attack loop.
		_GAME_MODE();
		// Runs after _HEROES_SAVE has read the same 'Level' and before any refresh tick, so the
		// first redraw already shows the final rewards and the scaled experience drop.
		_DROP_ENEMY();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Back leaves the battle at once, without calling _Win or _Lose; the timer is stopped in
		// onDestroy.
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels every task on _timer, including the repeating refresh, the outcome check and the
		// attack loop, so none of them is started again.
		_timer.cancel();
		// Releases the two result players. A level-up player releases itself when its sound
		// completes.
		Winn.release();
		Fail.release();
	}
	@Override
	public void onStart() {
		super.onStart();
		// Requests a fresh ad for each of the twelve banner views every time the screen becomes
		// visible again.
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
		adview22.loadAd(new AdRequest.Builder().build());
		adview23.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Sets up the Plain Wolf when 'Enemy' is 'PlainWolf' and does nothing otherwise. MODE picks
	 * one of 20 tiers, four per game mode, in the order Common, Elite, Mutated, Myth: 1-4 Normal,
	 * 5-8 Hard, 9-12 Nightmare, 13-16 Paragon(100), 17-20 Paragon(300). Each tier sets the label,
	 * life, a damage roll and the sprite, starts the attack loop and marks the enemy as a warrior.
	 */
	private void _PlainWolf(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("PlainWolf")) {
			if (MODE == 1) {
				// Normal Common
				name_enemy_txt.setText("Plain Wolf[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				EnemyLife = 600;
				// Damage is rolled once per battle through SketchwareUtil.getRandom, here with
				// bounds 10 and 20, and then stays fixed for every hit.
				EnemyDamage = SketchwareUtil.getRandom(10, 20);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				// The loop starts before '_ENEMY_' is written, and the new value still applies.
				// The loop reads '_ENEMY_' only inside its delayed counterattack task, which runs
				// after this commit.
				_ENEMY_HERO_ATTACK();
				// WARRIOR makes _ENEMY_HERO_ATTACK roll the enemy table with bounds 1 and 7;
				// PRIEST uses bounds 8 and 14.
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Normal Elite
				name_enemy_txt.setText("Plain Wolf[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				EnemyLife = 720;
				EnemyDamage = SketchwareUtil.getRandom(20, 30);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Normal Mutated
				name_enemy_txt.setText("Plain Wolf[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				EnemyLife = 900;
				EnemyDamage = SketchwareUtil.getRandom(30, 40);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Normal Myth
				name_enemy_txt.setText("Plain Wolf[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				EnemyLife = 1200;
				EnemyDamage = SketchwareUtil.getRandom(40, 50);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			// The Hard, Nightmare and Paragon tiers set no text color, so the label keeps whatever
			// color it had before.
			if (MODE == 5) {
				// Hard Common
				name_enemy_txt.setText("Plain Wolf[Common]");
				// Hard and later tiers start at 140 life and add 20 per tier, ending at 440 for
				// Paragon(300) Myth. Their damage bands climb by 10 per tier, from 50-60 up to
				// 200-210.
				EnemyLife = 140;
				EnemyDamage = SketchwareUtil.getRandom(50, 60);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 6) {
				// Hard Elite
				name_enemy_txt.setText("Plain Wolf[Elite]");
				EnemyLife = 160;
				EnemyDamage = SketchwareUtil.getRandom(60, 70);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 7) {
				// Hard Mutated
				name_enemy_txt.setText("Plain Wolf[Mutated]");
				EnemyLife = 180;
				EnemyDamage = SketchwareUtil.getRandom(70, 80);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 8) {
				// Hard Myth
				name_enemy_txt.setText("Plain Wolf[Myth]");
				EnemyLife = 200;
				EnemyDamage = SketchwareUtil.getRandom(80, 90);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 9) {
				// Nightmare Common
				name_enemy_txt.setText("Plain Wolf[Common]");
				EnemyLife = 220;
				EnemyDamage = SketchwareUtil.getRandom(90, 100);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 10) {
				// Nightmare Elite
				name_enemy_txt.setText("Plain Wolf[Elite]");
				EnemyLife = 240;
				EnemyDamage = SketchwareUtil.getRandom(100, 110);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 11) {
				// Nightmare Mutated
				name_enemy_txt.setText("Plain Wolf[Mutated]");
				EnemyLife = 260;
				EnemyDamage = SketchwareUtil.getRandom(110, 120);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 12) {
				// Nightmare Myth
				name_enemy_txt.setText("Plain Wolf[Myth]");
				EnemyLife = 280;
				EnemyDamage = SketchwareUtil.getRandom(120, 130);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 13) {
				// Paragon(100) Common
				name_enemy_txt.setText("Plain Wolf[Common]");
				EnemyLife = 300;
				EnemyDamage = SketchwareUtil.getRandom(130, 140);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 14) {
				// Paragon(100) Elite
				name_enemy_txt.setText("Plain Wolf[Elite]");
				EnemyLife = 320;
				EnemyDamage = SketchwareUtil.getRandom(140, 150);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 15) {
				// Paragon(100) Mutated
				name_enemy_txt.setText("Plain Wolf[Mutated]");
				EnemyLife = 340;
				EnemyDamage = SketchwareUtil.getRandom(150, 160);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 16) {
				// Paragon(100) Myth
				name_enemy_txt.setText("Plain Wolf[Myth]");
				EnemyLife = 360;
				EnemyDamage = SketchwareUtil.getRandom(160, 170);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 17) {
				// Paragon(300) Common
				name_enemy_txt.setText("Plain Wolf[Common]");
				EnemyLife = 380;
				EnemyDamage = SketchwareUtil.getRandom(170, 180);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 18) {
				// Paragon(300) Elite
				name_enemy_txt.setText("Plain Wolf[Elite]");
				EnemyLife = 400;
				EnemyDamage = SketchwareUtil.getRandom(180, 190);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 19) {
				// Paragon(300) Mutated
				name_enemy_txt.setText("Plain Wolf[Mutated]");
				EnemyLife = 420;
				EnemyDamage = SketchwareUtil.getRandom(190, 200);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 20) {
				// Paragon(300) Myth
				name_enemy_txt.setText("Plain Wolf[Myth]");
				EnemyLife = 440;
				EnemyDamage = SketchwareUtil.getRandom(200, 210);
				enemy.setBackgroundResource(R.drawable.enemy_95);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Ends the battle as a win. It switches to the win panel and commits the gold and gem rewards
	 * at once, then settles experience in two chained one-shot tasks 1 ms apart. The chain makes
	 * the subtraction commit before exp_txt is redrawn and before _HERO_XP_TO_UP reads 'Exp'.
	 */
	private void _Win() {
		// Set to 0, the value that _ENEMY_HERO_ATTACK treats as its cancel case.
		AUTO_ATTACK = 0;
		linear_win.setVisibility(View.VISIBLE);
		linear_battle.setVisibility(View.GONE);
		linear_lose.setVisibility(View.GONE);
		// Worked example: a stored Golds of '250' plus a GoldsWin of 200 commits '450'. The long
		// cast drops any fraction before the value is stored.
		YourStats.edit().putString("Golds", String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", "")) + GoldsWin))).commit();
		YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")) + GemsWin))).commit();
		// A 1 ms one-shot task, so the experience steps run as separate UI posts after the panels
		// have switched.
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 'Exp' counts down the experience still needed, so the win subtracts the
						// stored enemy drop. Exp 150 with an EnemyDropExp of 40 becomes 110, while
						// Exp 30 becomes -10, which _HERO_XP_TO_UP treats as a level-up.
						YourStats.edit().putString("Exp", String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")) - Double.parseDouble(YourStats.getString("EnemyDropExp", ""))))).commit();
						Refresh = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// Shows the reduced value at once rather than waiting for
										// the next 300 ms refresh.
										exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
										// Experiencia + de 0(Zero) Para upar de level
										_HERO_XP_TO_UP();
									}
								});
							}
						};
						// Scheduled from inside the first task's UI runnable, so it can start only
						// after the subtraction has been committed.
						_timer.schedule(Refresh, 1);
					}
				});
			}
		};
		_timer.schedule(Refresh, 1);
	}
	
	
	/**
	 * Ends the battle as a loss. Only the panels change; nothing is stored, so gold, gems,
	 * experience and HP keep their saved values.
	 */
	private void _Lose() {
		AUTO_ATTACK = 0;
		linear_win.setVisibility(View.GONE);
		linear_battle.setVisibility(View.GONE);
		linear_lose.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Sets up the Human Archer when 'Enemy' is 'HumanArcher'. Only tiers 1 to 4 exist, which
	 * _GAME_MODE supplies in Normal mode; any other MODE leaves the enemy unset. Life climbs 700,
	 * 900, 1100, 1300 and the damage band rises 10 per tier, from 20-30 to 50-60. Worked example:
	 * a hero with ATK 100 landing only normal hits needs nine of them for the Elite's 900 life,
	 * since reaching exactly 0 counts as a win.
	 */
	private void _HumanArcher(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("HumanArcher")) {
			if (MODE == 1) {
				//Common
				name_enemy_txt.setText("Human Archer[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_68);
				EnemyLife = 700;
				EnemyDamage = SketchwareUtil.getRandom(20, 30);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				//Elite
				name_enemy_txt.setText("Human Archer[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_68);
				EnemyLife = 900;
				EnemyDamage = SketchwareUtil.getRandom(30, 40);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				//Mutated
				name_enemy_txt.setText("Human Archer[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_68);
				EnemyLife = 1100;
				EnemyDamage = SketchwareUtil.getRandom(40, 50);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				//Myth
				name_enemy_txt.setText("Human Archer[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_68);
				EnemyLife = 1300;
				EnemyDamage = SketchwareUtil.getRandom(50, 60);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Boar tiers: life 800 to 1400 in steps of 200, damage bands 30-40 to 60-70. Like every enemy
	 * method it changes nothing unless 'Enemy' names it, which lets _GAME_MODE call all twenty in
	 * a row. Worked example: the Myth's 1400 life falls to 0 after seven double hits from ATK 100,
	 * each taking 200.
	 */
	private void _Boar(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("Boar")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Boar[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_41);
				EnemyLife = 800;
				EnemyDamage = SketchwareUtil.getRandom(30, 40);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Boar[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_41);
				EnemyLife = 1000;
				EnemyDamage = SketchwareUtil.getRandom(40, 50);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Boar[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_41);
				EnemyLife = 1200;
				EnemyDamage = SketchwareUtil.getRandom(50, 60);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Boar[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_41);
				EnemyLife = 1400;
				EnemyDamage = SketchwareUtil.getRandom(60, 70);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Reptile tiers: life 900 to 1500, damage 40-50 up to 70-80, using the warrior table. Worked
	 * example: a Common that rolled damage 45 brings a 500 HP hero to 50 after ten hits, and the
	 * eleventh lands at -40, which ends the battle as a loss.
	 */
	private void _Reptile(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("Reptile")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Reptile[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_64);
				EnemyLife = 900;
				EnemyDamage = SketchwareUtil.getRandom(40, 50);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Reptile[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_64);
				EnemyLife = 1100;
				EnemyDamage = SketchwareUtil.getRandom(50, 60);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Reptile[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_64);
				EnemyLife = 1300;
				EnemyDamage = SketchwareUtil.getRandom(60, 70);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Reptile[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_64);
				EnemyLife = 1500;
				EnemyDamage = SketchwareUtil.getRandom(70, 80);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Falcon tiers: life 1000 to 1600, damage 50-60 to 80-90. The Myth branch sets the sprite
	 * before the text color; these are independent view changes, so the order does not affect the
	 * result.
	 */
	private void _Falcon(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("Falcon")) {
			if (MODE == 1) {
				//Common
				name_enemy_txt.setText("Falcon[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_110);
				EnemyLife = 1000;
				EnemyDamage = SketchwareUtil.getRandom(50, 60);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				//Elite
				name_enemy_txt.setText("Falcon[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_110);
				EnemyLife = 1200;
				EnemyDamage = SketchwareUtil.getRandom(60, 70);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				//Mutated
				name_enemy_txt.setText("Falcon[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_110);
				EnemyLife = 1400;
				EnemyDamage = SketchwareUtil.getRandom(70, 80);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				//Myth
				name_enemy_txt.setText("Falcon[Myth]");
				enemy.setBackgroundResource(R.drawable.enemy_110);
				name_enemy_txt.setTextColor(0xFFF44336);
				EnemyLife = 1600;
				EnemyDamage = SketchwareUtil.getRandom(80, 90);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Boar Head tiers: life 1100 to 1700, damage 60-70 to 90-100. Worked example: the Elite's 1300
	 * life against normal hits of ATK 150 needs nine hits, because eight leave 100 and the ninth
	 * ends at -50.
	 */
	private void _BoarHead(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("BoarHead")) {
			if (MODE == 1) {
				//Common
				name_enemy_txt.setText("Boar Head[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_27);
				EnemyLife = 1100;
				EnemyDamage = SketchwareUtil.getRandom(60, 70);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				//Elite
				name_enemy_txt.setText("Boar Head[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_27);
				EnemyLife = 1300;
				EnemyDamage = SketchwareUtil.getRandom(70, 80);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				//Mutated
				name_enemy_txt.setText("Boar Head[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_27);
				EnemyLife = 1500;
				EnemyDamage = SketchwareUtil.getRandom(80, 90);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				//Myth
				name_enemy_txt.setText("Boar Head[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_27);
				EnemyLife = 1700;
				EnemyDamage = SketchwareUtil.getRandom(90, 100);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Plays the level-up sound through a new player stored in the MediaPlayer field. It then runs
	 * a chain of six TIMER_EFFECT steps, the first five 110 ms apart and the last right away, and
	 * each step only schedules the next on the UI thread.
	 */
	private void _EffectLevelUp() {
		MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rolelevelup);
		MediaPlayer.start();
		// The class is named in full because the simple name MediaPlayer means the field here. The
		// method reference frees whichever player finished, so each sound releases its own player
		// even if the field has since been replaced.
		MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
		TIMER_EFFECT = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						TIMER_EFFECT = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										TIMER_EFFECT = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														TIMER_EFFECT = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		TIMER_EFFECT = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						TIMER_EFFECT = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																									}
																								});
																							}
																						};
																						_timer.schedule(TIMER_EFFECT, 0);
																					}
																				});
																			}
																		};
																		_timer.schedule(TIMER_EFFECT, 110);
																	}
																});
															}
														};
														_timer.schedule(TIMER_EFFECT, 110);
													}
												});
											}
										};
										_timer.schedule(TIMER_EFFECT, 110);
									}
								});
							}
						};
						_timer.schedule(TIMER_EFFECT, 110);
					}
				});
			}
		};
		_timer.schedule(TIMER_EFFECT, 110);
	}
	
	
	/**
	 * Flashes three hit frames on the enemy overlay: frame 1 at about 90 ms, frame 2 at 180 ms and
	 * frame 3 at 270 ms, then a zero-delay step clears it. Each step is created from the previous
	 * step's UI runnable, so the frames keep their order even though they share the Refresh field
	 * with other chains.
	 */
	private void _EffectEnemyHit() {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						effect_enemy.setBackgroundResource(R.drawable.ani_skill1);
						Refresh = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										effect_enemy.setBackgroundResource(R.drawable.ani_skill2);
										Refresh = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														effect_enemy.setBackgroundResource(R.drawable.ani_skill3);
														Refresh = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		// Resource id 0 removes the background, so the
																		// overlay is empty until the next hit.
																		effect_enemy.setBackgroundResource(0);
																	}
																});
															}
														};
														_timer.schedule(Refresh, 0);
													}
												});
											}
										};
										_timer.schedule(Refresh, 90);
									}
								});
							}
						};
						_timer.schedule(Refresh, 90);
					}
				});
			}
		};
		_timer.schedule(Refresh, 90);
	}
	
	
	/**
	 * Jungle Soldier tiers: life 1200 to 1800, damage 70-80 to 100-110. The Common branch sets
	 * life and damage before the sprite. The order does not matter, because _ENEMY_HERO_ATTACK,
	 * called after all three, reads them only later from its tasks.
	 */
	private void _JungleSoldier(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("JungleSoldier")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Jungle Soldier[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				EnemyLife = 1200;
				EnemyDamage = SketchwareUtil.getRandom(70, 80);
				enemy.setBackgroundResource(R.drawable.enemy_9);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Jungle Soldier[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_9);
				EnemyLife = 1400;
				EnemyDamage = SketchwareUtil.getRandom(80, 90);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Jungle Soldier[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_9);
				EnemyLife = 1600;
				EnemyDamage = SketchwareUtil.getRandom(90, 100);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Jungle Soldier[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_9);
				EnemyLife = 1800;
				EnemyDamage = SketchwareUtil.getRandom(100, 110);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Boar Soldier tiers: life 1300 to 1900, damage 80-90 to 110-120. Worked example: with enemy
	 * damage 85, a 1000 HP hero is at 65 after eleven hits and falls on the twelfth at -20.
	 */
	private void _BoarSoldier(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("BoarSoldier")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Boar Soldier[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_86);
				EnemyLife = 1300;
				EnemyDamage = SketchwareUtil.getRandom(80, 90);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Boar Soldier[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_86);
				EnemyLife = 1500;
				EnemyDamage = SketchwareUtil.getRandom(90, 100);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Boar Soldier[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_86);
				EnemyLife = 1700;
				EnemyDamage = SketchwareUtil.getRandom(100, 110);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Boar Soldier[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_86);
				EnemyLife = 1900;
				EnemyDamage = SketchwareUtil.getRandom(110, 120);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Swamp Crocodile tiers: life 1400 to 2000, damage 90-100 to 120-130. Worked example: the
	 * Mutated's 1800 life takes eighteen normal hits of ATK 100, or fewer when double hits land.
	 */
	private void _SwampCrocodile(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("SwampCrocodile")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Swamp Crocodile[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_52);
				EnemyLife = 1400;
				EnemyDamage = SketchwareUtil.getRandom(90, 100);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Swamp Crocodile[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_52);
				EnemyLife = 1600;
				EnemyDamage = SketchwareUtil.getRandom(100, 110);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Swamp Crocodile[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_52);
				EnemyLife = 1800;
				EnemyDamage = SketchwareUtil.getRandom(110, 120);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Swamp Crocodile[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_52);
				EnemyLife = 2000;
				EnemyDamage = SketchwareUtil.getRandom(120, 130);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Lizard Archer tiers for the 'LizardArcher' key: life 1500 to 2100, damage 100-110 to
	 * 130-140. _LizardArcher2 shows the same label and sprite with higher numbers, so only the
	 * stored 'Enemy' value tells the two apart.
	 */
	private void _LizardArcher(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("LizardArcher")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Lizard Archer[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 1500;
				EnemyDamage = SketchwareUtil.getRandom(100, 110);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Lizard Archer[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 1700;
				EnemyDamage = SketchwareUtil.getRandom(110, 120);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Lizard Archer[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 1900;
				EnemyDamage = SketchwareUtil.getRandom(120, 130);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Lizard Archer[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 2100;
				EnemyDamage = SketchwareUtil.getRandom(130, 140);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Elven Priest tiers: life 1600 to 2200, damage 110-120 to 140-150. Unlike the warrior
	 * enemies, each tier writes PRIEST, so the counterattack rolls with bounds 8 and 14, where
	 * three of the seven results heal the enemy instead of hurting the hero.
	 */
	private void _ElvenPriest(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("ElvenPriest")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Elven Priest[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				EnemyLife = 1600;
				EnemyDamage = SketchwareUtil.getRandom(110, 120);
				enemy.setBackgroundResource(R.drawable.enemy_40);
				_ENEMY_HERO_ATTACK();
				// Worked example for a priest with damage 115: rolls 9 and 13 add 115 life, roll
				// 11 adds 230, and rolls 8 and 10 take 115 off the hero.
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Elven Priest[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_40);
				EnemyLife = 1800;
				EnemyDamage = SketchwareUtil.getRandom(120, 130);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Elven Priest[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_40);
				EnemyLife = 2000;
				EnemyDamage = SketchwareUtil.getRandom(130, 140);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Elven Priest[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_40);
				EnemyLife = 2200;
				EnemyDamage = SketchwareUtil.getRandom(140, 150);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
		}
	}
	
	
	/**
	 * Boar Warrior tiers: life 1700 to 2300, damage 120-130 to 150-160, using the warrior table.
	 * Worked example: a Common rolling 125 takes a 1000 HP hero to 0 on its eighth hit, which
	 * counts as a loss.
	 */
	private void _BoarWarrior(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("BoarWarrior")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Boar Warrior[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				EnemyLife = 1700;
				EnemyDamage = SketchwareUtil.getRandom(120, 130);
				enemy.setBackgroundResource(R.drawable.enemy_99);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Boar Warrior[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_99);
				EnemyLife = 1900;
				EnemyDamage = SketchwareUtil.getRandom(130, 140);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Boar Warrior[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_99);
				EnemyLife = 2100;
				EnemyDamage = SketchwareUtil.getRandom(140, 150);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Boar Warrior[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_99);
				EnemyLife = 2300;
				EnemyDamage = SketchwareUtil.getRandom(150, 160);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Ancient Piranha Beast tiers: life 1800 to 2400, damage 130-140 to 160-170. In the Myth
	 * branch the sprite is set before the color, as in the Falcon; the two calls are independent.
	 */
	private void _AncientPiranhaBeast(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("AncientPiranhaBeast")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Ancient Piranha Beast[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				EnemyLife = 1800;
				EnemyDamage = SketchwareUtil.getRandom(130, 140);
				enemy.setBackgroundResource(R.drawable.enemy_73);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Ancient Piranha Beast[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_73);
				EnemyLife = 2000;
				EnemyDamage = SketchwareUtil.getRandom(140, 150);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Ancient Piranha Beast[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_73);
				EnemyLife = 2200;
				EnemyDamage = SketchwareUtil.getRandom(150, 160);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Ancient Piranha Beast[Myth]");
				enemy.setBackgroundResource(R.drawable.enemy_73);
				name_enemy_txt.setTextColor(0xFFF44336);
				EnemyLife = 2400;
				EnemyDamage = SketchwareUtil.getRandom(160, 170);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Orc Soldier tiers: life 2000 to 2600 in steps of 200, damage 140-150 to 170-180. Worked
	 * example: the Elite at 2200 life loses 300 per double hit from ATK 150, so seven of them
	 * leave 100.
	 */
	private void _OrcSoldier(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("OrcSoldier")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Orc Soldier[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_79);
				EnemyLife = 2000;
				EnemyDamage = SketchwareUtil.getRandom(140, 150);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Orc Soldier[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_79);
				EnemyLife = 2200;
				EnemyDamage = SketchwareUtil.getRandom(150, 160);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Orc Soldier[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_79);
				EnemyLife = 2400;
				EnemyDamage = SketchwareUtil.getRandom(160, 170);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Orc Soldier[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_79);
				EnemyLife = 2600;
				EnemyDamage = SketchwareUtil.getRandom(170, 180);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Orc Priest tiers: life 2200 to 2800, damage 150-160 to 180-190, and each tier writes PRIEST,
	 * so heals from the 8 to 14 table apply.
	 */
	private void _OrcPriest(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("OrcPriest")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Orc Priest[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_77);
				EnemyLife = 2200;
				EnemyDamage = SketchwareUtil.getRandom(150, 160);
				_ENEMY_HERO_ATTACK();
				// Worked example: with damage 150 the double heal, roll 11, adds 300, so a Common
				// brought down to 200 climbs back to 500.
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Orc Priest[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_77);
				EnemyLife = 2400;
				EnemyDamage = SketchwareUtil.getRandom(160, 170);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Orc Priest[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_77);
				EnemyLife = 2600;
				EnemyDamage = SketchwareUtil.getRandom(170, 180);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Orc Priest[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_77);
				EnemyLife = 2800;
				EnemyDamage = SketchwareUtil.getRandom(180, 190);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "PRIEST").commit();
			}
		}
	}
	
	
	/**
	 * Second Lizard Archer, selected by 'LizardArcher2': the same label and sprite as
	 * _LizardArcher, with life 2400 to 3000 and damage 160-170 to 190-200.
	 */
	private void _LizardArcher2(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("LizardArcher2")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Lizard Archer[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 2400;
				EnemyDamage = SketchwareUtil.getRandom(160, 170);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Lizard Archer[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 2600;
				EnemyDamage = SketchwareUtil.getRandom(170, 180);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Lizard Archer[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 2800;
				EnemyDamage = SketchwareUtil.getRandom(180, 190);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Lizard Archer[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_96);
				EnemyLife = 3000;
				EnemyDamage = SketchwareUtil.getRandom(190, 200);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Lizard Soldier tiers: life 2600 to 3200, damage 170-180 to 200-210. Worked example: the Myth
	 * at 3200 life needs sixteen double hits from ATK 100, each taking 200.
	 */
	private void _LizardSoldier(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("LizardSoldier")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Lizard Soldier[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_106);
				EnemyLife = 2600;
				EnemyDamage = SketchwareUtil.getRandom(170, 180);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Lizard Soldier[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_106);
				EnemyLife = 2800;
				EnemyDamage = SketchwareUtil.getRandom(180, 190);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Lizard Soldier[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_106);
				EnemyLife = 3000;
				EnemyDamage = SketchwareUtil.getRandom(190, 200);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Lizard Soldier[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_106);
				EnemyLife = 3200;
				EnemyDamage = SketchwareUtil.getRandom(200, 210);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Orc Elite tiers: life 2800 to 3400 in steps of 200, using the warrior table.
	 */
	private void _OrcElite(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("OrcElite")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Orc Elite[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_5);
				EnemyLife = 2800;
				EnemyDamage = SketchwareUtil.getRandom(180, 190);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Orc Elite[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_5);
				EnemyLife = 3000;
				// The Elite band starts at 200, twenty above the Common band's 180, while the
				// Mutated and Myth bands then step by 10 each (210-220, 220-230).
				EnemyDamage = SketchwareUtil.getRandom(200, 210);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Orc Elite[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_5);
				EnemyLife = 3200;
				EnemyDamage = SketchwareUtil.getRandom(210, 220);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Orc Elite[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_5);
				EnemyLife = 3400;
				EnemyDamage = SketchwareUtil.getRandom(220, 230);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Scorpion tiers: life 3000 to 3600, damage 200-210 to 230-240. Worked example: a Common
	 * rolling 200 brings a 1000 HP hero to exactly 0 on its fifth hit, which counts as a loss.
	 */
	private void _Scorpion(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("Scorpion")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Scorpion[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_42);
				EnemyLife = 3000;
				EnemyDamage = SketchwareUtil.getRandom(200, 210);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Scorpion[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_42);
				EnemyLife = 3200;
				EnemyDamage = SketchwareUtil.getRandom(210, 220);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Scorpion[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_42);
				EnemyLife = 3400;
				EnemyDamage = SketchwareUtil.getRandom(220, 230);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Scorpion[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_42);
				EnemyLife = 3600;
				EnemyDamage = SketchwareUtil.getRandom(230, 240);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Boar Chief tiers, the strongest Normal-mode enemy here: life 3200 to 3800 and damage 220-230
	 * to 250-260.
	 */
	private void _BoarChief(final double MODE) {
		if (YourStory.getString("Enemy", "").equals("BoarChief")) {
			if (MODE == 1) {
				// Common
				name_enemy_txt.setText("Boar Chief[Common]");
				name_enemy_txt.setTextColor(0xFFFFFFFF);
				enemy.setBackgroundResource(R.drawable.enemy_72);
				EnemyLife = 3200;
				EnemyDamage = SketchwareUtil.getRandom(220, 230);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 2) {
				// Elite
				name_enemy_txt.setText("Boar Chief[Elite]");
				name_enemy_txt.setTextColor(0xFFFF9800);
				enemy.setBackgroundResource(R.drawable.enemy_72);
				EnemyLife = 3400;
				EnemyDamage = SketchwareUtil.getRandom(230, 240);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 3) {
				// Mutated
				name_enemy_txt.setText("Boar Chief[Mutated]");
				name_enemy_txt.setTextColor(0xFF9C27B0);
				enemy.setBackgroundResource(R.drawable.enemy_72);
				EnemyLife = 3600;
				EnemyDamage = SketchwareUtil.getRandom(240, 250);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
			if (MODE == 4) {
				// Myth
				name_enemy_txt.setText("Boar Chief[Myth]");
				name_enemy_txt.setTextColor(0xFFF44336);
				enemy.setBackgroundResource(R.drawable.enemy_72);
				EnemyLife = 3800;
				EnemyDamage = SketchwareUtil.getRandom(250, 260);
				_ENEMY_HERO_ATTACK();
				YourStory.edit().putString("_ENEMY_", "WARRIOR").commit();
			}
		}
	}
	
	
	/**
	 * Five heal frames on the enemy's heal overlay at 90 ms steps, shown at about 90, 180, 270,
	 * 360 and 450 ms, followed by a zero-delay clear. The priest heal rolls 9, 11 and 13 call it.
	 */
	private void _EnemyEffectHeale() {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						effect_heale_enemy.setBackgroundResource(R.drawable.skill_heale_1);
						Refresh = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										effect_heale_enemy.setBackgroundResource(R.drawable.skill_heale_2);
										Refresh = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														effect_heale_enemy.setBackgroundResource(R.drawable.skill_heale_3);
														Refresh = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		effect_heale_enemy.setBackgroundResource(R.drawable.skill_heale_4);
																		Refresh = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						effect_heale_enemy.setBackgroundResource(R.drawable.skill_heale_5);
																						Refresh = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										effect_heale_enemy.setBackgroundResource(0);
																									}
																								});
																							}
																						};
																						_timer.schedule(Refresh, 0);
																					}
																				});
																			}
																		};
																		_timer.schedule(Refresh, 90);
																	}
																});
															}
														};
														_timer.schedule(Refresh, 90);
													}
												});
											}
										};
										_timer.schedule(Refresh, 90);
									}
								});
							}
						};
						_timer.schedule(Refresh, 90);
					}
				});
			}
		};
		_timer.schedule(Refresh, 90);
	}
	
	
	/**
	 * Starts the battle loop, a task repeated every 1000 ms. On each tick the hero strikes first
	 * and the enemy answers 500 ms later, so every second holds one hero roll and one enemy roll.
	 * Each enemy setup branch calls this once per battle.
	 */
	private void _ENEMY_HERO_ATTACK() {
		// Hero And Enemy Attack
		//SENTENCE ATTACK BASIC
		if (AUTO_ATTACK == 1) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The hero's class picks the lunge: a Warrior moves its panel up 70 px
							// and an Archer 20 px, and both roll the hero table with bounds 1 and
							// 7. A 'Hero' value matching neither skips the hero's turn, but the
							// enemy still answers below.
							if (YourStory.getString("Hero", "").equals("Warrior")) {
								// Melee Attack
								enemy_bg.setTranslationY(0);
								// Resetting enemy_bg to 0 in the line above undoes the enemy's
								// lunge from the previous half-second, so only the attacker is
								// displaced.
								hero_bg.setTranslationY(-70f);
								_HERO_SKILL_ATTACK(SketchwareUtil.getRandom(1, 7));
							}
							if (YourStory.getString("Hero", "").equals("Archer")) {
								// Long Distance Attack
								enemy_bg.setTranslationY(0);
								hero_bg.setTranslationY(-20f);
								_HERO_SKILL_ATTACK(SketchwareUtil.getRandom(1, 7));
							}
							// The counterattack is a one-shot task created on each loop tick. It
							// overwrites TIMER_ATTACK, so after the first tick that field no
							// longer refers to the repeating loop.
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// A warrior lunges down 70 px and rolls the enemy
											// table with bounds 1 and 7; the hero's panel is reset
											// first.
											if (YourStory.getString("_ENEMY_", "").equals("WARRIOR")) {
												enemy_bg.setTranslationY(70f);
												hero_bg.setTranslationY(0);
												_ENEMY_SKILL_ATTACK(SketchwareUtil.getRandom(1, 7));
											}
											// A priest lunges only 20 px and rolls with bounds 8
											// and 14, the part of the table that holds the heals.
											if (YourStory.getString("_ENEMY_", "").equals("PRIEST")) {
												enemy_bg.setTranslationY(20f);
												hero_bg.setTranslationY(0);
												_ENEMY_SKILL_ATTACK(SketchwareUtil.getRandom(8, 14));
											}
										}
									});
								}
							};
							// The 500 ms delay splits each one-second tick into a hero half and an
							// enemy half.
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			// Fixed rate with no initial delay: the first hero strike is posted right away, and
			// later strikes follow every 1000 ms.
			_timer.scheduleAtFixedRate(TIMER_ATTACK, 0, 1000);
		}
		// During setup from initializeLogic this branch is not taken, because AUTO_ATTACK is 1
		// there.
		if (AUTO_ATTACK == 0) {
			TIMER_ATTACK.cancel();
		}
	}
	
	
	private void _ENEMY_HERO_DEAD() {
		//SETTINGS TO WIN OR LOSE
		if (EnemyLife == 0 || EnemyLife < 0) {
			// Enemy death is checked first, so if both sides reach zero on the same tick the hero
			// wins: this branch sets wini to 2 and the loss branch below is then skipped. Zero and
			// negative life both count; an enemy at 100 hit for 160 ends at -60 and is beaten.
			if (wini == 1) {
				//WIN
				Winn.start();
				wini = 2;
				_Win();
			}
		}
		// The hero's life is read back from herohp_txt, so that view must always hold a number
		// such as '485', because parseDouble throws on any other text.
		if (Double.parseDouble(herohp_txt.getText().toString()) == 0 || Double.parseDouble(herohp_txt.getText().toString()) < 0) {
			if (wini == 1) {
				//FAIL
				Fail.start();
				wini = 2;
				_Lose();
			}
		}
	}
	
	
	/**
	 * Chooses the hero's display name and sprite from 'Hero' and the stored 'Level'. The bands are
	 * strict: above 0 and below 50 gives the first sprite, and above 50 and below 100 the second.
	 * Level 50, level 100 or more, a level not above 0, or a class other than Warrior or Archer
	 * matches no branch, so the 'Nome' text and the layout's sprite stay in place.
	 */
	private void _HEROES_SAVE() {
		if (YourStory.getString("Hero", "").equals("Warrior")) {
			// Warrior Images
			if (Double.parseDouble(YourStats.getString("Level", "")) > 0 && Double.parseDouble(YourStats.getString("Level", "")) < 50) {
				// This name replaces the 'Nome' text set earlier in initializeLogic.
				name_hero_txt.setText("Humuraculus");
				hero.setBackgroundResource(R.drawable.warrior_male1);
			}
			if (Double.parseDouble(YourStats.getString("Level", "")) > 50 && Double.parseDouble(YourStats.getString("Level", "")) < 100) {
				name_hero_txt.setText("Humuraculus");
				hero.setBackgroundResource(R.drawable.warrior_male2);
			}
		}
		// Same level bands as the Warrior, with the archer name and sprites.
		if (YourStory.getString("Hero", "").equals("Archer")) {
			//Archer Images
			if (Double.parseDouble(YourStats.getString("Level", "")) > 0 && Double.parseDouble(YourStats.getString("Level", "")) < 50) {
				name_hero_txt.setText("Apollo");
				hero.setBackgroundResource(R.drawable.archer_male1);
			}
			if (Double.parseDouble(YourStats.getString("Level", "")) > 50 && Double.parseDouble(YourStats.getString("Level", "")) < 100) {
				name_hero_txt.setText("Apollo");
				hero.setBackgroundResource(R.drawable.archer_male2);
			}
		}
	}
	
	
	/**
	 * Routes the stored 'GameMode' to enemy setup. For Normal it calls all 20 enemy methods, each
	 * with its own tier roll between 1 and 4; each method checks 'Enemy' first, so only the
	 * matching one sets the enemy. The other four modes call only _PlainWolf with that mode's four
	 * tier numbers. When no method matches, EnemyLife stays 0, no attack loop starts, and the
	 * first outcome check takes the win branch.
	 */
	private void _GAME_MODE() {
		//FUNCTIONS GAME MODE
		if (YourStory.getString("GameMode", "").equals("Normal")) {
			//GAME MODE NORMAL HERE
			_PlainWolf(SketchwareUtil.getRandom(1, 4));
			// Each call rolls its own tier, but the roll matters only for the method whose name
			// matches 'Enemy'.
			_HumanArcher(SketchwareUtil.getRandom(1, 4));
			_Boar(SketchwareUtil.getRandom(1, 4));
			_Reptile(SketchwareUtil.getRandom(1, 4));
			_Falcon(SketchwareUtil.getRandom(1, 4));
			_BoarHead(SketchwareUtil.getRandom(1, 4));
			_JungleSoldier(SketchwareUtil.getRandom(1, 4));
			_BoarSoldier(SketchwareUtil.getRandom(1, 4));
			_SwampCrocodile(SketchwareUtil.getRandom(1, 4));
			_LizardArcher(SketchwareUtil.getRandom(1, 4));
			_ElvenPriest(SketchwareUtil.getRandom(1, 4));
			_BoarWarrior(SketchwareUtil.getRandom(1, 4));
			_AncientPiranhaBeast(SketchwareUtil.getRandom(1, 4));
			_OrcSoldier(SketchwareUtil.getRandom(1, 4));
			_OrcPriest(SketchwareUtil.getRandom(1, 4));
			_LizardArcher2(SketchwareUtil.getRandom(1, 4));
			_LizardSoldier(SketchwareUtil.getRandom(1, 4));
			_OrcElite(SketchwareUtil.getRandom(1, 4));
			_Scorpion(SketchwareUtil.getRandom(1, 4));
			_BoarChief(SketchwareUtil.getRandom(1, 4));
		}
		if (YourStory.getString("GameMode", "").equals("Hard")) {
			// Hard uses Plain Wolf tiers 5 to 8, and 'Enemy' must still be 'PlainWolf' for
			// anything to be set up.
			_PlainWolf(SketchwareUtil.getRandom(5, 8));
		}
		if (YourStory.getString("GameMode", "").equals("Nightmare")) {
			_PlainWolf(SketchwareUtil.getRandom(9, 12));
		}
		if (YourStory.getString("GameMode", "").equals("Paragon(100)")) {
			_PlainWolf(SketchwareUtil.getRandom(13, 16));
		}
		if (YourStory.getString("GameMode", "").equals("Paragon(300)")) {
			_PlainWolf(SketchwareUtil.getRandom(17, 20));
		}
	}
	
	
	/**
	 * Sets the win rewards from the stored "Level". The base is 100 gold and 3 gems. The
	 * multiplier is 1 for levels above 0 and below 20, 2 between 20 and 40, 3 between 40 and 60, 4
	 * between 60 and 80, and 5 between 80 and 100. The bounds are strict, so levels 20, 40, 60 and
	 * 80, and levels of 100 or more, match no band and keep the base. The same multiplier is
	 * applied to the stored "EnemyDropExp", which is written back. Worked example: at level 25, a
	 * stored drop of 10 becomes 20, and the win pays 200 gold and 6 gems.
	 */
	private void _DROP_ENEMY() {
		//ENEMY DROP LIST
		GoldsWin = 100;
		GemsWin = 3;
		// Level Drop 01
		if (Double.parseDouble(YourStats.getString("Level", "")) > 0 && Double.parseDouble(YourStats.getString("Level", "")) < 20) {
			// Experiencia Inimigo
			YourStats.edit().putString("EnemyDropExp", String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", "")) * 1))).commit();
			//Drop
			GoldsWin *= 1;
			// Times 1 leaves the rewards at 100 and 3. The write above only rewrites the stored
			// drop as a whole-number string.
			GemsWin *= 1;
		}
		// Level Drop 02
		if (Double.parseDouble(YourStats.getString("Level", "")) > 20 && Double.parseDouble(YourStats.getString("Level", "")) < 40) {
			// Experiencia Inimigo
			YourStats.edit().putString("EnemyDropExp", String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", "")) * 2))).commit();
			//Drop
			GoldsWin *= 2;
			GemsWin *= 2;
		}
		// Level Drop 03
		if (Double.parseDouble(YourStats.getString("Level", "")) > 40 && Double.parseDouble(YourStats.getString("Level", "")) < 60) {
			// Experiencia Inimigo
			YourStats.edit().putString("EnemyDropExp", String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", "")) * 3))).commit();
			//Drop
			GoldsWin *= 3;
			GemsWin *= 3;
		}
		// Level Drop 04
		if (Double.parseDouble(YourStats.getString("Level", "")) > 60 && Double.parseDouble(YourStats.getString("Level", "")) < 80) {
			// Experiencia Inimigo
			YourStats.edit().putString("EnemyDropExp", String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", "")) * 4))).commit();
			//Drop
			GoldsWin *= 4;
			GemsWin *= 4;
		}
		// Level Drop 05
		if (Double.parseDouble(YourStats.getString("Level", "")) > 80 && Double.parseDouble(YourStats.getString("Level", "")) < 100) {
			// Experiencia Inimigo
			YourStats.edit().putString("EnemyDropExp", String.valueOf((long)(Double.parseDouble(YourStats.getString("EnemyDropExp", "")) * 5))).commit();
			//Drop
			GoldsWin *= 5;
			GemsWin *= 5;
		}
	}
	
	
	/**
	 * Sets the experience needed for the next level from the level now shown in lvl_txt: 100 times
	 * the level for levels 2 to 99, so level 7 stores '700', and '0' at level 100. Level 1, levels
	 * above 100 and fractional text match no branch and leave 'Exp' unchanged. Because it reads
	 * lvl_txt rather than storage, it must run after lvl_txt shows the new level.
	 */
	private void _XP_LEVEL_UP() {
		//REQUIRED EXPERIENCE HEROES TO LEVEL UP
		if (Double.parseDouble(lvl_txt.getText().toString()) == 2) {
			// Worked example: a hero who has just reached level 2 needs 200 more experience, which
			// _Win then counts down by each enemy drop.
			YourStats.edit().putString("Exp", "200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 3) {
			YourStats.edit().putString("Exp", "300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 4) {
			YourStats.edit().putString("Exp", "400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 5) {
			YourStats.edit().putString("Exp", "500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 6) {
			YourStats.edit().putString("Exp", "600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 7) {
			YourStats.edit().putString("Exp", "700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 8) {
			YourStats.edit().putString("Exp", "800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 9) {
			YourStats.edit().putString("Exp", "900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 10) {
			YourStats.edit().putString("Exp", "1000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 11) {
			YourStats.edit().putString("Exp", "1100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 12) {
			YourStats.edit().putString("Exp", "1200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 13) {
			YourStats.edit().putString("Exp", "1300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 14) {
			YourStats.edit().putString("Exp", "1400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 15) {
			YourStats.edit().putString("Exp", "1500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 16) {
			YourStats.edit().putString("Exp", "1600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 17) {
			YourStats.edit().putString("Exp", "1700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 18) {
			YourStats.edit().putString("Exp", "1800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 19) {
			YourStats.edit().putString("Exp", "1900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 20) {
			YourStats.edit().putString("Exp", "2000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 21) {
			YourStats.edit().putString("Exp", "2100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 22) {
			YourStats.edit().putString("Exp", "2200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 23) {
			YourStats.edit().putString("Exp", "2300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 24) {
			YourStats.edit().putString("Exp", "2400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 25) {
			YourStats.edit().putString("Exp", "2500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 26) {
			YourStats.edit().putString("Exp", "2600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 27) {
			YourStats.edit().putString("Exp", "2700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 28) {
			YourStats.edit().putString("Exp", "2800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 29) {
			YourStats.edit().putString("Exp", "2900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 30) {
			YourStats.edit().putString("Exp", "3000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 31) {
			YourStats.edit().putString("Exp", "3100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 32) {
			YourStats.edit().putString("Exp", "3200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 33) {
			YourStats.edit().putString("Exp", "3300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 34) {
			YourStats.edit().putString("Exp", "3400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 35) {
			YourStats.edit().putString("Exp", "3500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 36) {
			YourStats.edit().putString("Exp", "3600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 37) {
			YourStats.edit().putString("Exp", "3700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 38) {
			YourStats.edit().putString("Exp", "3800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 39) {
			YourStats.edit().putString("Exp", "3900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 40) {
			YourStats.edit().putString("Exp", "4000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 41) {
			YourStats.edit().putString("Exp", "4100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 42) {
			YourStats.edit().putString("Exp", "4200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 43) {
			YourStats.edit().putString("Exp", "4300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 44) {
			YourStats.edit().putString("Exp", "4400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 45) {
			YourStats.edit().putString("Exp", "4500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 46) {
			YourStats.edit().putString("Exp", "4600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 47) {
			YourStats.edit().putString("Exp", "4700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 48) {
			YourStats.edit().putString("Exp", "4800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 49) {
			YourStats.edit().putString("Exp", "4900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 50) {
			YourStats.edit().putString("Exp", "5000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 50) {
			YourStats.edit().putString("Exp", "5000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 51) {
			YourStats.edit().putString("Exp", "5100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 52) {
			YourStats.edit().putString("Exp", "5200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 53) {
			YourStats.edit().putString("Exp", "5300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 54) {
			YourStats.edit().putString("Exp", "5400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 55) {
			YourStats.edit().putString("Exp", "5500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 56) {
			YourStats.edit().putString("Exp", "5600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 57) {
			YourStats.edit().putString("Exp", "5700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 58) {
			YourStats.edit().putString("Exp", "5800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 59) {
			YourStats.edit().putString("Exp", "5900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 60) {
			YourStats.edit().putString("Exp", "6000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 61) {
			YourStats.edit().putString("Exp", "6100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 62) {
			YourStats.edit().putString("Exp", "6200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 63) {
			YourStats.edit().putString("Exp", "6300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 64) {
			YourStats.edit().putString("Exp", "6400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 65) {
			YourStats.edit().putString("Exp", "6500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 66) {
			YourStats.edit().putString("Exp", "6600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 67) {
			YourStats.edit().putString("Exp", "6700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 68) {
			YourStats.edit().putString("Exp", "6800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 69) {
			YourStats.edit().putString("Exp", "6900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 70) {
			YourStats.edit().putString("Exp", "7000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 71) {
			YourStats.edit().putString("Exp", "7100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 72) {
			YourStats.edit().putString("Exp", "7200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 73) {
			YourStats.edit().putString("Exp", "7300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 74) {
			YourStats.edit().putString("Exp", "7400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 75) {
			YourStats.edit().putString("Exp", "7500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 76) {
			YourStats.edit().putString("Exp", "7600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 77) {
			YourStats.edit().putString("Exp", "7700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 78) {
			YourStats.edit().putString("Exp", "7800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 79) {
			YourStats.edit().putString("Exp", "7900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 80) {
			YourStats.edit().putString("Exp", "8000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 81) {
			YourStats.edit().putString("Exp", "8100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 82) {
			YourStats.edit().putString("Exp", "8200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 83) {
			YourStats.edit().putString("Exp", "8300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 84) {
			YourStats.edit().putString("Exp", "8400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 85) {
			YourStats.edit().putString("Exp", "8500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 86) {
			YourStats.edit().putString("Exp", "8600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 87) {
			YourStats.edit().putString("Exp", "8700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 88) {
			YourStats.edit().putString("Exp", "8800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 89) {
			YourStats.edit().putString("Exp", "8900").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 90) {
			YourStats.edit().putString("Exp", "9000").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 91) {
			YourStats.edit().putString("Exp", "9100").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 92) {
			YourStats.edit().putString("Exp", "9200").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 93) {
			YourStats.edit().putString("Exp", "9300").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 94) {
			YourStats.edit().putString("Exp", "9400").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 95) {
			YourStats.edit().putString("Exp", "9500").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 96) {
			YourStats.edit().putString("Exp", "9600").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 97) {
			YourStats.edit().putString("Exp", "9700").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 98) {
			YourStats.edit().putString("Exp", "9800").commit();
		}
		if (Double.parseDouble(lvl_txt.getText().toString()) == 99) {
			YourStats.edit().putString("Exp", "9900").commit();
		}
		// Level 100 stores '0' instead of a new requirement.
		if (Double.parseDouble(lvl_txt.getText().toString()) == 100) {
			YourStats.edit().putString("Exp", "0").commit();
		}
	}
	
	
	/**
	 * Applies a level-up when the remaining experience has dropped below 1, for stored levels
	 * below 101. The level-up runs as three chained 1 ms steps: raise lvl_txt and add 100 HP, 50
	 * ATK and 50 DF; commit the new level from lvl_txt; then rewrite 'Exp' and let _XP_LEVEL_UP
	 * set the next requirement. Worked example: level 4 with Exp -10 becomes level 5 with 100 more
	 * HP and Exp reset to '500', so the negative remainder is not carried over.
	 */
	private void _HERO_XP_TO_UP() {
		//HEROES EXPERIENCE TO LEVEL UP 
		if (Double.parseDouble(YourStats.getString("Level", "")) < 101) {
			// 'Exp' below 1 means the requirement is used up, and zero counts, so finishing with
			// exactly the needed experience also levels up.
			if (Double.parseDouble(YourStats.getString("Exp", "")) < 1) {
				Refresh = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Only the view is raised here. The next step commits it as
								// 'Level', which keeps storage and view in step for _XP_LEVEL_UP,
								// since that method reads lvl_txt.
								lvl_txt.setText(String.valueOf((long)((Double.parseDouble(YourStats.getString("Level", "")) + 1))));
								// HP, ATK and DF are committed to storage only; herohp_txt and
								// herodamage_txt keep their battle values on this screen.
								YourStats.edit().putString("HP", String.valueOf((long)((Double.parseDouble(YourStats.getString("HP", "")) + 100)))).commit();
								YourStats.edit().putString("ATK", String.valueOf((long)((Double.parseDouble(YourStats.getString("ATK", "")) + 50)))).commit();
								YourStats.edit().putString("DF", String.valueOf((long)((Double.parseDouble(YourStats.getString("DF", "")) + 50)))).commit();
								Refresh = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// Commits whatever lvl_txt now shows, one 1 ms step
												// after it was raised.
												YourStats.edit().putString("Level", lvl_txt.getText().toString()).commit();
												Refresh = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
																// Rewrites 'Exp' as a whole number just before
																// _XP_LEVEL_UP replaces it with the new requirement.
																YourStats.edit().putString("Exp", String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", ""))))).commit();
																_XP_LEVEL_UP();
															}
														});
													}
												};
												_timer.schedule(Refresh, 1);
											}
										});
									}
								};
								_timer.schedule(Refresh, 1);
							}
						});
					}
				};
				_timer.schedule(Refresh, 1);
			}
			else {
				// No level-up: the level is committed unchanged from lvl_txt, and 'Exp' is
				// rewritten as a whole-number string such as '110'.
				Refresh = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								YourStats.edit().putString("Level", lvl_txt.getText().toString()).commit();
								Refresh = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												YourStats.edit().putString("Exp", String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", ""))))).commit();
											}
										});
									}
								};
								_timer.schedule(Refresh, 1);
							}
						});
					}
				};
				_timer.schedule(Refresh, 1);
			}
		}
	}
	
	
	/**
	 * Plays the three-frame hit animation on the hero overlay with the same 90 ms timing as
	 * _EffectEnemyHit, then clears it.
	 */
	private void _HERO_SKILL_HIT() {
		//EFFECT HIT HERO
		TIMER_EFFECT = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						effect_hero.setBackgroundResource(R.drawable.ani_skill1);
						TIMER_EFFECT = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										effect_hero.setBackgroundResource(R.drawable.ani_skill2);
										TIMER_EFFECT = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														effect_hero.setBackgroundResource(R.drawable.ani_skill3);
														TIMER_EFFECT = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		effect_hero.setBackgroundResource(0);
																	}
																});
															}
														};
														_timer.schedule(TIMER_EFFECT, 0);
													}
												});
											}
										};
										_timer.schedule(TIMER_EFFECT, 90);
									}
								});
							}
						};
						_timer.schedule(TIMER_EFFECT, 90);
					}
				});
			}
		};
		_timer.schedule(TIMER_EFFECT, 90);
	}
	
	
	/**
	 * Called after each enemy hit. It plays the same frames and timing as _HERO_SKILL_HIT on
	 * effect_hero, because the hero is the one being struck.
	 */
	private void _ENEMY_SKILL_HIT() {
		//EFFECT HIT HERO
		TIMER_EFFECT = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						effect_hero.setBackgroundResource(R.drawable.ani_skill1);
						TIMER_EFFECT = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										effect_hero.setBackgroundResource(R.drawable.ani_skill2);
										TIMER_EFFECT = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														effect_hero.setBackgroundResource(R.drawable.ani_skill3);
														TIMER_EFFECT = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		effect_hero.setBackgroundResource(0);
																	}
																});
															}
														};
														_timer.schedule(TIMER_EFFECT, 0);
													}
												});
											}
										};
										_timer.schedule(TIMER_EFFECT, 90);
									}
								});
							}
						};
						_timer.schedule(TIMER_EFFECT, 90);
					}
				});
			}
		};
		_timer.schedule(TIMER_EFFECT, 90);
	}
	
	
	/**
	 * Same sound handling as _EffectLevelUp, but the six chained steps are spaced 100, 110, 100,
	 * 110, 100 and 0 ms.
	 */
	private void _HERO_LEVEL_UP() {
		//EFFECT LEVEL UP
		MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rolelevelup);
		MediaPlayer.start();
		MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
		TIMER_EFFECT = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						TIMER_EFFECT = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										TIMER_EFFECT = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														TIMER_EFFECT = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		TIMER_EFFECT = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						TIMER_EFFECT = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																									}
																								});
																							}
																						};
																						_timer.schedule(TIMER_EFFECT, 0);
																					}
																				});
																			}
																		};
																		_timer.schedule(TIMER_EFFECT, 100);
																	}
																});
															}
														};
														_timer.schedule(TIMER_EFFECT, 110);
													}
												});
											}
										};
										_timer.schedule(TIMER_EFFECT, 100);
									}
								});
							}
						};
						_timer.schedule(TIMER_EFFECT, 110);
					}
				});
			}
		};
		_timer.schedule(TIMER_EFFECT, 100);
	}
	
	
	/**
	 * Resolves one enemy roll. Rolls 2, 4, 5, 7, 8 and 10 hit: the HP text drops by EnemyDamage at
	 * once and the hit frames play. Rolls 9 and 13 heal the enemy by EnemyDamage and roll 11 by
	 * twice that; rolls 1, 3, 6, 12 and 14 miss. A warrior's 1 to 7 gives four hits and three
	 * misses, and a priest's 8 to 14 gives two hits, three heals and two misses.
	 */
	private void _ENEMY_SKILL_ATTACK(final double DAMAGE) {
		// if 1 = miss enemy skill attack
		if (DAMAGE == 1) {
			// A miss changes no value; only the 'MISS!' popup appears, after 1000 ms.
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("MISS!");
							hero_hit_txt.setTextColor(0xFF2196F3);
							// The popup shows at full opacity now, and the nested task sets it to
							// 0.1 after 500 ms, so it is bright for half a second and then stays
							// faint until the next roll.
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 2 = normal enemy skill attack
		if (DAMAGE == 2) {
			// Worked example: an HP text of '500' and EnemyDamage 15 become '485'. The change is
			// immediate, even though the '-15' popup appears 1000 ms later, and the long cast
			// drops any fraction.
			herohp_txt.setText(String.valueOf((long)(Double.parseDouble(herohp_txt.getText().toString()) - EnemyDamage)));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The popup is built from EnemyDamage when it is shown; that value is
							// fixed for the battle, so it matches the amount already subtracted.
							hero_hit_txt.setText("-".concat(String.valueOf((long)(EnemyDamage))));
							hero_hit_txt.setTextColor(0xFFF44336);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			// The hit frames start about 90 ms from now, well before the delayed popup.
			_ENEMY_SKILL_HIT();
		}
		// if 3 = miss enemy skill attack
		if (DAMAGE == 3) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("MISS!");
							hero_hit_txt.setTextColor(0xFF2196F3);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 4 = normal enemy skill attack
		if (DAMAGE == 4) {
			herohp_txt.setText(String.valueOf((long)(Double.parseDouble(herohp_txt.getText().toString()) - EnemyDamage)));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("-".concat(String.valueOf((long)(EnemyDamage))));
							hero_hit_txt.setTextColor(0xFFF44336);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_ENEMY_SKILL_HIT();
		}
		// if 5 = normal enemy skill attack
		if (DAMAGE == 5) {
			herohp_txt.setText(String.valueOf((long)(Double.parseDouble(herohp_txt.getText().toString()) - EnemyDamage)));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("-".concat(String.valueOf((long)(EnemyDamage))));
							hero_hit_txt.setTextColor(0xFFF44336);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_ENEMY_SKILL_HIT();
		}
		// if 6 = miss enemy skill attack
		if (DAMAGE == 6) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("MISS!");
							hero_hit_txt.setTextColor(0xFF2196F3);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 7 = normal enemy skill attack
		if (DAMAGE == 7) {
			herohp_txt.setText(String.valueOf((long)(Double.parseDouble(herohp_txt.getText().toString()) - EnemyDamage)));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("-".concat(String.valueOf((long)(EnemyDamage))));
							hero_hit_txt.setTextColor(0xFFF44336);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_ENEMY_SKILL_HIT();
		}
		// if 8 = normal enemy skill attack
		if (DAMAGE == 8) {
			herohp_txt.setText(String.valueOf((long)(Double.parseDouble(herohp_txt.getText().toString()) - EnemyDamage)));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("-".concat(String.valueOf((long)(EnemyDamage))));
							hero_hit_txt.setTextColor(0xFFF44336);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_ENEMY_SKILL_HIT();
		}
		// if 9 = heale enemy
		if (DAMAGE == 9) {
			// A heal has no upper limit: an enemy at 300 with EnemyDamage 120 goes to 420, and
			// life can rise even above its starting value.
			EnemyLife = (EnemyLife + EnemyDamage);
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Heals show a '+' popup with an 'HP' suffix on the enemy side, e.g.
							// '+120HP'.
							enemy_hit_txt.setText("+".concat(String.valueOf((long)(EnemyDamage)).concat("HP")));
							enemy_hit_txt.setTextColor(0xFF4CAF50);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EnemyEffectHeale();
		}
		// if 10 = normal enemy skill attack
		if (DAMAGE == 10) {
			herohp_txt.setText(String.valueOf((long)(Double.parseDouble(herohp_txt.getText().toString()) - EnemyDamage)));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("-".concat(String.valueOf((long)(EnemyDamage))));
							hero_hit_txt.setTextColor(0xFFF44336);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_ENEMY_SKILL_HIT();
		}
		// if 11 = heale 2x enemy
		if (DAMAGE == 11) {
			// Double heal: with EnemyDamage 115, life rises by 230 and the popup reads '+230HP'.
			EnemyLife = (EnemyLife + (EnemyDamage * 2));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("+".concat(String.valueOf((long)(EnemyDamage * 2)).concat("HP")));
							enemy_hit_txt.setTextColor(0xFF4CAF50);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EnemyEffectHeale();
		}
		// if 12 = miss enemy skill attack
		if (DAMAGE == 12) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("MISS!");
							hero_hit_txt.setTextColor(0xFF2196F3);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 13 = heale enemy
		if (DAMAGE == 13) {
			EnemyLife = (EnemyLife + EnemyDamage);
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("+".concat(String.valueOf((long)(EnemyDamage)).concat("HP")));
							enemy_hit_txt.setTextColor(0xFF4CAF50);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EnemyEffectHeale();
		}
		// if 14 = miss enemy skill attack
		if (DAMAGE == 14) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hero_hit_txt.setText("MISS!");
							hero_hit_txt.setTextColor(0xFF2196F3);
							hero_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hero_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
	}
	
	
	/**
	 * Resolves one hero roll against the enemy, using the ATK number shown in herodamage_txt.
	 * Rolls 1, 3 and 5 miss, roll 2 deals twice ATK, and rolls 4, 6 and 7 deal ATK once. A hit
	 * lowers EnemyLife immediately and starts the enemy hit frames, while the popup waits 1000 ms
	 * and fades 500 ms later. Over rolls 1 to 7 that makes three misses, one double hit and three
	 * normal hits.
	 */
	private void _HERO_SKILL_ATTACK(final double DAMAGE) {
		// if 1 = miss skill attack
		if (DAMAGE == 1) {
			// A miss leaves EnemyLife unchanged and only shows 'MISS!' over the enemy.
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("MISS!");
							enemy_hit_txt.setTextColor(0xFF2196F3);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 2 = normal skill attack
		if (DAMAGE == 2) {
			// Worked example: an ATK of '50' takes 100 off, so an enemy at 600 drops to 500.
			EnemyLife = (EnemyLife - (Double.parseDouble(herodamage_txt.getText().toString()) * 2));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The popup parses the ATK text again when it is shown. That text is
							// set only in initializeLogic, so it repeats the amount already
							// subtracted.
							enemy_hit_txt.setText("-".concat(String.valueOf((long)(Double.parseDouble(herodamage_txt.getText().toString()) * 2))));
							enemy_hit_txt.setTextColor(0xFFF44336);
							enemy_hit_txt.setAlpha(1);
							// This branch stores its fade task in Timer2 instead of TIMER_ATTACK.
							Timer2 = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(Timer2, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EffectEnemyHit();
		}
		// if 3 = miss skill attack
		if (DAMAGE == 3) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("MISS!");
							enemy_hit_txt.setTextColor(0xFF2196F3);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 4 = normal skill attack
		if (DAMAGE == 4) {
			// Same form as the double hit with a factor of 1: ATK 50 takes an enemy at 600 down to
			// 550.
			EnemyLife = (EnemyLife - (Double.parseDouble(herodamage_txt.getText().toString()) * 1));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("-".concat(String.valueOf((long)(Double.parseDouble(herodamage_txt.getText().toString())))));
							enemy_hit_txt.setTextColor(0xFFF44336);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EffectEnemyHit();
		}
		// if 5 = miss skill attack
		if (DAMAGE == 5) {
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("MISS!");
							enemy_hit_txt.setTextColor(0xFF2196F3);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
		}
		// if 6 = normal skill attack
		if (DAMAGE == 6) {
			EnemyLife = (EnemyLife - (Double.parseDouble(herodamage_txt.getText().toString()) * 1));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("-".concat(String.valueOf((long)(Double.parseDouble(herodamage_txt.getText().toString())))));
							enemy_hit_txt.setTextColor(0xFFF44336);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EffectEnemyHit();
		}
		// if 7 = normal skill attack
		if (DAMAGE == 7) {
			EnemyLife = (EnemyLife - (Double.parseDouble(herodamage_txt.getText().toString()) * 1));
			TIMER_ATTACK = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							enemy_hit_txt.setText("-".concat(String.valueOf((long)(Double.parseDouble(herodamage_txt.getText().toString())))));
							enemy_hit_txt.setTextColor(0xFFF44336);
							enemy_hit_txt.setAlpha(1);
							TIMER_ATTACK = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											enemy_hit_txt.setAlpha((float)0.1);
										}
									});
								}
							};
							_timer.schedule(TIMER_ATTACK, 500);
						}
					});
				}
			};
			_timer.schedule(TIMER_ATTACK, 1000);
			_EffectEnemyHit();
		}
	}
	
	/**
	 * Gives a view press feedback: it shrinks to 80% on touch down and returns to full size on
	 * release or cancel.
	 */
	private void _OnTouchListener(final View _view) {
		// Shrinks the view while it is pressed.
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Other actions, such as moves, fall through the switch and leave the scale as it
				// is.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						_view.setScaleX((float) 0.80);
						_view.setScaleY((float) 0.80);
						break;
					}
					case MotionEvent.ACTION_UP: {
						_view.setScaleX(1);
						_view.setScaleY(1);
						break;
					}
					case MotionEvent.ACTION_CANCEL: {
						_view.setScaleX(1);
						_view.setScaleY(1);
						break;
					}
				}
				// Returning false leaves the event unconsumed, so the view's own click handling
				// still runs.
				return false;
			}
		});
	}
	
	
	/**
	 * Sets the battle panel's background to one of five maps by number; any other number leaves
	 * the background unchanged.
	 */
	private void _BATTLE_BG(final double IMG) {
		if (IMG == 1) {
			linear_battle.setBackgroundResource(R.drawable.battle_map_1);
		}
		if (IMG == 2) {
			linear_battle.setBackgroundResource(R.drawable.battle_map_2);
		}
		if (IMG == 3) {
			linear_battle.setBackgroundResource(R.drawable.battle_map_3);
		}
		if (IMG == 4) {
			linear_battle.setBackgroundResource(R.drawable.battle_map_4);
		}
		if (IMG == 5) {
			linear_battle.setBackgroundResource(R.drawable.battle_map_5);
		}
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
	
	/**
	 * Returns a random integer with both bounds included, drawn from a fresh Random on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(_max - _min + 1) gives 0 up to the span and the shift adds _min: bounds 1 and 5
		// give nextInt(5), which is 0 to 4, so the results are 1 to 5. A _max below _min makes the
		// bound zero or negative, and nextInt then throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Keeps only positions whose checked flag is true, in ascending key order, as doubles.
		// Example: the states {0: true, 2: false, 5: true} give [0.0, 5.0].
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
		// Converts a dp value to pixels using the display density; for example, 10 dp on a
		// density-2 screen gives 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)_input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
