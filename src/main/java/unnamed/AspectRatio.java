/*
 * Derives a scale, offset and extent from a source/target size pair, the view's width and height,
 * and a mode. Setters validate their arguments and call markDirty. Each getter runs compute first,
 * which calls checkState and rebuilds the derived values while dirty is set. setSource and
 * setDimensions must both be called before any getter, or checkState throws IllegalStateException.
 * The mode already defaults to MODE_ADJUST.
 */
package unnamed;

public class AspectRatio {

    private float scale;
    private float extent;
    private float offset;
    private float sourceSize;
    private float targetSize;

    private int width;
    private int height;
    private int shortSide;
    private int longSide;

    private int mode = MODE_ADJUST;
    private boolean dirty;

    private static final int MODE_STRETCH = 2;
    private static final int MODE_ADJUST = 1;

    private void checkState () {
        boolean valid = sourceSize > 0 && targetSize > 0
                && width > 0
                && height > 0
                && shortSide > 0
                && longSide > 0
                && (mode == MODE_STRETCH || mode == MODE_ADJUST);

        if (!valid) throw new IllegalStateException ("Not fully initialized");
    }

    private void markDirty () {
        dirty = true;
    }

    private void compute () {
        if (dirty) {
            checkState();

            // Example with shortSide 100, longSide 200, sourceSize 1 and targetSize 4:
            // targetSize*shortSide/sourceSize is 400, so offsetAdjust is 200, offsetStretch is
            // 100*200/200 = 100, and scaleStretch is 1*(100+100)/4 = 50.
            float offsetStretch = shortSide * (this.targetSize * this.shortSide / this.sourceSize - this.longSide) / this.longSide;
            float offsetAdjust = this.targetSize * this.shortSide / this.sourceSize - this.longSide;
            float scaleStretch = this.sourceSize * (this.shortSide+ offsetStretch) / this.targetSize;
            float scaleAdjust = this.shortSide;

            boolean stretch = mode == MODE_STRETCH;

            offset = stretch ? offsetStretch : offsetAdjust;
            scale = stretch ? scaleStretch : scaleAdjust;
            // Extent is the height plus the chosen offset, which is why getBaseSize gives back the
            // height.
            extent = (float) height + offset;

            dirty = true;
        }
    }

    public float getScale() {
        compute ();
        return scale;
    }

    public void setSource (float sourceSize, float targetSize) {
        if (!(sourceSize > 0 && targetSize > 0)) throw new IllegalArgumentException ("Both arguments must be > 0");
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
        markDirty();
    }

    public void setMode (int mode) {
        // Any value other than MODE_STRETCH falls back to MODE_ADJUST, so checkState's mode test
        // cannot fail because of this setter.
        this.mode = mode == MODE_STRETCH ? mode : MODE_ADJUST;
        markDirty();
    }

    public void setDimensions (int width, int height) {
        if (!(width > 0 && height > 0)) throw new IllegalArgumentException ("Both arguments must be > 0");

        this.width = width;
        this.height = height;

        // A square view takes the else branch, giving equal short and long sides.
        if (width < height) {
            shortSide = width;
            longSide = height;
        } else {
            shortSide = height;
            longSide = width;
        }

        markDirty ();
    }

    public float getExtent() {
        compute();
        return extent;
    }

    public float getBaseSize () {
        compute ();
        return extent - offset;
    }
}
