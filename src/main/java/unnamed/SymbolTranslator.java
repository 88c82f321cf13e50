package unnamed;

/**
 * Morse code to text: codes are separated by spaces and words by two or more spaces. A code that
 * stands for no character is written as "#".
 */
public class SymbolTranslator {

    public static String translate(String morse) {
        StringBuilder text = new StringBuilder();
        for (String word : morse.trim().split("\\s{2,}")) {
            if (word.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            for (String code : word.split("\\s+")) {
                text.append(characterOf(code));
            }
        }
        return text.toString();
    }

    private static String characterOf(String code) {
        for (int i = 0; i < TextTranslator.CODES.length; i++) {
            if (TextTranslator.CODES[i].equals(code)) {
                return String.valueOf(TextTranslator.CHARACTERS.charAt(i));
            }
        }
        return TextTranslator.UNKNOWN;
    }
}
