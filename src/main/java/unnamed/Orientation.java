/*
 * Device poses, each with a sign and a rotation angle, that decide whether sensor readings lie
 * within a threshold of that pose.
 */
package unnamed;

public enum Orientation {

	LANDING(1, 0), 
	TOP(1, 0),
	RIGHT(1, 90),
	BOTTOM(-1, 180),
	LEFT(-1, -90);
	private int sign;
	private int angle;
	
	private Orientation(int sign, int angle) {
		this.sign = sign;
		this.angle = angle;
	}

	public int getSign() {
		return sign;
	}
	
	public boolean isWithinThreshold(float rollValue, float pitchValue, float yValue, float threshold) {
		switch (this) {
		case TOP:
		case BOTTOM:
			// Accepts y only within [-threshold, threshold].
			return !(yValue > threshold || yValue < -threshold);
		case LANDING:
			return !(pitchValue > threshold || pitchValue < -threshold)
					&& !(Math.abs(rollValue) > threshold && Math.abs(rollValue) < 180 - threshold);
		case LEFT:
		case RIGHT:
			// Roll counts when it is near 0 or near ±180: with a threshold of 10, |roll| ≤ 10 or ≥
			// 170 passes.
			return Math.abs(rollValue) <= threshold || Math.abs(rollValue) >= 180 - threshold;
		}
		return false;
	}

	public int getAngle() {
		return angle;
	}
	
	
}
