/*
 * Runs a calculator with a twelve-cell display on Android: click handlers built in onCreate edit a
 * typed entry string, move it into BigDecimal registers and apply the pending operator through
 * sum(). Every key works on shared fields. str_numB holds the entry, numY the parsed operand, numX
 * the running result and numMX the memory, while inputNum, input, last_op, operator and the op_
 * flags decide which path a key takes. Operators run strictly left to right with no precedence,
 * and '=' with no new entry repeats the last operation. Computed and recalled values go through
 * setDisplayNum, which rounds or caps them and strips trailing zeros into tmp_str, then through
 * updateDisplay, which draws them right-aligned as digit images; typed entries go straight to
 * updateDisplay. An ad banner is added to the layout on create and destroyed with the activity.
 */
package com.pelvetro;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All calculator state lives in instance fields shared by the click handlers, which Android runs
 * one at a time on the UI thread, so each key sees the state the previous key left.
 */
public class MojosclacActivity extends Activity {

	/**
	 * Left operand and running result. sum() writes into it, and it is what the display shows
	 * after an operator, '=' or √ on a result.
	 */
	private BigDecimal numX = new BigDecimal("0");			//current number
	/**
	 * Right operand, filled by saveNumB or from numMX after MR. It is kept after '=' so a bare '='
	 * can reuse it.
	 */
	private BigDecimal numY = new BigDecimal("0");			//backup number
	/**
	 * The one shared zero object. The numMX == numZ checks compare by reference, so they are true
	 * only after MC, and a memory that merely sums back to zero does not count. A digit after '='
	 * assigns this object to numX, and numX != numZ then tells the later digits that this was
	 * already done.
	 */
	private BigDecimal numZ = new BigDecimal("0");			//reset number
	/**
	 * Memory register that M+ and M− change and MR shows. Only MC resets it; clear leaves it as it
	 * is.
	 */
	private BigDecimal numMX = new BigDecimal("0");			//memory add/sub backup

	
	/**
	 * Amount most recently added to or taken from memory by M+ or M−, set to zero by MC.
	 */
	private BigDecimal numMY = new BigDecimal("0");			//memory backup
	/**
	 * Copy of numY made by the first key of a new entry after '=', so that the next '=' can use it
	 * as the left operand.
	 */
	private BigDecimal numLastY = new BigDecimal("0");		//remember backup number
	/**
	 * Put into numX on division by zero; setDisplayNum caps its twelve digits to eleven 9s on
	 * screen.
	 */
	private BigDecimal numInfinity = new BigDecimal("999999999999");				//number infinity
	private BigDecimal numLastTotal = new BigDecimal("0");	//total number
	private BigDecimal numJ = new BigDecimal("99");
	
	/**
	 * Banner created at the end of onCreate and released in onDestroy.
	 */
	private AdView adView;
	private View mainLL;
	
	private double numA;
	private double numB;
	
	private String str_numA;
	/**
	 * The entry as typed. Digit and point keys keep it to at most 11 characters, and ± can add a
	 * sign. "0" stands for an empty entry, so the next digit replaces it.
	 */
	private String str_numB;
	/**
	 * Output of setDisplayNum; every caller reads it right after the call and passes it to
	 * updateDisplay.
	 */
	private String tmp_str;
	
	/**
	 * Pending operation for sum(): 0 none, 1 add, 2 subtract, 3 multiply, 4 divide. It stays set
	 * after '=', which is what lets a bare '=' repeat it. It is 0 whenever input is false, since
	 * only onCreate and clear set input false and both also zero operator.
	 */
	private int operator;
	/**
	 * Each op_ flag is set by its own operator key and cleared, all four together, by
	 * reset_operator.
	 */
	private boolean op_add;
	private boolean op_sub;
	private boolean op_mtp;
	private boolean op_div;
	
	/**
	 * True while an entry is pending. Digits, point and MR set it; operators, '=' and clear clear
	 * it. It decides whether √, ±, M+ and M− act on the entry or on the result numX.
	 */
	private boolean inputNum;
	/**
	 * False only until the first operator after start or clear; operators and √ on a result set
	 * it. While it is false, operators and '=' take the entry as numX instead of combining it with
	 * numX.
	 */
	private boolean input;
	/**
	 * Set by MR so the next operator or '=' takes numMX as its operand instead of parsing str_numB.
	 */
	private boolean mrClicked;

	private int last_op;	//-1 NA, 0 equal, 1 add, 2 sub, 3 multiply, 4 divide, 5 delete one number
	/**
	 * The current entry holds a '.', which blocks a second one.
	 */
	private boolean point;
	/**
	 * Length of str_numB measured before a key changes it. The 11 limit in the digit and point
	 * keys and the 13 limit in ± test it.
	 */
	private int numBLength;
	
	
	
