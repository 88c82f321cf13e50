package unnamed;

/**
 * Checks of the text typed in a field before it is parsed.
 */
public class InputValidator {

    /** True when the text is non-empty and parses as a number. */
    public static boolean isValid(String text) {
        if (!isFilled(text)) {
            return false;
        }
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** True when the text is non-empty. */
    public static boolean isFilled(String text) {
        return text != null && text.trim().length() > 0;
    }
}
