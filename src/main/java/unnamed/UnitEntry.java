package unnamed;

/**
 * One unit of the global unit search: the category it belongs to and its name.
 */
public class UnitEntry {

    private final String category;
    private final String name;

    public UnitEntry(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
