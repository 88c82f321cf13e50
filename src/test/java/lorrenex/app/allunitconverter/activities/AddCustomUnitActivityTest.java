/*
 * Robolectric tests that create, edit and delete a custom unit pair, checked through the JSON
 * string stored in preferences under UnitTables.customUnitsKey. The static helpers are shared:
 * type fills an EditText, save goes from Done through the relation dialog to Proceed and returns
 * whatever activity was started, and saved reads the stored string back. The second test chains
 * the list, converter and editor screens by building each screen from the intent the previous one
 * started. Those steps therefore have to run in the order shown.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class AddCustomUnitActivityTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Presses Done, enters the relation in the dialog, proceeds, and returns the next screen. */
    static Intent save(Activity activity, String relation) {
        // Callers fill the mandatory fields first; the first test shows that Done without them
        // raises a snackbar instead of the relation dialog.
        activity.findViewById(R.id.txt_done).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_relation)).setText(relation);
        dialog.findViewById(R.id.txt_proceed).performClick();
        // getNextStartedActivity consumes the recorded intent and yields null when Proceed started
        // nothing, which the first test uses to show that a relation of "-" is not saved.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static String saved() {
        // Reads through the application context, so no activity instance is needed to see what any
        // screen stored.
        return PreferenceReader.read(RuntimeEnvironment.getApplication(), UnitTables.customUnitsKey);
    }

    @Test
    public void mandatoryFieldsThenRelationSaves() {
        Activity activity = Robolectric.buildActivity(AddCustomUnitActivity.class,
                new Intent().putExtra("fromWhere", "fromCreate")).setup().get();
        type(activity, R.id.et_from_Name, "Mile");
        activity.findViewById(R.id.txt_done).performClick();
        // Idling the main looper runs posted work, so the snackbar is in the view tree before its
        // text is looked up.
        ShadowLooper.idleMainLooper();
        assertEquals("Please Enter Mandatory Fields", text(activity, android.support.design.R.id.snackbar_text));

        type(activity, R.id.et_from_Symbol, "mi");
        type(activity, R.id.et_To_Name, "Kilometer");
        type(activity, R.id.et_To_Symbol, "km");
        activity.findViewById(R.id.txt_done).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's label is built from the from-name: "Mile" gives "1 Mile Value Equals to".
        assertEquals("1 Mile Value Equals to", ((TextView) dialog.findViewById(R.id.txt_From_value_custom)).getText().toString());
        assertNull(save(activity, "-"));
        Intent next = save(activity, "1.609");
        assertEquals(CustomUnitActivity.class.getName(), next.getComponent().getClassName());
        // The stored value is a JSON array with one object per unit; desc is an empty string
        // because the notes field was never typed.
        assertEquals("[{\"fromName\":\"Mile\",\"toName\":\"Kilometer\",\"fromSymbol\":\"mi\",\"toSymbol\":\"km\","
                + "\"relation\":\"1.609\",\"desc\":\"\"}]", saved());
    }

    @Test
    public void savedUnitIsEditedAndDeletedThroughThePreferences() {
        Activity add = Robolectric.buildActivity(AddCustomUnitActivity.class,
                new Intent().putExtra("fromWhere", "fromCreate")).setup().get();
        type(add, R.id.et_from_Name, "Cup");
        type(add, R.id.et_from_Symbol, "c");
        type(add, R.id.et_To_Name, "Spoon");
        type(add, R.id.et_To_Symbol, "sp");
        save(add, "16");

        // the list shows it; its converter opens the editor with its fields and position
        Activity list = Robolectric.setupActivity(CustomUnitActivity.class);
        // Item 0 is the only saved unit; clicking it makes the list start the converter, and that
        // intent builds the next screen.
        Shadows.shadowOf((android.widget.ListView) list.findViewById(R.id.lv_custom_units)).performItemClick(0);
        Activity converter = Robolectric.buildActivity(CustomUnitConversionActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The filter icon on the converter starts the editor, and that intent is reused below for
        // both the edit and the delete.
        converter.findViewById(R.id.img_filter).performClick();
        Intent editIntent = Shadows.shadowOf(converter).getNextStartedActivity();

        Activity edit = Robolectric.buildActivity(AddCustomUnitActivity.class, editIntent).setup().get();
        assertEquals("Spoon", ((EditText) edit.findViewById(R.id.et_To_Name)).getText().toString());
        type(edit, R.id.et_notes, "kitchen");
        // Saving from the edit intent replaces the existing entry: the array still holds one
        // object, now with relation 48 and desc "kitchen".
        save(edit, "48");
        assertEquals("[{\"fromName\":\"Cup\",\"toName\":\"Spoon\",\"fromSymbol\":\"c\",\"toSymbol\":\"sp\","
                + "\"relation\":\"48\",\"desc\":\"kitchen\"}]", saved());

        // A second editor built from the same intent shows the already edited unit, and here the
        // filter icon raises a confirmation dialog.
        Activity delete = Robolectric.buildActivity(AddCustomUnitActivity.class, editIntent).setup().get();
        delete.findViewById(R.id.img_filter).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the looper idles, the stored value is an empty string rather than an empty JSON
        // array, and the screen has started the custom unit list again.
        ShadowLooper.idleMainLooper();
        assertEquals("", saved());
        assertEquals(CustomUnitActivity.class.getName(),
                Shadows.shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
    }
}
