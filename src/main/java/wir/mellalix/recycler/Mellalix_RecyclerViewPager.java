/*
 * Wraps a paging RecyclerView as a B4A custom view whose pages are plain panels that the app fills
 * through events. _initialize creates the view, then Show installs a linear layout manager and an
 * adapter that holds only an item count, and hooks scroll and page-change events for whichever
 * subs exist. The adapter builds each item as a RelativeLayout holding one panel at child index 0.
 * It raises oncreateviewholder so the app can build that panel, then raises onbindviewholder,
 * click and longclick with the panel and its adapter position. The notify methods keep the
 * adapter's stored count in step with the app's data and need Show to have run first, because
 * adapter is null until then.
 */
package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.recyclerviewpager.RecyclerViewPager;
import com.recyclerviewpager.SpacesItemDecoration;

@BA.ShortName("Mellalix_RecyclerViewPager")
@TargetApi(10)
@BA.ActivityObject
public class Mellalix_RecyclerViewPager extends ViewWrapper<RecyclerViewPager> implements Common.DesignerCustomView {
    /**
     * Same object as getObject() once _initialize has run; both names are used below for the same
     * view.
     */
    private RecyclerViewPager mRecyclerView;
    /**
     * Replaced on each Show call, so a later Show starts from its own Count and the earlier
     * adapter's count is dropped.
     */
    private RecyclerAdapter adapter;
    /**
     * Lower-cased in _initialize so that each event name built from it, such as
     * eventname_onscrolled, is wholly lower case.
     */
    private String EventName;
    @BA.Hide public BA ba;