	private Button btn_num0;
	private Button btn_num1;
	private Button btn_num2;
	private Button btn_num3;
	private Button btn_num4;
	private Button btn_num5;
	private Button btn_num6;
	private Button btn_num7;
	private Button btn_num8;
	private Button btn_num9;
	private Button btn_point;
	private Button btn_clean;
	private Button btn_add;
	private Button btn_sub;
	private Button btn_mtp;
	private Button btn_div;
	private Button btn_pom;
	private Button btn_rad;
	private Button btn_mc;
	private Button btn_madd;
	private Button btn_msub;
	private Button btn_mr;
	/**
	 * Buttons used only as lamps: their background shows which operator is pending and whether
	 * memory holds a value.
	 */
	private Button led_add;
	private Button led_sub;
	private Button led_mtp;
	private Button led_div;
	private Button led_mr;
	private Button btn_equal;
	private Button btn_bs;
	
	
	/**
	 * Twelve display cells, 01 the rightmost. updateDisplay sets each background to a digit, minus
	 * or point image.
	 */
	private Button btn_dis_01;
	private Button btn_dis_02;
	private Button btn_dis_03;
	private Button btn_dis_04;
	private Button btn_dis_05;
	private Button btn_dis_06;
	private Button btn_dis_07;
	private Button btn_dis_08;
	private Button btn_dis_09;
	private Button btn_dis_10;
	private Button btn_dis_11;
	private Button btn_dis_12;

