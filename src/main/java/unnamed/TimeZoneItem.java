package unnamed;

/**
 * One row of the time zone lists: the zone id and its formatted local time.
 */
public class TimeZoneItem {

    public String zoneId;
    public String time;

    public TimeZoneItem(String zoneId, String time) {
        this.zoneId = zoneId;
        this.time = time;
    }
}