    @Override
    public void Initialize(BA ba, String eventName) {
        // Passes null for the unused object argument; all set-up happens in _initialize.
        _initialize(ba,null,eventName);
    }


    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's base panel for this RecyclerViewPager, so the view takes the base
        // panel's place in the layout.
        CustomViewWrapper.replaceBaseWithView2(base, this.getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(final BA ba, Object o,String eventName) {
        this.ba = ba;
        EventName = eventName.toLowerCase(BA.cul);
        // The view exists from here, but it has no layout manager or adapter until Show runs.
        mRecyclerView = new RecyclerViewPager(ba.context);
        setObject(mRecyclerView);
    }


    /**
     * Adds listeners only for subs that exist when it runs, which is at the end of Show, so a sub
     * that is missing then never gets a listener. Scroll events pass dx and dy as the scroll
     * deltas in pixels, and page events pass the old position and then the new one.
     */
    private void Listener() {
        if(ba.subExists(EventName + "_onscrolled")) {
            getObject().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    ba.raiseEvent(getObject(), EventName + "_onscrolled", dx, dy);
                }
            });
        }
        if(ba.subExists(EventName + "_onpagechanged")) {
            this.getObject().addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
                @Override
                public void OnPageChanged(int oldPosition, int newPosition) {
                    ba.raiseEvent(getObject(), EventName + "_onpagechanged", oldPosition, newPosition);
                }
            });
        }
    }


    /**
     * Finds the panel only while the item has a view holder, that is, while it is laid out;
     * otherwise the PanelWrapper is returned with no object set. The panel is child 0 of the
     * item's RelativeLayout, as built by onCreateViewHolder.
     */
    public PanelWrapper GetParentByPosition(int MyPosition) {
        PanelWrapper p = new PanelWrapper();
        if(mRecyclerView.findViewHolderForAdapterPosition(MyPosition)!=null){
            p.setObject((android.view.ViewGroup)
                    ((RelativeLayout) mRecyclerView.findViewHolderForAdapterPosition(MyPosition).itemView).getChildAt(0));
        }
        return p;
    }


    /**
     * Inherited members that are hidden from B4A and emptied. The background setter does nothing,
     * getBackground returns null and RequestFocus returns false.
     */
    @BA.Hide @SuppressWarnings("deprecation")
    public void SetLayout() {}
    @BA.Hide @SuppressWarnings("deprecation")
    public void SetLayoutAnimated() {}
    @BA.Hide @SuppressWarnings("deprecation")
    public void Invalidate2() {}
    @BA.Hide @SuppressWarnings("deprecation")
    public void Invalidate3() {}
    @BA.Hide @SuppressWarnings("deprecation")
    public void SetColorAnimated() {}
    @BA.Hide @SuppressWarnings("deprecation")
    public void SetVisibleAnimated() {}
    @BA.Hide @SuppressWarnings("deprecation")
    public void SetBackgroundImage() {}
    @BA.Hide @Override @SuppressWarnings("deprecation")
    public void setBackground(Drawable drawable) {}
    @BA.Hide @Override @SuppressWarnings("deprecation")
    public Drawable getBackground() {return  null;}
    @BA.Hide @Override @SuppressWarnings("deprecation")
    public boolean RequestFocus() {return false;}

    /**
     * LinearLayoutManager whose smooth scrolls run at a fixed time per physical inch set by
     * MILLISECONDS_PER_INCH, not at the scroller's default speed.
     */
    private class SpeedyLinearLayoutManager extends LinearLayoutManager {
        /**
         * Time to scroll one inch; it is divided by the screen dpi below to give milliseconds per
         * pixel.
         */
        private static final float MILLISECONDS_PER_INCH = 3000f;


        public SpeedyLinearLayoutManager(Context context) {
            super(context);
        }

        SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }


        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            // Takes the direction toward the target from the layout manager, so it
                            // follows that manager's orientation and reverse setting.
                            return SpeedyLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                        }
                        //This returns the milliseconds it takes to scroll one pixel.
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Example: at 480 dpi this is 3000 / 480 = 6.25 ms per pixel. At 160
                            // dpi it is 18.75 ms per pixel, so each inch of travel takes 3 seconds
                            // whatever the density.
                            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                        }
                    };
            // The target must be set before startSmoothScroll, which starts the animation toward
            // it.
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }


    /**
     * Count is the number of pages. Orientation is matched without regard to case, and any value
     * other than vertical gives a horizontal layout. reverseLayout is false, so page 0 sits at the
     * start.
     */
    public void Show(int Count, String Orientation) {
        int MyOrientation = RecyclerView.HORIZONTAL;
        // Lower-cases with the default locale; a null Orientation throws here.
        switch (Orientation.toLowerCase()) {
            case "horizontal":
                MyOrientation = RecyclerView.HORIZONTAL;
                break;
            case "vertical":
                MyOrientation = RecyclerView.VERTICAL;
                break;
            default:
                MyOrientation = RecyclerView.HORIZONTAL;
                break;
        }
        SpeedyLinearLayoutManager mLayoutManager = new SpeedyLinearLayoutManager(ba.context, MyOrientation, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the already lower-cased event name and the first count; later changes
        // to the count go through the notify methods.
        adapter = new RecyclerAdapter(ba, EventName, Count);
        mRecyclerView.setAdapter(adapter);
        Listener();
    }

    public void SetPadding(int Left, int Top, int Right, int Bottom) {
        getObject().setPadding(Left, Top, Right, Bottom);
    }


public void setTriggerOffset(int offset){
    getObject().setTriggerOffset(offset);

}

    public void setSinglePageFling(boolean Fling) {
        getObject().setSinglePageFling(Fling);
        // invalidate only asks for a redraw; it does not lay the items out again.
        getObject().invalidate();
    }

    public void setClipToPadding(boolean flag) {

        getObject().setClipToPadding(flag);
        getObject().invalidate();

    }

    /**
     * With Smoothly the move is animated; otherwise the list jumps straight to PageIndex.
     */
    public void GotoPage(int PageIndex, boolean Smoothly) {
        if (Smoothly)
            getObject().smoothScrollToPosition(PageIndex);
        else
            getObject().scrollToPosition(PageIndex);
    }


    /**
     * Item decorations accumulate, so each call adds its margins on top of those from earlier
     * calls.
     */
    public void AddItemDecoration(int MarginLeftRight, int MarginTopBottom) {
        getObject().addItemDecoration(new SpacesItemDecoration(MarginLeftRight, MarginTopBottom));
    }

    public void setHasFixedSize(boolean HasFixedSize) {
        getObject().setHasFixedSize(HasFixedSize);
        getObject().invalidate();
    }



    public void setFlingFactor(float Factor) {
        getObject().setFlingFactor(Factor);
    }


    /**
     * Adapter that holds no data, only a count; all item content comes from the app through events
     * raised with each item's panel.
     */
    @BA.ActivityObject
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        private BA ba;
        private String EventName;
        /**
         * Item count reported to RecyclerView; it changes only through setUpdateCount and never
         * from the data itself.
         */
        private int Count;
        ViewHolder viewholder;

        RecyclerAdapter(BA ba, String eventname,int count) {
            this.Count=count;
            this.ba = ba;
            this.EventName = eventname.toLowerCase(BA.cul);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
            // The item root is a RelativeLayout whose only child is the panel. That fixed child
            // index 0 is how binding and GetParentByPosition find the panel again.
            final RelativeLayout relativeLayout = new RelativeLayout(viewGroup.getContext());
            final PanelWrapper p = new PanelWrapper();
            // Initialized with an empty event name before it is handed to the app.
            p.Initialize(ba, "");
            relativeLayout.addView(p.getObject());

            // The app builds or loads the item's views into p here. viewtype is the value from
            // getItemViewType, so different types can get different layouts.
            ba.raiseEventFromUI(getObject(), EventName + "_oncreateviewholder", p,viewtype);
            return new ViewHolder(relativeLayout);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder( final @NonNull ViewHolder myViewHolder, final  int position) {

            final PanelWrapper MyPanel = new PanelWrapper();
            // Wraps the existing child panel rather than creating a new one, so the bind sub sees
            // the views the app built in oncreateviewholder.
            MyPanel.setObject((android.view.ViewGroup) myViewHolder.relativeLayout.getChildAt(0));
            // Passes the holder's current adapter position, which can differ from the position
            // argument after items move. It is NO_POSITION (-1) if the holder's item was removed.
            ba.raiseEventFromUI(getObject(), EventName + "_onbindviewholder",MyPanel , myViewHolder.getAdapterPosition());


            // The listeners are set again on each bind, so they always refer to the panel from
            // this bind.
            myViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not fixed at bind time, so it
                    // stays right after items are inserted or moved above this one.
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_click", false,
                            new Object[]{MyPanel,myViewHolder.getAdapterPosition()});
                }
            });

            myViewHolder.relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Without a sub the press is not consumed. With a sub, it is unless the sub
                    // returns False.
                    if (ba.subExists(EventName + "_longclick")) {
                        return !Boolean.FALSE.equals(ba.raiseEvent(getObject(), EventName + "_longclick", MyPanel,myViewHolder.getAdapterPosition()));
                    } else {
                        return false;
                    }
                }
            });


        }

        @SuppressWarnings("unchecked")
        @BA.RaisesSynchronousEvents  @Override
        public int getItemViewType(int position) {

            // Defaults to type 0. If a getitemviewtype sub exists, it receives the position and
            // its result is cast to int, and a null result leaves 0. Without the sub, the base
            // adapter's type is used.
            int type=0;
            if(ba.subExists(EventName + "_getitemviewtype")){
                if(ba.raiseEvent2(getObject(), true,EventName + "_getitemviewtype", false, position)!=null){
                   type =(int) ba.raiseEvent2(getObject(), true,EventName + "_getitemviewtype", false, position);
                }
            }else{
                type =super.getItemViewType(position);
            }
            return type;


        }





        /**
         * Changes only the stored count; RecyclerView learns of the change through the notify
         * calls made around it.
         */
        void setUpdateCount(int Count) {
            this.Count = Count;
        }

        @Override
        public int getItemCount() {
            return Count;
        }


         /**
          * Casts itemView to RelativeLayout, so itemView must be a RelativeLayout, as
          * onCreateViewHolder builds it.
          */
         class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout relativeLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                relativeLayout = (RelativeLayout) itemView;
            }

        }
    }


    /**
     * Count is the new total after the removal, for example 9 when one of 10 items goes. It is
     * stored after the removal is announced.
     */
    public void notifyItemRemoved(int Position, int Count) {
        adapter.notifyItemRemoved(Position);
        adapter.setUpdateCount(Count);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * As with removal, Count is the total after the insert, such as 11 when one item joins 10.
     */
    public void notifyItemInserted(int Position, int Count) {
        adapter.notifyItemInserted(Position);
        adapter.setUpdateCount(Count);
    }

    /**
     * Only moves positions; the stored count stays the same.
     */
    public void notifyItemMoved(int FromPosition, int ToPosition) {
        adapter.notifyItemMoved(FromPosition, ToPosition);
    }

    /**
     * Derives the new count from the current one, for example 5 becomes 6, so the caller does not
     * need to track the total for single inserts.
     */
    public void notifyItemAdded(int Position) {
        adapter.notifyItemInserted(Position);
        adapter.setUpdateCount(adapter.getItemCount() + 1);
    }

    /**
     * Causes a rebind, so onbindviewholder is raised again for that position if the item is laid
     * out.
     */
    public void notifyItemChanged(int Position) {
        adapter.notifyItemChanged(Position);
    }

    /**
     * Page index as tracked by the RecyclerViewPager.
     */
    public int getCurrentPosition() {
        return this.getObject().getCurrentPosition();
    }
}
