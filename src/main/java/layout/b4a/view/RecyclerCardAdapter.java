/*
 * RecyclerView adapter whose rows are CardViews, each holding one B4A panel filled through events.
 * Card style comes from static fields shared by all instances. The constructor replaces
 * zero-valued fields with dip-based defaults, and every bind applies size, margins and style to
 * the card. Creation raises _oncreateviewholder so the app builds the panel's contents. Binding
 * raises _onbindviewholder and installs click and long-click events. Item count, view types and
 * fast-scroll titles are obtained the same way as in RecyclerAdapter.
 */
package layout.b4a.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import wir.mellalix.recycler.Mellalix_LayoutView;

@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
@BA.ActivityObject
public class RecyclerCardAdapter extends RecyclerView.Adapter<RecyclerCardAdapter.ViewHolder> implements SectionTitleProvider, RecyclerViewFastScroller.BubbleTextGetter, FastScrollRecyclerView.SectionedAdapter {

    private String EventName;
    private int Height;
    private int Width;
    private BA ba;
    private int Count;
    private Mellalix_LayoutView LV;

    /**
     * Static style shared by every instance, with 0 meaning "unset". Sizes are in pixels.
     */
    public static float Radius=0;
    public static float MaxElevation=0;
    public static float CardElevation=0;
    public static boolean UseCompatPadding=false;
    public static boolean PreventCornerOverlap=false;
    public static int BackgroundColor=0;
    public static int left=0,top=0,right=0,bottom=0;


    public RecyclerCardAdapter (Mellalix_LayoutView LV,BA ba, String EventName, int Count, int Width, int Height) {
        this.Count = Count;
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        this.Width = Width;
        this.Height = Height;
        this.LV = LV;
        // The defaults are written into the shared statics, so later instances see them as already
        // set. An explicit 0 is replaced at the next construction. For example, at density 2,
        // Radius becomes 20 px.
        if(Radius==0){
            Radius= Common.DipToCurrent(10);
        }
        if(CardElevation==0){
            CardElevation= Common.DipToCurrent(4);
        }
        if(MaxElevation==0){
            MaxElevation= Common.DipToCurrent(8);
        }
        // A background of 0 is replaced with 0xFFFAFAFA, so a fully transparent colour cannot be
        // kept.
        if(BackgroundColor==0){
            BackgroundColor=0xFFFAFAFA;
        }
        // Margins default only when all four are zero. If any one is non-zero, the others stay at
        // zero.
        if(left==0 && top==0 && right==0 && bottom==0){
            left= Common.DipToCurrent(10);
            top= Common.DipToCurrent(5);
            right= Common.DipToCurrent(5);
            bottom= Common.DipToCurrent(5);
        }

    }

    /**
     * Only changes what getItemCount returns; it does not notify the RecyclerView.
     */
    public void setUpdateCount(int count) {
        Count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView cv = new CardView(parent.getContext());
        final PanelWrapper pan = new PanelWrapper();
        // The panel is added without explicit size. The card's size and margins come from the
        // layout params set on each bind.
        pan.Initialize(ba, "");
        cv.addView(pan.getObject());
        // viewType is the value getItemViewType returned for this holder.
        ba.raiseEventFromUI(LV, EventName + "_oncreateviewholder", pan, viewType);

        return new ViewHolder(cv);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Applied on every bind, so each card is Width×Height with the margins around it, and
        // static style changes show on the next rebind.
        FrameLayout.LayoutParams PLP=new FrameLayout.LayoutParams(Width, Height);
        PLP.setMargins(left, top, right, bottom);
        holder.cardView.setLayoutParams(PLP);
        holder.cardView.setCardBackgroundColor(BackgroundColor);
        holder.cardView.setRadius(Radius);
        holder.cardView.setCardElevation(CardElevation);
        holder.cardView.setMaxCardElevation(MaxElevation);
        holder.cardView.setUseCompatPadding(UseCompatPadding);
        holder.cardView.setPreventCornerOverlap(PreventCornerOverlap);

        final PanelWrapper MyPanel = new PanelWrapper();
        // The panel is read back as the card's first child, where onCreateViewHolder placed it.
        MyPanel.setObject((ViewGroup) holder.cardView.getChildAt(0));
        ba.raiseEventFromUI(LV, EventName + "_onbindviewholder", MyPanel, holder.getAdapterPosition());

        // The position is read at click time, giving the current index, or NO_POSITION (-1) once
        // the row has been removed.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View param1View) {
                ba.raiseEvent2(LV,true, EventName +"_itemclick", false, MyPanel, holder.getAdapterPosition());
            }
        });

        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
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
        // When the handler returns non-null it is called twice per lookup, so it must be free of
        // side effects. A null result gives type 0, and with no handler the default type 0 is
        // used.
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
        // The three fast-scroller interfaces share this one event.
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
        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            // Assumes the item view is the CardView built in onCreateViewHolder.
            cardView=(CardView) v;
        }

    }
}
