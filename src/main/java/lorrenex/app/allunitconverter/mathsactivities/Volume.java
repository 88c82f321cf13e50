/*
 * Computes the volume of one of six solids chosen from a spinner and shows the figure in a dialog.
 * Selecting a spinner item runs ShapeSelectedListener, which stores the name in selectedShape,
 * shows only that shape's input group and swaps the picture. Pressing calculate runs
 * CalculateClickListener, which hides the keyboard and dispatches on selectedShape to the matching
 * calculate method. Each calculate method checks its fields in a fixed order and stops at the
 * first rejected one with an error on its layout. Otherwise it parses the values into fields,
 * computes result and opens a dialog whose Back button cancels it.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.content.Context;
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
import unnamed.InputValidator;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;

public class Volume extends BaseActivity {
    /**
     * Array order sets the spinner positions, so Cone at position 0 is the starting choice. Each
     * string is also compared literally in both listeners. Renaming an entry here alone makes
     * selecting it leave the layouts unchanged and makes calculate do nothing.
     */
    String[] shapeNames = {"Cone",
            "Cylinder",
            "Quonset-style", "Cube", "Tent", "Tent(Flat-Topped)"
    };
    /**
     * Only ShapeSelectedListener assigns this, and CalculateClickListener reads it, so it must
     * hold a name before the calculate button is pressed.
     */
    String selectedShape;
    LinearLayout coneLayout;
    LinearLayout cylinderLayout;
    LinearLayout quonsetLayout;
    LinearLayout cubeLayout;
    LinearLayout tentLayout;
    LinearLayout tentFlatLayout;
    ImageView volumeImage;
    ImageView backImage;
    TextView nameView;
    Toolbar toolbar;
    ImageView homeUpImage;
    TextView titleView;
    ImageView filterImage;
    Spinner shapeSpinner;
    /**
     * Parsed input values are kept as fields rather than locals, and each calculate method
     * reassigns the ones it uses before computing.
     */
    Double coneRadius;
    Double coneHeight;
    Double cylinderRadius;
    Double cylinderHeight;
    Double quonsetLength;
    Double quonsetHeight;
    Double cubeWidth;
    Double cubeLength;
    /**
     * Shared by two shapes: calculateCube stores its height here and calculateTent stores its
     * width, so the value reflects whichever of those ran last.
     */
    Double dimensionC;
    Double tentLength;
    Double tentHeight;
    Double flatTentLength;
    Double flatTentHeight;
    Double flatTentWidth1;
    Double flatTentWidth2;
    /**
     * Holds the last computed volume from any shape, and each calculate method overwrites it just
     * before showing its dialog.
     */
    Double result;
    private ImageView calculateButton;
    private EditText coneRadiusInput;
    private EditText coneHeightInput;
    private EditText cylinderRadiusInput;
    private EditText cylinderHeightInput;
    private EditText quonsetLengthInput;
    private EditText quonsetHeightInput;
    private EditText cubeWidthInput;
    private EditText cubeLengthInput;
    private EditText cubeHeightInput;
    private EditText tentWidthInput;
    private EditText tentLengthInput;
    private EditText tentHeightInput;
    private EditText flatTentLengthInput;
    private EditText flatTentHeightInput;
    private EditText flatTentWidth1Input;
    private EditText flatTentWidth2Input;
    /**
     * Each TextInputLayout wraps the EditText for the same dimension and carries its error text.
     * Calling setErrorEnabled(false) clears that text once the value is accepted.
     */
    private TextInputLayout coneRadiusLayout;
    private TextInputLayout coneHeightLayout;
    private TextInputLayout cylinderRadiusLayout;
    private TextInputLayout cylinderHeightLayout;
    private TextInputLayout quonsetLengthLayout;
    private TextInputLayout quonsetHeightLayout;
    private TextInputLayout cubeWidthLayout;
    private TextInputLayout cubeLengthLayout;
    private TextInputLayout cubeHeightLayout;
    private TextInputLayout tentWidthLayout;
    private TextInputLayout tentLengthLayout;
    private TextInputLayout tentHeightLayout;
    private TextInputLayout flatTentLengthLayout;
    private TextInputLayout flatTentHeightLayout;
    private TextInputLayout flatTentWidth1Layout;
    private TextInputLayout flatTentWidth2Layout;
    private AdHelper adHelper;
    private ProgressDialog progressDialog;
    private Boolean adReady = false;
    private Boolean pendingFlag = false;
    private static int maxInputS = 30000;
    private static int maxInputR = 30000;

    /**
     * Checks radius before height. A rejected radius stops before the height field is looked at,
     * and each accepted field has its earlier error cleared.
     */
    public void calculateCone() {
        if (InputValidator.isValid(coneRadiusInput.getText().toString())) {
            coneRadius = Double.parseDouble(coneRadiusInput.getText().toString());
            coneRadiusLayout.setErrorEnabled(false);
            if (InputValidator.isValid(coneHeightInput.getText().toString())) {
                coneHeight = Double.parseDouble(coneHeightInput.getText().toString());
                coneHeightLayout.setErrorEnabled(false);
                // (1/3) * pi * r^2 * h with pi approximated as 22/7
                result = 22 * coneRadius * coneRadius * coneHeight / 21;
                // The Double fields make this floating-point arithmetic, so no integer division
                // occurs. For r = 7 and h = 3 the formula gives 22 * 49 * 3 / 21 = 154.0.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Result");
                // The message is the Double's default string form, so whole results print with a
                // trailing .0 and very large ones switch to exponent notation.
                builder.setMessage(result + "").setNegativeButton("Back", new ConeResultListener());
                builder.create().show();
            } else {
                coneHeightLayout.setError("Please enter h");
                return;
            }

        } else {
            coneRadiusLayout.setError("Please enter radius");
            return;
        }

    }

    /**
     * Uses the same two-step check as calculateCone, radius first and then height.
     */
    public void calculateCylinder() {
        if (InputValidator.isValid(cylinderRadiusInput.getText().toString())) {
            cylinderRadius = Double.parseDouble(cylinderRadiusInput.getText().toString());
            cylinderRadiusLayout.setErrorEnabled(false);
            if (InputValidator.isValid(cylinderHeightInput.getText().toString())) {
                cylinderHeight = Double.parseDouble(cylinderHeightInput.getText().toString());
                cylinderHeightLayout.setErrorEnabled(false);
                // pi * r^2 * h with pi approximated as 22/7
                result = 22 * cylinderRadius * cylinderRadius * cylinderHeight / 7;
                // For r = 7 and h = 1 the formula gives 22 * 49 / 7 = 154.0.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Result");
                builder.setMessage(result + "").setNegativeButton("Back", new CylinderResultListener());
                builder.create().show();
            } else {
                cylinderHeightLayout.setError("Please enter h");
                return;
            }

        } else {
            cylinderRadiusLayout.setError("Please enter radius");
            return;
        }
    }

    /**
     * Checks length before height, each with its own error text.
     */
    public void calculateQuonset() {
        if (InputValidator.isValid(quonsetLengthInput.getText().toString())) {
            quonsetLength = Double.parseDouble(quonsetLengthInput.getText().toString());
            quonsetLengthLayout.setErrorEnabled(false);
            if (InputValidator.isValid(quonsetHeightInput.getText().toString())) {
                quonsetHeight = Double.parseDouble(quonsetHeightInput.getText().toString());
                quonsetHeightLayout.setErrorEnabled(false);
                // Half a cylinder whose radius is the height: pi * h^2 * l / 2.
                result = Math.PI * quonsetHeight * quonsetHeight * quonsetLength / 2;
                // For h = 2 and l = 3 the formula gives PI * 4 * 3 / 2 = 6 * PI, about 18.85.
                // Unlike the cone and cylinder, this uses Math.PI rather than 22/7.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Result");
                builder.setMessage(result + "").setNegativeButton("Back", new QuonsetResultListener());
                builder.create().show();
            } else {
                quonsetHeightLayout.setError("Please enter h");
                return;
            }

        } else {
            quonsetLengthLayout.setError("Please enter l");
            return;
        }
    }

    /**
     * Multiplies width, length and height, so the three sides need not be equal. Fields are
     * checked in the order width, length, height.
     */
    public void calculateCube() {
        if (InputValidator.isValid(cubeWidthInput.getText().toString())) {
            cubeWidth = Double.parseDouble(cubeWidthInput.getText().toString());
            cubeWidthLayout.setErrorEnabled(false);
            if (InputValidator.isValid(cubeLengthInput.getText().toString())) {
                cubeLength = Double.parseDouble(cubeLengthInput.getText().toString());
                cubeLengthLayout.setErrorEnabled(false);
                if (InputValidator.isValid(cubeHeightInput.getText().toString())) {
                    dimensionC = Double.parseDouble(cubeHeightInput.getText().toString());
                    cubeHeightLayout.setErrorEnabled(false);
                    // For w = 2, l = 3 and h = 4 the product is 24.0.
                    result = cubeWidth * cubeLength * dimensionC;

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Result");
                    builder.setMessage(result + "").setNegativeButton("Back", new CubeResultListener());
                    builder.create().show();
                } else {
                    cubeHeightLayout.setError("Please enter h");
                    return;
                }

            } else {
                cubeLengthLayout.setError("Please enter l");
                return;
            }

        } else {
            cubeWidthLayout.setError("Please enter w");
            return;
        }
    }

    /**
     * Treats the tent as a prism whose triangular cross-section has base w and height h, stretched
     * over length l. Fields are checked in the order width, length, height.
     */
    public void calculateTent() {
        if (InputValidator.isValid(tentWidthInput.getText().toString())) {
            dimensionC = Double.parseDouble(tentWidthInput.getText().toString());
            tentWidthLayout.setErrorEnabled(false);
            if (InputValidator.isValid(tentLengthInput.getText().toString())) {
                tentLength = Double.parseDouble(tentLengthInput.getText().toString());
                tentLengthLayout.setErrorEnabled(false);
                if (InputValidator.isValid(tentHeightInput.getText().toString())) {
                    tentHeight = Double.parseDouble(tentHeightInput.getText().toString());
                    tentHeightLayout.setErrorEnabled(false);
                    // Takes half of w * l * h: w = 4, l = 5 and h = 3 give 30.0.
                    result = dimensionC * tentLength * tentHeight / 2;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Result");
                    builder.setMessage(result + "").setNegativeButton("Back", new TentResultListener());
                    builder.create().show();
                } else {
                    tentHeightLayout.setError("Please enter h");
                    return;
                }

            } else {
                tentLengthLayout.setError("Please enter l");
                return;
            }

        } else {
            tentWidthLayout.setError("Please enter w");
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);
        toolbar = (Toolbar) findViewById(R.id.toolbar_volume);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backImage.setVisibility(View.VISIBLE);
        homeUpImage.setVisibility(View.GONE);
        filterImage.setVisibility(View.GONE);
        titleView.setText("Volume");
        volumeImage = (ImageView) findViewById(R.id.img_volume);
        nameView = (TextView) findViewById(R.id.txt_volume_name);
        coneRadiusInput = (EditText) findViewById(R.id.et_cone_radius);
        coneHeightInput = (EditText) findViewById(R.id.et_cone_h);
        cylinderRadiusInput = (EditText) findViewById(R.id.et_cyl_radius);
        cylinderHeightInput = (EditText) findViewById(R.id.et_cyl_h);
        quonsetLengthInput = (EditText) findViewById(R.id.et_quo_l);
        quonsetHeightInput = (EditText) findViewById(R.id.et_quo_h);
        cubeWidthInput = (EditText) findViewById(R.id.et_cube_w);
        cubeLengthInput = (EditText) findViewById(R.id.et_cube_l);
        cubeHeightInput = (EditText) findViewById(R.id.et_cube_h);
        tentWidthInput = (EditText) findViewById(R.id.et_tent_w);
        tentLengthInput = (EditText) findViewById(R.id.et_tent_l);
        tentHeightInput = (EditText) findViewById(R.id.et_tent_h);
        flatTentLengthInput = (EditText) findViewById(R.id.et_tent_flat_l);
        flatTentHeightInput = (EditText) findViewById(R.id.et_tent_flat_h);
        flatTentWidth1Input = (EditText) findViewById(R.id.et_tent_flat_w1);
        flatTentWidth2Input = (EditText) findViewById(R.id.et_tent_flat_w2);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        coneRadiusLayout = (TextInputLayout) findViewById(R.id.input_cone_radius);
        coneHeightLayout = (TextInputLayout) findViewById(R.id.input_cone_h);
        cylinderRadiusLayout = (TextInputLayout) findViewById(R.id.input_cyl_radius);
        cylinderHeightLayout = (TextInputLayout) findViewById(R.id.input_cyl_h);
        quonsetLengthLayout = (TextInputLayout) findViewById(R.id.input_quo_l);
        quonsetHeightLayout = (TextInputLayout) findViewById(R.id.input_quo_h);
        cubeWidthLayout = (TextInputLayout) findViewById(R.id.input_cube_w);
        cubeLengthLayout = (TextInputLayout) findViewById(R.id.input_cube_l);
        cubeHeightLayout = (TextInputLayout) findViewById(R.id.input_cube_h);
        tentWidthLayout = (TextInputLayout) findViewById(R.id.input_tent_w);
        tentLengthLayout = (TextInputLayout) findViewById(R.id.input_tent_l);
        tentHeightLayout = (TextInputLayout) findViewById(R.id.input_tent_h);
        flatTentLengthLayout = (TextInputLayout) findViewById(R.id.input_tent_flat_l);
        flatTentHeightLayout = (TextInputLayout) findViewById(R.id.input_tent_flat_h);
        flatTentWidth1Layout = (TextInputLayout) findViewById(R.id.input_tent_flat_w1);
        flatTentWidth2Layout = (TextInputLayout) findViewById(R.id.input_tent_flat_w2);
        shapeSpinner = (Spinner) findViewById(R.id.spinner_volume);
        coneLayout = (LinearLayout) findViewById(R.id.ll_cone);
        cylinderLayout = (LinearLayout) findViewById(R.id.ll_cylinder);
        quonsetLayout = (LinearLayout) findViewById(R.id.ll_quonset);
        cubeLayout = (LinearLayout) findViewById(R.id.ll_cube);
        tentLayout = (LinearLayout) findViewById(R.id.ll_tent);
        tentFlatLayout = (LinearLayout) findViewById(R.id.ll_tent_flat);
        // The adapter shows the shapeNames strings, so the labels the listener later reads back
        // are exactly those strings.
        ArrayAdapter adapter = new android.widget.ArrayAdapter
                (this, android.R.layout.
                        simple_spinner_item, shapeNames);
        adapter.setDropDownViewResource(android.R.layout.
                simple_spinner_dropdown_item);
        shapeSpinner.setAdapter(adapter);
        // The listener is attached before the first layout pass, so the spinner's initial
        // selection of position 0 reaches ShapeSelectedListener, which sets selectedShape to Cone
        // and shows the cone inputs.
        shapeSpinner.setOnItemSelectedListener(new ShapeSelectedListener());
        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        new Handler();

        if (adHelper.isReady()) {
            adReady = true;
        } else {
            adReady = false;
        }
        // Both click listeners are attached only after every input, layout and spinner field is
        // bound, because the calculate methods read those fields.
        homeUpImage.setOnClickListener(new BackClickListener());
        calculateButton.setOnClickListener(new CalculateClickListener());
    }

    /**
     * Checks four fields in the order length, height, w1, w2 and stops at the first rejected one.
     */
    public void calculateFlatTent() {
        if (InputValidator.isValid(flatTentLengthInput.getText().toString())) {
            flatTentLength = Double.parseDouble(flatTentLengthInput.getText().toString());
            flatTentLengthLayout.setErrorEnabled(false);
            if (InputValidator.isValid(flatTentHeightInput.getText().toString())) {
                flatTentHeight = Double.parseDouble(flatTentHeightInput.getText().toString());
                flatTentHeightLayout.setErrorEnabled(false);
                if (InputValidator.isValid(flatTentWidth1Input.getText().toString())) {
                    flatTentWidth1 = Double.parseDouble(flatTentWidth1Input.getText().toString());
                    flatTentWidth1Layout.setErrorEnabled(false);
                    if (InputValidator.isValid(flatTentWidth2Input.getText().toString())) {
                        flatTentWidth2 = Double.parseDouble(flatTentWidth2Input.getText().toString());
                        flatTentWidth2Layout.setErrorEnabled(false);
                        // A prism with a trapezoid section: (w1 + w2) / 2 * h * l.
                        result = (flatTentWidth1 + flatTentWidth2) / 2 * flatTentHeight * flatTentLength;
                        // For w1 = 2, w2 = 4, h = 3 and l = 5, the mean width 3 times 3 times 5
                        // gives 45.0. The inline Back listener below does the same as the named
                        // result listeners.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Result");
                        builder.setMessage(result + "").setNegativeButton("Back", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                    } else {
                        flatTentWidth2Layout.setError("Please enter w2");
                        return;
                    }

                } else {
                    flatTentWidth1Layout.setError("Please enter w1");
                    return;
                }

            } else {
                flatTentHeightLayout.setError("Please enter h");
                return;
            }

        } else {
            flatTentLengthLayout.setError("Please enter l");
            return;
        }
    }

    /**
     * Each result listener only cancels the dialog it is attached to. The five classes behave
     * identically and differ only in which calculate method attaches them.
     */
    class TentResultListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class CubeResultListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class QuonsetResultListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class CylinderResultListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class ConeResultListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // getCurrentFocus can be null when no view has focus, which makes getWindowToken
            // throw. The catch lets the calculation go ahead anyway.
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception er) {
                // no focused view: nothing to hide
            }
            // These are independent ifs rather than else-if, but at most one can match because
            // selectedShape holds a single name. A name matching none does nothing.
            if (selectedShape.equals("Cone")) {
                calculateCone();
            }
            if (selectedShape.equals("Cylinder")) {
                calculateCylinder();
            }
            if (selectedShape.equals("Quonset-style")) {
                calculateQuonset();
            }
            if (selectedShape.equals("Cube")) {
                calculateCube();
            }
            if (selectedShape.equals("Tent")) {
                calculateTent();
            }
            if (selectedShape.equals("Tent(Flat-Topped)")) {
                calculateFlatTent();
            }
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Keeps exactly one input group visible, the one matching the selected name, and updates the
     * picture and caption to suit.
     */
    class ShapeSelectedListener implements AdapterView.OnItemSelectedListener {


        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Reads the label back from the adapter, so it is the same string as in shapeNames.
            selectedShape = parent.getItemAtPosition(position).toString();
            if (selectedShape.equals("Cone")) {
                coneLayout.setVisibility(View.VISIBLE);
                cylinderLayout.setVisibility(View.GONE);
                quonsetLayout.setVisibility(View.GONE);
                cubeLayout.setVisibility(View.GONE);
                tentLayout.setVisibility(View.GONE);
                tentFlatLayout.setVisibility(View.GONE);
                volumeImage.setImageResource(R.drawable.cone);

            } else if (selectedShape.equals("Cylinder")) {
                coneLayout.setVisibility(View.GONE);
                cylinderLayout.setVisibility(View.VISIBLE);
                quonsetLayout.setVisibility(View.GONE);
                cubeLayout.setVisibility(View.GONE);
                tentLayout.setVisibility(View.GONE);
                tentFlatLayout.setVisibility(View.GONE);
                volumeImage.setImageResource(R.drawable.cylinder);

            } else if (selectedShape.equals("Quonset-style")) {
                coneLayout.setVisibility(View.GONE);
                cylinderLayout.setVisibility(View.GONE);
                quonsetLayout.setVisibility(View.VISIBLE);
                cubeLayout.setVisibility(View.GONE);
                tentLayout.setVisibility(View.GONE);
                tentFlatLayout.setVisibility(View.GONE);
                volumeImage.setImageResource(R.drawable.quonset);

            } else if (selectedShape.equals("Cube")) {
                coneLayout.setVisibility(View.GONE);
                cylinderLayout.setVisibility(View.GONE);
                quonsetLayout.setVisibility(View.GONE);
                cubeLayout.setVisibility(View.VISIBLE);
                tentLayout.setVisibility(View.GONE);
                tentFlatLayout.setVisibility(View.GONE);
                volumeImage.setImageResource(R.drawable.cube);

            } else if (selectedShape.equals("Tent")) {
                coneLayout.setVisibility(View.GONE);
                cylinderLayout.setVisibility(View.GONE);
                quonsetLayout.setVisibility(View.GONE);
                cubeLayout.setVisibility(View.GONE);
                tentLayout.setVisibility(View.VISIBLE);
                tentFlatLayout.setVisibility(View.GONE);
                volumeImage.setImageResource(R.drawable.tent);

            } else if (selectedShape.equals("Tent(Flat-Topped)")) {
                coneLayout.setVisibility(View.GONE);
                cylinderLayout.setVisibility(View.GONE);
                quonsetLayout.setVisibility(View.GONE);
                cubeLayout.setVisibility(View.GONE);
                tentLayout.setVisibility(View.GONE);
                tentFlatLayout.setVisibility(View.VISIBLE);
                // Both tent variants share the tent drawable, so only the caption and the input
                // group tell them apart.
                volumeImage.setImageResource(R.drawable.tent);

            } else {
                // An unrecognised name returns before nameView is updated, leaving the previous
                // layouts and caption in place. selectedShape still takes the new value.
                return;
            }
            nameView.setText(selectedShape);
        }


        /**
         * Nothing is reset when the selection is cleared, so selectedShape keeps its last value.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
