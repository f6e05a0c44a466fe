/*
 * Exposes a MaterialRefreshLayout's refresh controls to B4A and turns its pull-to-refresh and
 * load-more callbacks into onrefresh and onrefreshloadmore events. The two Initialize methods
 * differ only in which owner view supplies the layout. Both store ba and the lower-cased event
 * name and then register the listener. Every other method forwards a call to the layout, and
 * LoadMore and UpdateListener also register the listener again.
 */
package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Controls the MaterialRefreshLayout owned by a Mellalix_RecyclerListView or Mellalix_LayoutView and
 * creates no view itself. Every other method needs Initialize1 or Initialize3 first, because
 * parent is null until then.
 */
@BA.ShortName("Mellalix_RefreshLayout") @TargetApi(11) @BA.ActivityObject
public class Mellalix_RefreshLayout {
    @BA.Hide
    private MaterialRefreshLayout parent;
    private BA ba;
    /**
     * Lower-cased so that event names built from it are wholly lower case.
     */
    private String EventName;
    public void Initialize1(BA ba, Mellalix_RecyclerListView rv, String eventName) {
        this.parent = rv.getRefParent();
        this.ba=ba;
        this.EventName=eventName.toLowerCase(BA.cul);
        // Registered last, after ba and EventName are set, because the listener reads both when a
        // callback fires.
        Listener();
    }

    public void Initialize3(BA ba, Mellalix_LayoutView lv, String eventName) {
        this.parent = lv.getRefParent();
        this.ba=ba;
        this.EventName=eventName.toLowerCase(BA.cul);
        Listener();
    }
    public void FinishRefresh(){
        parent.finishRefresh();
    }
    public void FinishRefreshing(){
        parent.finishRefreshing();
    }
    public void FinishRefreshLoadMore(){
        parent.finishRefreshLoadMore();
    }

    public void setWaveColor(int color){
        parent.setWaveColor(color);
    }
    public void setIsOverLay(boolean overlay){
        parent.setIsOverLay(overlay);
    }
    public void setWaveShow(boolean show){
        parent.setWaveShow(show);
    }
    public void LoadMore(boolean LoadMore){
        // Turning load-more on also registers the listener again; turning it off only changes the
        // flag.
        parent.setLoadMore(LoadMore);
        if(LoadMore){
            Listener();
        }
    }

    public void AutoRefresh(){
        parent.autoRefresh();
    }

    public void AutoRefreshLoadMore(){
         parent.autoRefreshLoadMore();
    }

    public void setSunStyle(boolean sun){
        parent.setSunStyle(sun);
    }

    public void setWaveHeight(float height){
        parent.setWaveHeight(height);
    }

    public void setWaveHigher(){
        parent.setWaveHigher();
    }

    public void UpdateListener(){
        // Registers this object's listener again after the layout's own update, so the refresh
        // events keep reaching this wrapper's subs.
        parent.updateListener();
        Listener();
    }

    public void setProgressColors(int[] colors){
        parent.setProgressColors(colors);
    }

    public void setShowArrow(boolean showArrow){
        parent.setShowArrow(showArrow);
    }

    public void setShowProgressBg(boolean showProgressBg){
        parent.setShowProgressBg(showProgressBg);
    }

    public void setFooderView(View footderview){
        parent.setFooderView(footderview);
    }

    public void setHeader(View headerview){
        parent.setHeader(headerview);
    }

    public boolean getCanChildScrollDown(){
         return parent.canChildScrollDown();
    }


    public boolean getCanChildScrollUp(){
        return parent.canChildScrollUp();
    }

    public void CreateAnimatorTranslationY(View view, float percent,FrameLayout progressView){
        parent.createAnimatorTranslationY(view,percent,progressView);
    }

    private void Listener() {
        // Each callback checks for its sub when it fires, not when the listener is set, so a
        // missing sub simply means no event is raised.
        parent.setMaterialRefreshListener(new MaterialRefreshListener() {
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
              if (ba.subExists(EventName + "_onrefresh")) {
                ba.raiseEvent(this, EventName + "_onrefresh");
              }
            }
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (ba.subExists(EventName + "_onrefreshloadmore")) {
                    ba.raiseEvent(this, EventName + "_onrefreshloadmore");
                }
            }
        });
    }





}
