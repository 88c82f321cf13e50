/*
 * Converts between one unit and a pair of units (feet and inches, pounds and ounces, stone and
 * pounds), with the conversion chosen by an integer sent in the launching Intent. The screen has
 * two panels: linearLayout1 turns the two values in input1 and input2 into a single value in
 * input3, and linearLayout2 splits the single value in input01 into input02 and input03. Either
 * toggle image swaps which panel is visible and records the choice in a shared-preference flag.
 * The calculate button checks which panel is visible, parses that panel's text as floats and
 * writes the results back into the output fields. Text that does not parse only produces a toast.
 */
package lorrenex.app.allunitconverter.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;
import unnamed.BaseActivity;

public class FeaturedCalculate extends BaseActivity {
     /**
      * Opened on the "SoldiPreferences" file in onCreate; its "storevalue" flag is true while
      * linearLayout1 is the visible panel.
      */
     SharedPreferences preferences;
     /**
      * One editor, created in onCreate and shared by both toggle listeners, so each tap stages and
      * commits the flag through the same object.
      */
     SharedPreferences.Editor preferencesEditor;
     /**
      * Panel with the single-value input input01 and the outputs input02 and input03; it starts
      * hidden and is shown by a toggle.
      */
     LinearLayout linearLayout2;
     /**
      * Panel with the input pair input1 and input2 and the output input3; the calculate listener
      * tests its visibility to pick the direction.
      */
     LinearLayout linearLayout1;
     TextInputLayout inputLayout1;
     TextInputLayout inputLayout2;
     TextInputLayout inputLayout3;
     TextInputLayout inputLayout01;
     TextInputLayout inputLayout02;
     TextInputLayout inputLayout03;
     RelativeLayout toolbar;
     ImageView backButton;
     ImageView toggleButton1;
     ImageView toggleButton2;
     ImageView calculateButton;
     TextView toolbarTitle;
     EditText input1;
     EditText input2;
     EditText input3;
     EditText input01;
     EditText input02;
     EditText input03;
     /**
      * Selects the conversion, 0 to 5, for the title, the hints and the calculate branch; it is
      * read once in onCreate.
      */
     int position;
     /**
      * These text and number fields only carry values between steps of one click; each click
      * overwrites them before use, so they keep no state between clicks.
      */
     String inputText1 = "";
     String inputText2 = "";
     String inputText3 = "";
     String inputText01 = "";
     String spareText1 = "";
     String spareText2 = "";
     /**
      * Float objects, so arithmetic on them unboxes and reboxes; they start at 0 but are always
      * assigned before they are read.
      */
     Float number1 = 0.0f;
     Float number2 = 0.0f;
     Float spareNumber1 = 0.0f;
     Float parsedValue01 = 0.0f;
     Float spareNumber2 = 0.0f;
     Float spareNumber3 = 0.0f;
     /**
      * The value both directions pass through, such as total inches, total pounds or total stone,
      * depending on the branch.
      */
     Float combinedValue;
     Float resultValue;
     /**
      * Used only by positions 2 to 5 for the fractional part of the larger unit, scaled to the
      * smaller unit.
      */
     Float remainderValue;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The views found below, including the toolbar children, must exist in this layout, or
          // the setter calls that follow fail with a null reference.
          setContentView(R.layout.activity_search_units);
          // A missing "posotionfear" extra gives 0, so the screen then falls back to the
          // centimeter conversion.
          position = getIntent().getIntExtra("posotionfear",0);
          Log.println(Log.ASSERT,"positionfeat",String.valueOf(position));
          toolbar = findViewById(R.id.toolbar_fea_unit);
          // The back image and the title are looked up inside the toolbar view, not in the whole
          // activity layout.
          backButton = toolbar.findViewById(R.id.back);
          toggleButton1 = findViewById(R.id.input_hike);
          toggleButton2 = findViewById(R.id.input_hike01);
          calculateButton = findViewById(R.id.btn_calculate01);
          toolbarTitle = toolbar.findViewById(R.id.tool_bar);
          input1 = findViewById(R.id.et_input1);
          input2 = findViewById(R.id.et_input2);
          input3 = findViewById(R.id.et_input3);
          input01 = findViewById(R.id.et_input01);
          input02 = findViewById(R.id.et_input02);
          input03 = findViewById(R.id.et_input03);
          linearLayout2=findViewById(R.id.linearLayout2);
          linearLayout1=findViewById(R.id.linearLayout1);
          inputLayout1=findViewById(R.id.text_input_layout1);
          inputLayout2=findViewById(R.id.text_input_layout2);
          inputLayout3=findViewById(R.id.text_input_layout3);
          inputLayout01=findViewById(R.id.textInputLayout01);
          inputLayout02=findViewById(R.id.textInputLayout02);
          inputLayout03=findViewById(R.id.textInputLayout03);

