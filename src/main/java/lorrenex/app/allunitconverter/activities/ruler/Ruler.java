package lorrenex.app.allunitconverter.activities.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

import unnamed.ErrorInfo;
import unnamed.MessageListener;

/**
 * A centimetre ruler drawn down the view's left edge at the screen's real scale (its vertical
 * dots per inch), 0 at the top. navigateTo marks a typed length in cm and reports it.
 * Error codes: 0 the text is not a number, 1 the length is negative, 2 it is longer than the ruler.
 */
public class Ruler extends View {

    private static final DecimalFormat LENGTH_FORMAT = new DecimalFormat("0.##");

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MessageListener rulerHandler;
    /** The marked length in cm, or -1 while nothing is marked. */
    private float markedCm = -1;

    public Ruler(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.BLACK);
        tickPaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        markPaint.setColor(Color.RED);
        markPaint.setStrokeWidth(4);
    }

    public void setRulerHandler(MessageListener rulerHandler) {
        this.rulerHandler = rulerHandler;
    }

    /** Pixels in one real centimetre along the ruler: 2.54 cm make an inch. */
    private float pixelsPerCm() {
        return getResources().getDisplayMetrics().ydpi / 2.54f;
    }

    public void navigateTo(String text) {
        float cm;
        try {
            cm = Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            rulerHandler.onError(new ErrorInfo(0));
            return;
        }
        if (!(cm >= 0)) {
            rulerHandler.onError(new ErrorInfo(1));
            return;
        }
        if (cm * pixelsPerCm() > getHeight()) {
            rulerHandler.onError(new ErrorInfo(2));
            return;
        }
        markedCm = cm;
        invalidate();
        rulerHandler.onMessage(LENGTH_FORMAT.format(cm) + " cm");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mm = pixelsPerCm() / 10;
        textPaint.setTextSize(3 * mm);
        // A tick per millimetre: long at each centimetre (labelled), middle at each half.
        for (int i = 0; i * mm <= getHeight(); i++) {
            float y = i * mm;
            float length = i % 10 == 0 ? 6 * mm : i % 5 == 0 ? 4 * mm : 2.5f * mm;
            canvas.drawLine(0, y, length, y, tickPaint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i / 10), 7 * mm, Math.max(y + 1.5f * mm, 3 * mm), textPaint);
            }
        }
        if (markedCm >= 0) {
            float y = markedCm * pixelsPerCm();
            canvas.drawLine(0, y, getWidth(), y, markPaint);
        }
    }
}
