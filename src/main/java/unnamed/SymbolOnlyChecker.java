/*
 * Returns true only when the string contains none of a fixed set of characters: ASCII letters,
 * digits, four German letters and a few punctuation marks; anything else, such as spaces, periods,
 * hyphens or percent signs, does not make it false.
 */
package unnamed;

public class SymbolOnlyChecker {
    public static Boolean isSymbolsOnly(String s) {
        Boolean B = true;
        // Lowercasing first lets the lowercase-only checks below also catch uppercase letters, so
        // "ABC" fails just as "abc" does; a null argument throws here.
        s = s.toLowerCase();
        if (s.contains("a")||s.contains("b")||s.contains("c")||s.contains("d")||s.contains("e")||s.contains("f")||s.contains("g")||s.contains("h")||
                s.contains("i")||s.contains("j")||s.contains("k")||s.contains("l")||s.contains("m")||s.contains("n")||s.contains("o")||s.contains("p")||
                s.contains("q")||s.contains("r")||s.contains("s")||s.contains("t")||s.contains("u")||s.contains("v")||s.contains("w")||s.contains("x")||
                 s.contains("y")||s.contains("z")||s.contains("0")||s.contains("1")||s.contains("2")||s.contains("3")||s.contains("4")||s.contains("5")||
                  s.contains("6")||s.contains("7")||s.contains("8")||s.contains("9")||s.contains("\u00e4")||s.contains("\u00f6")||s.contains("\u00fc")||s.contains("\u00df")||
                        s.contains("$")||s.contains(",")||s.contains(":")||s.contains(";")||s.contains("!")||s.contains("?")||s.contains("+")||
                        s.contains("_")||s.contains("(")||s.contains(")")||s.contains("=")||s.contains("/")||s.contains("@")||s.contains("'")) {
            B = false;
        }
        // An empty string matches none of the checks, so it returns true.
        return B;
    }
}