	/**
	 * Picks a layout, binds every view, sets the start state and shows "0", then installs one
	 * click handler per key and adds the ad banner. updateDisplay("0") needs the display cells
	 * bound, so it comes after the findViewById calls.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		//Pick a layout for the screen size
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Sizes are compared exactly, so a screen reporting 800 wide by 480 high, as in landscape,
		// falls through to the default layout.
		float width = dm.widthPixels;
		float height = dm.heightPixels;

		// Hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Layouts are picked by exact pixel size. 480x854 reuses the 800 layout and 240x432 the
		// 400 one. Any other size takes the 800 one too.
		if ((width == 480) && (height == 800)) {
			setContentView(R.layout.wvga800);
			
		} else if ((width == 480) && (height == 854)) {
			setContentView(R.layout.wvga800);
		} else if ((width == 320) && (height == 480)) {
			setContentView(R.layout.hvga480);
		} else if ((width == 240) && (height == 400)) {
			setContentView(R.layout.wqvga400);
		} else if ((width == 240) && (height == 432)) {
			setContentView(R.layout.wqvga400);
		}  else if ((width == 240) && (height == 320)) {
			setContentView(R.layout.qvga320);
		}  else {
			setContentView(R.layout.wvga800);
		}
		
		
		
		
		
		// Every layout chosen above must define all these ids. A missing one leaves its field
		// null, and the first use of that field throws.
		btn_num0 = (Button) findViewById(R.id.btn_num0);
		btn_num1 = (Button) findViewById(R.id.btn_num1);
		btn_num2 = (Button) findViewById(R.id.btn_num2);
		btn_num3 = (Button) findViewById(R.id.btn_num3);
		btn_num4 = (Button) findViewById(R.id.btn_num4);
		btn_num5 = (Button) findViewById(R.id.btn_num5);
		btn_num6 = (Button) findViewById(R.id.btn_num6);
		btn_num7 = (Button) findViewById(R.id.btn_num7);
		btn_num8 = (Button) findViewById(R.id.btn_num8);
		btn_num9 = (Button) findViewById(R.id.btn_num9);
		btn_point = (Button) findViewById(R.id.btn_point);
		btn_clean = (Button) findViewById(R.id.btn_clean);
		btn_add = (Button) findViewById(R.id.btn_add);
		btn_sub = (Button) findViewById(R.id.btn_sub);
		btn_mtp = (Button) findViewById(R.id.btn_mtp);
		btn_div = (Button) findViewById(R.id.btn_divide);
		btn_pom = (Button) findViewById(R.id.btn_pom);
		btn_rad = (Button) findViewById(R.id.btn_radical);
		btn_mc = (Button) findViewById(R.id.btn_mc);
		btn_madd = (Button) findViewById(R.id.btn_m_add);
		btn_msub = (Button) findViewById(R.id.btn_m_sub);
		btn_mr = (Button) findViewById(R.id.btn_mr);
		led_add = (Button) findViewById(R.id.led_add);
		led_sub = (Button) findViewById(R.id.led_sub);
		led_mtp = (Button) findViewById(R.id.led_mtp);
		led_div = (Button) findViewById(R.id.led_div);
		led_mr = (Button) findViewById(R.id.led_mr);
		btn_equal = (Button) findViewById(R.id.btn_equal);
		btn_bs = (Button) findViewById(R.id.btn_bs);
		
		
		
		btn_dis_01 = (Button) findViewById(R.id.btn_dis_01);
		btn_dis_02 = (Button) findViewById(R.id.btn_dis_02);
		btn_dis_03 = (Button) findViewById(R.id.btn_dis_03);
		btn_dis_04 = (Button) findViewById(R.id.btn_dis_04);
		btn_dis_05 = (Button) findViewById(R.id.btn_dis_05);
		btn_dis_06 = (Button) findViewById(R.id.btn_dis_06);
		btn_dis_07 = (Button) findViewById(R.id.btn_dis_07);
		btn_dis_08 = (Button) findViewById(R.id.btn_dis_08);
		btn_dis_09 = (Button) findViewById(R.id.btn_dis_09);
		btn_dis_10 = (Button) findViewById(R.id.btn_dis_10);
		btn_dis_11 = (Button) findViewById(R.id.btn_dis_11);
		btn_dis_12 = (Button) findViewById(R.id.btn_dis_12);
		
		numA = 1E-10;
		numB = 1E-10;
		str_numA = "0";
		str_numB = "0";
		operator = 0;
		
		
		// The flags start as clear leaves them: no operator pending, no entry, no point, no MR
		// recall.
		op_add = false;
		op_sub = false;
		op_mtp = false;
		op_div = false;
		
		inputNum = false;
		input = false;
		mrClicked = false;
		last_op = -1;
		point = false;
		numBLength = 0;
		
		// Draws 0 in the rightmost cell and blanks the other eleven.
		updateDisplay("0");
		
		
		// Points both memory fields at numZ itself, which is what the numMX == numZ checks in '=',
		// the operators and clear look for before they turn the MR lamp off.
		btn_mc.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				numMX = numZ;
				numMY = numZ;
				led_mr.setBackgroundResource(R.drawable.led_mr_off);
			}
		});
		
		
		// M+: with no entry pending it adds the shown result numX, otherwise the typed entry or the
		// value recalled with MR.
		// numMY keeps the amount just added.
		btn_madd.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The entry stays pending, because inputNum and str_numB are left alone, so a
				// following operator or '=' still uses it. For example, if '=' has just shown 5
				// and memory holds 2, M+ leaves 7.
				if(!inputNum)
				{
					numMY = numX;
					numMX = numMX.add(numMY);
					led_mr.setBackgroundResource(R.drawable.led_mr_on);
				}
				else
				{
					numMY = mrClicked ? numMX : new BigDecimal(str_numB);
					numMX = numMX.add(numMY);
					led_mr.setBackgroundResource(R.drawable.led_mr_on);
				}
			}
		});
		
		// Same as M+ but subtracting. With memory 10 and entry "4", memory becomes 6 and numMY 4.
		btn_msub.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(!inputNum)
				{
					numMY = numX;
					numMX = numMX.subtract(numMY);
					led_mr.setBackgroundResource(R.drawable.led_mr_on);
				}
				else
				{
					numMY = mrClicked ? numMX : new BigDecimal(str_numB);
					numMX = numMX.subtract(numMY);
					led_mr.setBackgroundResource(R.drawable.led_mr_on);
				}
			}
		});
		
		
		btn_mr.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Acts only with no entry pending, so it cannot overwrite digits being typed.
				if(!inputNum)
				{
					// Memory goes through setDisplayNum, so a memory of 2.50 shows as 2.5.
					setDisplayNum(numMX.toPlainString());
					updateDisplay(tmp_str);
					led_mr.setBackgroundResource(R.drawable.led_mr_on);
					inputNum = true;
					// reset_operator clears mrClicked, so it must run before mrClicked is set. It
					// also re-arms the op_ flags, so the same operator key can be pressed again to
					// take the recalled value.
					reset_operator();
					mrClicked = true;
				}
			}
		});
		
		// Backspace acts only on a typed entry. A one-digit entry, signed or not, becomes "0", and
		// longer ones lose their last character.
		btn_bs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if((inputNum) && (str_numB.length() != 0)) {
					reset_operator();
					// last_op 5 ends the after-'=' state, so neither the next digit nor '=' takes
					// its after-'=' step. reset_operator above also drops an MR recall, so
					// str_numB is what gets edited.
					last_op = 5;
					
					if(str_numB.replace("-", "").length() == 1) {
						str_numB = "0";
						updateDisplay(str_numB);
					}
					
	          	  	// Runs after the first test. That test leaves "0", whose length is 1, so a
	          	  	// cleared entry is not cut again; "-12" becomes "-1" here and "123" becomes
	          	  	// "12".
	          	  	if(str_numB.length() != 1) {
	          	  		str_numB = str_numB.substring(0, str_numB.length()-1);
	          	  		updateDisplay(str_numB);
	          	  	}
					// The point flag follows whether the entry still holds a point.
					point = str_numB.contains(".");
				}
			}
		});
		
		
		
		
		
		btn_equal.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The operator lights go off whether or not a new entry was typed.
				led_add.setBackgroundResource(R.drawable.led_add_off);
				led_sub.setBackgroundResource(R.drawable.led_sub_off);
				led_mtp.setBackgroundResource(R.drawable.led_multiply_off);
				led_div.setBackgroundResource(R.drawable.led_divide_off);
				// Exactly one of the two blocks runs, because the first does not change inputNum.
				// With no new entry, sum() repeats the last operation on the result: after 2 + 3 =
				// shows 5, another '=' gives 8, since numY is still 3 and operator still 1.
				if(!inputNum) {
					sum();
				}
				
				if(inputNum) {
					point = false;
					
					// Reference test, so the MR lamp goes off only after MC.
					if(numMX == numZ){
						led_mr.setBackgroundResource(R.drawable.led_mr_off);
					}
					
					// An entry typed after a previous '=' makes this '=' reuse the earlier operand
					// as the left side: after 2 + 3 = shows 5, typing 4 then '=' gives 3 + 4 = 7,
					// numLastY being 3.
					if(last_op == 0) {
						numX = numLastY;
					}
					
					if(mrClicked) {
						numY = numMX;
					}
					else {
						saveNumB();
					}
					
					// With no operator since clear, operator is 0, so sum() only reformats the
					// entry, and "5.0" shows as 5. input stays false, so the next operator still
					// takes the first-operator path.
					if(!input) {
						numX = numY;
					}
					
					sum();
					
					// last_op 0 marks that a result is shown. The next digit then copies numY into
					// numLastY and zeroes the registers.
					inputNum = false;
					reset_operator();
					
					last_op = 0;
				}
				
			}
		});
		
		

		btn_add.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {       
	          	  // Repeated presses are ignored until reset_operator clears op_add. A different
	          	  // operator key still acts and replaces the pending one, so 2 + − 5 = gives −3.
	          	  if(!op_add){
	          		  // First operator since start or clear: the entry becomes the left operand.
	          		  // Unlike the other three keys, this one parses str_numB even when no entry
	          		  // was typed.
	          		  if(!input) {
	          			  if(mrClicked) {
	          				  numY = numMX;
	          				  mrClicked = false;
	          			  }
	          			  else {
	          				  saveNumB();
	          			  }
	          			  last_op = 1;
	          			  operator = 1;
	          			  numX = numY;
	          			  numLastTotal = numY;  
	          		  }
	          		  else {
	          			  // Right after '=': a new entry starts a fresh chain from that entry.
	          			  // With none, the shown result stays in numX as the left operand, so
	          			  // after 2 + 3 = shows 5, × 4 = gives 20.
	          			  if(last_op == 0) {
	          				  if(inputNum) {
	          					  if(mrClicked) {
		          				  	numY = numMX;
		          				  	mrClicked = false;
		          			  		}
	          					  else {
	          						 
	          						  saveNumB();	
	          					  }
	          					 numX = numY;
	          				  }
	          				  
	          				  last_op = 1;
	          				  operator = 1;
	          			  }
	          			  else {
	          				  // Chained case: the new entry is combined with the running total
	          				  // under the previous operator before the new one is stored. This is
	          				  // why 2 + 3 × 4 = gives 20, with 5 shown when × is pressed.
	          				  if(inputNum) {
	          					  if(mrClicked) {
	          						  numY = numMX;
	          						  mrClicked = false;
	          			  		  }
	          					  else {
	          						  saveNumB();
	          					  }
	          					  
	          					  sum();	
	          				  }
	          				  last_op = 1;
	          				  operator = 1;
	          			  }

	          		  }
	          		  // reset_operator must come before op_add is set, or it would clear the flag
	          		  // just set.
	          		  reset_operator();
	          		  op_add = true;
	          		  point = false;
	          		  // With inputNum false, √, ±, M+ and M− act on the shown result numX until a
	          		  // digit is typed.
	          		  inputNum = false;
	          		  input = true;
	          		  led_add.setBackgroundResource(R.drawable.led_add_on);
	          		  led_sub.setBackgroundResource(R.drawable.led_sub_off);
					  led_mtp.setBackgroundResource(R.drawable.led_multiply_off);
					  led_div.setBackgroundResource(R.drawable.led_divide_off);
					  if(numMX == numZ) {
						  led_mr.setBackgroundResource(R.drawable.led_mr_off);
					  }
	          	  }
            }
        });
		
		
		
		
		// Same flow as '+'.
		btn_sub.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {       
	          	  if(!op_sub){
		          		// Same three cases as +. Here the first-operator case parses only a typed
		          		// entry; without one it keeps numY, the last value parsed.
		          		if(!input) {
		          			if(inputNum) {
		          			  if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          			}
		          			last_op = 2;
		          			operator = 2;
		          			numX = numY;
		          			numLastTotal = numY;  
		          		  }
		          		  else {
		          			  if(last_op == 0) {
		          				if(inputNum) {
		          					if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          					numX = numY;
		          				}
		          				
		          				last_op = 2;
		          				  operator = 2;
		          			  }
		          			  else {
		          				  if(inputNum) {
		          					if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          					sum();	
		          				  }
		          				  last_op = 2;
		          				  operator = 2;
		          			  }

		          		  }
	          		  reset_operator();
	          		  op_sub = true;
	          		  point = false;
	          		  inputNum = false;
	          		  input = true;
	          		  led_add.setBackgroundResource(R.drawable.led_add_off);
	          		  led_sub.setBackgroundResource(R.drawable.led_sub_on);
					  led_mtp.setBackgroundResource(R.drawable.led_multiply_off);
					  led_div.setBackgroundResource(R.drawable.led_divide_off);
					  if(numMX == numZ) {
						  led_mr.setBackgroundResource(R.drawable.led_mr_off);
					  }
	          	  }
            }
        });
		
		
		
		// Same flow as '+'.
		btn_mtp.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {       
	          	  if(!op_mtp){
	          		  if(!input) {
	          			if(inputNum) {
  			          			  if(mrClicked) { numY = numMX; } else { saveNumB(); }
  			          			}
		          			// With no entry, the left operand comes from numY: 5 = × 2 = gives 10,
		          			// since '=' without an operator leaves numY at 5 and input false.
		          			last_op = 3;
		          			operator = 3;
		          			numX = numY;
		          			numLastTotal = numY;  
		          		  }
		          		  else {
		          			  if(last_op == 0) {
		          				if(inputNum) {
		          					if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          					numX = numY;
		          				}
		          				
		          				last_op = 3;
		          				  operator = 3;
		          			  }
		          			  else {
		          				  if(inputNum) {
		          					if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          					sum();	
		          				  }
		          				  last_op = 3;
		          				  operator = 3;
		          			  }
		          		  }
	          		  reset_operator();
	          		  op_mtp = true;
	          		  point = false;
	          		  inputNum = false;
	          		  input = true;
	          		  led_add.setBackgroundResource(R.drawable.led_add_off);
	          		  led_sub.setBackgroundResource(R.drawable.led_sub_off);
					  led_mtp.setBackgroundResource(R.drawable.led_multiply_on);
					  led_div.setBackgroundResource(R.drawable.led_divide_off);
					  if(numMX == numZ) {
						  led_mr.setBackgroundResource(R.drawable.led_mr_off);
					  }
	          	  }
            }
        });
		
		
		// Same flow as '+'. Here numLastTotal is set in the after-'=' case instead of the
		// first-operator case.
		btn_div.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {       
	          	  if(!op_div){
		          		if(!input) {
		          			if(inputNum) {
			          			  if(mrClicked) { numY = numMX; } else { saveNumB(); }
			          			}
		          			last_op = 4;
		          			operator = 4;
		          			numX = numY;
		          		  }
		          		  else {
		          			  if(last_op == 0) {
		          				if(inputNum) {
		          					if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          					numX = numY;
		          					numLastTotal = numY;  
		          				}
		          				
		          				  last_op = 4;
		          				  operator = 4;
		          			  }
		          			  else {
		          				  if(inputNum) {
		          					if(mrClicked) { numY = numMX; } else { saveNumB(); }
		          					// A zero entry here reaches sum() with a zero divisor and
		          					// shows eleven 9s.
		          					sum();	
		          				  }
		          				  last_op = 4;
		          				  operator = 4;
		          			  }

		          		  }
	          		  reset_operator();
	          		  op_div = true;
	          		  point = false;
	          		  inputNum = false;
	          		  input = true;
	          		  led_add.setBackgroundResource(R.drawable.led_add_off);
	          		  led_sub.setBackgroundResource(R.drawable.led_sub_off);
					  led_mtp.setBackgroundResource(R.drawable.led_multiply_off);
					  led_div.setBackgroundResource(R.drawable.led_divide_on);
					  if(numMX == numZ) {
						  led_mr.setBackgroundResource(R.drawable.led_mr_off);
					  }
	          	  }
            }
        });
		
		
		
		btn_rad.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {  
            	// With no entry pending, the root replaces the result numX. A negative result is
            	// left untouched and the display keeps its value.
            	if(!inputNum) {
            		if(numX.doubleValue() >= numZ.doubleValue()) {
            		// new BigDecimal(double) keeps every binary digit of the root, so numX holds
            		// more digits than are shown. √2 displays as 1.414213562 once setDisplayNum
            		// rounds it to scale 9, while √9 gives exactly 3.
            		numX = new BigDecimal(Math.sqrt(numX.doubleValue()));
            		
            		setDisplayNum(numX.toPlainString());
            		updateDisplay(tmp_str);
            		
            		// With input true, the next operator keeps numX as its left operand instead of
            		// taking the first-operator path.
            		input = true;	
            		}
            	 }
            	else {
            		// With an entry pending (or a value recalled with MR), the root replaces the
            		// entry, as ± does with the sign, so a pending operator still applies to it.
            		if((mrClicked ? numMX.doubleValue() : Double.valueOf(str_numB)) >= numZ.doubleValue()) {
            			// saveNumB moves the entry into numY and resets str_numB, which the next
            			// lines replace with the rounded root.
            			if(mrClicked) { numY = numMX; } else { saveNumB(); }
            		setDisplayNum(new BigDecimal(Math.sqrt(numY.doubleValue())).toPlainString());
            		updateDisplay(tmp_str);
            		
            		// The entry becomes the shown root string, so "2" becomes "1.414213562". That
            		// string has 11 characters, so further digits are refused.
            		str_numB = tmp_str;
            		point = str_numB.contains(".");
            		mrClicked = false;
            		}	
            	}
            	
            }
        });
		

	 	btn_pom.setOnClickListener(new OnClickListener() {
	 		public void onClick(View v) {  
	 			// With no entry pending, the result is negated as 0 − numX and reformatted.
	 			if(!inputNum) {
	 				numX = numZ.subtract(numX);
	 				setDisplayNum(numX.toPlainString());
            		updateDisplay(tmp_str);
	 			}	 			
	 			
            	numBLength = str_numB.length();
            	// The entry's sign flips unless it is "0": "25" becomes "-25" and back. The limit
            	// of 13 lets a minus go onto an entry of up to 12 characters, the width of the
            	// display. inputNum is left as it is.
            	if((!"0".equals(str_numB)) && (numBLength < 13)) {	
            		if((str_numB.startsWith("-"))) {
            			str_numB = str_numB.substring(1);
            		}	
            		else {
            			str_numB = ("-" + str_numB);
            		}	
            		updateDisplay(str_numB);
            		}	
	 			}	 			
	 		});
		

		
		btn_num0.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	// After '=', the first digit copies numY into numLastY and sets both registers to
            	// zero. last_op stays 0, but numX is then the numZ object, so the next digits skip it.
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	// Re-arms the operator keys so one pressed after this entry acts. It also clears
            	// mrClicked, so a recalled value gives way to str_numB once a digit is typed.
            	reset_operator();

            	// Length is read before "0" is emptied, so "0" counts as one character, and
            	// pressing 0 on an entry of "0" leaves "0".
            	numBLength = str_numB.length();
            	
            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}

            	
            	// At most 11 characters are kept. Once the entry holds 11, such as "12345678901",
            	// further digits are ignored.
            	if(numBLength < 11) {
            		str_numB += "0";
            		updateDisplay(str_numB);
            	}
            }
        });
		
		
		// Same steps as the 0 key, appending 1.
		btn_num1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	
            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}
            	
            	if(numBLength < 11) {
            		str_numB += "1";
            		updateDisplay(str_numB);
            	}
            }
        });
		
		
		// Same steps as the 0 key, appending 2; an entry of "0" becomes "2".
		btn_num2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	

            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}
            	
            	if(numBLength < 11) {
            		str_numB += "2";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 3.
		btn_num3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	

            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}
            	
            	if(numBLength < 11) {
            		str_numB += "3";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 4.
		btn_num4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	

            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}
            	
            	if(numBLength < 11) {
            		str_numB += "4";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 5.
		btn_num5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	

            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}
            	
            	if(numBLength < 11) {
            		str_numB += "5";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 6.
		btn_num6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	
            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}

            	
            	if(numBLength < 11) {
            		str_numB += "6";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 7.
		btn_num7.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	
            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}

            	
            	if(numBLength < 11) {
            		str_numB += "7";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 8.
		btn_num8.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	
            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}

            	
            	if(numBLength < 11) {
            		str_numB += "8";
            		updateDisplay(str_numB);
            	}
            }
        });
		

		// Same steps as the 0 key, appending 9.
		btn_num9.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	numBLength = str_numB.length();
            	
            	if("0".equals(str_numB)) {
            		str_numB = "";
            	}


            	if(numBLength < 11) {
            		str_numB += "9";
            		updateDisplay(str_numB);
            	}
            }
        });
		
		
		

		btn_point.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	inputNum = true;
            	if((last_op == 0) && (numX != numZ)) {
            		numLastY = numY;
            		numX = numZ;
            		numY = numZ;
            	}
            	reset_operator();
            	
            	// Only one point is allowed per entry. The flag is cleared by operators, '=' and
            	// clear, and follows the entry after backspace and √.
            	if(!point) {
            		point = true;
            		
            		// Unlike a digit, the point does not replace an entry of "0", so it gives
            		// "0.", which BigDecimal still parses as zero.
            		numBLength = str_numB.length();
            		
	            	if(numBLength < 11) {
	            		str_numB += ".";
	            		updateDisplay(str_numB);
	            	}
	            	
            	}
            }
        });
		
		
		// Resets the entry, both registers, the operator state and the operator lamps, but leaves
		// memory numMX as it is. The MR lamp therefore stays lit unless MC was used.
		btn_clean.setOnClickListener(new OnClickListener() {
            public void onClick(View v) { 
            	reset_operator();
            	str_numB = "0";
            	last_op = -1;
            	operator = 0;
            	point = false;
            	inputNum = false;
            	input = false;
            	numBLength = 0;
            	
            	numX = numZ;
	        	numY = numZ;
	          	
            	
            	led_add.setBackgroundResource(R.drawable.led_add_off);
    			led_sub.setBackgroundResource(R.drawable.led_sub_off);
    			led_mtp.setBackgroundResource(R.drawable.led_multiply_off);
    			led_div.setBackgroundResource(R.drawable.led_divide_off);
    			if(numMX == numZ) {
	        		  led_mr.setBackgroundResource(R.drawable.led_mr_off);
    			}
    				  
            	updateDisplay(str_numB);
	      	  }
        });
		
		
		
		
		
		 // Create an ad.
		 adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		 // Add the AdView to the view hierarchy. The view will have no size
		 // until the ad is loaded.
		 LinearLayout adlayout = (LinearLayout)findViewById(R.id.linearLayout9);
		 // Each layout chosen above must contain linearLayout9, or findViewById returns null and
		 // addView throws.
		 adlayout.addView(adView);

		 // Initiate a generic request to load it with an ad
		 adView.loadAd(new AdRequest());
		 
	}
	
	/**
	 * Applies the pending operator as numX op numY, writes the result into numX and shows it. With
	 * operator 0 it only redraws numX. Callers load numY first, through saveNumB or from numMX.
	 */
	public void sum()
	{
		if(operator == 1) {
			numX = numX.add(numY);
		}
		if(operator == 2) {
			numX = numX.subtract(numY);
		}
		if(operator == 3) {
			// Products keep all their digits in numX, so 0.5 × 0.5 gives 0.25; only the display is
			// rounded.
			numX = numX.multiply(numY);
		}
		if(operator == 4) {
			// Zero is tested through doubleValue, so 0.00 counts as zero too, where
			// BigDecimal.equals would not. This keeps divide from being reached with a zero
			// divisor, where it would throw ArithmeticException.
			if(numY.doubleValue() == 0) {
				numX = numInfinity;
			}
			else {
			  // Scale 9, rounding half up as setDisplayNum does: 2 ÷ 3 gives 0.666666667 and 1 ÷ 3
			  // gives 0.333333333.
			  numX = numX.divide(numY, 9, BigDecimal.ROUND_HALF_UP);
			}
		}
		// setDisplayNum leaves its output in tmp_str, so these two calls must stay in this order.
		setDisplayNum(numX.toPlainString());
		updateDisplay(tmp_str);
	}
	
