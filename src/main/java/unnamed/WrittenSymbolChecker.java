package unnamed;

/**
 * Written Morse is the 1/0 form of Morse code (1 a dash, 0 a dot), as in assets/codes.txt.
 */
public class WrittenSymbolChecker {

    /** True when s holds only written Morse: 1, 0, the "#" of a character with no code, spaces. */
    public static boolean check(String s) {
        return s.matches("[01#\\s]*");
    }
}
