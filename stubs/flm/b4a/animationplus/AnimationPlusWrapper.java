// Stand-in for the AnimationPlus add-on: a translate animation with an interpolator and a duration,
// run as an android TranslateAnimation (the callers use no animation events).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private Animation anim;

    /** Moves the view from (fromX, fromY) to (toX, toY), in pixels relative to its place. */
    public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        anim = new TranslateAnimation(fromX, toX, fromY, toY);
    }

    /** 0 linear, 1 accelerate, 2 decelerate, 3 accelerate then decelerate; other values linear. */
    public void SetInterpolator(int type) {
        Interpolator i = type == 1 ? new AccelerateInterpolator() : type == 2 ? new DecelerateInterpolator()
                : type == 3 ? new AccelerateDecelerateInterpolator() : new LinearInterpolator();
        anim.setInterpolator(i);
    }

    public void setDuration(long ms) {
        anim.setDuration(ms);
    }

    public void Start(View view) {
        view.startAnimation(anim);
    }
}
