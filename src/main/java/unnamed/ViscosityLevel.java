/*
 * Three viscosity settings, each pairing a summary string resource with a numeric factor: 0.5 for
 * HIGH, 1 for MEDIUM and 1.5 for LOW.
 */
package unnamed;

import lorrenex.app.allunitconverter.R;

public enum ViscosityLevel {

	HIGH(R.string.viscosity_high_summary, 0.5),
	MEDIUM(R.string.viscosity_medium_summary, 1),
	LOW(R.string.viscosity_low_summary, 1.5);
	
	private int summaryResId;
	private double factor;

	private ViscosityLevel(int summaryResId, double factor) {
		this.summaryResId = summaryResId;
		this.factor = factor;
	}

	public double getFactor() {
		return factor;
	}

	public int getSummaryResId() {
		return summaryResId;
	}
	
}
