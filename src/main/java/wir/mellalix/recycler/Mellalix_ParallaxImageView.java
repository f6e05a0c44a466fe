/*
 * Wraps a ScrollParallaxImageView as a B4A designer view. Initialization creates the view with the
 * vertical moving parallax style and hooks click and long-click events. Integer codes exposed as
 * public fields choose scale types and parallax styles through two switches. Image setters pass
 * bitmaps or drawables to the view, getImageBitmap reads one back, and the hidden members make
 * inherited view operations do nothing.
 */
package wir.mellalix.recycler;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.HorizontalAlphaStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.HorizontalMovingStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.HorizontalScaleStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalAlphaStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalScaleStyle;

@BA.ShortName("Mellalix_ParallaxImageView")
@BA.ActivityObject
public class Mellalix_ParallaxImageView extends ViewWrapper<ScrollParallaxImageView> implements Common.DesignerCustomView {

    @BA.Hide
    public BA ba;
    private String EventName;

    /**
     * Codes for SetParallaxStyles; each value matches one case of its switch.
     */
    public int Style_VerticalMoving = 0;
    public int Style_VerticalAlpha = 1;
    public int Style_VerticalScale = 2;
    public int Style_HorizontalMoving = 3;
    public int Style_HorizontalAlpha = 4;
    public int Style_HorizontalScale = 5;

    /**
     * Codes for ScaleType, matching its switch cases; MATRIX continues the same series as code 7.
     */
    public int ScaleType_CENTER_INSIDE = 0;
    public int ScaleType_CENTER = 1;
    public int ScaleType_CENTER_CROP = 2;
    public int ScaleType_FIT_CENTER = 3;
    public int ScaleType_FIT_END = 4;
    public int ScaleType_FIT_START = 5;
    public int ScaleType_FIT_XY = 6;
    public int MATRIX = 7;



    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The designer base panel is replaced with the image view created in _initialize.
        CustomViewWrapper.replaceBaseWithView2(base,getObject());
    }
    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba,null,eventName);
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object object, String eventName) {
        this.ba = ba;
        // Lowercased prefix from which the click and long-click sub names are built.
        EventName = eventName.toLowerCase(BA.cul);
        setObject(new ScrollParallaxImageView(ba.context));
        // Vertical moving is the starting style, the same one code 0 selects.
        getObject().setParallaxStyles(new VerticalMovingStyle());
        Listener();
    }
    private void Listener(){
        // Each listener is registered only when its sub exists at initialization, and the image
        // view is the event's sender.
        if (ba.subExists(EventName + "_click")){
            getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(getObject(),EventName + "_click");
                }
            });
        }
        if (ba.subExists(EventName + "_longclick")){
            getObject().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Consumed unless the sub returns False.
                    return !Boolean.FALSE.equals(ba.raiseEvent(getObject(),EventName + "_longclick"));
                }
            });
        }
    }
    //region setScaleType
    public void ScaleType(int Style){
        // A code outside 0 to 7 matches no case and keeps the current scale type. For example,
        // ScaleType(2) selects CENTER_CROP.
        switch (Style){
            case 0:
                getObject().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case 1:
                getObject().setScaleType(ImageView.ScaleType.CENTER);
                break;
            case 2:
                getObject().setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case 4:
                getObject().setScaleType(ImageView.ScaleType.FIT_END);
                break;
            case 5:
                getObject().setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case 6:
                getObject().setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 7:
                getObject().setScaleType(ImageView.ScaleType.MATRIX);
                break;
        }
    }
    //endregion
    // region setParallaxStyles
    public void SetParallaxStyles(int Style){
        // A code outside 0 to 5 keeps the current style. Otherwise a single new style object is
        // passed to the view.
        switch (Style){
            case 0:
                getObject().setParallaxStyles(new VerticalMovingStyle());
                break;
            case 1:
                getObject().setParallaxStyles(new VerticalAlphaStyle());
                break;
            case 2:
                getObject().setParallaxStyles(new VerticalScaleStyle());
                break;
            case 3:
                getObject().setParallaxStyles(new HorizontalMovingStyle());
                break;
            case 4:
                getObject().setParallaxStyles(new HorizontalAlphaStyle());
                break;
            case 5:
                getObject().setParallaxStyles(new HorizontalScaleStyle());
                break;
        }
    }
    //endregion
    //region  setEnableScrollParallax
    public void setEnableScrollParallax(boolean Enable){
        getObject().setEnableScrollParallax(Enable);
    }
    //endregion

    public void setImageBitmap(CanvasWrapper.BitmapWrapper bitmapWrapper){
    getObject().setImageBitmap(bitmapWrapper.getObject());
    }
    /**
     * Returns a bitmap only when the current drawable is a BitmapDrawable. With no image, or
     * another drawable type, it returns null.
     */
    public Bitmap getImageBitmap(){
        Drawable d = getObject().getDrawable();
        if (d != null && d instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable)d;
            return bd.getBitmap();
        }
        return null;
    }
    /**
     * Hidden variant that takes a plain Android Bitmap instead of the B4A wrapper.
     */
    @BA.Hide
    public void setImageBitmap2(Bitmap bitmap){
        getObject().setImageBitmap(bitmap);
    }

    /**
     * Unwraps the B4A BitmapDrawable and passes its Android drawable to the view.
     */
    public void setImageDrawable(anywheresoftware.b4a.objects.drawable.BitmapDrawable drawable){
        getObject().setImageDrawable(drawable.getObject());
    }

    /**
     * These hidden overrides do nothing, so invalidation, layout, animation, colour, background
     * image and focus calls have no effect. getColor always returns 0, and RequestFocus always
     * returns false.
     */
    @BA.Hide
    @Override
    public void Invalidate(){}
    @BA.Hide
    public void Invalidate2(){}
    @BA.Hide
    public void Invalidate3(){}
    @BA.Hide
    public void SetLayout(){}
    @BA.Hide
    public void SetLayoutAnimated(){}
    @BA.Hide
    public void SetColorAnimated(){}
    @BA.Hide
    public void setColor(){};
    @BA.Hide
    public int getColor(){ return 0;};
    @BA.Hide
    public void SetVisibleAnimated(){}
    @BA.Hide
    public void SetBackgroundImage(){}
    @BA.Hide
    @Override
    public boolean RequestFocus() {
        return false;
    }
}
