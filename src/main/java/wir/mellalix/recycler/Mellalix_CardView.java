/*
 * Wraps an AppCompat CardView as a B4A view whose content is a single inner panel. Initialize
 * creates the card, adds the panel as its first child and wires click and long-click events to
 * that panel. getPanel rewraps the same child so callers can fill it. The elevation, radius and
 * padding properties pass straight to the card, and the hidden members turn inherited view
 * operations into no-ops.
 */
package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("Mellalix_CardView")
@TargetApi(7)
@BA.ActivityObject
public class Mellalix_CardView extends ViewWrapper<CardView>
        implements Common.DesignerCustomView{
    @BA.Hide
    public BA ba;
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // In the designer the base panel is replaced by the card, so _initialize must already have
        // created it.
        CustomViewWrapper.replaceBaseWithView2(base,getObject());
    }
    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba,null,eventName);
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object object, String eventName) {
        this.ba = ba;
        // Lowercasing keeps the event prefix consistent with the sub names checked by subExists
        // below.
        eventName = eventName.toLowerCase(BA.cul);
        setObject(new CardView(ba.context));
        final PanelWrapper p = new PanelWrapper();
        final String finalEventName = eventName;
        p.Initialize(ba,finalEventName);
        // The panel becomes the card's child at index 0, which getPanel relies on.
        getObject().addView(p.getObject());
        // Each listener is registered only when its sub exists at initialization. The event's
        // sender is the inner panel rather than the card.
        if (ba.subExists(eventName + "_click")){
            p.getObject().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(p,finalEventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_longclick")){
            p.getObject().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long click is consumed unless the handler returns False.
                    return !Boolean.FALSE.equals(ba.raiseEvent(p,finalEventName + "_longclick"));
                }
            });
        }
    }


    public PanelWrapper getPanel(){
        // Builds a fresh wrapper around child 0 on each call, so every call reaches the same inner
        // panel.
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),getObject().getChildAt(0));
    }

    public void setMaxElevation(float elevation){
        getObject().setMaxCardElevation(elevation);
    }
    public void setRadius(float radius){
        getObject().setRadius(radius);
    }
    public void setElevation(float elevation){
        getObject().setCardElevation(elevation);
    }
    public void setUseCompatPadding(boolean value){
        getObject().setUseCompatPadding(value);
    }
    public void setPreventCornerOverlap(boolean value){
        getObject().setPreventCornerOverlap(value);
    }

    public float getMaxElevation(){
       return getObject().getMaxCardElevation();
    }
    public float getRadius(){
        return getObject().getRadius();
    }
    public float getElevation(){
        return getObject().getCardElevation();
    }

    /**
     * Values are pixels and set the padding inside the card, around the inner panel.
     */
    public void SetContentPadding(@BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Right, @BA.Pixel int Bottom){
        getObject().setContentPadding(Left, Top, Right, Bottom);
    }


    /**
     * These hidden members replace inherited view operations with empty bodies, so they do nothing
     * on a card.
     */
    @BA.Hide
    public  void Invalidate2(){}
    @BA.Hide
    public  void Invalidate3(){}
    @BA.Hide
    public  void SetLayout(){}
    @BA.Hide
    public  void SetLayoutAnimated(){}
    @BA.Hide
    public  void SetColorAnimated(){}
    @BA.Hide
    public  void SetVisibleAnimated(){}
    @BA.Hide
    public  void SetBackgroundImage(){}
    /**
     * A background passed in is ignored, and getBackground reports null.
     */
    @BA.Hide
    @Override
    public void setBackground(Drawable drawable) {

    }
    @BA.Hide
    @Override
    public Drawable getBackground() {
        return null;
    }
    @BA.Hide
    @Override
    public boolean RequestFocus() {
        return false;
    }
}
