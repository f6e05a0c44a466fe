/*
 * Drives a RecyclerView from B4A events. Each row is a FrameLayout holding one B4A panel of fixed
 * Width×Height, wrapped in a ripple layout styled by static fields shared by every instance. A new
 * holder raises _oncreateviewholder so the app can build the row inside the panel. Each bind
 * raises _onbindviewholder with that panel, then installs click and long-click handlers that raise
 * events. Item count, view types and fast-scroll section titles also come from the app, so one
 * adapter serves three fast-scroller libraries.
 */
package layout.b4a.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.balysv.materialripple.MaterialRippleLayout;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import wir.mellalix.recycler.Mellalix_LayoutView;

@BA.ActivityObject
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> implements SectionTitleProvider, RecyclerViewFastScroller.BubbleTextGetter, FastScrollRecyclerView.SectionedAdapter {

    /**
     * Ripple settings are static and shared by all adapters. They are read only in
     * onCreateViewHolder, so changes affect rows created afterwards.
     */
    public static int FadeDuration = 75;
    public static boolean Hover = true;
    public static int DiameterDp = 35;
    public static int RoundedCorners;
    public static boolean Persistent = false;
    public static boolean DelayClick = true;

    public static boolean Overlay = true;
    public static float Alpha = 0.2f;
    public static int Color = 0xFF000000;
    public static int Background = 0x00000000;
    public static int Duration = 350;


    private String EventName;
    private int Height;
    private int Width;
    private BA ba;
    private int Count;
    private Mellalix_LayoutView LV;

    /**
     * Width and Height size every row's panel, and LV is the sender for all raised events.
     */
    public RecyclerAdapter(Mellalix_LayoutView LV,BA ba, String EventName, int Count, int Width, int Height) {
        this.Count = Count;
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        this.Width = Width;
        this.Height = Height;
        this.LV=LV;
    }

    /**
     * Only changes what getItemCount returns. Nothing here tells the RecyclerView that the data
     * changed.
     */
    public void setUpdateCount(int count) {
        Count = count;
    }

    @Override
    @BA.RaisesSynchronousEvents
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout fl = new FrameLayout(parent.getContext());
        final PanelWrapper pan = new PanelWrapper();
        pan.Initialize(ba, "pan123");
        // The panel must stay child 0 of the frame, because onBindViewHolder reads it back by that
        // index.
        fl.addView(pan.getObject(), Width, Height);
        // Raised before the ripple wrap so the app can add its views to the empty panel. viewType
        // is the value getItemViewType returned.
        ba.raiseEventFromUI(LV, EventName + "_oncreateviewholder", pan, viewType);

        // Wraps fl in a MaterialRippleLayout that becomes the item view, with fl as its first
        // child, which is the shape ViewHolder expects.
        MaterialRippleLayout rl=MaterialRippleLayout.on(fl)
                .rippleOverlay(Overlay)
                .rippleAlpha(Alpha)
                .rippleColor(Color)
                .rippleHover(Hover)
                .rippleBackground(Background)
                .rippleDelayClick(DelayClick)
                .ripplePersistent(Persistent)
                .rippleRoundedCorners(RoundedCorners)
                .rippleDuration(Duration)
                .rippleFadeDuration(FadeDuration)
                .create();
        return new ViewHolder(rl);
    }

    @Override
    @BA.RaisesSynchronousEvents
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PanelWrapper MyPanel = new PanelWrapper();
        // A fresh wrapper is made on each bind around the same recycled panel object.
        MyPanel.setObject((ViewGroup) holder.frameLayout.getChildAt(0));
        ba.raiseEventFromUI(LV, EventName + "_onbindviewholder", MyPanel, holder.getAdapterPosition());

        // Listeners are replaced on every bind. The position is read at click time, so a moved row
        // reports its current index, and a removed row reports RecyclerView.NO_POSITION (-1).
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View param1View) {
                ba.raiseEvent2(LV,true, EventName +"_itemclick", false, MyPanel, holder.getAdapterPosition());
            }
        });

        holder.frameLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a handler the long click is not consumed. With one, it is unless the
                // handler returns False.
                if (ba.subExists(EventName + "_itemlongclick")) {
                    return !Boolean.FALSE.equals(ba.raiseEvent( LV,EventName + "_itemlongclick", MyPanel, holder.getAdapterPosition()));
                }
                else return false;
            }
        });

    }

    @Override
    @BA.RaisesSynchronousEvents
    public int getItemViewType(int position) {
        // When the handler returns non-null it runs twice per lookup, so it should return the same
        // value without side effects. A null result gives type 0, and with no handler the default
        // type 0 is used.
        if (ba.subExists(EventName + "_getitemviewtype")) {
            if (ba.raiseEvent2( LV,true, EventName + "_getitemviewtype",false, position)!= null) {
                return (int) ba.raiseEvent2(LV,true, EventName + "_getitemviewtype", false, position);
            } else {
                return 0;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return Count;
    }

    @Override
    public String getSectionTitle(int position) {
        // All three fast-scroller interfaces raise this same event, so one B4A handler serves
        // whichever scroller is attached.
        return (String) ba.raiseEvent2(LV,true, EventName + "_getfastscrollsectiontitle",false, position);
    }

    @Override
    public String getTextToShowInBubble(int position) {
        return (String) ba.raiseEvent2(LV,true, EventName + "_getfastscrollsectiontitle",false, position);
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        return (String) ba.raiseEvent2(LV,true, EventName + "_getfastscrollsectiontitle",false, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The frame that holds the panel; it receives the click listeners.
         */
        FrameLayout frameLayout;

        public ViewHolder(View v) {
            super(v);
            // Assumes v is the ripple layout built in onCreateViewHolder. Any other view fails
            // this cast.
            MaterialRippleLayout rl=(MaterialRippleLayout)v;
            frameLayout = (FrameLayout) rl.getChildAt(0);
        }
    }
}
