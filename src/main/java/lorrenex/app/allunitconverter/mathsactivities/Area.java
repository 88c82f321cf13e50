/*
 * Computes the area of a circle, rectangle, triangle or trapezoid from typed dimensions and shows
 * it in a dialog. The spinner listener records the chosen name in selectedShape and shows only
 * that shape's input group and picture. The calculate button hides the keyboard and uses that same
 * name to call one of the four calculate methods. Each method checks its fields in order through
 * InputValidator and stops at the first rejected one, flagging it on its TextInputLayout. If every
 * field passes, it clears their errors and shows the result.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class Area extends BaseActivity {

    /**
     * These names fill the spinner and are also compared as literals in ShapeSelectedListener and
     * CalculateClickListener, so renaming one means changing those comparisons too.
     */
    String[] shapeNames={"Circle","Rectangle","Triangle","Trapezoid"};

    Toolbar toolbar;

    Spinner shapeSpinner;
    TextView areaNameText,titleText;
    ImageView filterButton,homeAsUpButton;
    ImageView shapeImage,backButton;

    private ImageView calculateButton;
    private EditText circleRadiusInput;
    private EditText rectangleSideAInput;
    private EditText rectangleSideBInput;
    private EditText triangleBaseInput;
    private EditText triangleHeightInput;
    private EditText trapezoidSideAInput;
    private EditText trapezoidSideBInput;
    private EditText trapezoidHeightInput;

    private TextInputLayout circleRadiusLayout;
    private TextInputLayout rectangleSideALayout;
    private TextInputLayout rectangleSideBLayout;
    private TextInputLayout triangleBaseLayout;
    private TextInputLayout triangleHeightLayout;
    private TextInputLayout trapezoidSideALayout;
    private TextInputLayout trapezoidSideBLayout;
    private TextInputLayout trapezoidHeightLayout;

    LinearLayout circleLayout;
    LinearLayout rectangleLayout;
    LinearLayout triangleLayout;
    LinearLayout trapezoidLayout;

    private AdHelper connectionChecker;
    private ProgressDialog progressDialog;
    private Boolean isConnected=false;
    private Boolean isReady=false;

    private static int defaultLimitOne=30000;
    private static int defaultLimitTwo=30000;
    /**
     * Boxed Doubles filled by the calculate methods; area holds the last result shown.
     */
    Double radius,rectangleSideA,rectangleSideB,triangleBase,triangleHeight,trapezoidTopBase,trapezoidBottomBase,trapezoidHeight,area;
    String selectedShape;

    /**
     * Circle area uses 3.14 for pi, so radius 2 gives 2 * 3.14 * 2, about 12.56.
     */
    public void calculateCircleArea(){


        // parseDouble runs only after InputValidator accepts the text.
        if(InputValidator.isValid(circleRadiusInput.getText().toString())){
            radius=Double.parseDouble(circleRadiusInput.getText().toString());
            // Clears any error left on the field from an earlier failed attempt once the field is
            // accepted.
            circleRadiusLayout.setErrorEnabled(false);

            area=radius*3.14*radius;

            AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(Area.this);
            dialogBuilder.setTitle("Result");
            // The message is the raw double turned into a string, with no rounding or grouping;
            // the other three methods show their results the same way.
            dialogBuilder.setMessage(area+"")
                    .setNegativeButton("Back", new CircleResultOkListener());

            dialogBuilder.create().show();

        }
        else{
            circleRadiusLayout.setError("Please enter radius");
        }

    }

    /**
     * Side a is checked before b. While a is rejected, b is neither parsed nor flagged.
     */
    public void calculateRectangleArea(){

        if(InputValidator.isValid(rectangleSideAInput.getText().toString())){
            rectangleSideA=Double.parseDouble(rectangleSideAInput.getText().toString());
            rectangleSideALayout.setErrorEnabled(false);

            if(InputValidator.isValid(rectangleSideBInput.getText().toString())){
                rectangleSideB=Double.parseDouble(rectangleSideBInput.getText().toString());
                rectangleSideBLayout.setErrorEnabled(false);
                // Side a times side b, so 3 and 4 give 12.0.
                area=rectangleSideA*rectangleSideB;

                AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(Area.this);
                dialogBuilder.setTitle("Result");
                dialogBuilder.setMessage(area+"")
                        .setNegativeButton("Back", new RectangleResultOkListener());

                dialogBuilder.create().show();
            }
            else{
                // Only b is flagged here; a's error was already cleared above, so just the missing
                // field shows an error.
                rectangleSideBLayout.setError("Please enter b");
            }

        }
        else{
            rectangleSideALayout.setError("Please enter a");
        }

    }

    public void calculateTriangleArea(){

        if(InputValidator.isValid(triangleBaseInput.getText().toString())){
            triangleBase=Double.parseDouble(triangleBaseInput.getText().toString());
            triangleBaseLayout.setErrorEnabled(false);

            if(InputValidator.isValid(triangleHeightInput.getText().toString())){
                triangleHeight=Double.parseDouble(triangleHeightInput.getText().toString());
                triangleHeightLayout.setErrorEnabled(false);

                // Half of base times height, so base 6 and height 4 give 12.0.
                area=triangleBase*triangleHeight/2.0;

                AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(Area.this);
                dialogBuilder.setTitle("Result");
                dialogBuilder.setMessage(area+"")
                        .setNegativeButton("Back", new TriangleResultOkListener());

                dialogBuilder.create().show();
            }
            else{
                triangleHeightLayout.setError("Please enter h");
            }

        }
        else{
            triangleBaseLayout.setError("Please enter b");
        }

    }

    /**
     * Checks a, then b, then h, and each error appears only once every earlier field passes.
     */
    public void calculateTrapezoidArea(){

        if(InputValidator.isValid(trapezoidSideAInput.getText().toString())){
            trapezoidTopBase=Double.parseDouble(trapezoidSideAInput.getText().toString());
            trapezoidSideALayout.setErrorEnabled(false);

            if(InputValidator.isValid(trapezoidSideBInput.getText().toString())){
                trapezoidBottomBase=Double.parseDouble(trapezoidSideBInput.getText().toString());
                trapezoidSideBLayout.setErrorEnabled(false);

                if(InputValidator.isValid(trapezoidHeightInput.getText().toString())){
                    trapezoidHeight=Double.parseDouble(trapezoidHeightInput.getText().toString());
                    trapezoidHeightLayout.setErrorEnabled(false);

                    // Mean of the two parallel sides times the height, so sides 3 and 5 with
                    // height 2 give 8.0.
                    area=(trapezoidTopBase+trapezoidBottomBase)*0.5*trapezoidHeight;

                    AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(Area.this);
                    dialogBuilder.setTitle("Result");
                    dialogBuilder.setMessage(area+"")
                            .setNegativeButton("Back", new TrapezoidResultOkListener());

                    dialogBuilder.create().show();
                }
                else{
                    trapezoidHeightLayout.setError("Please enter h");
                }
            }
            else{
                trapezoidSideBLayout.setError("Please enter b");
            }

        }
        else{
            trapezoidSideALayout.setError("Please enter a");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);

        toolbar=(Toolbar) findViewById(R.id.toolbar_area);
        homeAsUpButton=(ImageView)toolbar.findViewById(R.id.img_homeasup);
        filterButton=(ImageView)toolbar.findViewById(R.id.img_filter);
        titleText=(TextView)toolbar.findViewById(R.id.toolbar_title);

        backButton=(ImageView)findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The layout's own back button stands in for the toolbar's home-as-up and filter icons,
        // which are hidden. Both back paths call onBackPressed.
        backButton.setVisibility(View.VISIBLE);
        homeAsUpButton.setVisibility(View.GONE);
        filterButton.setVisibility(View.GONE);
        titleText.setText("Area");

        shapeImage=(ImageView) findViewById(R.id.img_area);
        areaNameText=(TextView) findViewById(R.id.txt_area_name);
        circleRadiusInput=(EditText) findViewById(R.id.et_circle_radius);
        rectangleSideAInput=(EditText) findViewById(R.id.et_rect_a);
        rectangleSideBInput=(EditText) findViewById(R.id.et_rect_b);
        triangleBaseInput=(EditText) findViewById(R.id.et_tri_b);
        triangleHeightInput=(EditText) findViewById(R.id.et_tri_h);
        trapezoidSideAInput=(EditText) findViewById(R.id.et_trap_a);
        trapezoidSideBInput=(EditText) findViewById(R.id.et_trap_b);
        trapezoidHeightInput=(EditText) findViewById(R.id.et_trap_h);
        calculateButton=(ImageView)findViewById(R.id.btn_calculate);

        circleRadiusLayout=(TextInputLayout)findViewById(R.id.input_circle_radius);
        rectangleSideALayout=(TextInputLayout)findViewById(R.id.input_rect_a);
        rectangleSideBLayout=(TextInputLayout)findViewById(R.id.input_rect_b);
        triangleBaseLayout=(TextInputLayout)findViewById(R.id.input_tri_b);
        triangleHeightLayout=(TextInputLayout)findViewById(R.id.input_tri_h);
        trapezoidSideALayout=(TextInputLayout)findViewById(R.id.input_trap_a);
        trapezoidSideBLayout=(TextInputLayout)findViewById(R.id.input_trap_b);
        trapezoidHeightLayout=(TextInputLayout)findViewById(R.id.input_trap_h);

        shapeSpinner=(Spinner) findViewById(R.id.spinner_area);
        circleLayout=(LinearLayout) findViewById(R.id.ll_circle);
        rectangleLayout=(LinearLayout) findViewById(R.id.ll_rect);
        triangleLayout=(LinearLayout) findViewById(R.id.ll_tri);
        trapezoidLayout=(LinearLayout) findViewById(R.id.ll_trap);

        connectionChecker=new AdHelper(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        new Handler();

        // AdHelper's isConnected result is read once, here, into the isConnected field, so later
        // connection changes are not picked up.
        if(connectionChecker.isConnected()){
            isConnected=true;
        }
        else{
            isConnected=false;
        }

        // Spinner entries come straight from shapeNames, so the text passed to onItemSelected is
        // always one of those four names.
        ArrayAdapter<String> spinnerArrayAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,shapeNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shapeSpinner.setAdapter(spinnerArrayAdapter);
        shapeSpinner.setOnItemSelectedListener(new ShapeSelectedListener());

        homeAsUpButton.setOnClickListener(new BackClickListener());


         calculateButton.setOnClickListener(new CalculateClickListener());
    }

    class ShapeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // selectedShape is assigned only here, and CalculateClickListener compares it against
            // the same four names.
            selectedShape =parent.getItemAtPosition(position).toString();
            areaNameText.setText(selectedShape);

            // Each branch shows its own input group and hides the other three, so only one shape's
            // fields are on screen at a time.
            if(selectedShape.equals("Circle")){

                circleLayout.setVisibility(View.VISIBLE);
                rectangleLayout.setVisibility(View.GONE);
                triangleLayout.setVisibility(View.GONE);
                trapezoidLayout.setVisibility(View.GONE);

                shapeImage.setImageResource(R.drawable.circle);
            }
            else if(selectedShape.equals("Rectangle")){

                rectangleLayout.setVisibility(View.VISIBLE);
                circleLayout.setVisibility(View.GONE);
                triangleLayout.setVisibility(View.GONE);
                trapezoidLayout.setVisibility(View.GONE);

                shapeImage.setImageResource(R.drawable.ractangle);
            }
            else if(selectedShape.equals("Triangle")){

                triangleLayout.setVisibility(View.VISIBLE);
                circleLayout.setVisibility(View.GONE);
                rectangleLayout.setVisibility(View.GONE);
                trapezoidLayout.setVisibility(View.GONE);

                shapeImage.setImageResource(R.drawable.triangle);
            }
            else if(selectedShape.equals("Trapezoid")){

                trapezoidLayout.setVisibility(View.VISIBLE);
                circleLayout.setVisibility(View.GONE);
                rectangleLayout.setVisibility(View.GONE);
                triangleLayout.setVisibility(View.GONE);

                shapeImage.setImageResource(R.drawable.trapezord);
            }
            else{
                return;
            }
            areaNameText.setText(selectedShape);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();

        }
    }

    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Hiding the keyboard throws when getCurrentFocus returns null because no view has
            // focus. The empty catch lets the calculation go ahead anyway.
            try {
                InputMethodManager inputManager = (InputMethodManager) Area.this.getSystemService(Area.this.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            }
            catch(Exception e){}
            // These are separate ifs, not else-ifs, but selectedShape can equal only one name, so
            // at most one method runs per tap.
            if(selectedShape.equals("Circle")){
                calculateCircleArea();
            }
            if(selectedShape.equals("Rectangle")){
                calculateRectangleArea();
            }
            if(selectedShape.equals("Triangle")){
                calculateTriangleArea();

            }
            if(selectedShape.equals("Trapezoid")){
                calculateTrapezoidArea();
            }

        }
    }






    /**
     * All four dialog listeners act the same way: Back cancels the result dialog and leaves every
     * input as typed.
     */
    class CircleResultOkListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class RectangleResultOkListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class TriangleResultOkListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class TrapezoidResultOkListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
}
