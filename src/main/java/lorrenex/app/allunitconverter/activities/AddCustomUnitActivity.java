/*
 * Lets the user create a custom unit pair, or edit or delete one passed in by the caller, and
 * keeps the whole list as one JSON string in preferences. onCreate reads the fromWhere extra to
 * pick create or edit mode, pre-fills the form in edit mode and loads the saved list into
 * customUnits. The done icon checks the four name and symbol fields, then opens a dialog for the
 * conversion relation; its proceed button appends or replaces an entry, saves the list and returns
 * to CustomUnitActivity. In edit mode a delete icon leads to a confirmation dialog that removes
 * the entry, saves and returns the same way.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lorrenex.app.allunitconverter.R;

import unnamed.PreferenceReader;
import unnamed.UnitTables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.CustomUnit;
import unnamed.InputValidator;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;

public class AddCustomUnitActivity extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView doneIcon,deleteIcon,homeUpIcon;
    TextInputLayout fromNameLayout,fromSymbolLayout,toNameLayout,toSymbolLayout,notesLayout;
    EditText fromNameEdit,fromSymbolEdit,toNameEdit,toSymbolEdit,notesEdit;
    /**
     * fromWhere selects the mode; position is the edited entry's index in the saved list, held as
     * text, and is only set in edit mode.
     */
    String fromSymbol,toSymbol,fromUnit,toUnit,description,relation,fromWhere,position;

    /**
     * In-memory copy of the saved list; every save writes this whole list back, so it must be
     * loaded in onCreate before any add, replace or remove.
     */
    ArrayList<CustomUnit> customUnits = new ArrayList<>();

    public static Object fromJson(String json, Type typeOfObject) {
        return new Gson().fromJson(json, typeOfObject);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom_unit);

        toolbar = findViewById(R.id.toolbar_add_custom_unit);
        homeUpIcon = toolbar.findViewById(R.id.img_homeasup);
        deleteIcon = toolbar.findViewById(R.id.img_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        doneIcon = toolbar.findViewById(R.id.txt_done);

        toolbarTitle.setText("Unit Converter");
        doneIcon.setVisibility(View.VISIBLE);
        deleteIcon.setVisibility(View.GONE);

        fromNameLayout = findViewById(R.id.input_From_Name);
        fromSymbolLayout  = findViewById(R.id.input_from_Symbol);
        toNameLayout = findViewById(R.id.input_To_Name);
        toSymbolLayout = findViewById(R.id.input_To_Symbol);
        notesLayout = findViewById(R.id.input_notes);

        fromNameEdit = findViewById(R.id.et_from_Name);
        fromSymbolEdit = findViewById(R.id.et_from_Symbol);
        toNameEdit = findViewById(R.id.et_To_Name);
        toSymbolEdit = findViewById(R.id.et_To_Symbol);
        notesEdit = findViewById(R.id.et_notes);

        // The launching intent must supply fromWhere: it is dereferenced right away, so a missing
        // extra throws here, and any value other than fromUnitConversion (case ignored) opens an
        // empty form for a new unit.
        fromWhere = getIntent().getStringExtra("fromWhere");

        if (fromWhere.equalsIgnoreCase("fromUnitConversion")){
            fromUnit = getIntent().getStringExtra("fromUnit");
            toUnit = getIntent().getStringExtra("toUnit");
            fromSymbol = getIntent().getStringExtra("fromSymbol");
            toSymbol = getIntent().getStringExtra("toSymbol");
            relation = getIntent().getStringExtra("relation");
            description = getIntent().getStringExtra("desc");
            position = getIntent().getStringExtra("position");

            // The delete icon is shown only in edit mode, which is why the remove path can rely on
            // position and fromUnit being set.
            deleteIcon.setVisibility(View.VISIBLE);
            deleteIcon.setImageResource(R.drawable.ic_delete);

            fromNameEdit.setText(fromUnit);
            fromSymbolEdit.setText(fromSymbol);
            toNameEdit.setText(toUnit);
            toSymbolEdit.setText(toSymbol);
            notesEdit.setText(description);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
            // old rule has to be explicitly removed
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            // Placing it left of the done icon keeps the two toolbar icons side by side instead of
            // both sitting at the right edge.
            params.addRule(RelativeLayout.LEFT_OF, doneIcon.getId());
            deleteIcon.setLayoutParams(params);
        }

        // An empty stored string means no list has been saved, and the remove path writes exactly
        // that when the list empties; otherwise the JSON is parsed through CustomUnitsTypeToken so
        // Gson builds CustomUnit objects rather than generic maps.
        if (!PreferenceReader.read(getApplicationContext(), UnitTables.customUnitsKey).equalsIgnoreCase(""))
            customUnits = (ArrayList<CustomUnit>) fromJson(PreferenceReader.read(getApplicationContext(), UnitTables.customUnitsKey), new CustomUnitsTypeToken().getType());



        //Listeners
        doneIcon.setOnClickListener(new SaveCustomUnitListener());
        deleteIcon.setOnClickListener(new ShowRemoveDialogListener());
        homeUpIcon.setOnClickListener(new AddCustomBackListener());
    }

    /**
     * Confirmation dialog with a single PROCEED button; leaving it any other way just dismisses
     * it, and the dismiss listener does nothing, so the list stays as it was.
     */
    private void showRemoveDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Remove Custom Unit");
        // Setting Dialog Message
        alertDialog.setMessage("Do you want to remove this custom unit permanently ?").setOnDismissListener(new UnitDialogDismissListener())



                .setPositiveButton("PROCEED", new RemoveUnitConfirmListener());
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    class UnitDialogDismissListener implements DialogInterface.OnDismissListener{

        @Override
        public void onDismiss(DialogInterface dialogInterface) {

        }
    }

    class RemoveUnitConfirmListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {


            // Removes the entry at the index given by position, but only if its from name still
            // equals fromUnit; since only one j can equal position, at most one entry goes.
            // Example: position "2" with a list of four removes index 2 when its name matches, and
            // removes nothing when it does not.
            for (int j = 0; j< customUnits.size(); j++){
               if (customUnits.get(j).getFromName().equals(fromUnit)  && position.equalsIgnoreCase(String.valueOf(j))) {
                   customUnits.remove(j);
               }
            }


            Log.e("aa","aa: "+customUnits.size());

            // An emptied list is saved as an empty string, not "[]", so onCreate treats it as no
            // saved data on the next visit.
            if (customUnits.size() == 0)
                PreferenceReader.save(getApplicationContext(), UnitTables.customUnitsKey, "");
            else
                PreferenceReader.save(getApplicationContext(), UnitTables.customUnitsKey, new Gson().toJson(customUnits));


            // CLEAR_TOP clears activities above an existing CustomUnitActivity, and finish closes
            // this form, so back from the list does not return here.
            Intent customIntent = new Intent(getApplicationContext(), CustomUnitActivity.class);
            customIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            customIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(customIntent);
            finish();
        }
    }

    /**
     * Asks for the relation, labelled as what one from unit equals in to units; the labels read
     * the name fields when the dialog opens, so they show the names as typed at that moment.
     */
    private void showAddUnitDialog() {

        final Dialog dialog = new  Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_custom_units);
        dialog.getWindow().setBackgroundDrawableResource(R.color.tranparent_color);

        TextView textViewProceed, txtFromValue, txtToValue,textViewBack;

        txtFromValue = dialog.findViewById(R.id.txt_From_value_custom);
        txtToValue = dialog.findViewById(R.id.txt_to_value_custom);
        textViewBack = dialog.findViewById(R.id.txt_back);
        textViewProceed = dialog.findViewById(R.id.txt_proceed);
        final EditText editTextRelation = dialog.findViewById(R.id.et_relation);

        txtFromValue.setText("1 " + fromNameEdit.getText().toString() + " Value Equals to");
        txtToValue.setText(toNameEdit.getText().toString());

        textViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (fromWhere.equalsIgnoreCase("fromUnitConversion")){
            editTextRelation.setText(relation);
        }

        textViewProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The relation must be a number; it is stored as the raw text.
                if (InputValidator.isValid(editTextRelation.getText().toString())) {
                    // Constructor order is from name, to name, from symbol, to symbol, relation,
                    // notes; notes may be empty because the done check does not require it.
                    CustomUnit customUnit = new CustomUnit(fromNameEdit.getText().toString(),
                            toNameEdit.getText().toString(), fromSymbolEdit.getText().toString(),
                            toSymbolEdit.getText().toString(), editTextRelation.getText().toString(),
                            notesEdit.getText().toString());

                    // Edit mode overwrites the entry at position in place, which needs position to
                    // parse as an int within the list's range, or an exception is thrown; new
                    // units go to the end.
                    if (fromWhere.equalsIgnoreCase("fromUnitConversion"))
                        customUnits.set(Integer.valueOf(position),customUnit);
                    else
                        customUnits.add(customUnit);

                    PreferenceReader.save(getApplicationContext(), UnitTables.customUnitsKey, new Gson().toJson(customUnits));

                    Intent customIntent = new Intent(getApplicationContext(), CustomUnitActivity.class);
                    customIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    customIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(customIntent);
                    finish();
                }else {
                    Snackbar snackbar = Snackbar
                            .make(txtFromValue, "Please Enter Mandatory Field", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundResource(R.color.colorPrimary);
                    snackbar.show();
                }
            }
        });

        // Full width, content height and centred on both axes; these attributes are set before
        // show so the first draw uses them.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams= window.getAttributes();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        window.setAttributes(windowParams);
        dialog.show();
    }

    class AddCustomBackListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * Subclassing TypeToken keeps ArrayList<CustomUnit> available at runtime despite erasure,
     * which Gson needs to build the element type.
     */
    class CustomUnitsTypeToken extends TypeToken<ArrayList<CustomUnit>> {

    }


    class ShowRemoveDialogListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            showRemoveDialog();
        }
    }

    class SaveCustomUnitListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {

            // All four name and symbol fields must be filled before the relation dialog opens;
            // notes are optional.
            if (InputValidator.isFilled(fromNameEdit.getText().toString()) &&
                    InputValidator.isFilled(fromSymbolEdit.getText().toString()) &&
                    InputValidator.isFilled(toNameEdit.getText().toString()) &&
                    InputValidator.isFilled(toSymbolEdit.getText().toString())) {

                showAddUnitDialog();

            }else {
                Snackbar snackbar = Snackbar
                        .make(toolbar, "Please Enter Mandatory Fields", Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundResource(R.color.colorPrimary);
                snackbar.show();
            }
        }
    }
}
