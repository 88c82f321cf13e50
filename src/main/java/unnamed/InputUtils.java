package unnamed;

import android.widget.EditText;

public class InputUtils {

    /** The field's number, or 0 when it is empty or not a number. */
    public static double parseValue(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().length() == 0;
    }
}
