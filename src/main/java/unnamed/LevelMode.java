package unnamed;

/**
 * What the bubble level's display shows: the angle in degrees, the inclination (45 degrees = 100)
 * or the roof pitch (rise per 12 of run). The background text is the LCD backdrop and is as wide
 * as the widest formatted value; the maximum is the largest value the display holds.
 */
public enum LevelMode {

	ANGLE("00.0", "88.8", 99.9f),
	INCLINATION("000.0", "888.8", 999.9f),
	ROOF_PITCH("00.00", "88.88", 99.99f);

	private String displayFormat;
	private String backgroundText;
	private float maxValue;

	private LevelMode(String displayFormat, String backgroundText, float maxValue) {
		this.displayFormat = displayFormat;
		this.backgroundText = backgroundText;
		this.maxValue = maxValue;
	}

	public String getDisplayFormat() {
		return displayFormat;
	}

	public String getBackgroundText() {
		return backgroundText;
	}

	public float getMaxValue() {
		return maxValue;
	}
}
