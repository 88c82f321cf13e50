/*
 * A keypad converter for one custom unit pair. The from and to names, symbols, relation factor,
 * description and list position arrive as Intent extras, and each digit, sign or erase press
 * recomputes the output as input times relation. The input is held both as fromValue's text and in
 * the string value, and the flags hasDecimal and isPositive record whether that text holds a dot
 * or a leading minus. onClick keeps these four in step. The toolbar edit icon and the calculator
 * button forward the unit data to other screens.
 */
package lorrenex.app.allunitconverter.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class CustomUnitConversionActivity extends BaseActivity implements View.OnClickListener {

    Toolbar toolbar;
    ImageView homeImage,editImage;
    TextView titleText,fromUnitName,fromValue,fromUnitChar
             ,toValue,toUnitLabel,changeSignText,dotText,toUnitChar;
    TextView oneText,twoText,threeText,fourText,fiveText,sixText,sevenText,eightText,nineText,zeroText;
    RelativeLayout copyButton,shareButton,cancelButton,eraseButton,calcButton;
    LinearLayout mainLayout;
    /**
     * value is kept equal to fromValue's text. relation is the factor, parsed on each update, so
     * one from unit equals relation to units.
     */
    String value,toUnitName,result,fromSymbol,toSymbol,relation,fromWhere,fromUnit,desc,position;

    /**
     * hasDecimal blocks a second dot, and isPositive decides whether the sign key adds or strips
     * the leading minus. Both reset on cancel and are derived from a calculator result in
     * onCreate.
     */
    Boolean hasDecimal = false,isPositive = true;

    /**
     * Parses value and relation on every call and shows their product. For example, value 4 with
     * relation 2.5 shows 10.0. Callers skip this call when value is empty.
     */
    private void updateResult() {
        Double from = Double.valueOf(value);
        Double rel = Double.valueOf(relation);
        Double toValueD = from * rel;
        toValue.setText(String.valueOf(toValueD));
    }

    @Override
    public void onClick(View view) {
        // The digit keys, sign key, dot and the copy, share, cancel and erase buttons all share
        // this dispatcher, which branches on view id. The calculator button has its own listener.
        switch (view.getId()){
            case R.id.txt_1:
                // A lone 0 is replaced rather than appended to, so pressing 1 after 0 gives 1, not
                // 01. The character entered is the key's own label text, and the other digit cases
                // repeat this pattern.
                if (value.equals("0")){
                    fromValue.setText(oneText.getText());
                }
                else {
                    fromValue.append(oneText.getText());
                }

                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_2:
                if (value.equals("0")){
                    fromValue.setText(twoText.getText());
                }
                else {
                    fromValue.append(twoText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_3:
                if (value.equals("0")){
                    fromValue.setText(threeText.getText());
                }
                else {
                    fromValue.append(threeText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_4:
                if (value.equals("0")){
                    fromValue.setText(fourText.getText());
                }
                else {
                    fromValue.append(fourText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_5:
                if (value.equals("0")){
                    fromValue.setText(fiveText.getText());
                }
                else {
                    fromValue.append(fiveText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_6:
                if (value.equals("0")){
                    fromValue.setText(sixText.getText());
                }
                else {
                    fromValue.append(sixText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_7:
                if (value.equals("0")){
                    fromValue.setText(sevenText.getText());
                }
                else {
                    fromValue.append(sevenText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_8:
                if (value.equals("0")){
                    fromValue.setText(eightText.getText());
                }
                else {
                    fromValue.append(eightText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_9:
                if (value.equals("0")){
                    fromValue.setText(nineText.getText());
                }
                else {
                    fromValue.append(nineText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_0:
                // Pressing 0 on a lone 0 sets it to 0 again, so leading zeros never build up.
                if (value.equalsIgnoreCase("0")){
                    fromValue.setText(zeroText.getText());
                }
                else {
                    fromValue.append(zeroText.getText());
                }
                value = fromValue.getText().toString();
                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }
                break;
            case R.id.txt_dot:
                // Only one dot is accepted, and a lone 0 becomes 0. so a digit stays before the
                // dot. The result is not recomputed because a trailing dot leaves the number
                // unchanged.
                if (!hasDecimal) {
                    if (value.equalsIgnoreCase("0")){
                        fromValue.setText(zeroText.getText().toString()+dotText.getText());
                    }
                    else {
                        fromValue.append(dotText.getText());
                    }
                    value = fromValue.getText().toString();
                    hasDecimal=true;
                }
                break;
            case R.id.rl_custom_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the displayed result text only, without its unit name or symbol.
                ClipData clip = ClipData.newPlainText("label",toValue.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to clip-board",Toast.LENGTH_SHORT).show();

                break;
            case R.id.rl_custom_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Builds a line of the form input, from-unit name, equals sign, result, to-unit
                // name, followed by a fixed trailer.
                intent.putExtra(Intent.EXTRA_TEXT, fromValue.getText().toString()+" "+fromUnitName.getText().toString()+
                        " = "+toValue.getText().toString()+" "+toUnitLabel.getText().toString()
                        +"\n\n---Got it from---\n\n"+
                        "https://play.google.com/store/apps/details?id=com.example.unitconverter");
                startActivity(Intent.createChooser(intent, "choose one") );

                break;
            case R.id.rl_custom_cancel:
                // Resets input and output to the 0 key's text and clears both flags, which returns
                // the screen to the state onCreate sets up.
                fromValue.setText(zeroText.getText().toString());
                value = zeroText.getText().toString();
                toValue.setText(zeroText.getText().toString());
                hasDecimal = false;
                isPositive = true;

                break;
            case R.id.rl_custom_erase:
                String text;
                // A lone 0 is left as is. Removing a trailing dot also clears hasDecimal, so 12.
                // becomes 12 and a dot may be typed again. In contrast, 12.5 becomes 12. with
                // hasDecimal still true. Removing the only digit falls back to 0, so 7 becomes 0.
                if (!value.equalsIgnoreCase("0")) {
                    if (value.charAt(value.length() - 1) == '.'){
                        text = value.substring(0,value.length()-1);

                        fromValue.setText(text);
                        value = text;
                        hasDecimal = false;
                    }
                    else {
                        text = value.substring(0,value.length()-1);
                        if (text.length() <= 0)
                            text = zeroText.getText().toString();
                        fromValue.setText(text);
                        value = text;

                    }


                }
                // Erasing the last digit of a negative number leaves a bare minus, so -5 becomes
                // -. This step turns that into 0 and marks it positive, so Double.valueOf never
                // sees a lone minus.
                if (value.charAt(value.length()-1) == '-') {
                    text = zeroText.getText().toString();
                    fromValue.setText(text);
                    value = text;
                    isPositive = true;
                }

                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }


                break;
            case R.id.txt_ve_change:
                String tempText;
                // The sign toggles only on a nonzero input. 5 becomes -5 by prefixing a minus, and
                // -5 becomes 5 by dropping the first character.
                if (!value.equalsIgnoreCase("0")) {
                    if (isPositive) {
                        fromValue.setText("-" + fromValue.getText().toString());
                        value = fromValue.getText().toString();
                        isPositive = false;
                    } else {
                        // Relies on isPositive being false only while the text starts with a
                        // minus, so the dropped character is that minus.
                        tempText = fromValue.getText().toString().substring(1);
                        Log.e("ttt","ttt"+tempText);
                        fromValue.setText(tempText);
                        value = tempText;
                        isPositive = true;
                    }
                }

                if(!value.equalsIgnoreCase("")){
                    updateResult();
                }

                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_unit_conversion);

        toolbar = (Toolbar) findViewById(R.id.toolbar_custom_unit_conversion);
        homeImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        editImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Custom Unit");
        // The toolbar icon that the list screen hides is shown here as an edit button.
        editImage.setVisibility(View.VISIBLE);
        editImage.setImageResource(R.drawable.edit);
        mainLayout = (LinearLayout)findViewById(R.id.ll_main_custom);

        fromUnitName = (TextView)findViewById(R.id.txt_custom_from_unit_name);
        fromValue = (TextView)findViewById(R.id.txt_custom_from_value);
        fromUnitChar = (TextView) findViewById(R.id.txt_custom_from_unit_Chara);
        toValue = (TextView)findViewById(R.id.txt_custom_to_value);
        toUnitLabel = (TextView)findViewById(R.id.txt_custom_to_unit_name);
        toUnitChar = (TextView)findViewById(R.id.txt_custom_to_unit_Chara);
        copyButton = (RelativeLayout) findViewById(R.id.rl_custom_copy);
        shareButton = (RelativeLayout) findViewById(R.id.rl_custom_share);
        cancelButton = (RelativeLayout)findViewById(R.id.rl_custom_cancel);
        eraseButton = (RelativeLayout) findViewById(R.id.rl_custom_erase);
        calcButton = (RelativeLayout) findViewById(R.id.rl_custom_calc);

        sevenText = (TextView)findViewById(R.id.txt_7);
        eightText = (TextView)findViewById(R.id.txt_8);
        nineText = (TextView)findViewById(R.id.txt_9);
        oneText = (TextView)findViewById(R.id.txt_1);
        twoText = (TextView)findViewById(R.id.txt_2);
        threeText = (TextView)findViewById(R.id.txt_3);
        fourText = (TextView)findViewById(R.id.txt_4);
        fiveText = (TextView)findViewById(R.id.txt_5);
        sixText = (TextView)findViewById(R.id.txt_6);
        changeSignText = (TextView)findViewById(R.id.txt_ve_change);
        zeroText = (TextView)findViewById(R.id.txt_0);
        dotText = (TextView)findViewById(R.id.txt_dot);

        // CustomUnitActivity's row tap sends all of these except result. fromWhere must be present
        // because it is compared with equalsIgnoreCase below.
        fromWhere = getIntent().getStringExtra("fromWhere");
        fromUnit = getIntent().getStringExtra("fromUnit");
        toUnitName = getIntent().getStringExtra("toUnit");
        fromSymbol = getIntent().getStringExtra("fromSymbol");
        toSymbol = getIntent().getStringExtra("toSymbol");
        relation = getIntent().getStringExtra("relation");
        desc = getIntent().getStringExtra("desc");
        position = getIntent().getStringExtra("position");

        fromUnitName.setText(fromUnit);
        fromUnitChar.setText(fromSymbol);
        toUnitChar.setText(toSymbol);
        toUnitLabel.setText(toUnitName);

        oneText.setOnClickListener(this);
        twoText.setOnClickListener(this);
        threeText.setOnClickListener(this);
        fourText.setOnClickListener(this);
        fiveText.setOnClickListener(this);
        sixText.setOnClickListener(this);
        sevenText.setOnClickListener(this);
        eightText.setOnClickListener(this);
        nineText.setOnClickListener(this);
        zeroText.setOnClickListener(this);

        changeSignText.setOnClickListener(this);
        dotText.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);

        // The input starts at the 0 key's text, so value is 0 before any key press and the first
        // digit replaces it.
        fromValue.setText(zeroText.getText().toString());
        value = fromValue.getText().toString();

        // A fromCalc start shows the passed result as the input and derives both flags from its
        // text. For example, -3.2 gives hasDecimal true and isPositive false, so later dot and
        // sign presses match the text.
        if (fromWhere.equalsIgnoreCase("fromCalc")){
            result = getIntent().getStringExtra("result");
            fromValue.setText(result);
            value = fromValue.getText().toString();
            hasDecimal = value.contains(".");
            isPositive = !value.startsWith("-");
            if(!value.equalsIgnoreCase("")){
                updateResult();
            }
        }

        calcButton.setOnClickListener(new CalculatorClickListener());
        editImage.setOnClickListener(new EditClickListener());
        homeImage.setOnClickListener(new HomeClickListener());
    }

    /**
     * The toolbar home icon acts as Back.
     */
    class HomeClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            CustomUnitConversionActivity.this.onBackPressed();
        }
    }

    /**
     * Sends the current unit fields, the fromUnitConversion marker and the received position to
     * AddCustomUnitActivity.
     */
    class EditClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplicationContext(),AddCustomUnitActivity.class);
            intent.putExtra("fromWhere","fromUnitConversion");
            intent.putExtra("fromUnit",fromUnit);
            intent.putExtra("toUnit",toUnitName);
            intent.putExtra("fromSymbol",fromSymbol);
            intent.putExtra("toSymbol",toSymbol);
            intent.putExtra("relation",relation);
            intent.putExtra("desc",desc);
            intent.putExtra("position",position);
            startActivity(intent);
        }
    }

    /**
     * Sends the same unit data to CalculatorActivity under different key names, such as unitFrom
     * and unitFromPointer, with type Custom. The current input value is not sent.
     */
    class CalculatorClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getApplicationContext(),CalculatorActivity.class);
            intent.putExtra("type","Custom");
            intent.putExtra("unitFrom",fromUnit);
            intent.putExtra("unitTo",toUnitName);
            intent.putExtra("unitFromPointer",fromSymbol);
            intent.putExtra("unitToPointer",toSymbol);
            intent.putExtra("relation",relation);
            intent.putExtra("desc",desc);
            intent.putExtra("position",position);
            startActivity(intent);
        }
    }
}
