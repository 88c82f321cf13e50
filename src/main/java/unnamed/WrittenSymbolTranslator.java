package unnamed;

/**
 * Written Morse (1 a dash, 0 a dot) to text.
 */
public class WrittenSymbolTranslator {

    public static String translate(String written) {
        return SymbolTranslator.translate(written.replace('1', '-').replace('0', '.'));
    }
}
