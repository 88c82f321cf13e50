/*
 * Callbacks for orientation updates with roll, pitch and y readings, plus portrait and landscape
 * flags.
 */
package unnamed;

public interface OrientationListener{
	public void onOrientationChanged(Orientation orientation, float roll, float pitch, float yValue);
	public void onPortraitChanged(boolean b);
	public void onLandscapeChanged(boolean b);
}
