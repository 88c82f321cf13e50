/*
 * Converts a numeric string between named storage units by scaling it onto a shared base and back.
 * Two string switches run in order: the first multiplies the parsed value by the factor for
 * secondaryUnits, and the second divides that base by the factor for mainUnits. The result is
 * therefore value × factor(secondary) ÷ factor(main). Both switches list the same labels with the
 * same factors, which is what lets the second undo the first, so a label added to one table needs
 * a matching entry in the other. No state is kept between calls.
 */
package unnamed;

public class StorageUnitConverter {
	/**
	 * For example, value "16" with secondaryUnits "bit" and mainUnits "byte" gives a base of 16,
	 * then 16 / 0.125 = 128. Labels must match exactly and case-sensitively, including the text in
	 * parentheses. A non-numeric value makes Double.valueOf throw NumberFormatException, and a
	 * null unit name throws NullPointerException at the string switch.
	 */
	public static double convert(String mainUnits, String secondaryUnits, String value){
		// Stays null when secondaryUnits matches no label, because the first switch has no
		// default. That null is unboxed later in the second switch or at the return, which throws
		// NullPointerException.
		Double baseValue = null;
		Double finalValue = null;
		// Each case multiplies the parsed value by a single factor; "bit" uses factor 1, so its
		// value enters the base unchanged.
		switch(secondaryUnits){
		case "bit":
			baseValue = Double.valueOf(value);
			break;
		case "nibble":
			baseValue = Double.valueOf(value) * .25;
			break;
		case "byte":
			baseValue = Double.valueOf(value) * .125;
			break;
		// "character" uses the same 0.125 factor as "byte", so converting between the two returns
		// the value unchanged.
		case "character":
			baseValue = Double.valueOf(value)*.125;
			break;
		case "word":
			baseValue = Double.valueOf(value) * .0625;
			break;
		case "MAPM-word":
			baseValue = Double.valueOf(value) * .03125;
			break;
		case "quadruple-word":
			baseValue = Double.valueOf(value) *.015625;
			break;
		case "block":
			baseValue = Double.valueOf(value) * .000244140625;
			break;
		case "kibibit":
			baseValue = Double.valueOf(value) * .0009765625;
			break;
		case "kibibyte":
			baseValue = Double.valueOf(value) * .0001220703125;
			break;
		case "kilobyte (103 bytes)":
			baseValue = Double.valueOf(value) * .000125;
			break;
		case "mebibit":
			// Factors from here on are written as a mantissa times a power of ten, and the second
			// switch repeats each product so the pair cancels. For instance, "megabyte (106
			// bytes)" has factor 1.25e-7, so value "8" becomes a base of 1e-6.
			baseValue = Double.valueOf(value) * (1e-7 * 9.536743164063);
			break;
		case "mebibyte":
			baseValue = Double.valueOf(value) * (1e-7 * 1.192092895508);
			break;
		case "megabyte (106 bytes)":
			baseValue = Double.valueOf(value) * (1e-7 * 1.25);
			break;
		case "gibibit":
			baseValue = Double.valueOf(value) * (1e-10 * 9.313225746155);
			break;
		case "gibibyte":
			baseValue = Double.valueOf(value) * (1e-10 * 1.164153218269);
			break;
		case "gigabyte (109 bytes)":
			baseValue = Double.valueOf(value) * (1e-10 * 1.25);
			break;
		case "tebibit":
			baseValue = Double.valueOf(value) * (1e-13 * 9.094947017729);
			break;
		case "tebibyte":
			baseValue = Double.valueOf(value) * (1e-13 * 1.136868377216);
			break;
		case "terabyte (1012 bytes)":
			baseValue = Double.valueOf(value) * (1e-13 * 1.25);
			break;
		case "pebibit":
			baseValue = Double.valueOf(value) * (1e-16 * 8.881784197001);
			break;
		case "pebibyte":
			baseValue = Double.valueOf(value) * (1e-16 * 1.110223024625);
			break;
		case "petabyte (1015 bytes)":
			baseValue = Double.valueOf(value) * (1e-16 * 1.25);
			break;
		case "exbibit":
			baseValue = Double.valueOf(value) * (1e-19 * 8.673617379884);
			break;
		case "exbibyte":
			baseValue = Double.valueOf(value) * (1e-19 * 1.084202172486);
			break;
		case "exabyte (1018 bytes)":
			baseValue = Double.valueOf(value) * (1e-19 * 1.25);
			break;
		case "floppy disk (3.5 DD)":
			baseValue = Double.valueOf(value) * (1e-7 * 1.715072883737);
			break;
		case "floppy disk (3.5 HD)":
			baseValue = 8.575364418686*1e-8 * Double.valueOf(value);
			break;
		case "floppy disk (3.5 ED)":
			baseValue = 4.287682209343*1e-8 * Double.valueOf(value);
			break;
		case "floppy disk (5.25 DD)":
			baseValue = Double.valueOf(value) * (1e-7 * 3.430145767475);
			break;
		case "floppy disk (5.25 HD)":
			baseValue = Double.valueOf(value) * (1e-7 * 1.029694749051);
			break;
		case "Zip 100":
			baseValue = Double.valueOf(value) * (1e-9 * 1.244624813924);
			break;
		case "Zip 250":
			baseValue = 4.978499255694 * 1e-10 * Double.valueOf(value);
			break;
		// "Jaz 1GB" carries the same factor as "gibibyte" (1.164153218269e-10), so these two
		// labels convert into each other with no change beyond rounding.
		case "Jaz 1GB":
			baseValue = 	1.164153218269 * 1e-10 * Double.valueOf(value);
			break;
		case "Jaz 2GB":
			baseValue = 5.820766091347 * 1e-11 * Double.valueOf(value);
			break;
		case "CD (80 minutes)":
			baseValue = 1.697725428352*1e-10*Double.valueOf(value);
			break;
		case "CD (74 minutes)":
			baseValue = 	1.835378840047*1e-10 * Double.valueOf(value);
			break;
		case "DVD (1 layer 1 side)":
			baseValue = 2.476921740999 * 1e-11 * Double.valueOf(value);
			break;
		case "DVD (2 layer 1 side)":
			baseValue = 1.369592021493 * 1e-11 * Double.valueOf(value);
			break;
		case "DVD (1 layer 2 sides)":
			baseValue = 1.238460870499 * 1e-11 * Double.valueOf(value);
			break;
		case "DVD (2 layers 2 sides)":
			baseValue = 6.847960107467 * 1e-12 * Double.valueOf(value);
			break;
		}
		// Divides by the factor the first switch used for the same label, so choosing the same
		// unit on both sides returns the input, up to floating-point rounding.
		switch(mainUnits){
		case "bit":
			finalValue = baseValue;
			break;
		case "nibble":
			finalValue = baseValue / 0.25;
			break;
		case "byte":
			finalValue = baseValue / 0.125;
			break;
		case "character":
			finalValue = baseValue/.125;
			break;
		case "word":
			finalValue = baseValue / 0.0625;
			break;
		case "MAPM-word":
			finalValue = baseValue / 0.03125;
			break;
		case "quadruple-word":
			finalValue = baseValue /0.015625;
			break;
		case "block":
			finalValue = baseValue / .000244140625;
			break;
		case "kibibit":
			finalValue = baseValue / 0.0009765625;
			break;
		case "kibibyte":
			finalValue = baseValue / 0.0001220703125;
			break;
		case "kilobyte (103 bytes)":
			finalValue = baseValue / 0.000125;
			break;
		case "mebibit":
			finalValue = baseValue / (1e-7 * 9.536743164063);
			break;
		case "mebibyte":
			finalValue = baseValue / (1e-7 * 1.192092895508);
			break;
		case "megabyte (106 bytes)":
			finalValue = baseValue / (1e-7 * 1.25);
			break;
		case "gibibit":
			finalValue = baseValue / (1e-10 * 9.313225746155);
			break;
		case "gibibyte":
			finalValue = baseValue / (1e-10 * 1.164153218269);
			break;
		case "gigabyte (109 bytes)":
			finalValue = baseValue / (1e-10 * 1.25);
			break;
		case "tebibit":
			finalValue = baseValue / (9.094947017729 * 1e-13);
			break;
		case "tebibyte":
			finalValue = baseValue / (1.136868377216 * 1e-13);
			break;
		case "terabyte (1012 bytes)":
			finalValue = baseValue / (1e-13 * 1.25);
			break;
		case "pebibit":
			finalValue = baseValue / (8.881784197001 * 1e-16);
			break;
		case "pebibyte":
			finalValue = baseValue / (1.110223024625 * 1e-16);
			break;
		case "petabyte (1015 bytes)":
			finalValue = baseValue / (1e-16 * 1.25);
			break;
		case "exbibit":
			finalValue = baseValue / (8.673617379884 * 1e-19);
			break;
		case "exbibyte":
			finalValue = baseValue / (1.084202172486 * 1e-19);
			break;
		case "exabyte (1018 bytes)":
			finalValue = baseValue / (1e-19 * 1.25);
			break;
		case "floppy disk (3.5 DD)":
			finalValue = baseValue / (1.715072883737 * 1e-7);
			break;
		case "floppy disk (3.5 HD)":
			finalValue = baseValue / (8.575364418686*1e-8);
			break;
		case "floppy disk (3.5 ED)":
			finalValue = baseValue / (4.287682209343*1e-8);
			break;
		case "floppy disk (5.25 DD)":
			finalValue = baseValue / (3.430145767475 * 1e-7);
			break;
		case "floppy disk (5.25 HD)":
			finalValue = baseValue / (1.029694749051 * 1e-7);
			break;
		case "Zip 100":
			finalValue = baseValue / (1.244624813924 * 1e-9);
			break;
		case "Zip 250":
			finalValue = baseValue / (4.978499255694 * 1e-10);
			break;
		case "Jaz 1GB":
			finalValue = baseValue / (1.164153218269 * 1e-10);
			break;
		case "Jaz 2GB":
			finalValue = baseValue / (	5.820766091347 * 1e-11);
			break;
		case "CD (80 minutes)":
			finalValue = baseValue / (1.697725428352 * 1e-10);
			break;
		case "CD (74 minutes)":
			finalValue = baseValue / (	1.835378840047 * 1e-10);
			break;
		case "DVD (1 layer 1 side)":
			finalValue = baseValue / (2.476921740999 * 1e-11);
			break;
		case "DVD (2 layer 1 side)":
			finalValue = baseValue / (1.369592021493 * 1e-11);
			break;
		case "DVD (1 layer 2 sides)":
			finalValue = baseValue / (1.238460870499 * 1e-11);
			break;
		case "DVD (2 layers 2 sides)":
			finalValue = baseValue / (6.847960107467 * 1e-12);
			break;
		// An unknown mainUnits falls back to factor 1, the same as "bit", and returns the base. An
		// unknown secondaryUnits instead leaves baseValue null.
		default:
			finalValue = baseValue;
			break;
		}
		// Auto-unboxes the Double into the primitive return type; this is where a null baseValue
		// throws when mainUnits is "bit" or unknown.
		return finalValue;
	}
	
}