	/**
	 * Parses the typed entry into numY and resets the entry to "0", so the next digit starts a new
	 * number. Each caller picks it only when mrClicked is false; otherwise numY comes from numMX.
	 */
	public void saveNumB()
	{
		numY = new BigDecimal(str_numB);
	  	str_numB = "0";
	}
	
	
	
	/**
	 * Re-arms all four operator keys and drops a pending MR recall. Digits, point, backspace, MR,
	 * '=', clear and the operators call it, so only the operator key pressed last stays blocked.
	 */
	public void reset_operator()
	{
		op_add = false;
	  	op_sub = false;
	  	op_mtp = false;
	  	op_div = false;
	  	
	  	mrClicked = false;
	}
	
	
	
	//length should be 11 digits
	public void setDisplayNum(String displayNum) 
	{ 
		// Fits a plain number string to the display and leaves it in tmp_str. Long values are
		// rounded to 11 characters or capped, then trailing fraction zeros are dropped. The input
		// must be a plain decimal such as toPlainString gives, because it is parsed as a
		// BigDecimal.
		int pointPosition = displayNum.indexOf('.');
		int numLength = displayNum.length();
	    BigDecimal num_tmp = new BigDecimal(displayNum);
	    
		
	    // Strings under 12 characters already fit the twelve cells and skip rounding; "0.25" only
	    // goes on to the zero stripping.
	    if(numLength >= 12) {
	    	
	    	if(pointPosition != -1) {
	    		// The integer part needs 11 or more cells, so the value is capped, keeping its sign.
	    		if(pointPosition >= 11) {
	    			displayNum = (num_tmp.signum() < 0) ? "-99999999999" : "99999999999";
	    		}
	    		else {
	    			// Scale 10 − pointPosition makes the result 11 characters: pointPosition
	    			// characters before the point, the point itself, then 10 − pointPosition
	    			// digits. "123.4567890123" (pointPosition 3) rounds to "123.4567890", and a
	    			// leading minus counts toward pointPosition.
	    			displayNum = num_tmp.divide(BigDecimal.ONE, 10-pointPosition, BigDecimal.ROUND_HALF_UP).toPlainString();
	    			// Rounding up to a power of ten moves the point, as 9.99999999999 gives 10.
	    			pointPosition = displayNum.indexOf('.');
	    		}
	    	}
	    	else {	//there is no point in it
	    		// Integers of 12 or more characters at or above 99999999999 show as eleven 9s, and
	    		// those at or below -99999999999 as eleven 9s after the minus.
	    		if(Double.valueOf(displayNum) >= 99999999999.0){
	    			
	    			displayNum = "99999999999";
	    		}
	    		else if(Double.valueOf(displayNum) <= -99999999999.0){
	    			displayNum = "-99999999999";
	    		}
	    	}
	    }

	    
	    //strip trailing zeros after the point
	    Pattern p = Pattern.compile("[-]?[0-9]*\\.[0-9]*"); 
	    Matcher m = p.matcher(displayNum); 
	    // Only strings with a point go on to the stripping; capped values and integers skip it.
	    boolean b = m.matches();
	    if(b){
	    	p = Pattern.compile("[-]?[0-9]*\\.[0]*"); 
	    	m = p.matcher(displayNum); 
	    	b = m.matches();
	    	if(b){
	    		// An all-zero fraction loses its point too, so "5.000" gives "5". This is why
	    		// pointPosition is refreshed after rounding: "10.000000000" gives "10" and not
	    		// "1".
	    		displayNum = displayNum.substring(0,pointPosition);		    		
	    	}
	    	else { 
	    		// At least one nonzero digit follows the point here, so removal stops before
	    		// reaching it. Twelve passes exceed the at most nine fraction digits a string can
	    		// have at this step; "2.50" gives "2.5".
	    		for(int i=0;i<=11;i++) {
	    			if(displayNum.endsWith("0")){
	    				displayNum = displayNum.substring(0, displayNum.length()-1);
	    			}
	    		}
	    		
	    	}
	    }
	    
		    // Callers read tmp_str next and pass it to updateDisplay.
		    tmp_str = displayNum;   
	} 
	
