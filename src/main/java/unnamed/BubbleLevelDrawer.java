/*
 * Draws a bubble level onto a SurfaceHolder and moves the bubble toward a target derived from tilt
 * angles. updateSensors turns angles into displayed values and normalized targets normX/normY in
 * -1..1. setSize and pose changes go through updateLayout, which recomputes all geometry. run
 * advances the bubble with updatePhysics, draws under a lock on the holder and reposts itself
 * through the Handler. updateLayout, recycle and the drawing step in run synchronize on the
 * holder. Frames start when the first layout sets initialized and calls scheduleFrame, and new
 * frames are only posted while idle is false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.text.DecimalFormat;

import lorrenex.app.allunitconverter.R;
import lorrenex.app.allunitconverter.activities.bubble.BubbleLevelActivity;

public class BubbleLevelDrawer implements Runnable {
    /**
     * Dividing sin(angle) by this maps 45 degrees to 1; 90 degrees gives about 1.414, which
     * updateSensors then clamps to 1.
     */
    private final static double sin45 = Math.sin(Math.PI / 4);

    private final Handler handler;
    private SurfaceHolder holder;
    private boolean animate;
    /**
     * Milliseconds between frames, by integer division: a frame rate of 30 gives 33.
     */
    private long frameDelay;

    private Drawable levelBackground;
    private Drawable levelOverlay;
    private Drawable bubbleBackground;
    private Drawable bubbleOverlay;
    private Drawable markerBackground;
    private Drawable markerOverlay;
    private Drawable displayDrawable;

    /**
     * Supplies the factor that updateLayout multiplies by barLength to get scale.
     */
    private ViscosityLevel scaleSource;

    private boolean showValues;
    private DecimalFormat format;
    private LevelMode config;

    private int backgroundColor;
    private Paint primaryPaint = new Paint();
    private Paint secondaryPaint = new Paint();
    private Paint lcdPaint;
    private Paint lcdBackPaint;
    private Paint lockPaint;
    private Paint lockBackPaint;


    private int calibrateHeight;
    private int unitHeight;
    private int unitWidth;
    private int lockHeight;
    private int lockWidth;
    private int borderWidth;
    private int borderHeight;
    private int markerThickness;
    private int displayGap;
    private int sensorGap;
    private int displayPadding;

    private Rect displayRect;
    private Rect lockRect;

    private Orientation orientation;

    private double angle;

    /**
     * True until the first layout and again after scheduleFrame(true); while set, updateSensors
     * ignores readings and run posts no further frame.
     */
    private boolean idle;
    private boolean initialized;

    private int width;
    private int height;

    /**
     * crossSize is the height and otherSize the width, except in LEFT and RIGHT where they swap;
     * otherSize bounds the bar length.
     */
    private int crossSize;
    private int otherSize;

    private int textY;
    private int infoY;

    private int left;
    private int right;
    private int top;
    private int bottom;
    private int centerX;
    private int centerY;
    private int crossHalf;

    private int barLength;
    private int barWidth;
    /**
     * Bubble speed in pixels per second per unit of normalized distance to the target.
     */
    private double scale;

    private int bubbleHalfWidth;
    private int bubbleHalfHeight;
    private int bubbleWidth;
    private int bubbleHeight;
    private int markerTop;
    private int markerBottom;

    /**
     * Bubble centre in view pixels, moved by updatePhysics and reset to the bar centre by each
     * layout that runs.
     */
    private double bubbleX;
    private double bubbleY;
    /**
     * Span over which the bubble centre maps normalized positions -1..1, with the bubble's own
     * size and the borders removed.
     */
    private int innerWidth;
    private int innerHeight;

    /**
     * Diameter of the flat 2D level, computed in setSize.
     */
    private int maxSize;
    private double offsetX;
    private double offsetY;

    /**
     * Target positions in -1..1, derived from sensor angles in updateSensors.
     */
    private double normX;
    private double normY;

    private String calibrateText;
    private String lockText;
    private String unitLabel;

    private float primaryValue;
    private float secondaryValue;

    private double magnitude;
    private double normalizer;

    /**
     * Zero until the first physics step, which then only records the time.
     */
    private long lastTime;
    private long now;
    private double elapsedSeconds;
    private double velocityX;
    private double velocityY;

    private boolean locked;
    private boolean lockable;


    /**
     * Loads drawables, colours, strings and paints from resources, and measures the text boxes
     * that updateLayout later sizes the display and lock rectangles from. The geometry stays unset
     * until setSize runs updateLayout.
     */
    public BubbleLevelDrawer (SurfaceHolder holder, Context context, Handler handler, int width, int height, boolean showValues,
                              LevelMode config, ViscosityLevel scaleSource, boolean lockable, boolean animate) {
        this.holder = holder;
        this.animate = animate;
        this.handler = handler;
        frameDelay = 1000 / context.getResources().getInteger(R.integer.frame_rate);

        levelBackground = context.getResources().getDrawable(R.drawable.level_1d);
        levelOverlay = context.getResources().getDrawable(R.drawable.level_2d);
        bubbleBackground = context.getResources().getDrawable(R.drawable.bubble_1d);
        bubbleOverlay = context.getResources().getDrawable(R.drawable.bubble_2d);
        markerBackground = context.getResources().getDrawable(R.drawable.marker_1d);
        markerOverlay = context.getResources().getDrawable(R.drawable.marker_2d);
        displayDrawable = context.getResources().getDrawable(R.drawable.display);

        this.scaleSource = scaleSource;
        this.showValues = showValues;
        this.format = new DecimalFormat(config.getDisplayFormat());
        this.unitLabel = config.getBackgroundText();
        this.config = config;

        backgroundColor = context.getResources().getColor(R.color.white);
        calibrateText = context.getString(R.string.calibrate_info);
        lockText = context.getString(R.string.lock_info);

        // One typeface loaded from assets is shared by the LCD and lock paints.
        Typeface lcdFont = Typeface.createFromAsset(context.getAssets(), "fonts/lcd.ttf");

        primaryPaint.setColor(context.getResources().getColor(R.color.colorStart1));
        primaryPaint.setAntiAlias(true);
        primaryPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.info_text));
        primaryPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        primaryPaint.setTextAlign(Paint.Align.CENTER);

        secondaryPaint.setColor(context.getResources().getColor(R.color.gray));
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.info_text1));
        secondaryPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        secondaryPaint.setTextAlign(Paint.Align.CENTER);

        lcdPaint = new Paint();
        lcdPaint.setColor(context.getResources().getColor(R.color.white));
        lcdPaint.setAntiAlias(true);
        lcdPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.lcd_text));
        lcdPaint.setTypeface(lcdFont);
        lcdPaint.setTextAlign(Paint.Align.CENTER);

        lcdBackPaint = new Paint();
        lcdBackPaint.setColor(context.getResources().getColor(R.color.lcd_back));
        lcdBackPaint.setAntiAlias(true);
        lcdBackPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.lcd_text));
        lcdBackPaint.setTypeface(lcdFont);
        lcdBackPaint.setTextAlign(Paint.Align.CENTER);

        lockPaint = new Paint();
        lockPaint.setColor(context.getResources().getColor(R.color.lock_front));
        lockPaint.setAntiAlias(true);
        lockPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.lock_text));
        lockPaint.setTypeface(lcdFont);
        lockPaint.setTextAlign(Paint.Align.CENTER);

        lockBackPaint = new Paint();
        lockBackPaint.setColor(context.getResources().getColor(R.color.lock_back));
        lockBackPaint.setAntiAlias(true);
        lockBackPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.lock_text));
        lockBackPaint.setTypeface(lcdFont);
        lockBackPaint.setTextAlign(Paint.Align.CENTER);

        // Each getTextBounds call overwrites tempRect, so each size is read straight after its own
        // measurement.
        Rect tempRect = new Rect();

        primaryPaint.getTextBounds(calibrateText, 0, calibrateText.length(), tempRect);
        calibrateHeight = tempRect.height();
        lcdBackPaint.getTextBounds(unitLabel, 0, unitLabel.length(), tempRect);
        unitHeight = tempRect.height();
        unitWidth = tempRect.width();
        // LOCKED is measured because that word is drawn inside the lock box, which is sized from
        // it.
        lockBackPaint.getTextBounds("LOCKED", 0, "LOCKED".length(), tempRect);
        lockHeight = tempRect.height();
        lockWidth = tempRect.width();

        borderWidth = context.getResources().getDimensionPixelSize(R.dimen.level_border_width);
        borderHeight = context.getResources().getDimensionPixelSize(R.dimen.level_border_height);
        markerThickness = context.getResources().getDimensionPixelSize(R.dimen.marker_thickness);
        displayGap = context.getResources().getDimensionPixelSize(R.dimen.display_gap);
        sensorGap = context.getResources().getDimensionPixelSize(R.dimen.sensor_gap);
        displayPadding = context.getResources().getDimensionPixelSize(R.dimen.display_padding);

        displayRect = new Rect();
        lockRect = new Rect();

        // The lock starts released; lockable decides whether the lock box is drawn and whether
        // onTouch reacts.
        locked = false;
        this.lockable = lockable;

        orientation = Orientation.TOP;

        idle = true;
        initialized = false;
    }


    /**
     * Runs from run while the holder lock is held. LANDING draws the flat 2D level with two value
     * displays side by side. Every other pose rotates the canvas by orientation.getAngle() around
     * the centre and draws the 1D bar. save and restore undo the rotation and clip.
     */
    private void draw (Canvas canvas) {
        canvas.save();
        canvas.drawColor(backgroundColor);

        switch (orientation) {
            case LANDING:
                canvas.drawText(calibrateText, centerX, textY, secondaryPaint);

                if (lockable) {
                    displayDrawable.setBounds(lockRect);
                    displayDrawable.draw(canvas);
                    // The 888888 background digits and the LOCKED text share one baseline, so the
                    // lit text sits over the unlit cells.
                    canvas.drawText("888888", centerX, lockRect.centerY() + lockHeight / 2, lockBackPaint);
                    canvas.drawText(lockText, centerX, lockRect.bottom + displayGap, secondaryPaint);
                    if (locked) {
                        canvas.drawText("LOCKED", centerX, lockRect.centerY() + lockHeight / 2, lockPaint);
                    }
                }

                if (showValues) {
                    // Both displays shift by half of (width + gap) from the centred displayRect.
                    // With a width of 100 and a gap of 10, the shift is 55, so the left box ends
                    // at centerX-5 and the right box starts at centerX+5.
                    displayDrawable.setBounds(displayRect.left - (displayRect.width() + displayGap) / 2, displayRect.top,
                            displayRect.right - (displayRect.width() + displayGap) / 2, displayRect.bottom);
                    displayDrawable.draw(canvas);
                    displayDrawable.setBounds(displayRect.left + (displayRect.width() + displayGap) / 2, displayRect.top,
                            displayRect.right + (displayRect.width() + displayGap) / 2, displayRect.bottom);
                    displayDrawable.draw(canvas);
                    // secondaryValue goes in the left display and primaryValue in the right, each
                    // over unitLabel drawn in the background paint.
                    canvas.drawText(unitLabel, centerX - (displayRect.width() + displayGap) / 2, displayRect.centerY() + unitHeight / 2, lcdBackPaint);
                    canvas.drawText(format.format(secondaryValue), centerX - (displayRect.width() + displayGap) / 2, displayRect.centerY() + unitHeight / 2, lcdPaint);
                    canvas.drawText(unitLabel, centerX + (displayRect.width() + displayGap) / 2, displayRect.centerY() + unitHeight / 2, lcdBackPaint);
                    canvas.drawText(format.format(primaryValue), centerX + (displayRect.width() + displayGap) / 2, displayRect.centerY() + unitHeight / 2, lcdPaint);
                }

                // Only the bubble's bounds follow bubbleX/bubbleY each frame; the level and marker
                // overlays keep the bounds set in updateLayout.
                bubbleOverlay.setBounds((int) (bubbleX - bubbleHalfWidth), (int) (bubbleY - bubbleHalfHeight),
                        (int) (bubbleX + bubbleHalfWidth), (int) (bubbleY + bubbleHalfHeight));

                levelOverlay.draw(canvas);
                bubbleOverlay.draw(canvas);
                markerOverlay.draw(canvas);

                // The four crosshair segments stop crossHalf short of the centre, leaving the
                // marker ring clear.
                canvas.drawLine(left, centerY, centerX - crossHalf, centerY, primaryPaint);
                canvas.drawLine(centerX + crossHalf, centerY, right, centerY, primaryPaint);
                canvas.drawLine(centerX, top, centerX, centerY - crossHalf, primaryPaint);
                canvas.drawLine(centerX, centerY + crossHalf, centerX, bottom, primaryPaint);
                break;
            default:
                // The rotation applies to all text and shapes drawn below, until canvas.restore.
                canvas.rotate(orientation.getAngle(), centerX, centerY);
                canvas.drawText(calibrateText, centerX, textY, secondaryPaint);

                if (lockable) {
                    displayDrawable.setBounds(lockRect);
                    displayDrawable.draw(canvas);
                    canvas.drawText("888888", centerX, lockRect.centerY() + lockHeight / 2, lockBackPaint);
                    canvas.drawText(lockText, centerX, lockRect.bottom + displayGap, secondaryPaint);
                    if (locked) {
                        canvas.drawText("LOCKED", centerX, lockRect.centerY() + lockHeight / 2, lockPaint);
                    }
                }

                if (showValues) {
                    displayDrawable.setBounds(displayRect);
                    displayDrawable.draw(canvas);
                    canvas.drawText(unitLabel, centerX, displayRect.centerY() + unitHeight / 2, lcdBackPaint);
                    canvas.drawText(format.format(primaryValue), centerX, displayRect.centerY() + unitHeight / 2, lcdPaint);
                }

                levelBackground.draw(canvas);
                // Clipping to the bar's inner area keeps the bubble and markers off the border;
                // the clip lasts until restore.
                canvas.clipRect(left + borderWidth, top + borderHeight, right - borderWidth, bottom - borderHeight);
                // The bar bubble spans markerTop..markerBottom vertically; only its x follows
                // bubbleX.
                bubbleBackground.setBounds((int) (bubbleX - bubbleHalfWidth), markerTop, (int) (bubbleX + bubbleHalfWidth), markerBottom);
                bubbleBackground.draw(canvas);
                // Two marker strips, each markerThickness wide, sit just outside centerX ±
                // crossHalf.
                markerBackground.setBounds(centerX - crossHalf - markerThickness, top, centerX - crossHalf, bottom);
                markerBackground.draw(canvas);
                markerBackground.setBounds(centerX + crossHalf, top, centerX + crossHalf + markerThickness, bottom);
                markerBackground.draw(canvas);
                break;
        }
        canvas.restore();
    }


    /**
     * Recomputes all geometry for a pose. It is skipped only when lockable, locked and already
     * initialized, so a locked level keeps its pose and bubble position.
     */
    private void updateLayout (Orientation orientation) {
        if ((!lockable || !locked) || !initialized) {
            synchronized (holder) {
                this.orientation = orientation;

                switch (orientation) {
                    case LEFT:
                    case RIGHT:
                        crossSize = width;
                        otherSize = height;

                        // For LEFT and RIGHT the text sits at the bottom of a centred width-sized
                        // square. For example, with width 400, height 800 and calibrateHeight 20,
                        // textY is 200 + 400 - 20 = 580.
                        textY = (height - width) / 2 + width - calibrateHeight;
                        infoY = textY - calibrateHeight - sensorGap;
                        break;
                    default:
                        crossSize = height;
                        otherSize = width;

                        textY = height - calibrateHeight;
                        infoY = textY - calibrateHeight - sensorGap;
                        break;
                }

                centerX = width / 2;
                centerY = height / 2;

                switch (orientation) {
                    case TOP:
                    case BOTTOM:
                    case LEFT:
                    case RIGHT:
                        // The bar spans otherSize less a gap on each side, and its thickness is
                        // 15% of that. For example, otherSize 400 with gap 20 gives a length of
                        // 360 and a width of 54.
                        barLength = otherSize - 2 * displayGap;
                        barWidth = (int) (barLength * 0.15);
                        break;
                    case LANDING:
                        // The flat level is a square of maxSize, so it relies on setSize having
                        // run.
                        barLength = maxSize;
                        barWidth = maxSize;
                        break;
                }

                // Scale grows with bar length, so the pixel speed grows with the size of the bar.
                scale = barLength * scaleSource.getFactor();

                left = centerX - barLength / 2;
                right = centerX + barLength / 2;
                top = centerY - barWidth / 2;
                bottom = centerY + barWidth / 2;

                // The bubble is round: barLength 360 gives a half-width of 27 and a diameter of
                // 54.
                bubbleHalfWidth = (int) (barLength * 0.15 / 2);
                bubbleHalfHeight = (int) (bubbleHalfWidth * 1.0);
                bubbleWidth = bubbleHalfWidth * 2;
                bubbleHeight = bubbleHalfHeight * 2;
                // The bar bubble's band ends half a bubble above the bar bottom and is one bubble
                // tall.
                markerBottom = (int) (bottom - bubbleHeight * 0.5);
                markerTop = markerBottom - bubbleHeight;

                // displayRect is centred horizontally around the unit text plus padding, with its
                // bottom displayGap plus half a calibrate line above infoY.
                displayRect.set(centerX - unitWidth / 2 - displayPadding, infoY - displayGap - 2 * displayPadding - unitHeight - (calibrateHeight / 2),
                        centerX + unitWidth / 2 + displayPadding, infoY - displayGap - (calibrateHeight / 2));
                // lockRect sits displayGap inside the top of the crossSize span, tall enough for
                // the lock text plus padding.
                lockRect.set(centerX - lockWidth / 2 - displayPadding, centerY - crossSize / 2 + displayGap,
                        centerX + lockWidth / 2 + displayPadding, centerY - crossSize / 2 + displayGap + displayPadding * 2 + lockHeight);


                crossHalf = (int) (barLength * 0.16999999999999998 / 2);

                innerWidth = barLength - bubbleWidth - 2 * borderWidth;
                innerHeight = barWidth - bubbleHeight - 2 * borderWidth;

                levelBackground.setBounds(left, top, right, bottom);
                levelOverlay.setBounds(left, top, right, bottom);
                markerOverlay.setBounds(centerX - crossHalf - markerThickness, centerY - crossHalf - markerThickness,
                        centerX + crossHalf + markerThickness, centerY + crossHalf + markerThickness);

                // Each layout that gets this far puts the bubble back at the bar centre.
                bubbleX = (double) (right + left) / 2;
                bubbleY = (double) (bottom + top) / 2;

                // The first layout starts the frame loop; since initialized is now true,
                // scheduleFrame(false) clears idle and posts a frame.
                if (!initialized) {
                    initialized = true;
                    scheduleFrame(false);
                }
            }
        }
    }


    /**
     * Moves the bubble for the time since the last call. In the branch below, velocity is
     * proportional to the distance between target and current normalized position, so the bubble
     * slows as it nears the target. The other branch sets the position straight from the target.
     */
    private void updatePhysics () {
        now = System.currentTimeMillis();

        if (!animate) {
            // On the first call lastTime is still 0, so the bubble stays put and only the time is
            // recorded.
            if (lastTime > 0) {
                elapsedSeconds = (now - lastTime) / 1000.0;

                switch (orientation) {
                    case TOP:
                    case BOTTOM:
                        // This normalizes the current position to -1..1 with the pose's sign. With
                        // left 20, right 380, innerWidth 252 and bubbleX 263, the result is
                        // (526-400)/252 = 0.5.
                        offsetX = orientation.getSign() * ((bubbleX * 2.0) - left - right) / innerWidth;
                        velocityX = orientation.getSign() * (normX - offsetX) * scale;
                        break;
                    case LEFT:
                    case RIGHT:
                        offsetX = orientation.getSign() * ((bubbleX * 2.0) - left - right) / innerWidth;
                        // In LEFT and RIGHT the bar follows normY, which comes from averageZ.
                        velocityX = orientation.getSign() * (normY - offsetX) * scale;
                        break;
                    case LANDING:
                        offsetX = orientation.getSign() * ((bubbleX * 2.0) - left - right) / innerWidth;
                        // The vertical axis of the flat level uses no pose sign.
                        offsetY = ((bubbleY * 2.0) - top - bottom) / innerHeight;
                        velocityX = (normX - offsetX) * scale;
                        velocityY = (normY - offsetY) * scale;
                        bubbleY = bubbleY + velocityY * elapsedSeconds;
                        break;
                }

                // x advances in every pose; y only advanced above for LANDING.
                bubbleX = bubbleX + velocityX * elapsedSeconds;

                switch (orientation) {
                    case LANDING:
                        // If the bubble leaves the circle of radius maxSize/2 - bubbleHalfWidth,
                        // it snaps to its target instead.
                        if (Math.sqrt((centerX - bubbleX) * (centerX - bubbleX) + (centerY - bubbleY) * (centerY - bubbleY)) > maxSize / 2 - bubbleHalfWidth) {
                            bubbleX = (normX * innerWidth + left + right) / 2;
                            bubbleY = (normY * innerHeight + top + bottom) / 2;
                        }
                        break;
                    default:
                        // Overshooting either end of the bar snaps the bubble to its target
                        // position.
                        if (bubbleX < left + bubbleHalfWidth || bubbleX > right - bubbleHalfWidth) {
                            bubbleX = (orientation.getSign() * (orientation == Orientation.LEFT || orientation == Orientation.RIGHT ? normY : normX) * innerWidth + left + right) / 2;
                        }
                        break;
                }
            }
        }

        // Economy mode has no physics step: the bubble goes straight to its target.
        if (animate) {
        switch (orientation){
            case LANDING:
                bubbleY = (normY * innerHeight + top + bottom) / 2;
                break;
        }

        // Target mapping: normX −1 gives centre − innerWidth/2, 0 gives centre, and 1 gives centre
        // + innerWidth/2.
        // In landscape the target is normY; with the pose's sign as in the physics step above.
        bubbleX = (orientation.getSign() * (orientation == Orientation.LEFT || orientation == Orientation.RIGHT ? normY : normX) * innerWidth + left + right) / 2;
        }
        // Stored each call, so the next elapsed time covers one frame; run also uses it to time
        // the next post.
        lastTime = now;
    }


    /**
     * Releases the drawables under the holder lock so a draw in progress finishes first; draw
     * dereferences them, so no frame should run afterward.
     */
    public void recycle () {
        synchronized(holder) {
            levelBackground = null;
            levelOverlay = null;
            bubbleBackground = null;
            bubbleOverlay = null;
            markerBackground = null;
            markerOverlay = null;
            displayDrawable = null;
        }
    }


    /**
     * Stores the view size and sizes the flat level, then lays out again; the first call starts
     * the frame loop.
     */
    public void setSize (int width, int height) {
        this.width = width;
        this.height = height;

        // maxSize is the smaller of the short side less two gaps and the long side less the text
        // and display bands. For example, 400x800 with gap 20, sensorGap 10, calibrateHeight 20
        // and unitHeight 30 gives min(360, 800-280) = 360.
        maxSize = Math.min(Math.min(height, width) - 2 * displayGap, Math.max(height, width) -
                2 * (sensorGap + 2 * calibrateHeight + 3 * displayGap + unitHeight));

        updateLayout(orientation);
    }


    /**
     * Angles are in degrees. A changed pose is laid out first. If the lock keeps the old pose, the
     * switch below still uses this.orientation, not the argument.
     */
    public void updateSensors (Orientation orientation, float averageZ, float landingZ, float landingX) {
        if (!this.orientation.equals(orientation)) {
            updateLayout(orientation);
        }
        // Readings are dropped while idle, including before the first layout.
        if (!idle) {
            switch (this.orientation) {
                case TOP:
                case BOTTOM:
                    // In upright poses landingX drives the bar and the single display.
                    primaryValue = Math.abs(landingX);
                    normX = Math.sin(Math.toRadians(landingX)) / sin45;
                    break;
                case LANDING:
                    secondaryValue = Math.abs(landingZ);
                    normX = Math.sin(Math.toRadians(landingZ)) / sin45;
                    break;
            }

            // Upright and upside down, the value shown is the tilt set above.
            if (this.orientation != Orientation.TOP && this.orientation != Orientation.BOTTOM) {
            // In LEFT, RIGHT and LANDING, averageZ overrides primaryValue and drives normY.
            primaryValue = Math.abs(averageZ);
            normY =  Math.sin(Math.toRadians(averageZ)) / sin45;
            }

            // Angles past 90 are folded back, so 120 reads as 60.
            if (primaryValue > 90.0f) {
                primaryValue = 180.0f - primaryValue;
            }

            // INCLINATION turns degrees into percent, so 45 gives 100. ROOF_PITCH gives rise per
            // 12 of run, so 45 gives 12. Other modes keep degrees.
            switch (config) {
                case INCLINATION:
                    primaryValue = primaryValue * 100.0f / 45.0f;
                    secondaryValue = secondaryValue * 100.0f / 45.0f;
                    break;
                case ROOF_PITCH:
                    primaryValue = (float) Math.tan(Math.toRadians(primaryValue)) * 12.0f;
                    secondaryValue = (float) Math.tan(Math.toRadians(secondaryValue)) * 12.0f;
                    break;
            }

            // Displayed values are capped at the mode's maximum.
            if (primaryValue > config.getMaxValue()) primaryValue = config.getMaxValue();
            if (secondaryValue > config.getMaxValue()) secondaryValue = config.getMaxValue();

            if (normX > 1) normX = 1;
            else if (normX < -1) normX = -1;
            if (normY > 1) normY = 1;
            else if (normY < -1) normY = -1;

            // keep the bubble inside the circular level when flat
            if (this.orientation.equals(Orientation.LANDING)) {
                // Both components must be nonzero. The vector is scaled by max(|cos|,|sin|) of its
                // angle, so for normX = normY = 1 the magnitude is 1.414, the angle is 45 degrees
                // and the normalizer is 1.414. That gives 0.707 each, which lies on the unit
                // circle.
                if (normX != 0 && normY != 0) {
                    magnitude = Math.sqrt(normX * normX + normY * normY);
                    angle = Math.acos(Math.abs(normX) / magnitude);
                    normalizer = 1 / Math.max(Math.abs(Math.cos(angle)), Math.abs(Math.sin(angle)));
                    normX = normX / normalizer;
                    normY = normY / normalizer;
                }
            }

            // When animate is set, each sensor update draws one frame; otherwise run's own timer
            // drives frames.
            if (animate) {
                handler.post(this);
            }
        }
    }


    /**
     * force=true sets idle and so stops the loop. Before the first layout idle stays true whatever
     * is passed. Otherwise one delayed run is posted.
     */
    public void scheduleFrame (boolean force) {
        idle = !initialized || force;
        if (!idle) {
            this.handler.postDelayed(this, frameDelay);
        }
    }


    /**
     * Maps the touch into the layout's unrotated frame for the current pose, tests it against
     * lockRect, then toggles the lock and reports it to the level controller.
     */
    public void onTouch (int x, int y) {
        if (!lockable) return;
        if (((orientation == Orientation.TOP || orientation == Orientation.LANDING) && lockRect.contains(x, y)) ||
                (orientation == Orientation.BOTTOM && lockRect.contains(x, height - y)) ||
                (orientation == Orientation.RIGHT && lockRect.contains(centerX - (centerY - y), centerY - (x - centerX))) ||
                (orientation == Orientation.LEFT && lockRect.contains(centerX - (centerY - y), height - (centerY - (x - centerX))))){
            locked = !locked;
            BubbleLevelActivity.getLevelController().setLocked (locked);
        }
    }


    @Override
    public void run () {
        // Physics runs before drawing, so the frame shows the newly moved bubble.
        updatePhysics ();

        Canvas canvas = null;

        try {
            // lockCanvas may return null, for example while the surface is not ready; that frame
            // is then skipped.
            canvas = holder.lockCanvas(null);
            if (canvas != null) {
                synchronized (holder) {
                    draw(canvas);
                }
            }
        } finally {
            // The canvas is posted in finally, so an exception in draw still releases the surface.
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        // Dropping queued callbacks keeps at most one pending run, even if updateSensors also
        // posted this.
        handler.removeCallbacks(this);
        if (!idle && !animate) {
            // The delay subtracts the time spent since updatePhysics stamped lastTime. With
            // frameDelay 33 and 5 ms of work, the next run comes after 28 ms.
            handler.postDelayed(this, frameDelay - System.currentTimeMillis() + lastTime);
        }
    }

}
