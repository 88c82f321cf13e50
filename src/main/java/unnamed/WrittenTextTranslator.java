package unnamed;

/**
 * Text to written Morse (1 a dash, 0 a dot).
 */
public class WrittenTextTranslator {

    public static String translate(String text) {
        return TextTranslator.translate(text).replace('-', '1').replace('.', '0');
    }
}