	/**
	 * Draws a string right-aligned on the twelve cells: cell 01 gets the last character and cell
	 * 12 the twelfth from the end. All cells are blanked first, so a shorter string leaves no old
	 * digits. Characters before the last twelve are not drawn, and any character other than a
	 * digit, '-' or '.' leaves its cell blank. "-3.5" fills cells 04 to 01 with minus, 3, point
	 * and 5.
	 */
	public void updateDisplay(String displayNum) 
	{
		int numLength = displayNum.length();
		
		btn_dis_01.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_02.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_03.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_04.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_05.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_06.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_07.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_08.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_09.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_10.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_11.setBackgroundResource(R.drawable.dis_num_null);
		btn_dis_12.setBackgroundResource(R.drawable.dis_num_null);
		
		
		
		
		// Each block below handles one cell, and its length guard keeps charAt from reading before
		// the start of the string.
		if(numLength >= 12) {
		char index_x = displayNum.charAt(numLength-12);
		switch(index_x){
		     case '0':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_12.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		// Cell 11 takes the eleventh character from the end, under the same guard.
		if(numLength >= 11) {
		char index_x = displayNum.charAt(numLength-11);
		switch(index_x){
		     case '0':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_11.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 10) {
		char index_x = displayNum.charAt(numLength-10);
		switch(index_x){
		     case '0':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_10.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 9) {
		char index_x = displayNum.charAt(numLength-9);
		switch(index_x){
		     case '0':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_09.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 8) {
		char index_x = displayNum.charAt(numLength-8);
		switch(index_x){
		     case '0':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_08.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 7) {
		char index_x = displayNum.charAt(numLength-7);
		switch(index_x){
		     case '0':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_07.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 6) {
		char index_x = displayNum.charAt(numLength-6);
		switch(index_x){
		     case '0':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_06.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 5) {
		char index_x = displayNum.charAt(numLength-5);
		switch(index_x){
		     case '0':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_05.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 4) {
		char index_x = displayNum.charAt(numLength-4);
		switch(index_x){
		     case '0':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_04.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 3) {
		char index_x = displayNum.charAt(numLength-3);
		switch(index_x){
		     case '0':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_03.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		if(numLength >= 2) {
		char index_x = displayNum.charAt(numLength-2);
		switch(index_x){
		     case '0':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_02.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
		// The last character always lands in cell 01. An empty string leaves every cell blank.
		if(numLength >= 1) {
		char index_x = displayNum.charAt(numLength-1);
		switch(index_x){
		     case '0':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_0);
		       break;
		     case '1':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_1);
		       break;
		     case '2':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_2);
		       break;
		     case '3':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_3);
		       break;
		     case '4':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_4);
		       break;
		     case '5':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_5);
		       break;
		     case '6':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_6);
		       break;
		     case '7':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_7);
		       break;
		     case '8':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_8);
		       break;
		     case '9':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_9);
		       break;
		     case '-':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_minus); 
		       break;
		     case '.':
		    	 btn_dis_01.setBackgroundResource(R.drawable.dis_num_dot); 
		       break;
		     default:
		}
		}
		
	}
	
	
	
	 /**
	  * Releases the banner before the activity goes away. adView is assigned near the end of
	  * onCreate.
	  */
	 @Override
	  public void onDestroy() {
	    adView.destroy();
	    super.onDestroy();
	  }
	
}
