package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The advanced ruler: a scale down each long edge, 0 at the top, as chosen in the ruler settings
 * ("pref_leftruler", "pref_rightruler": "cm" for cm/mm, "inch" for inches in 1/32 steps).
 * dpmm is pixels per millimetre; pxPer32nd is pixels per 1/32 inch (25.4 * dpmm / 32).
 */
public class RulerView extends View {

    private final float dpmm;
    private final double pxPer32nd;
    private final SharedPreferences prefs;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, float dpmm, double pxPer32nd, SharedPreferences prefs) {
        super(context);
        this.dpmm = dpmm;
        this.pxPer32nd = pxPer32nd;
        this.prefs = prefs;
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(3 * dpmm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read on every draw, so a change made in the settings shows on return.
        drawScale(canvas, prefs.getString("pref_leftruler", "cm"), 0, 1);
        drawScale(canvas, prefs.getString("pref_rightruler", "inch"), getWidth(), -1);
    }

    /** Draws one scale with its ticks starting at x = edge and pointing in the direction dir. */
    private void drawScale(Canvas canvas, String unit, float edge, int dir) {
        textPaint.setTextAlign(dir > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        boolean inch = "inch".equals(unit);
        double step = inch ? pxPer32nd : dpmm;
        int perUnit = inch ? 32 : 10;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = (float) (i * step);
            float length;
            if (inch) {
                // Inch, half, quarter, eighth, sixteenth and thirty-second ticks shorten in turn.
                length = i % 32 == 0 ? 8 : i % 16 == 0 ? 6.5f : i % 8 == 0 ? 5 : i % 4 == 0 ? 4 : i % 2 == 0 ? 3 : 2;
            } else {
                length = i % 10 == 0 ? 8 : i % 5 == 0 ? 5.5f : 3.5f;
            }
            canvas.drawLine(edge, y, edge + dir * length * dpmm, y, linePaint);
            if (i % perUnit == 0) {
                canvas.drawText(String.valueOf(i / perUnit), edge + dir * 9 * dpmm, Math.max(y + 1.5f * dpmm, 3 * dpmm), textPaint);
            }
        }
    }
}
