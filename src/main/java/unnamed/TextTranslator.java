package unnamed;

/**
 * Text to Morse code. Letters are one space apart and words three spaces apart; case is ignored,
 * and a character that has no code is written as "#".
 */
public class TextTranslator {

    static final String UNKNOWN = "#";

    /** The characters with a code, in the order of CODES. */
    static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?'!/()&:;=+-_\"$@\u00c4\u00d6\u00dc\u00df";

    static final String[] CODES = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.",
            ".-.-.-", "--..--", "..--..", ".----.", "-.-.--", "-..-.", "-.--.", "-.--.-", ".-...",
            "---...", "-.-.-.", "-...-", ".-.-.", "-....-", "..--.-", ".-..-.", "...-..-", ".--.-.",
            ".-.-", "---.", "..--", "...--.."};

    public static String translate(String text) {
        StringBuilder morse = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (morse.length() > 0) {
                morse.append("   ");
            }
            for (int i = 0; i < word.length(); i += Character.charCount(word.codePointAt(i))) {
                if (i > 0) {
                    morse.append(' ');
                }
                int index = CHARACTERS.indexOf(Character.toUpperCase(word.codePointAt(i)));
                morse.append(index < 0 ? UNKNOWN : CODES[index]);
            }
        }
        return morse.toString();
    }
}
