/*
 * Robolectric tests that drive the calculator activity by clicking its keys and reading the result
 * back from the views' background drawables. launch() builds the activity and stores it in the
 * shared field. Then press() maps each space-separated key label through KEYS to a button id and
 * clicks it. display() and lights() turn the resource ids of the backgrounds into text through
 * CHARS and LEDS. Every helper reads the field, so a test must call launch() or run() first.
 */
package com.pelvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Launches the activity, presses its keys one by one, and reads the twelve display cells and the
 * five LEDs from the drawables they were last given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MojosclacActivityTest {

	/**
	 * display() reads the cells in this order. At startup the single 0 sits in btn_dis_01, the
	 * last one.
	 */
	private static final int[] CELLS = { R.id.btn_dis_12, R.id.btn_dis_11, R.id.btn_dis_10,
			R.id.btn_dis_09, R.id.btn_dis_08, R.id.btn_dis_07, R.id.btn_dis_06, R.id.btn_dis_05,
			R.id.btn_dis_04, R.id.btn_dis_03, R.id.btn_dis_02, R.id.btn_dis_01 };
	/**
	 * Drawable id to shown character; an id missing from the map becomes '?' in display().
	 */
	private static final Map<Integer, Character> CHARS = new HashMap<>();
	/**
	 * Key label to button id; a label not in the map gives null, and unboxing it for findViewById
	 * throws NullPointerException.
	 */
	private static final Map<String, Integer> KEYS = new HashMap<>();
	/**
	 * Each row is the LED's view id, its on drawable and its off drawable; row i belongs to
	 * character i of LED_NAMES.
	 */
	private static final int[][] LEDS = {
			{ R.id.led_add, R.drawable.led_add_on, R.drawable.led_add_off },
			{ R.id.led_sub, R.drawable.led_sub_on, R.drawable.led_sub_off },
			{ R.id.led_mtp, R.drawable.led_multiply_on, R.drawable.led_multiply_off },
			{ R.id.led_div, R.drawable.led_divide_on, R.drawable.led_divide_off },
			{ R.id.led_mr, R.drawable.led_mr_on, R.drawable.led_mr_off } };
	/**
	 * Must stay in the same order as the LEDS rows.
	 */
	private static final String LED_NAMES = "+−×÷M";

	static {
		int[] digits = { R.drawable.dis_num_0, R.drawable.dis_num_1, R.drawable.dis_num_2,
				R.drawable.dis_num_3, R.drawable.dis_num_4, R.drawable.dis_num_5, R.drawable.dis_num_6,
				R.drawable.dis_num_7, R.drawable.dis_num_8, R.drawable.dis_num_9 };
		int[] digitKeys = { R.id.btn_num0, R.id.btn_num1, R.id.btn_num2, R.id.btn_num3,
				R.id.btn_num4, R.id.btn_num5, R.id.btn_num6, R.id.btn_num7, R.id.btn_num8,
				R.id.btn_num9 };
		// Index i pairs dis_num_i with '0'+i and key label "i" with btn_numi, e.g. dis_num_7 shows
		// '7' and "7" clicks btn_num7.
		for (int i = 0; i < 10; i++) {
			CHARS.put(digits[i], (char) ('0' + i));
			KEYS.put(String.valueOf(i), digitKeys[i]);
		}
		CHARS.put(R.drawable.dis_num_minus, '-');
		CHARS.put(R.drawable.dis_num_dot, '.');
		// Blank cells read as spaces, which the trim in display() then drops.
		CHARS.put(R.drawable.dis_num_null, ' ');
		// names and ids are parallel arrays, so position matters; "−" and "M−" use the Unicode
		// minus sign, and test strings must match it exactly.
		String[] names = { ".", "C", "+", "−", "×", "÷", "±", "√", "MC", "M+", "M−", "MR", "=", "⌫" };
		int[] ids = { R.id.btn_point, R.id.btn_clean, R.id.btn_add, R.id.btn_sub, R.id.btn_mtp,
				R.id.btn_divide, R.id.btn_pom, R.id.btn_radical, R.id.btn_mc, R.id.btn_m_add,
				R.id.btn_m_sub, R.id.btn_mr, R.id.btn_equal, R.id.btn_bs };
		for (int i = 0; i < names.length; i++) {
			KEYS.put(names[i], ids[i]);
		}
	}

	private MojosclacActivity activity;

	/**
	 * setup() takes the activity through create, start and resume. The controller is returned so
	 * that a test can drive the later lifecycle steps.
	 */
	private ActivityController<MojosclacActivity> launch() {
		ActivityController<MojosclacActivity> controller =
				Robolectric.buildActivity(MojosclacActivity.class).setup();
		activity = controller.get();
		return controller;
	}

	/** Presses the keys, separated by spaces, and returns what the display shows. */
	private String press(String keys) {
		// Multi-character labels such as "MC" count as one key; a double space would yield an
		// empty label and fail the lookup.
		for (String key : keys.split(" ")) {
			activity.findViewById(KEYS.get(key)).performClick();
		}
		return display();
	}

	/** Presses the keys from a fresh launch. */
	private String run(String keys) {
		// Each call starts a fresh activity, so state never carries between run() calls; press()
		// alone continues the current state.
		launch();
		return press(keys);
	}

	private int drawable(int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private String display() {
		StringBuilder shown = new StringBuilder();
		for (int cell : CELLS) {
			Character c = CHARS.get(drawable(cell));
			// A cell showing any unmapped image appears as '?', so the assertion fails instead of
			// skipping the cell.
			shown.append(c == null ? '?' : c);
		}
		// Blank cells at either end are dropped, e.g. eleven blanks then 0 read as "0".
		return shown.toString().trim();
	}

	/** The LEDs that are on, as + − × ÷ M. */
	private String lights() {
		StringBuilder lit = new StringBuilder();
		for (int i = 0; i < LEDS.length; i++) {
			int shown = drawable(LEDS[i][0]);
			if (shown == LEDS[i][1]) {
				lit.append(LED_NAMES.charAt(i));
			} else {
				// An LED that is not on must show its off drawable, so any third image fails the
				// test.
				assertEquals(LEDS[i][2], shown);
			}
		}
		return lit.toString();
	}

	@Test
	public void startsOnEachSupportedScreen() {
		String[] screens = { "w480dp-h800dp", "w480dp-h854dp", "w320dp-h480dp", "w240dp-h400dp",
				"w240dp-h432dp", "w240dp-h320dp", "w360dp-h640dp" };
		for (String screen : screens) {
			// Sets the screen before each launch; the screen string is the assertion message, so a
			// failure names it.
			RuntimeEnvironment.setQualifiers(screen);
			launch();
			assertEquals(screen, "0", display());
			assertEquals(screen, R.drawable.dis_num_0, drawable(R.id.btn_dis_01));
			assertEquals(screen, "", lights());
			ViewGroup banner = activity.findViewById(R.id.linearLayout9);
			assertTrue(screen, banner.getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void typesANumber() {
		assertEquals("7", run("0 7"));
		assertEquals("0.5", run(". 5"));
		assertEquals("7.52", run("7 . 5 . 2"));
		// Fourteen digits are typed but only the first eleven are kept.
		assertEquals("12345678901", run("1 2 3 4 5 6 7 8 9 0 1 2 3 4"));
	}

	@Test
	public void backspaceRemovesTheLastCharacter() {
		assertEquals("12", run("1 2 3 ⌫"));
		assertEquals("0", run("5 ⌫ ⌫"));
		// After ⌫ the point is still there, so the second point is ignored.
		assertEquals("1.2", run("1 . 5 ⌫ . 2"));
		// With no operator pending, '=' leaves the entry unchanged.
		assertEquals("1.2", press("="));
		// Removing the point lets a new one be typed.
		assertEquals("1.2", run("1 . 5 ⌫ ⌫ . 2"));
		// A signed one-digit entry goes back to 0, not to a lone minus.
		assertEquals("2", run("5 ± ⌫ + 2 ="));
	}

	@Test
	public void changesSign() {
		assertEquals("-95", run("9 5 ±"));
		assertEquals("5", run("5 ± ±"));
		// The sign change also applies to a result: 2 + 3 = 5 becomes -5.
		assertEquals("-5", run("2 + 3 = ±"));
	}

	@Test
	public void calculatesLeftToRight() {
		// No precedence: (2 + 3) × 4 = 20, not 14.
		assertEquals("20", run("2 + 3 × 4 ="));
		// A repeated '=' reapplies + 3 to the result: 5 + 3 = 8.
		assertEquals("8", run("2 + 3 = ="));
		assertEquals("0.25", run("0 . 5 − 0 . 2 5 ="));
		assertEquals("3", run("3 ×"));
		// The LED shows the pending operator until '=' completes it.
		assertEquals("×", lights());
		press("=");
		assertEquals("", lights());
		// 123456 × 1000000 = 123456000000 has twelve digits and shows eleven nines.
		assertEquals("99999999999", run("1 2 3 4 5 6 × 1 0 0 0 0 0 0 ="));
	}

	@Test
	public void dividesRoundingHalfUp() {
		assertEquals("0.333333333", run("1 ÷ 3 ="));
		// 2 ÷ 3 = 0.6666666666… rounds up in its ninth decimal.
		assertEquals("0.666666667", run("2 ÷ 3 ="));
		assertEquals("99999999999", run("5 ÷ 0 ="));
	}

	@Test
	public void takesSquareRoot() {
		assertEquals("3", run("9 √"));
		// √2 = 1.41421356237… is cut to nine decimals.
		assertEquals("1.414213562", run("2 √"));
		// A negative entry is left unchanged by √.
		assertEquals("-9", run("9 ± √"));
		// The root replaces the entry, so a pending operator applies to it.
		assertEquals("5", run("2 + 9 √ ="));
		assertEquals("3", run("9 M+ C MR √"));
	}

	@Test
	public void clearKeepsMemory() {
		// C drops the entry and the pending + but keeps the memory and its LED.
		assertEquals("0", run("5 M+ + 3 C"));
		assertEquals("M", lights());
		assertEquals("5", press("MR"));
	}

	@Test
	public void memoryAddsSubtractsAndClears() {
		assertEquals("8", run("5 M+ C 3 M+ C MR"));
		assertEquals("M", lights());
		assertEquals("3", run("5 M+ C 2 M− C MR"));
		// MC empties memory, so M is off and only + is lit.
		assertEquals("3", run("5 M+ MC C 3 +"));
		assertEquals("+", lights());
	}

	@Test
	public void recalledMemoryIsAnOperandOfEveryOperator() {
		assertEquals("7", run("5 M+ C MR + 2 ="));
		assertEquals("3", run("5 M+ C MR − 2 ="));
		assertEquals("10", run("5 M+ C MR × 2 ="));
		assertEquals("2.5", run("5 M+ C MR ÷ 2 ="));
		// MR is the entered operand: (1 + 5) × 2 = 12.
		assertEquals("12", run("5 M+ C 1 + MR × 2 ="));
	}

	@Test
	public void releasesTheAdBannerOnClose() {
		ActivityController<MojosclacActivity> controller = launch();
		ViewGroup banner = activity.findViewById(R.id.linearLayout9);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// No assertion follows; the test fails only if a lifecycle step throws.
		controller.pause().stop().destroy();
	}

	@Test
	public void operatorsFollowTheEntryRules() {
		// A second operator with no new entry only switches the operation.
		assertEquals("6", run("2 + × 3 ="));
		// After '=' a new entry replaces the result, and no entry carries it on.
		assertEquals("5", run("2 + 3 = 4 + 1 ="));
		// An operator right after '=' takes the result as its left operand: 5 + 1 = 6.
		assertEquals("6", run("2 + 3 = + 1 ="));
		// A new entry of several digits after '=' is worked with the kept right operand.
		assertEquals("30", run("2 × 3 = 1 0 ="));
	}

	@Test
	public void fitsResultsToTheDisplay() {
		// 1.25 × 2 = 2.50 is shown without the trailing zero.
		assertEquals("2.5", run("1 . 2 5 × 2 ="));
		assertEquals("5", run("2 . 5 × 2 ="));
		// 123456789 ÷ 7 = 17636684.142857… keeps two decimals to fit the cells.
		assertEquals("17636684.14", run("1 2 3 4 5 6 7 8 9 ÷ 7 ="));
		assertEquals("99999999999", run("9 9 9 9 9 9 9 9 9 9 9 + . 5 ="));
	}
}
