/*
 * Runs the hero's equipment screen, which shows header stats, the hero picture and four upgradable
 * items (wing, sword, necklace, ring), each with a detail panel and an upgrade button. Game state
 * is kept as strings in two SharedPreferences stores: YourStats holds hero stats and gems, and
 * YourStory holds item levels, costs, materials and profile text. Numeric values are read with
 * Double.parseDouble, and computed values are written back truncated to long. onCreate binds views
 * and click handlers, then initializeLogic seeds missing item keys and schedules repeating
 * TimerTasks that redraw labels from those stores on the UI thread. An upgrade click spends from
 * the stores and adds the bonus the refresh task last wrote into the panel's text views, so the
 * click handlers and the refresh tasks depend on each other.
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

/**
 * All view references are fields. Handlers and refresh tasks share state through the two
 * preference stores and through the bonus text views, which the refresh tasks write and the
 * upgrade handlers read back as numbers.
 */
public class RoleActivity extends AppCompatActivity {

	/**
	 * One Timer thread runs every refresh task this screen schedules, six in all. Cancelling it in
	 * onDestroy stops them together.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * _LoadSave, _Wing, _Sword, _Necklace and _Ring each reassign this field, so it ends up
	 * holding only the last task scheduled. The earlier tasks keep running on _timer and stop only
	 * through _timer.cancel().
	 */
	private TimerTask Refresh;
	/**
	 * Reused for both outgoing navigations. setClass replaces the target class before each
	 * startActivity call.
	 */
	private Intent SetScreen = new Intent();
	/**
	 * Holds the most recent click-sound player. Each click replaces the reference with a new
	 * player, which releases itself through its completion listener.
	 */
	private MediaPlayer MediaPlayer;
	
	private LinearLayout bg;
	private LinearLayout linear460;
	private LinearLayout headbg;
	private LinearLayout main_bg;
	private LinearLayout linear462;
	private TextView xxx;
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
	private LinearLayout role________________;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear100;
	private LinearLayout linear275;
	private LinearLayout linear276;
	private LinearLayout linear433;
	private LinearLayout linear439;
	private LinearLayout linear277;
	private LinearLayout linear308;
	private LinearLayout linear278;
	private LinearLayout slot_helm;
	private LinearLayout slot_armor;
	private LinearLayout slot_boots;
	private LinearLayout slot_shoes;
	private LinearLayout helm;
	private LinearLayout helm_quality;
	private LinearLayout linear288;
	private LinearLayout armor_quality;
	private LinearLayout linear282;
	private LinearLayout boots_quality;
	private LinearLayout linear313;
	private LinearLayout shoes_quality;
	private LinearLayout linear316;
	private LinearLayout linear321;
	private LinearLayout slot_wing;
	private LinearLayout linear320;
	private LinearLayout wing;
	private LinearLayout wing_quality;
	private ImageView hero_img;
	private LinearLayout linear429;
	private LinearLayout linear430;
	private LinearLayout linear431;
	private LinearLayout linear85;
	private LinearLayout linear86;
	private ImageView imageview17;
	private TextView hero_damage_txt;
	private ImageView imageview18;
	private TextView hero_defense_txt;
	private LinearLayout linear107;
	private ImageView imageview11;
	private TextView hero_life_txt;
	private LinearLayout slot_sword;
	private LinearLayout slot_colar;
	private LinearLayout slot_ring;
	private LinearLayout slot_gloves;
	private LinearLayout sword;
	private LinearLayout sword_quality;
	private LinearLayout necklace;
	private LinearLayout necklace_quality;
	private LinearLayout ring;
	private LinearLayout ring_quality;
	private LinearLayout linear306;
	private LinearLayout gloves_quality;
	/**
	 * Detail panels for the four upgradable items. The item click handlers keep exactly one of
	 * them visible at a time.
	 */
	private ScrollView l_wing;
	private ScrollView l_sword;
	private ScrollView l_necklace;
	private ScrollView l_ring;
	private LinearLayout linear432;
	private LinearLayout linear434;
	private LinearLayout linear435;
	private LinearLayout linear436;
	private LinearLayout linear437;
	private LinearLayout linear438;
	private TextView wing_name_txt;
	private TextView textview33;
	private ImageView imageview19;
	/**
	 * The _Wing task writes the current level's bonus into the three wing_descri texts. The wing
	 * upgrade handler parses them back as the HP, ATK and DF amounts to add.
	 */
	private TextView wing_descri1_txt;
	private TextView textview34;
	private ImageView imageview20;
	private TextView wing_descri2_txt;
	private TextView textview35;
	private ImageView imageview21;
	private TextView wing_descri3_txt;
	private ImageView imageview22;
	private TextView wing_feather_txt;
	private Button wing_upgrade;
	private LinearLayout linear441;
	private LinearLayout hdhs;
	private LinearLayout linear443;
	private LinearLayout linear444;
	private LinearLayout linear445;
	private LinearLayout linear446;
	private TextView sword_name_txt;
	private TextView textview37;
	private TextView textview38;
	private ImageView imageview23;
	/**
	 * The sword handler reads only this first value and adds it to ATK. The _Sword task sets the
	 * other two sword texts to 0 at every level.
	 */
	private TextView sword_descri1_txt;
	private TextView textview40;
	private ImageView imageview24;
	private TextView sword_descri2_txt;
	private TextView textview42;
	private ImageView imageview25;
	private TextView sword_descri3_txt;
	private ImageView imageview26;
	private TextView sword_stone_txt;
	private Button sword_upgrade;
	private LinearLayout linear447;
	private LinearLayout linear448;
	private LinearLayout linear449;
	private LinearLayout linear450;
	private LinearLayout linear451;
	private LinearLayout linear452;
	private TextView necklace_name_txt;
	private TextView textview44;
	private TextView textview45;
	private ImageView imageview27;
	private TextView necklace_descri1_txt;
	private TextView textview47;
	private ImageView imageview28;
	private TextView necklace_descri2_txt;
	private TextView textview49;
	private ImageView imageview29;
	private TextView necklace_descri3_txt;
	private ImageView imageview30;
	private TextView necklace_stone_txt;
	private Button necklace_upgrade;
	private LinearLayout linear453;
	private LinearLayout linear454;
	private LinearLayout linear455;
	private LinearLayout linear456;
	private LinearLayout linear457;
	private LinearLayout linear458;
	private TextView ring_name_txt;
	private TextView textview52;
	private TextView textview53;
	private ImageView imageview31;
	private TextView ring_descri1_txt;
	private TextView textview55;
	private ImageView imageview32;
	private TextView ring_descri2_txt;
	private TextView textview57;
	private ImageView imageview33;
	private TextView ring_descri3_txt;
	private ImageView imageview34;
	private TextView ring_stone_txt;
	private Button ring_upgrade;
	private LinearLayout linear461;
	private Button main;
	private Button role;
	private Button skill;
	private Button others;
	