          backButton.setOnClickListener(new BackClickListener());
          preferences=getSharedPreferences("SoldiPreferences", MODE_PRIVATE);
          // Each visit starts with the flag true, matching the layout, which shows linearLayout1,
          // so the first toggle tap always shows linearLayout2.
          preferences.edit().putBoolean("storevalue",true).commit();
          // Fetched after the reset commit, so the two toggle listeners only ever stage changes on
          // this one editor.
          preferencesEditor=preferences.edit();

          // input hike one block
          toggleButton1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    Log.d ("----k" ,"cl");
                    // The stored flag, not the actual visibility, chooses the branch: true means
                    // linearLayout1 is showing, so the tap shows linearLayout2 and stores false,
                    // and the next tap reverses that.
                    if (preferences.getBoolean("storevalue",true)){
                         // commit writes synchronously, so the very next tap reads the flag that
                         // was just stored.
                         preferencesEditor.putBoolean("storevalue",false);
                         preferencesEditor.commit();
                         linearLayout2.setVisibility(View.VISIBLE);
                         linearLayout1.setVisibility(View.GONE);
                         Log.d ("----k" ,"falde");
                    }else {
                         preferencesEditor.putBoolean("storevalue",true);
                         preferencesEditor.commit();
                         linearLayout2.setVisibility(View.GONE);
                         linearLayout1.setVisibility(View.VISIBLE);
                         Log.d ("----k" ,"true");
                    }


               }
          });

          // input hike two block

          toggleButton2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    Log.d ("----k" ,"c2");
                    // Same effect as the first toggle; because both read and write the same flag,
                    // taps on the two buttons can be mixed freely and the panels stay in step.
                    if (preferences.getBoolean("storevalue",true)){
                         preferencesEditor.putBoolean("storevalue",false);
                         preferencesEditor.commit();
                         linearLayout1.setVisibility(View.GONE);
                         linearLayout2.setVisibility(View.VISIBLE);
                         Log.d ("----k" ,"falde2");
                    }else {
                         preferencesEditor.putBoolean("storevalue",true);
                         preferencesEditor.commit();
                         linearLayout1.setVisibility(View.VISIBLE);
                         linearLayout2.setVisibility(View.GONE);
                         Log.d ("----k" ,"true2");
                    }


               }
          });

          // Title and hints for the selected conversion

          if (position == 0) {
               // Positions 0 to 5 each set the title and all six hints; any other value leaves
               // whatever text the layout itself defines.
               toolbarTitle.setText("Centimeter to Feet,Inches");
               inputLayout1.setHint("Value in Ft");
               inputLayout2.setHint("Value in Inches");
               inputLayout3.setHint("Vaule in cm");
               inputLayout02.setHint("Value in Ft");
               inputLayout03.setHint("Value in Inches");
               inputLayout01.setHint("Vaule in cm");
          }else if (position==1){
               toolbarTitle.setText("Meter to Feet,Inches");
               inputLayout1.setHint("Value in Ft");
               inputLayout2.setHint("Vaule in inches");
               inputLayout3.setHint("Value in meter");
               inputLayout01.setHint("Value in meter");
               inputLayout02.setHint("Value in Ft");
               inputLayout03.setHint("Vaule in inches");
          }else if (position==2){
               toolbarTitle.setText("Gram to Pound,Ounces");
               inputLayout3.setHint("Value in gram");
               inputLayout1.setHint("Value in pound");
               inputLayout2.setHint("Vaule in ounces");
               inputLayout01.setHint("Value in gram");
               inputLayout02.setHint("Value in pound");
               inputLayout03.setHint("Vaule in ounces");

          }else if (position==3){
               toolbarTitle.setText("Kilogram to Stone,Pound");
               inputLayout3.setHint("Value in kg");
               inputLayout1.setHint("Value in stone");
               inputLayout2.setHint("Vaule in pound");
               inputLayout01.setHint("Value in kg");
               inputLayout02.setHint("Value in stone");
               inputLayout03.setHint("Vaule in pound");

          }else if (position==4){
               toolbarTitle.setText("Kilogram to Pound,Ounces");
               inputLayout3.setHint("Value in kg");
               inputLayout1.setHint("Value in pound");
               inputLayout2.setHint("Vaule in ounces");
               inputLayout01.setHint("Value in kg");
               inputLayout02.setHint("Value in pound");
               inputLayout03.setHint("Vaule in ounces");
          }else if (position==5){
               toolbarTitle.setText("Stone to Pound,Ounces");
               inputLayout3.setHint("Value in stone");
               inputLayout1.setHint("Value in pound");
               inputLayout2.setHint("Vaule in ounces");
               inputLayout01.setHint("Value in stone");
               inputLayout02.setHint("Value in pound");
               inputLayout03.setHint("Vaule in ounces");
          }

          //Calculat Block

          calculateButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                    // Only NumberFormatException is caught; an empty field never gets this far,
                    // since each branch checks for emptiness before parsing.
                    try {
                    // Each position picks its direction from linearLayout1's visibility, so only
                    // the fields of the visible panel are read and written; a position outside 0
                    // to 5 makes the click do nothing.
                    if (position == 0) {
                         if (linearLayout1.getVisibility()==View.VISIBLE) {
                              inputText1=input1.getText().toString();
                              inputText2=input2.getText().toString();
                              // Only emptiness is checked here. Text that Float.valueOf cannot
                              // parse, such as "." or "-", throws NumberFormatException, which
                              // this listener catches and reports with a toast.
                              if (inputText1.isEmpty()|| inputText2.isEmpty()||inputText1.equalsIgnoreCase(null)||inputText2.equalsIgnoreCase(null)||inputText1.equalsIgnoreCase("")||inputText2.equalsIgnoreCase(""))
                              {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else{
                                   number1=Float.valueOf(inputText1);
                                   number2=Float.valueOf(inputText2);
                                   // Example: 5 ft and 10 in give 5 * 12 + 10 = 70 inches, and 70
                                   // * 2.54 gives about 177.8 cm.
                                   combinedValue = number1 * 12 + number2;
                                   resultValue = combinedValue * 2.54f;
                                   input3.setText(String.valueOf(resultValue));
                                   // Once a result is shown, input3 stays disabled and unfocusable
                                   // for the rest of this screen's life; only the position 0
                                   // branches do this.
                                   input3.setEnabled(false);
                                   input3.setFocusable(false);
                              }

                         }else {
                              inputText01=input01.getText().toString();
                              if (inputText01.isEmpty()|| inputText01.equalsIgnoreCase(null)||inputText01.equalsIgnoreCase("")) {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   parsedValue01=Float.valueOf(inputText01);
                                   // Dividing a Float by the double 2.54 works in double. Example:
                                   // 180 cm gives 70.866 in, 5.906 ft, floored to 5 ft. A negative
                                   // input floors downward: -180 gives -6 ft.
                                   combinedValue= (float) Math.floor((parsedValue01 / 2.54) / 12);
                                   // The inches left over after the whole feet: 70.866 - 60 =
                                   // 10.866 for 180 cm. For -180 it gives -70.866 + 72 = 1.134, so
                                   // the inches stay non-negative.
                                   resultValue= (float) ((parsedValue01 / 2.54) - (combinedValue * 12));
                                   input02.setText(String.valueOf(combinedValue));
                                   input03.setText(String.valueOf(resultValue));
                                   input02.setEnabled(false);
                                   input02.setFocusable(false);
                                   input03.setEnabled(false);
                                   input03.setFocusable(false);
                              }
                         }

                    } else if (position == 1) {
                         inputText1=input1.getText().toString();
                         inputText2=input2.getText().toString();
                         if (linearLayout1.getVisibility()==View.VISIBLE) {
                              if (inputText1.isEmpty()|| inputText2.isEmpty()||inputText1.equalsIgnoreCase(null)||inputText2.equalsIgnoreCase(null)||inputText1.equalsIgnoreCase("")||inputText2.equalsIgnoreCase(""))
                              {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   number1=Float.valueOf(inputText1);
                                   number2=Float.valueOf(inputText2);
                                   combinedValue = number1 * 12 + number2;
                                   resultValue = combinedValue * 2.54f;
                                   // Same inches-to-centimeter step as position 0, then divided by
                                   // 100: 5 ft 10 in gives 177.8 cm and so about 1.778 m.
                                   input3.setText(String.valueOf(resultValue/100));
                              }
                         }else {
                              inputText01=input01.getText().toString();
                              if (inputText01.isEmpty()|| inputText01.equalsIgnoreCase(null)||inputText01.equalsIgnoreCase("")) {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   parsedValue01=Float.valueOf(inputText01);
                                   // Turning meters into centimeters first lets the rest reuse the
                                   // centimeter formulas: 1.8 m becomes 180 cm, which is 5 ft and
                                   // about 10.87 in.
                                   parsedValue01=parsedValue01*100;
                                   combinedValue= (float) Math.floor(parsedValue01/2.54/12);
                                   resultValue= (float) ((parsedValue01 / 2.54) - (combinedValue * 12));
                                   input02.setText(String.valueOf(combinedValue));
                                   input03.setText(String.valueOf(resultValue));
                              }

                         }
                    } else if (position==2) {
                         inputText1=input1.getText().toString();
                         inputText2=input2.getText().toString();
                         if(linearLayout1.getVisibility()==View.VISIBLE){
                              if (inputText1.isEmpty()|| inputText2.isEmpty()||inputText1.equalsIgnoreCase(null)||inputText2.equalsIgnoreCase(null)||inputText1.equalsIgnoreCase("")||inputText2.equalsIgnoreCase(""))
                              {Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   number1=Float.valueOf(inputText1);
                                   number2=Float.valueOf(inputText2);
                                   // Ounces are folded into pounds at 16 per pound, then changed
                                   // to kilograms and multiplied by 1000 for grams: 2 lb 8 oz
                                   // gives 2.5 lb, about 1.134 kg, about 1134 g.
                                   combinedValue = number1 + (number2 / 16);
                                   resultValue = combinedValue * 0.45359236f;
                                   input3.setText(String.valueOf(resultValue*1000));
                              }
                         }else {
                              inputText01=input01.getText().toString();
                              if (inputText01.isEmpty()|| inputText01.equalsIgnoreCase(null)||inputText01.equalsIgnoreCase("")){
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   parsedValue01=Float.valueOf(inputText01);
                                   // Grams are divided by 453.59235 to get pounds, floored to
                                   // whole pounds, and the fraction is scaled by 16: 1000 g gives
                                   // about 2.2046, so 2 lb and about 3.27 oz.
                                   combinedValue =parsedValue01 / 453.59235f;
                                   resultValue = (float) Math.floor(combinedValue);
                                   remainderValue = (combinedValue - resultValue) * 16;
                                   input02.setText(String.valueOf(resultValue));
                                   input03.setText(String.valueOf(remainderValue));
                              }
                         }
                    } else if (position==3) {

                         // The test is inverted compared with the other positions: the reverse,
                         // single-value panel is handled first, when linearLayout1 is hidden.
                         if(linearLayout1.getVisibility()!=View.VISIBLE){
                              inputText01=input01.getText().toString();
                              if (inputText01.isEmpty()||inputText01.equalsIgnoreCase(null)||inputText01.equalsIgnoreCase("")) {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   parsedValue01=Float.valueOf(inputText01);
                                   // Kilograms divided by 6.350293 give stone, floored to whole
                                   // stone, with the fraction times 14 in pounds: 70 kg gives
                                   // about 11.023, so 11 stone and about 0.32 lb.
                                   combinedValue =parsedValue01 / 6.350293f;
                                   resultValue = (float) Math.floor(combinedValue);
                                   remainderValue = (combinedValue - resultValue) * 14;
                                   input02.setText(String.valueOf(resultValue));
                                   input03.setText(String.valueOf(remainderValue));
                              }

                         }else {
                              inputText1=input1.getText().toString();
                              inputText2=input2.getText().toString();
                              if (inputText1.isEmpty()|| inputText2.isEmpty()||inputText1.equalsIgnoreCase(null)||inputText2.equalsIgnoreCase(null)||inputText1.equalsIgnoreCase("")||inputText2.equalsIgnoreCase(""))
                              {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   number1=Float.valueOf(inputText1);
                                   number2=Float.valueOf(inputText2);
                                   // Pounds are folded into stone at 14 per stone and multiplied
                                   // by 6.350293 for kilograms: 10 stone 7 lb gives 10.5 stone,
                                   // about 66.68 kg.
                                   combinedValue = number1 + (number2 / 14);
                                   resultValue = combinedValue * 6.350293f;
                                   input3.setText(String.valueOf(resultValue));
                              }
                         }

                    } else if (position==4) {

                         inputText1=input1.getText().toString();
                         inputText2=input2.getText().toString();
                         if (linearLayout1.getVisibility()==View.VISIBLE){
                              if (inputText1.isEmpty()|| inputText2.isEmpty()||inputText1.equalsIgnoreCase(null)||inputText2.equalsIgnoreCase(null)||inputText1.equalsIgnoreCase("")||inputText2.equalsIgnoreCase(""))
                              {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   number1=Float.valueOf(inputText1);
                                   number2=Float.valueOf(inputText2);
                                   // Same pounds-and-ounces total as position 2, but the result
                                   // stays in kilograms: 2 lb 8 oz gives about 1.134 kg.
                                   combinedValue = number1 + (number2 / 16);
                                   resultValue = combinedValue * 0.45359236f;
                                   input3.setText(String.valueOf(resultValue));
                              }
                         }else {
                              inputText01=input01.getText().toString();
                              if (inputText01.isEmpty()|| inputText01.equalsIgnoreCase(null)||inputText01.equalsIgnoreCase("")) {
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   parsedValue01=Float.valueOf(inputText01);
                                   // Kilograms divided by 0.45359236 give pounds, with the
                                   // fraction times 16 in ounces: 1 kg gives about 2.2046, so 2 lb
                                   // and about 3.27 oz.
                                   combinedValue=parsedValue01/0.45359236f;
                                   resultValue = (float) Math.floor(combinedValue);
                                   remainderValue = (combinedValue - resultValue) * 16;
                                   input02.setText(String.valueOf(resultValue));
                                   input03.setText(String.valueOf(remainderValue));
                              }

                         }

                    }else if (position==5) {

                         if(linearLayout1.getVisibility()==View.VISIBLE){
                              inputText1=input1.getText().toString();
                              inputText2=input2.getText().toString();
                              if (inputText1.isEmpty()|| inputText2.isEmpty()||inputText1.equalsIgnoreCase(null)||inputText2.equalsIgnoreCase(null)||inputText1.equalsIgnoreCase("")||inputText2.equalsIgnoreCase("")){
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else{
                                   number1=Float.valueOf(inputText1);
                                   number2=Float.valueOf(inputText2);
                                   // Total pounds divided by 14 give stone: 28 lb 8 oz gives 28.5
                                   // lb, about 2.036 stone.
                                   combinedValue = number1 + (number2 / 16);
                                   resultValue = combinedValue / 14f;
                                   input3.setText(String.valueOf(resultValue));
                              }
                         }else {
                              inputText01=input01.getText().toString();
                              if (inputText01.isEmpty()|| inputText01.equalsIgnoreCase(null)||inputText01.equalsIgnoreCase("")){
                                   Toast.makeText(FeaturedCalculate.this, "Value Shound not be Null..!!! ", Toast.LENGTH_LONG).show();
                              }else {
                                   parsedValue01=Float.valueOf(inputText01);
                                   // Stone times 14 gives pounds, with the fraction times 16 in
                                   // ounces: 2.25 stone gives 31.5, so 31 lb and 8 oz.
                                   combinedValue=parsedValue01*14f;
                                   resultValue = (float) Math.floor(combinedValue);
                                   remainderValue = (combinedValue - resultValue) * 16;
                                   input02.setText(String.valueOf(resultValue));
                                   input03.setText(String.valueOf(remainderValue));
                              }

                         }

                    }
                    } catch (NumberFormatException e) {
                         // Float.valueOf trims surrounding spaces and accepts forms such as "1e3",
                         // "NaN" or "Infinity", so those pass through to the formulas and only
                         // other text ends up here.
                         Toast.makeText(FeaturedCalculate.this, "Enter a valid number", Toast.LENGTH_LONG).show();
                    }

               }
          });
     }
     /**
      * An inner class, so it can call the enclosing activity; it is attached to the toolbar's back
      * image in onCreate.
      */
     class BackClickListener implements View.OnClickListener {
          @Override
          public void onClick(View v) {
               // Gives the same result as the system back key, so leaving through this image and
               // through the key behave alike.
               onBackPressed();
          }
     }
}
