/*
 * Converts an electric current given as a decimal string between labelled units and returns a
 * double, using the ampere as the common base. The one static method maps each label to a local
 * int code. It applies a factor that takes amperes to the target unit, then a factor that takes
 * the source unit to amperes. Some labels share a factor group, so they differ only in name.
 * Examples are the statampere, ESU and electrostatic CGS labels, and the abampere, EMU,
 * electromagnetic CGS and biot labels.
 */
package unnamed;

public class CurrentUnitConverter {

    /**
     * Labels are matched exactly and are case sensitive; value is parsed with Double.valueOf, so
     * non-numeric text throws NumberFormatException.
     */
    public static double convert(String fromId, String toId, String value){
        Double finalConv = null;
        // The codes are declared out of numeric order. Only their distinctness matters, because
        // each serves only as a case label.
        final int STATAMPERE = 6,
                ESU_CURRENT = 7,
                ELECTROSTATIC_CGS_CURRENT = 9,
                EMU_CURRENT = 5,
                ABAMPERE = 4,
                ELECTROMAGNETIC_CGS_CURRENT = 8,
                BIOT = 3,
                KILO_AMPERE = 1,
                AMPERE = 0,
                MILI_AMPERE = 2;
        // the value is first scaled by the target unit, then by the source unit
        switch(toId){
            case "statampere": toId = String.valueOf(STATAMPERE); break;
            case "ESU-Current": toId = String.valueOf(ESU_CURRENT); break;
            case "electrostatic CGS-Current": toId = String.valueOf(ELECTROSTATIC_CGS_CURRENT); break;
            case "EMU-Current": toId = String.valueOf(EMU_CURRENT); break;
            case "abampere": toId = String.valueOf(ABAMPERE); break;
            case "electromagnetic CGS-Current": toId = String.valueOf(ELECTROMAGNETIC_CGS_CURRENT); break;
            case "biot": toId = String.valueOf(BIOT); break;
            case "kilo ampere": toId = String.valueOf(KILO_AMPERE); break;
            case "ampere": toId = String.valueOf(AMPERE); break;
            case "milli ampere": toId = String.valueOf(MILI_AMPERE); break;
            // An unknown target becomes -1. No factor case matches it, finalConv stays null, and
            // the later unboxing throws NullPointerException.
            default: toId = "-1"; break;
        }

        // The result of this switch is value times the number of target units in one ampere. For
        // example, 1 with target "milli ampere" gives 1000.
        switch(Integer.valueOf(toId)){
            case STATAMPERE:
            case ESU_CURRENT:
            case ELECTROSTATIC_CGS_CURRENT:
                // One ampere is about 2.998e9 statamperes. The matching source factor below is
                // about 3.336e-10, and the product of the two is close to 1.
                finalConv = Double.valueOf(value)* Double.valueOf(2.997924536843E09);
                break;
            case EMU_CURRENT:
            case ABAMPERE:
            case BIOT:
            case ELECTROMAGNETIC_CGS_CURRENT:
                // One ampere is 0.1 of any electromagnetic CGS unit, so the value is divided by 10
                // here. The source side multiplies by 10 to match.
                finalConv = Double.valueOf(value)/Double.valueOf(10);
                break;
            case KILO_AMPERE:
                finalConv = Double.valueOf(value)/Double.valueOf(1000);
                break;
            case AMPERE:
                finalConv = Double.valueOf(value);
                break;
            case MILI_AMPERE:
                finalConv = Double.valueOf(value)* Double.valueOf(1000);
                break;
        }

        switch(fromId){
            case "statampere": fromId = String.valueOf(STATAMPERE); break;
            case "ESU-Current": fromId = String.valueOf(ESU_CURRENT); break;
            case "electrostatic CGS-Current": fromId = String.valueOf(ELECTROSTATIC_CGS_CURRENT); break;
            case "EMU-Current": fromId = String.valueOf(EMU_CURRENT); break;
            case "abampere": fromId = String.valueOf(ABAMPERE); break;
            case "electromagnetic CGS-Current": fromId = String.valueOf(ELECTROMAGNETIC_CGS_CURRENT); break;
            case "biot": fromId = String.valueOf(BIOT); break;
            case "kilo ampere": fromId = String.valueOf(KILO_AMPERE); break;
            case "ampere": fromId = String.valueOf(AMPERE); break;
            case "milli ampere": fromId = String.valueOf(MILI_AMPERE); break;
            // An unknown source leaves the target-scaled value without a source factor. That is
            // harmless only when the target was also recognised.
            default: fromId = "-1"; break;
        }

        // Source factors are the reciprocals of the target ones. For example, 2 abampere to milli
        // ampere is 2 * 1000 * 10 = 20000.
        switch(Integer.valueOf(fromId)){
            case STATAMPERE:
            case ESU_CURRENT:
            case ELECTROSTATIC_CGS_CURRENT:
                finalConv *= Double.valueOf(Math.pow(10,-10) * 3.335641);
                break;
            case EMU_CURRENT:
            case ABAMPERE:
            case ELECTROMAGNETIC_CGS_CURRENT:
            case BIOT:
                finalConv *= 10;
                break;
            case KILO_AMPERE:
                finalConv *= 1000;
                break;
            case AMPERE:
                // An ampere source already matches the base unit, so no factor is applied.
                break;
            case MILI_AMPERE:
                finalConv *= 0.001;
                break;
        }
        // The return unboxes finalConv, which throws NullPointerException if no target case
        // assigned it.
        return finalConv;
    }
}
