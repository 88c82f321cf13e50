/*
 * Draws a half-circle protractor with a tick for every degree and a red arm, and turns touch
 * positions into an angle. onTouchEvent converts each touch point into an angle from the centre,
 * stores it, redraws, and reports it rounded to the listener. onDraw places the scale and arm from
 * the same centre and radius helpers, so both follow the view's size and bottom padding.
 */
package lorrenex.app.allunitconverter.activities.protractor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A half-circle protractor, 0 degrees to the right and 180 to the left of its centre, which sits
 * in the middle of the bottom edge. A touch turns the arm to the touched angle.
 */
public class ProtractorView extends View {

    public interface AngleListener {
        void onAngleChanged(int degrees);
    }

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint armPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AngleListener angleListener;
    /**
     * Degrees anticlockwise from the right, 0 to 180, kept unrounded for drawing the arm. It
     * starts at 0, so the arm first points right.
     */
    private double angle;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scalePaint.setColor(Color.BLACK);
        scalePaint.setStrokeWidth(2);
        scalePaint.setTextAlign(Paint.Align.CENTER);
        armPaint.setColor(Color.RED);
        armPaint.setStrokeWidth(5);
    }

    public void setAngleListener(AngleListener angleListener) {
        this.angleListener = angleListener;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() - getPaddingBottom();
    }

    private float radius() {
        // Ninety percent of the smaller of half the width and the height above the base line, so
        // the half circle fits in both directions.
        return Math.min(getWidth() / 2f, centerY()) * 0.9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen y grows downwards, so the angle counts up from the right, anticlockwise.
        double degrees = Math.toDegrees(Math.atan2(centerY() - event.getY(), event.getX() - centerX()));
        // A touch below the base line goes to the nearer end of the scale.
        if (degrees < 0) {
            // A touch straight above the centre gives 90. Below the base line, anything past
            // straight down (below -90) snaps to 180, and everything else, including straight
            // down, snaps to 0.
            degrees = degrees < -90 ? 180 : 0;
        }
        angle = degrees;
        invalidate();
        if (angleListener != null) {
            angleListener.onAngleChanged((int) Math.round(degrees));
        }
        // Taking every event keeps move events coming, so dragging turns the arm.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        // The shared paint was left in FILL by the labels of the previous draw, so STROKE must be
        // set again for the outline.
        scalePaint.setStyle(Paint.Style.STROKE);
        // Android measures arcs clockwise from the right, so start 180 with sweep 180 draws the
        // upper half.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180, 180, false, scalePaint);
        canvas.drawLine(cx - r, cy, cx + r, cy, scalePaint);
        scalePaint.setStyle(Paint.Style.FILL);
        scalePaint.setTextSize(r / 14);
        for (int d = 0; d <= 180; d++) {
            double a = Math.toRadians(d);
            // Ticks are r/10 long at every ten degrees, r/15 at every five, and r/25 elsewhere.
            float tick = d % 10 == 0 ? r / 10 : d % 5 == 0 ? r / 15 : r / 25;
            float cos = (float) Math.cos(a);
            float sin = (float) Math.sin(a);
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - tick) * cos, cy - (r - tick) * sin, scalePaint);
            if (d % 10 == 0) {
                // Labels sit r/12 inside the inner end of the long ticks.
                float t = r - r / 10 - r / 12;
                canvas.drawText(String.valueOf(d), cx + t * cos, cy - t * sin, scalePaint);
            }
        }
        float cos = (float) Math.cos(Math.toRadians(angle));
        float sin = (float) Math.sin(Math.toRadians(angle));
        canvas.drawLine(cx, cy, cx + r * cos, cy - r * sin, armPaint);
    }
}
