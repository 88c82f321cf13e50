/*
 * Holds the six strings of one user-defined conversion, set once in the constructor and only read
 * afterwards, since there are no setters.
 */
package unnamed;

/**
 * One custom unit pair as saved (with Gson) in the custom-unit list: one from-unit equals
 * "relation" to-units.
 */
public class CustomUnit {

    private String fromName;
    private String toName;
    private String fromSymbol;
    private String toSymbol;
    /**
     * Kept as text, e.g. fromName "foot", toName "inch", relation "12": one foot equals 12 inches.
     */
    private String relation;
    private String desc;

    public CustomUnit(String fromName, String toName, String fromSymbol, String toSymbol, String relation, String desc) {
        this.fromName = fromName;
        this.toName = toName;
        this.fromSymbol = fromSymbol;
        this.toSymbol = toSymbol;
        this.relation = relation;
        this.desc = desc;
    }

    public String getFromName() {
        return fromName;
    }

    /**
     * Returns fromName, the same value as getFromName.
     */
    public String getFromUnit() {
        return fromName;
    }

    public String getToUnit() {
        return toName;
    }

    public String getFromSymbol() {
        return fromSymbol;
    }

    public String getToSymbol() {
        return toSymbol;
    }

    public String getRelation() {
        return relation;
    }

    public String getDesc() {
        return desc;
    }
}