	/**
	 * Holds item levels, gem and feather costs, material counts, and the profile strings "Nome",
	 * "ID" and "Hero". Apart from those three profile entries, every key read here is parsed as a
	 * number.
	 */
	private SharedPreferences YourStory;
	/**
	 * Holds HP, ATK, DF, Level, Exp, Gems and Golds as numeric strings. Upgrades spend Gems from
	 * this store, while the prices live in YourStory.
	 */
	private SharedPreferences YourStats;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.role);
		// setContentView must come first so findViewById can find the views. initialize must run
		// before initializeLogic, because the touch effects and refresh tasks use the fields it
		// fills.
		initialize();
		initializeLogic();
	}
	
	/**
	 * Binds every view and opens both preference stores, then attaches the click handlers. The
	 * handlers read preferences only when clicked, so the defaults that initializeLogic seeds
	 * afterwards are already stored by the first possible click.
	 */
	private void initialize() {
		bg = (LinearLayout) findViewById(R.id.bg);
		linear460 = (LinearLayout) findViewById(R.id.linear460);
		headbg = (LinearLayout) findViewById(R.id.headbg);
		main_bg = (LinearLayout) findViewById(R.id.main_bg);
		linear462 = (LinearLayout) findViewById(R.id.linear462);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		hero_icon = (ImageView) findViewById(R.id.hero_icon);
		username_txt = (TextView) findViewById(R.id.username_txt);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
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
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		textview32 = (TextView) findViewById(R.id.textview32);
		id_txt = (TextView) findViewById(R.id.id_txt);
		role________________ = (LinearLayout) findViewById(R.id.role________________);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		linear100 = (LinearLayout) findViewById(R.id.linear100);
		linear275 = (LinearLayout) findViewById(R.id.linear275);
		linear276 = (LinearLayout) findViewById(R.id.linear276);
		linear433 = (LinearLayout) findViewById(R.id.linear433);
		linear439 = (LinearLayout) findViewById(R.id.linear439);
		linear277 = (LinearLayout) findViewById(R.id.linear277);
		linear308 = (LinearLayout) findViewById(R.id.linear308);
		linear278 = (LinearLayout) findViewById(R.id.linear278);
		slot_helm = (LinearLayout) findViewById(R.id.slot_helm);
		slot_armor = (LinearLayout) findViewById(R.id.slot_armor);
		slot_boots = (LinearLayout) findViewById(R.id.slot_boots);
		slot_shoes = (LinearLayout) findViewById(R.id.slot_shoes);
		helm = (LinearLayout) findViewById(R.id.helm);
		helm_quality = (LinearLayout) findViewById(R.id.helm_quality);
		linear288 = (LinearLayout) findViewById(R.id.linear288);
		armor_quality = (LinearLayout) findViewById(R.id.armor_quality);
		linear282 = (LinearLayout) findViewById(R.id.linear282);
		boots_quality = (LinearLayout) findViewById(R.id.boots_quality);
		linear313 = (LinearLayout) findViewById(R.id.linear313);
		shoes_quality = (LinearLayout) findViewById(R.id.shoes_quality);
		linear316 = (LinearLayout) findViewById(R.id.linear316);
		linear321 = (LinearLayout) findViewById(R.id.linear321);
		slot_wing = (LinearLayout) findViewById(R.id.slot_wing);
		linear320 = (LinearLayout) findViewById(R.id.linear320);
		wing = (LinearLayout) findViewById(R.id.wing);
		wing_quality = (LinearLayout) findViewById(R.id.wing_quality);
		hero_img = (ImageView) findViewById(R.id.hero_img);
		linear429 = (LinearLayout) findViewById(R.id.linear429);
		linear430 = (LinearLayout) findViewById(R.id.linear430);
		linear431 = (LinearLayout) findViewById(R.id.linear431);
		linear85 = (LinearLayout) findViewById(R.id.linear85);
		linear86 = (LinearLayout) findViewById(R.id.linear86);
		imageview17 = (ImageView) findViewById(R.id.imageview17);
		hero_damage_txt = (TextView) findViewById(R.id.hero_damage_txt);
		imageview18 = (ImageView) findViewById(R.id.imageview18);
		hero_defense_txt = (TextView) findViewById(R.id.hero_defense_txt);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		hero_life_txt = (TextView) findViewById(R.id.hero_life_txt);
		slot_sword = (LinearLayout) findViewById(R.id.slot_sword);
		slot_colar = (LinearLayout) findViewById(R.id.slot_colar);
		slot_ring = (LinearLayout) findViewById(R.id.slot_ring);
		slot_gloves = (LinearLayout) findViewById(R.id.slot_gloves);
		sword = (LinearLayout) findViewById(R.id.sword);
		sword_quality = (LinearLayout) findViewById(R.id.sword_quality);
		necklace = (LinearLayout) findViewById(R.id.necklace);
		necklace_quality = (LinearLayout) findViewById(R.id.necklace_quality);
		ring = (LinearLayout) findViewById(R.id.ring);
		ring_quality = (LinearLayout) findViewById(R.id.ring_quality);
		linear306 = (LinearLayout) findViewById(R.id.linear306);
		gloves_quality = (LinearLayout) findViewById(R.id.gloves_quality);
		l_wing = (ScrollView) findViewById(R.id.l_wing);
		l_sword = (ScrollView) findViewById(R.id.l_sword);
		l_necklace = (ScrollView) findViewById(R.id.l_necklace);
		l_ring = (ScrollView) findViewById(R.id.l_ring);
		linear432 = (LinearLayout) findViewById(R.id.linear432);
		linear434 = (LinearLayout) findViewById(R.id.linear434);
		linear435 = (LinearLayout) findViewById(R.id.linear435);
		linear436 = (LinearLayout) findViewById(R.id.linear436);
		linear437 = (LinearLayout) findViewById(R.id.linear437);
		linear438 = (LinearLayout) findViewById(R.id.linear438);
		wing_name_txt = (TextView) findViewById(R.id.wing_name_txt);
		xxx = (TextView) findViewById(R.id.xxx);
		textview33 = (TextView) findViewById(R.id.textview33);
		imageview19 = (ImageView) findViewById(R.id.imageview19);
		wing_descri1_txt = (TextView) findViewById(R.id.wing_descri1_txt);
		textview34 = (TextView) findViewById(R.id.textview34);
		imageview20 = (ImageView) findViewById(R.id.imageview20);
		wing_descri2_txt = (TextView) findViewById(R.id.wing_descri2_txt);
		textview35 = (TextView) findViewById(R.id.textview35);
		imageview21 = (ImageView) findViewById(R.id.imageview21);
		wing_descri3_txt = (TextView) findViewById(R.id.wing_descri3_txt);
		imageview22 = (ImageView) findViewById(R.id.imageview22);
		wing_feather_txt = (TextView) findViewById(R.id.wing_feather_txt);
		wing_upgrade = (Button) findViewById(R.id.wing_upgrade);
		linear441 = (LinearLayout) findViewById(R.id.linear441);
		hdhs = (LinearLayout) findViewById(R.id.hdhs);
		linear443 = (LinearLayout) findViewById(R.id.linear443);
		linear444 = (LinearLayout) findViewById(R.id.linear444);
		linear445 = (LinearLayout) findViewById(R.id.linear445);
		linear446 = (LinearLayout) findViewById(R.id.linear446);
		sword_name_txt = (TextView) findViewById(R.id.sword_name_txt);
		textview37 = (TextView) findViewById(R.id.textview37);
		textview38 = (TextView) findViewById(R.id.textview38);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		sword_descri1_txt = (TextView) findViewById(R.id.sword_descri1_txt);
		textview40 = (TextView) findViewById(R.id.textview40);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		sword_descri2_txt = (TextView) findViewById(R.id.sword_descri2_txt);
		textview42 = (TextView) findViewById(R.id.textview42);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		sword_descri3_txt = (TextView) findViewById(R.id.sword_descri3_txt);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		sword_stone_txt = (TextView) findViewById(R.id.sword_stone_txt);
		sword_upgrade = (Button) findViewById(R.id.sword_upgrade);
		linear447 = (LinearLayout) findViewById(R.id.linear447);
		linear448 = (LinearLayout) findViewById(R.id.linear448);
		linear449 = (LinearLayout) findViewById(R.id.linear449);
		linear450 = (LinearLayout) findViewById(R.id.linear450);
		linear451 = (LinearLayout) findViewById(R.id.linear451);
		linear452 = (LinearLayout) findViewById(R.id.linear452);
		necklace_name_txt = (TextView) findViewById(R.id.necklace_name_txt);
		textview44 = (TextView) findViewById(R.id.textview44);
		textview45 = (TextView) findViewById(R.id.textview45);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		necklace_descri1_txt = (TextView) findViewById(R.id.necklace_descri1_txt);
		textview47 = (TextView) findViewById(R.id.textview47);
		imageview28 = (ImageView) findViewById(R.id.imageview28);
		necklace_descri2_txt = (TextView) findViewById(R.id.necklace_descri2_txt);
		textview49 = (TextView) findViewById(R.id.textview49);
		imageview29 = (ImageView) findViewById(R.id.imageview29);
		necklace_descri3_txt = (TextView) findViewById(R.id.necklace_descri3_txt);
		imageview30 = (ImageView) findViewById(R.id.imageview30);
		necklace_stone_txt = (TextView) findViewById(R.id.necklace_stone_txt);
		necklace_upgrade = (Button) findViewById(R.id.necklace_upgrade);
		linear453 = (LinearLayout) findViewById(R.id.linear453);
		linear454 = (LinearLayout) findViewById(R.id.linear454);
		linear455 = (LinearLayout) findViewById(R.id.linear455);
		linear456 = (LinearLayout) findViewById(R.id.linear456);
		linear457 = (LinearLayout) findViewById(R.id.linear457);
		linear458 = (LinearLayout) findViewById(R.id.linear458);
		ring_name_txt = (TextView) findViewById(R.id.ring_name_txt);
		textview52 = (TextView) findViewById(R.id.textview52);
		textview53 = (TextView) findViewById(R.id.textview53);
		imageview31 = (ImageView) findViewById(R.id.imageview31);
		ring_descri1_txt = (TextView) findViewById(R.id.ring_descri1_txt);
		textview55 = (TextView) findViewById(R.id.textview55);
		imageview32 = (ImageView) findViewById(R.id.imageview32);
		ring_descri2_txt = (TextView) findViewById(R.id.ring_descri2_txt);
		textview57 = (TextView) findViewById(R.id.textview57);
		imageview33 = (ImageView) findViewById(R.id.imageview33);
		ring_descri3_txt = (TextView) findViewById(R.id.ring_descri3_txt);
		imageview34 = (ImageView) findViewById(R.id.imageview34);
		ring_stone_txt = (TextView) findViewById(R.id.ring_stone_txt);
		ring_upgrade = (Button) findViewById(R.id.ring_upgrade);
		linear461 = (LinearLayout) findViewById(R.id.linear461);
		main = (Button) findViewById(R.id.main);
		role = (Button) findViewById(R.id.role);
		skill = (Button) findViewById(R.id.skill);
		others = (Button) findViewById(R.id.others);
		// getSharedPreferences returns the same store for a given name anywhere in the app
		// process. Any code opening "YourStory" or "YourStats" therefore sees the values this
		// screen writes, and the reverse.
		YourStory = getSharedPreferences("YourStory", Activity.MODE_PRIVATE);
		YourStats = getSharedPreferences("YourStats", Activity.MODE_PRIVATE);
		
		// Tapping an item icon opens its panel and hides the other three. The four icon handlers
		// differ only in which panel is VISIBLE. GONE removes hidden panels from layout, so the
		// open panel takes their space.
		wing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				l_wing.setVisibility(View.VISIBLE);
				l_sword.setVisibility(View.GONE);
				l_necklace.setVisibility(View.GONE);
				l_ring.setVisibility(View.GONE);
			}
		});
		
		sword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				l_wing.setVisibility(View.GONE);
				l_sword.setVisibility(View.VISIBLE);
				l_necklace.setVisibility(View.GONE);
				l_ring.setVisibility(View.GONE);
			}
		});
		
		necklace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				l_wing.setVisibility(View.GONE);
				l_sword.setVisibility(View.GONE);
				l_necklace.setVisibility(View.VISIBLE);
				l_ring.setVisibility(View.GONE);
			}
		});
		
		ring.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				l_wing.setVisibility(View.GONE);
				l_sword.setVisibility(View.GONE);
				l_necklace.setVisibility(View.GONE);
				l_ring.setVisibility(View.VISIBLE);
			}
		});
		
		wing_upgrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Both the gem cost and the feather cost must be affordable, and the wing below its
				// last level 11
				if ((Double.parseDouble(YourStats.getString("Gems", "")) == Double.parseDouble(YourStory.getString("WingGems", "")) || Double.parseDouble(YourStats.getString("Gems", "")) > Double.parseDouble(YourStory.getString("WingGems", ""))) && (Double.parseDouble(YourStory.getString("Feather", "")) == Double.parseDouble(YourStory.getString("FeatherMore", "")) || Double.parseDouble(YourStory.getString("Feather", "")) > Double.parseDouble(YourStory.getString("FeatherMore", ""))) && Double.parseDouble(YourStory.getString("WingUpgrade", "")) < 11) {
					// The bonus is whatever the wing panel shows, which is the value for the level
					// before this purchase. At level 0 each of HP, ATK and DF gains 50. Each stat
					// is read, added and committed separately.
					YourStats.edit().putString("HP", String.valueOf((long)(Double.parseDouble(YourStats.getString("HP", "")) + Double.parseDouble(wing_descri1_txt.getText().toString())))).commit();
					YourStats.edit().putString("ATK", String.valueOf((long)(Double.parseDouble(YourStats.getString("ATK", "")) + Double.parseDouble(wing_descri2_txt.getText().toString())))).commit();
					YourStats.edit().putString("DF", String.valueOf((long)(Double.parseDouble(YourStats.getString("DF", "")) + Double.parseDouble(wing_descri3_txt.getText().toString())))).commit();
					// Gems is charged before WingGems is raised on the next lines, so the price
					// paid is the one shown on the button. Example: Gems 150 and WingGems 100
					// leave Gems 50, then WingGems becomes 200.
					YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")) - Double.parseDouble(YourStory.getString("WingGems", ""))))).commit();
					// Feathers follow the same order: Feather loses the current FeatherMore before
					// FeatherMore grows by 4. With the seeded defaults, successive upgrades cost
					// 2, 6, 10, … feathers and 100, 200, 300, … gems.
					YourStory.edit().putString("Feather", String.valueOf((long)(Double.parseDouble(YourStory.getString("Feather", "")) - Double.parseDouble(YourStory.getString("FeatherMore", ""))))).commit();
					YourStory.edit().putString("FeatherMore", String.valueOf((long)(Double.parseDouble(YourStory.getString("FeatherMore", "")) + 4))).commit();
					YourStory.edit().putString("WingGems", String.valueOf((long)(Double.parseDouble(YourStory.getString("WingGems", "")) + 100))).commit();
					// The level rises by one per purchase. The guard stops purchases at 11, the
					// same value the _LoadSave task watches to disable this button.
					YourStory.edit().putString("WingUpgrade", String.valueOf((long)(Double.parseDouble(YourStory.getString("WingUpgrade", "")) + 1))).commit();
				}
				// The sound plays on every click, including when the checks above fail and nothing
				// is bought.
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		sword_upgrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Equal-or-greater test, so an exact balance is enough to buy. Level 11 buys nothing
				// more, even before the refresh task turns the button off.
				if ((Double.parseDouble(YourStats.getString("Gems", "")) == Double.parseDouble(YourStory.getString("SwordGems", "")) || Double.parseDouble(YourStats.getString("Gems", "")) > Double.parseDouble(YourStory.getString("SwordGems", ""))) && Double.parseDouble(YourStory.getString("SwordUpgrade", "")) < 11) {
					// Only ATK changes for the sword. Example: at SwordUpgrade 3 the panel shows
					// 250, and SwordGems is 400 when starting from the default 100. A purchase
					// then adds 250 ATK, takes 400 gems, sets SwordGems to 500 and SwordUpgrade to
					// 4.
					YourStats.edit().putString("ATK", String.valueOf((long)(Double.parseDouble(YourStats.getString("ATK", "")) + Double.parseDouble(sword_descri1_txt.getText().toString())))).commit();
					YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")) - Double.parseDouble(YourStory.getString("SwordGems", ""))))).commit();
					YourStory.edit().putString("SwordGems", String.valueOf((long)(Double.parseDouble(YourStory.getString("SwordGems", "")) + 100))).commit();
					YourStory.edit().putString("SwordUpgrade", String.valueOf((long)(Double.parseDouble(YourStory.getString("SwordUpgrade", "")) + 1))).commit();
				}
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		necklace_upgrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Uses the same equal-or-greater gem check and level cap as the sword, with no
				// material cost. All three stats gain the value the necklace panel shows.
				if ((Double.parseDouble(YourStats.getString("Gems", "")) == Double.parseDouble(YourStory.getString("NecklaceGems", "")) || Double.parseDouble(YourStats.getString("Gems", "")) > Double.parseDouble(YourStory.getString("NecklaceGems", ""))) && Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) < 11) {
					YourStats.edit().putString("HP", String.valueOf((long)(Double.parseDouble(YourStats.getString("HP", "")) + Double.parseDouble(necklace_descri1_txt.getText().toString())))).commit();
					YourStats.edit().putString("ATK", String.valueOf((long)(Double.parseDouble(YourStats.getString("ATK", "")) + Double.parseDouble(necklace_descri2_txt.getText().toString())))).commit();
					YourStats.edit().putString("DF", String.valueOf((long)(Double.parseDouble(YourStats.getString("DF", "")) + Double.parseDouble(necklace_descri3_txt.getText().toString())))).commit();
					YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")) - Double.parseDouble(YourStory.getString("NecklaceGems", ""))))).commit();
					YourStory.edit().putString("NecklaceGems", String.valueOf((long)(Double.parseDouble(YourStory.getString("NecklaceGems", "")) + 100))).commit();
					YourStory.edit().putString("NecklaceUpgrade", String.valueOf((long)(Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) + 1))).commit();
				}
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		ring_upgrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Mirrors the necklace handler, keyed on RingGems, RingUpgrade and the ring_descri
				// texts. The gem price also starts at 100 and rises by 100 per level.
				if ((Double.parseDouble(YourStats.getString("Gems", "")) == Double.parseDouble(YourStory.getString("RingGems", "")) || Double.parseDouble(YourStats.getString("Gems", "")) > Double.parseDouble(YourStory.getString("RingGems", ""))) && Double.parseDouble(YourStory.getString("RingUpgrade", "")) < 11) {
					YourStats.edit().putString("HP", String.valueOf((long)(Double.parseDouble(YourStats.getString("HP", "")) + Double.parseDouble(ring_descri1_txt.getText().toString())))).commit();
					YourStats.edit().putString("ATK", String.valueOf((long)(Double.parseDouble(YourStats.getString("ATK", "")) + Double.parseDouble(ring_descri2_txt.getText().toString())))).commit();
					YourStats.edit().putString("DF", String.valueOf((long)(Double.parseDouble(YourStats.getString("DF", "")) + Double.parseDouble(ring_descri3_txt.getText().toString())))).commit();
					YourStats.edit().putString("Gems", String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")) - Double.parseDouble(YourStory.getString("RingGems", ""))))).commit();
					YourStory.edit().putString("RingGems", String.valueOf((long)(Double.parseDouble(YourStory.getString("RingGems", "")) + 100))).commit();
					YourStory.edit().putString("RingUpgrade", String.valueOf((long)(Double.parseDouble(YourStory.getString("RingUpgrade", "")) + 1))).commit();
				}
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// MediaPlayer.create returns a player ready to start. The completion listener
				// frees it once the sound ends. finish() on the next line does not stop the sound,
				// because nothing here ties the player to this activity.
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				finish();
			}
		});
		
		// Only plays the sound; no screen change happens.
		role.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
			}
		});
		
		skill.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				// Calling finish() after startActivity removes this screen from the back stack, so
				// leaving SkillsActivity does not return here. The others button below behaves the
				// same way for OthersActivity.
				SetScreen.setClass(getApplicationContext(), SkillsActivity.class);
				startActivity(SetScreen);
				finish();
			}
		});
		
		others.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.btn_back);
				MediaPlayer.start();
				MediaPlayer.setOnCompletionListener(android.media.MediaPlayer::release);
				SetScreen.setClass(getApplicationContext(), OthersActivity.class);
				startActivity(SetScreen);
				finish();
			}
		});
	}
	
	/**
	 * The refresh tasks are scheduled before the item keys are seeded. Each task posts its work to
	 * the UI thread, which is still busy in onCreate, so the first redraw runs only after every
	 * default below has been committed.
	 */
	private void initializeLogic() {
		_OnTouchListener(wing_upgrade);
		_OnTouchListener(sword_upgrade);
		_OnTouchListener(necklace_upgrade);
		_OnTouchListener(ring_upgrade);
		_OnTouchListener(main);
		_OnTouchListener(role);
		_OnTouchListener(skill);
		_OnTouchListener(others);
		// The hero image is set once here rather than by a timer. A level change while this screen
		// is open leaves the picture as it was.
		_HeroesSave();
		_LoadSave();
		_Wing();
		_Sword();
		_Necklace();
		_Ring();
		_ITEMS();
	}
	
	/**
	 * Only forwards to the superclass. This screen uses plain startActivity, so it never asks for
	 * a result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Finishes directly without calling super. The effect matches the main button, but without the
	 * click sound.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops all six repeating tasks on _timer. Without this they would keep firing and
		// touching views after the screen is destroyed.
		_timer.cancel();
	}
	/**
	 * Schedules two repeating tasks: header values every 300 ms, and the max-level check every 100
	 * ms. Both move their work to the UI thread, because Timer runs tasks on its own thread and
	 * Android views may only be changed from the UI thread.
	 */
	private void _LoadSave () {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						username_txt.setText(YourStory.getString("Nome", ""));
						id_txt.setText(YourStory.getString("ID", ""));
						// Stats pass through double and then a long cast, so "123.7" displays as
						// 123. The cast truncates toward zero.
						hero_life_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("HP", "")))));
						hero_damage_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("ATK", "")))));
						hero_defense_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("DF", "")))));
						lvl_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Level", "")))));
						exp_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Exp", "")))));
						gems_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Gems", "")))));
						golds_txt.setText(String.valueOf((long)(Double.parseDouble(YourStats.getString("Golds", "")))));
					}
				});
			}
		};
		// The first delay is 0, so the task runs immediately. Fixed-rate scheduling times each run
		// from the original start, so delayed runs catch up rather than drift.
		_timer.scheduleAtFixedRate(Refresh, 0, 300);
		// Upgrade buttons are disabled once an item has reached its last level
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only exactly 11 disables a button, dimming it to half alpha. No branch
						// ever re-enables a button, so it stays off for the life of this activity
						// instance.
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 11) {
							wing_upgrade.setAlpha((float)(0.5d));
							wing_upgrade.setEnabled(false);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 11) {
							sword_upgrade.setAlpha((float)(0.5d));
							sword_upgrade.setEnabled(false);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 11) {
							necklace_upgrade.setAlpha((float)(0.5d));
							necklace_upgrade.setEnabled(false);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 11) {
							ring_upgrade.setAlpha((float)(0.5d));
							ring_upgrade.setEnabled(false);
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(Refresh, 0, 100);
	}
	
	
	/**
	 * Chooses the hero art from the Hero string and the level band. Levels above 0 and below 50
	 * get the first picture; 50 to 99 get the second. Example: Level 49 shows warrior_male1 and 50
	 * shows warrior_male2. Level 0, levels of 100 or more, or any other hero name leave hero_img
	 * unchanged.
	 */
	private void _HeroesSave () {
		if (YourStory.getString("Hero", "").equals("Warrior")) {
			if (Double.parseDouble(YourStats.getString("Level", "")) > 0 && Double.parseDouble(YourStats.getString("Level", "")) < 50) {
				hero_img.setImageResource(R.drawable.warrior_male1);
			}
			if (Double.parseDouble(YourStats.getString("Level", "")) >= 50 && Double.parseDouble(YourStats.getString("Level", "")) < 100) {
				hero_img.setImageResource(R.drawable.warrior_male2);
			}
		}
		if (YourStory.getString("Hero", "").equals("Archer")) {
			if (Double.parseDouble(YourStats.getString("Level", "")) > 0 && Double.parseDouble(YourStats.getString("Level", "")) < 50) {
				hero_img.setImageResource(R.drawable.archer_male1);
			}
			if (Double.parseDouble(YourStats.getString("Level", "")) >= 50 && Double.parseDouble(YourStats.getString("Level", "")) < 100) {
				hero_img.setImageResource(R.drawable.archer_male2);
			}
		}
	}
	
	
	/**
	 * Schedules a 100 ms task that redraws the wing panel from WingUpgrade. It then seeds WingGems
	 * 100, FeatherMore 2 and WingUpgrade 0 when those keys are empty. Each level branch sets the
	 * name, text colour, quality frame, the three bonus texts and the icon. The branches test
	 * exact values independently, so a level outside 0 to 11 leaves the previous panel contents in
	 * place.
	 */
	private void _Wing () {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The label is "Upgrade -" followed by the current gem price, for example
						// "Upgrade -300" when WingGems is 300.
						wing_upgrade.setText("Upgrade -".concat(String.valueOf((long)(Double.parseDouble(YourStory.getString("WingGems", ""))))));
						wing_feather_txt.setText(String.valueOf((long)(Double.parseDouble(YourStory.getString("Feather", "")))));
						// Wing bonuses for levels 0 to 10 are 50, 100, 150, 250, 350, 500, 650,
						// 850, 1050, 1350 and 1650, applied equally to all three stats. The
						// quality frame and name colour step up at levels 3, 5, 7 and 9.
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 0) {
							wing_name_txt.setText("[+0 Wing Of Hit]");
							wing_name_txt.setTextColor(0xFFFFFFFF);
							wing_quality.setBackgroundResource(R.drawable.quality_bg1);
							wing_descri1_txt.setText("50");
							wing_descri2_txt.setText("50");
							wing_descri3_txt.setText("50");
							wing.setBackgroundResource(R.drawable.wing_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 1) {
							wing_name_txt.setText("[+1 Wing Of Hit]");
							wing_name_txt.setTextColor(0xFFFFFFFF);
							wing_quality.setBackgroundResource(R.drawable.quality_bg1);
							wing_descri1_txt.setText("100");
							wing_descri2_txt.setText("100");
							wing_descri3_txt.setText("100");
							wing.setBackgroundResource(R.drawable.wing_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 2) {
							wing_name_txt.setText("[+2 Wing Of Hit]");
							wing_name_txt.setTextColor(0xFFFFFFFF);
							wing_quality.setBackgroundResource(R.drawable.quality_bg1);
							wing_descri1_txt.setText("150");
							wing_descri2_txt.setText("150");
							wing_descri3_txt.setText("150");
							wing.setBackgroundResource(R.drawable.wing_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 3) {
							wing_name_txt.setText("[+3 Wing Of Ice]");
							wing_name_txt.setTextColor(0xFF4CAF50);
							wing_quality.setBackgroundResource(R.drawable.quality_bg2);
							wing_descri1_txt.setText("250");
							wing_descri2_txt.setText("250");
							wing_descri3_txt.setText("250");
							wing.setBackgroundResource(R.drawable.wing_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 4) {
							wing_name_txt.setText("[+4 Wing Of Ice]");
							wing_name_txt.setTextColor(0xFF4CAF50);
							wing_quality.setBackgroundResource(R.drawable.quality_bg2);
							wing_descri1_txt.setText("350");
							wing_descri2_txt.setText("350");
							wing_descri3_txt.setText("350");
							wing.setBackgroundResource(R.drawable.wing_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 5) {
							wing_name_txt.setText("[+5 Wing Of Soul]");
							wing_name_txt.setTextColor(0xFF2196F3);
							wing_quality.setBackgroundResource(R.drawable.quality_bg3);
							wing_descri1_txt.setText("500");
							wing_descri2_txt.setText("500");
							wing_descri3_txt.setText("500");
							wing.setBackgroundResource(R.drawable.wing_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 6) {
							wing_name_txt.setText("[+6 Wing Of Soul]");
							wing_name_txt.setTextColor(0xFF2196F3);
							wing_quality.setBackgroundResource(R.drawable.quality_bg3);
							wing_descri1_txt.setText("650");
							wing_descri2_txt.setText("650");
							wing_descri3_txt.setText("650");
							wing.setBackgroundResource(R.drawable.wing_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 7) {
							wing_name_txt.setText("[+7 Wing Of Fire]");
							wing_name_txt.setTextColor(0xFF9C27B0);
							wing_quality.setBackgroundResource(R.drawable.quality_bg4);
							wing_descri1_txt.setText("850");
							wing_descri2_txt.setText("850");
							wing_descri3_txt.setText("850");
							wing.setBackgroundResource(R.drawable.wing_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 8) {
							wing_name_txt.setText("[+8 Wing Of Fire]");
							wing_name_txt.setTextColor(0xFF9C27B0);
							wing_quality.setBackgroundResource(R.drawable.quality_bg4);
							wing_descri1_txt.setText("1050");
							wing_descri2_txt.setText("1050");
							wing_descri3_txt.setText("1050");
							wing.setBackgroundResource(R.drawable.wing_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 9) {
							wing_name_txt.setText("[+9 Wing Of Vampire]");
							wing_name_txt.setTextColor(0xFFFF9800);
							wing_quality.setBackgroundResource(R.drawable.quality_bg5);
							wing_descri1_txt.setText("1350");
							wing_descri2_txt.setText("1350");
							wing_descri3_txt.setText("1350");
							wing.setBackgroundResource(R.drawable.wing_of_vampire);
						}
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 10) {
							wing_name_txt.setText("[+10 Wing Of Vampire]");
							wing_name_txt.setTextColor(0xFFFF9800);
							wing_quality.setBackgroundResource(R.drawable.quality_bg5);
							wing_descri1_txt.setText("1650");
							wing_descri2_txt.setText("1650");
							wing_descri3_txt.setText("1650");
							wing.setBackgroundResource(R.drawable.wing_of_vampire);
						}
						// Level 11 is the top. The name keeps the +10 text and every bonus text
						// reads 0, since no further upgrade is allowed from here.
						if (Double.parseDouble(YourStory.getString("WingUpgrade", "")) == 11) {
							wing_name_txt.setText("[+10 Wing Of Vampire]");
							wing_name_txt.setTextColor(0xFFFF9800);
							wing_quality.setBackgroundResource(R.drawable.quality_bg5);
							wing_descri1_txt.setText("0");
							wing_descri2_txt.setText("0");
							wing_descri3_txt.setText("0");
							wing.setBackgroundResource(R.drawable.wing_of_vampire);
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(Refresh, 0, 100);
		// Defaults fill only keys that are missing, so stored progress is never overwritten. A new
		// wing starts at level 0 with a price of 100 gems and 2 feathers.
		if (YourStory.getString("WingGems", "").equals("")) {
			YourStory.edit().putString("WingGems", "100").commit();
		}
		if (YourStory.getString("FeatherMore", "").equals("")) {
			YourStory.edit().putString("FeatherMore", "2").commit();
		}
		if (YourStory.getString("WingUpgrade", "").equals("")) {
			YourStory.edit().putString("WingUpgrade", "0").commit();
		}
	}
	
	
	/**
	 * Follows the same pattern as _Wing: a 100 ms redraw task, then seeding of missing keys. Only
	 * the first bonus text, which the sword handler adds to ATK, is ever non-zero.
	 */
	private void _Sword () {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						sword_upgrade.setText("Upgrade -".concat(String.valueOf((long)(Double.parseDouble(YourStory.getString("SwordGems", ""))))));
						// Sword ATK bonuses for levels 0 to 10 are 50, 100, 150, 250, 350, 550,
						// 750, 1050, 1350, 1650 and 1950. They match the wing up to level 4 and
						// rise faster from level 5. The tier steps are again at 3, 5, 7 and 9.
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 0) {
							sword_name_txt.setText("[+0 Sword Of Hit]");
							sword_name_txt.setTextColor(0xFFFFFFFF);
							sword_quality.setBackgroundResource(R.drawable.quality_bg1);
							sword_descri1_txt.setText("50");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 1) {
							sword_name_txt.setText("[+1 Sword Of Hit]");
							sword_name_txt.setTextColor(0xFFFFFFFF);
							sword_quality.setBackgroundResource(R.drawable.quality_bg1);
							sword_descri1_txt.setText("100");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 2) {
							sword_name_txt.setText("[+2 Sword Of Hit]");
							sword_name_txt.setTextColor(0xFFFFFFFF);
							sword_quality.setBackgroundResource(R.drawable.quality_bg1);
							sword_descri1_txt.setText("150");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 3) {
							sword_name_txt.setText("[+3 Sword Of Ice]");
							sword_name_txt.setTextColor(0xFF4CAF50);
							sword_quality.setBackgroundResource(R.drawable.quality_bg2);
							sword_descri1_txt.setText("250");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 4) {
							sword_name_txt.setText("[+4 Sword Of Ice]");
							sword_name_txt.setTextColor(0xFF4CAF50);
							sword_quality.setBackgroundResource(R.drawable.quality_bg2);
							sword_descri1_txt.setText("350");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 5) {
							sword_name_txt.setText("[+5 Sword Of Soul]");
							sword_name_txt.setTextColor(0xFF2196F3);
							sword_quality.setBackgroundResource(R.drawable.quality_bg3);
							sword_descri1_txt.setText("550");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 6) {
							sword_name_txt.setText("[+6 Sword Of Soul]");
							sword_name_txt.setTextColor(0xFF2196F3);
							sword_quality.setBackgroundResource(R.drawable.quality_bg3);
							sword_descri1_txt.setText("750");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 7) {
							sword_name_txt.setText("[+7 Sword Of Fire]");
							sword_name_txt.setTextColor(0xFF9C27B0);
							sword_quality.setBackgroundResource(R.drawable.quality_bg4);
							sword_descri1_txt.setText("1050");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 8) {
							sword_name_txt.setText("[+8 Sword Of Fire]");
							sword_name_txt.setTextColor(0xFF9C27B0);
							sword_quality.setBackgroundResource(R.drawable.quality_bg4);
							sword_descri1_txt.setText("1350");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 9) {
							sword_name_txt.setText("[+9 Sword Of Vampire]");
							sword_name_txt.setTextColor(0xFFFF9800);
							sword_quality.setBackgroundResource(R.drawable.quality_bg5);
							sword_descri1_txt.setText("1650");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_vampire);
						}
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 10) {
							sword_name_txt.setText("[+10 Sword Of Vampire]");
							sword_name_txt.setTextColor(0xFFFF9800);
							sword_quality.setBackgroundResource(R.drawable.quality_bg5);
							sword_descri1_txt.setText("1950");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_vampire);
						}
						// At the top level the name stays at +10 and the shown bonus drops to 0.
						if (Double.parseDouble(YourStory.getString("SwordUpgrade", "")) == 11) {
							sword_name_txt.setText("[+10 Sword Of Vampire]");
							sword_name_txt.setTextColor(0xFFFF9800);
							sword_quality.setBackgroundResource(R.drawable.quality_bg5);
							sword_descri1_txt.setText("0");
							sword_descri2_txt.setText("0");
							sword_descri3_txt.setText("0");
							sword.setBackgroundResource(R.drawable.sword_of_vampire);
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(Refresh, 0, 100);
		// Seeds SwordUpgrade 0 and SwordGems 100 when they are missing. The sword has no material
		// price.
		if (YourStory.getString("SwordUpgrade", "").equals("")) {
			YourStory.edit().putString("SwordUpgrade", "0").commit();
		}
		if (YourStory.getString("SwordGems", "").equals("")) {
			YourStory.edit().putString("SwordGems", "100").commit();
		}
	}
	
	
	/**
	 * Redraws the necklace panel every 100 ms. All three bonus texts carry the same value, using
	 * the sword's table: 50 at level 0 up to 1950 at level 10, and 0 at 11.
	 */
	private void _Necklace () {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						necklace_upgrade.setText("Upgrade -".concat(String.valueOf((long)(Double.parseDouble(YourStory.getString("NecklaceGems", ""))))));
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 0) {
							necklace_name_txt.setText("[+0 Necklace Of Hit]");
							necklace_name_txt.setTextColor(0xFFFFFFFF);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg1);
							necklace_descri1_txt.setText("50");
							necklace_descri2_txt.setText("50");
							necklace_descri3_txt.setText("50");
							necklace.setBackgroundResource(R.drawable.necklace_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 1) {
							necklace_name_txt.setText("[+1 Necklace Of Hit]");
							necklace_name_txt.setTextColor(0xFFFFFFFF);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg1);
							necklace_descri1_txt.setText("100");
							necklace_descri2_txt.setText("100");
							necklace_descri3_txt.setText("100");
							necklace.setBackgroundResource(R.drawable.necklace_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 2) {
							necklace_name_txt.setText("[+2 Necklace Of Hit]");
							necklace_name_txt.setTextColor(0xFFFFFFFF);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg1);
							necklace_descri1_txt.setText("150");
							necklace_descri2_txt.setText("150");
							necklace_descri3_txt.setText("150");
							necklace.setBackgroundResource(R.drawable.necklace_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 3) {
							necklace_name_txt.setText("[+3 Necklace Of Ice]");
							necklace_name_txt.setTextColor(0xFF4CAF50);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg2);
							necklace_descri1_txt.setText("250");
							necklace_descri2_txt.setText("250");
							necklace_descri3_txt.setText("250");
							necklace.setBackgroundResource(R.drawable.necklace_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 4) {
							necklace_name_txt.setText("[+4 Necklace Of Ice]");
							necklace_name_txt.setTextColor(0xFF4CAF50);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg2);
							necklace_descri1_txt.setText("350");
							necklace_descri2_txt.setText("350");
							necklace_descri3_txt.setText("350");
							necklace.setBackgroundResource(R.drawable.necklace_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 5) {
							necklace_name_txt.setText("[+5 Necklace Of Soul]");
							necklace_name_txt.setTextColor(0xFF2196F3);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg3);
							necklace_descri1_txt.setText("550");
							necklace_descri2_txt.setText("550");
							necklace_descri3_txt.setText("550");
							necklace.setBackgroundResource(R.drawable.necklace_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 6) {
							necklace_name_txt.setText("[+6 Necklace Of Soul]");
							necklace_name_txt.setTextColor(0xFF2196F3);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg3);
							necklace_descri1_txt.setText("750");
							necklace_descri2_txt.setText("750");
							necklace_descri3_txt.setText("750");
							necklace.setBackgroundResource(R.drawable.necklace_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 7) {
							necklace_name_txt.setText("[+7 Necklace Of Fire]");
							necklace_name_txt.setTextColor(0xFF9C27B0);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg4);
							necklace_descri1_txt.setText("1050");
							necklace_descri2_txt.setText("1050");
							necklace_descri3_txt.setText("1050");
							necklace.setBackgroundResource(R.drawable.necklace_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 8) {
							necklace_name_txt.setText("[+8 Necklace Of Fire]");
							necklace_name_txt.setTextColor(0xFF9C27B0);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg4);
							necklace_descri1_txt.setText("1350");
							necklace_descri2_txt.setText("1350");
							necklace_descri3_txt.setText("1350");
							necklace.setBackgroundResource(R.drawable.necklace_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 9) {
							necklace_name_txt.setText("[+9 Necklace Of Vampire]");
							necklace_name_txt.setTextColor(0xFFFF9800);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg5);
							necklace_descri1_txt.setText("1650");
							necklace_descri2_txt.setText("1650");
							necklace_descri3_txt.setText("1650");
							necklace.setBackgroundResource(R.drawable.necklace_of_vampire);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 10) {
							necklace_name_txt.setText("[+10 Necklace Of Vampire]");
							necklace_name_txt.setTextColor(0xFFFF9800);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg5);
							necklace_descri1_txt.setText("1950");
							necklace_descri2_txt.setText("1950");
							necklace_descri3_txt.setText("1950");
							necklace.setBackgroundResource(R.drawable.necklace_of_vampire);
						}
						if (Double.parseDouble(YourStory.getString("NecklaceUpgrade", "")) == 11) {
							necklace_name_txt.setText("[+10 Necklace Of Vampire]");
							necklace_name_txt.setTextColor(0xFFFF9800);
							necklace_quality.setBackgroundResource(R.drawable.quality_bg5);
							necklace_descri1_txt.setText("0");
							necklace_descri2_txt.setText("0");
							necklace_descri3_txt.setText("0");
							necklace.setBackgroundResource(R.drawable.necklace_of_vampire);
						}
					}
				});
			}
		};
		// The task starts before the seeding below, but its first redraw runs on the UI thread
		// after onCreate returns, when both keys already exist.
		_timer.scheduleAtFixedRate(Refresh, 0, 100);
		// Seeds NecklaceUpgrade 0 and NecklaceGems 100 when they are missing.
		if (YourStory.getString("NecklaceUpgrade", "").equals("")) {
			YourStory.edit().putString("NecklaceUpgrade", "0").commit();
		}
		if (YourStory.getString("NecklaceGems", "").equals("")) {
			YourStory.edit().putString("NecklaceGems", "100").commit();
		}
	}
	
	
	/**
	 * Redraws the ring panel every 100 ms using the necklace's table and tier steps. The ring
	 * upgrade handler reads the three ring_descri texts as HP, ATK and DF bonuses.
	 */
	private void _Ring () {
		Refresh = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ring_upgrade.setText("Upgrade -".concat(String.valueOf((long)(Double.parseDouble(YourStory.getString("RingGems", ""))))));
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 0) {
							ring_name_txt.setText("[+0 Ring Of Hit]");
							ring_name_txt.setTextColor(0xFFFFFFFF);
							ring_quality.setBackgroundResource(R.drawable.quality_bg1);
							ring_descri1_txt.setText("50");
							ring_descri2_txt.setText("50");
							ring_descri3_txt.setText("50");
							ring.setBackgroundResource(R.drawable.ring_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 1) {
							ring_name_txt.setText("[+1 Ring Of Hit]");
							ring_name_txt.setTextColor(0xFFFFFFFF);
							ring_quality.setBackgroundResource(R.drawable.quality_bg1);
							ring_descri1_txt.setText("100");
							ring_descri2_txt.setText("100");
							ring_descri3_txt.setText("100");
							ring.setBackgroundResource(R.drawable.ring_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 2) {
							ring_name_txt.setText("[+2 Ring Of Hit]");
							ring_name_txt.setTextColor(0xFFFFFFFF);
							ring_quality.setBackgroundResource(R.drawable.quality_bg1);
							ring_descri1_txt.setText("150");
							ring_descri2_txt.setText("150");
							ring_descri3_txt.setText("150");
							ring.setBackgroundResource(R.drawable.ring_of_hit);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 3) {
							ring_name_txt.setText("[+3 Ring Of Ice]");
							ring_name_txt.setTextColor(0xFF4CAF50);
							ring_quality.setBackgroundResource(R.drawable.quality_bg2);
							ring_descri1_txt.setText("250");
							ring_descri2_txt.setText("250");
							ring_descri3_txt.setText("250");
							ring.setBackgroundResource(R.drawable.ring_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 4) {
							ring_name_txt.setText("[+4 Ring Of Ice]");
							ring_name_txt.setTextColor(0xFF4CAF50);
							ring_quality.setBackgroundResource(R.drawable.quality_bg2);
							ring_descri1_txt.setText("350");
							ring_descri2_txt.setText("350");
							ring_descri3_txt.setText("350");
							ring.setBackgroundResource(R.drawable.ring_of_ice);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 5) {
							ring_name_txt.setText("[+5 Ring Of Soul]");
							ring_name_txt.setTextColor(0xFF2196F3);
							ring_quality.setBackgroundResource(R.drawable.quality_bg3);
							ring_descri1_txt.setText("550");
							ring_descri2_txt.setText("550");
							ring_descri3_txt.setText("550");
							ring.setBackgroundResource(R.drawable.ring_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 6) {
							ring_name_txt.setText("[+6 Ring Of Soul]");
							ring_name_txt.setTextColor(0xFF2196F3);
							ring_quality.setBackgroundResource(R.drawable.quality_bg3);
							ring_descri1_txt.setText("750");
							ring_descri2_txt.setText("750");
							ring_descri3_txt.setText("750");
							ring.setBackgroundResource(R.drawable.ring_of_soul);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 7) {
							ring_name_txt.setText("[+7 Ring Of Fire]");
							ring_name_txt.setTextColor(0xFF9C27B0);
							ring_quality.setBackgroundResource(R.drawable.quality_bg4);
							ring_descri1_txt.setText("1050");
							ring_descri2_txt.setText("1050");
							ring_descri3_txt.setText("1050");
							ring.setBackgroundResource(R.drawable.ring_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 8) {
							ring_name_txt.setText("[+8 Ring Of Fire]");
							ring_name_txt.setTextColor(0xFF9C27B0);
							ring_quality.setBackgroundResource(R.drawable.quality_bg4);
							ring_descri1_txt.setText("1350");
							ring_descri2_txt.setText("1350");
							ring_descri3_txt.setText("1350");
							ring.setBackgroundResource(R.drawable.ring_of_fire);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 9) {
							ring_name_txt.setText("[+9 Ring Of Vampire]");
							ring_name_txt.setTextColor(0xFFFF9800);
							ring_quality.setBackgroundResource(R.drawable.quality_bg5);
							ring_descri1_txt.setText("1650");
							ring_descri2_txt.setText("1650");
							ring_descri3_txt.setText("1650");
							ring.setBackgroundResource(R.drawable.ring_of_vampire);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 10) {
							ring_name_txt.setText("[+10 Ring Of Vampire]");
							ring_name_txt.setTextColor(0xFFFF9800);
							ring_quality.setBackgroundResource(R.drawable.quality_bg5);
							ring_descri1_txt.setText("1950");
							ring_descri2_txt.setText("1950");
							ring_descri3_txt.setText("1950");
							ring.setBackgroundResource(R.drawable.ring_of_vampire);
						}
						if (Double.parseDouble(YourStory.getString("RingUpgrade", "")) == 11) {
							ring_name_txt.setText("[+10 Ring Of Vampire]");
							ring_name_txt.setTextColor(0xFFFF9800);
							ring_quality.setBackgroundResource(R.drawable.quality_bg5);
							ring_descri1_txt.setText("0");
							ring_descri2_txt.setText("0");
							ring_descri3_txt.setText("0");
							ring.setBackgroundResource(R.drawable.ring_of_vampire);
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(Refresh, 0, 100);
		// Seeds RingUpgrade 0 and RingGems 100 when they are missing, matching the other
		// gem-priced items.
		if (YourStory.getString("RingUpgrade", "").equals("")) {
			YourStory.edit().putString("RingUpgrade", "0").commit();
		}
		if (YourStory.getString("RingGems", "").equals("")) {
			YourStory.edit().putString("RingGems", "100").commit();
		}
	}
	
	
	/**
	 * Gives a view a press effect: it shrinks to 80% on touch down and returns to full size on
	 * release. Returning false leaves the event unconsumed, so the view's own click handling still
	 * runs and the onClick listeners from initialize still fire.
	 */
	private void _OnTouchListener (final View _view) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					_view.setScaleX((float)0.8d);
					_view.setScaleY((float)0.8d);
					break;
					case MotionEvent.ACTION_UP:
					_view.setScaleX(1);
					_view.setScaleY(1);
					break;
					// A cancelled gesture, for example when a parent takes over the touch, also
					// restores the scale. Without this the button would stay shrunk.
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
	 * Seeds EnhancementStone and Feather at 10 when they are missing. This runs after _Wing, but
	 * the wing handler reads Feather only on a click, which cannot happen before this commit.
	 */
	private void _ITEMS () {
		if (YourStory.getString("EnhancementStone", "").equals("")) {
			YourStory.edit().putString("EnhancementStone", "10").commit();
		}
		if (YourStory.getString("Feather", "").equals("")) {
			YourStory.edit().putString("Feather", "10").commit();
		}
	}
	
	
	/**
	 * Shows a short toast built with the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, taken from getLocationInWindow.
	 * getLocationY below returns the top edge the same way.
	 */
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
	 * Both ends are inclusive. Example: min 1 and max 6 give nextInt(6) + 1, which is 1 to 6. If
	 * max is less than min, the bound is 0 or negative and nextInt throws
	 * IllegalArgumentException. A new Random is created on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the checked positions of a ListView as doubles, in ascending position order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// A SparseBooleanArray can hold positions that were unchecked, stored as false.
			// Skipping them keeps the result to positions that are currently checked.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to pixels for the current display. Example: 16 dp at
	 * density 2.0 gives 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the display width in pixels from the resources' DisplayMetrics;
	 * getDisplayHeightPixels does the same for height.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
