/*
 * A SurfaceView that hosts a BubbleLevelDrawer and passes surface, focus, touch and sensor events
 * on to it. The drawer is built in surfaceCreated from the default shared preferences and released
 * in surfaceDestroyed. Outside that window levelEngine is null, and each forwarding method checks
 * for null and quietly drops the event. Callers push sensor readings in through updateOrientation.
 */
package lorrenex.app.allunitconverter.activities.bubble.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import unnamed.BubbleLevelDrawer;
import unnamed.LevelMode;
import unnamed.Orientation;
import unnamed.ViscosityLevel;

public class LevelView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

    private BubbleLevelDrawer levelEngine;


    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering as the holder's callback is what drives the surface methods below, which own
        // the drawer's lifetime.
        getHolder().addCallback(this);
        setFocusable(true);
        setOnTouchListener(this);

    }

    /**
     * Readings that arrive before the surface exists or after it is destroyed are discarded.
     */
    public void updateOrientation(Orientation orientation,float azimuth, float pitch, float roll) {

        if (this.levelEngine !=null) {

            levelEngine.updateSensors(orientation, azimuth, pitch, roll);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press is forwarded, with the float position truncated to whole pixels;
        // moves and releases are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.levelEngine !=null) {
                this.levelEngine.onTouch((int)event.getX(), (int)event.getY());
            }
        }
        // Returning true consumes every event, including the ignored ones, so the rest of the
        // gesture keeps arriving here.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {

        if (this.levelEngine !=null) {
            // Passes the inverse of focus, so losing focus sends true, the same argument
            // surfaceDestroyed sends before recycling.
            this.levelEngine.scheduleFrame(!hasWindowFocus);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.levelEngine !=null) {
            // Runs after surfaceCreated and replaces the getWidth/getHeight values the drawer was
            // constructed with.
            this.levelEngine.setSize(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        if (this.levelEngine == null) {

            // valueOf throws if a stored string is not an exact constant name; "ANGLE" and
            // "MEDIUM" apply only when the key is absent.
            this.levelEngine = new BubbleLevelDrawer(holder, getContext(), new Handler(),
                    getWidth(), getHeight(), prefs.getBoolean("preference_show_angle", true),
                    LevelMode.valueOf(prefs.getString("preference_display_type", "ANGLE")),
                    ViscosityLevel.valueOf(prefs.getString("preference_viscosity", "MEDIUM")),
                    prefs.getBoolean("preference_lock", false), prefs.getBoolean("preference_economy", false));
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        if (this.levelEngine !=null) {

            // The field is nulled after recycle so the forwarding methods stop reaching the
            // released drawer; a new surface rebuilds it with fresh preferences.
            this.levelEngine.scheduleFrame(true);
            this.levelEngine.recycle();
            this.levelEngine=null;
        }

        // Tell the garbage collector it's time
        System.gc();

    }
}
