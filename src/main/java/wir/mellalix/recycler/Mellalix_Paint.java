/*
 * Wraps an Android Paint for B4A. Initialize creates the Paint, and every other method changes
 * that one object, so Initialize must come first.
 */
package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("Mellalix_Paint")
@TargetApi(11)
public class Mellalix_Paint extends AbsObjectWrapper<Paint> {

    public void Initialize(){
        setObject(new Paint());
    }

    public void SetStrokeWidth(float width){
        getObject().setStrokeWidth(width);
    }

        /**
         * Dashes alternate on and off lengths taken from intervals, which Android requires to hold
         * an even count of at least two. With {10,5} and phase 0, a line draws 10 units, skips 5
         * and repeats; phase shifts where the pattern starts.
         */
        public void SetPathEffect(float[] intervals,float phase){
            getObject().setPathEffect(new DashPathEffect(intervals, phase));
        }
    public void SetAntiAlias(boolean v){
        getObject().setAntiAlias(v);
    }
    public void SetColor(int Color){
        getObject().setColor(Color);
    }
    public void SetXfermode(String name){
        // Names match case-sensitively. Any name not listed, such as lowercase "add", leaves the
        // current transfer mode unchanged.
        switch (name){
            case "ADD":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                break;
            case "CLEAR":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                break;
            case "DARKEN":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
                break;
            case "LIGHTEN":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                break;
            case "MULTIPLY":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                break;
            case "OVERLAY":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
                break;
            case "SCREEN":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                break;
        }

    }
    /**
     * Alpha runs from 0 (transparent) to 255 (opaque).
     */
    public void SetAlpha(int alpha){
        getObject().setAlpha(alpha);
    }
    public void Reset(){
       // Restores the paint's defaults, dropping the width, dash, colour and mode set through this
       // wrapper.
       getObject().reset();
    }


}
