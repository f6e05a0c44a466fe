/*
 * Wraps a RecyclerView in a RelativeLayout for B4A, built either from code or from the visual
 * designer, with optional pull-to-refresh, a header panel, one of three fast-scroller variants,
 * RTL-aware list or grid layout managers and entry animations. Configuration lives mostly in
 * static fields, so every instance shares it and the last writer wins. The expected sequence is
 * Initializer or DesignerCreateView, then InnerInitialize to inflate the layout, then Show, whose
 * returned request is expected to end in Shower, which creates the adapter and attaches it. Item
 * and scroll calls go through getRecyclerView and getAdapter, so they need that setup done first.
 */
package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cjj.MaterialRefreshLayout;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.recyclerview.header.RecyclerViewHeader;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import info.androidhive.recyclerview.adapters.AlphaInAnimationAdapter;
import info.androidhive.recyclerview.adapters.AnimationAdapter;
import info.androidhive.recyclerview.adapters.ScaleInAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInBottomAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInLeftAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInRightAnimationAdapter;

import ir.QuaroRex.Mellalix_CardInLayoutView;
import ir.ObleRia.Mellalix_FastScroll;
import ir.ObtaRo.Hi_ItemAnimator;
import ir.PrireTia.Hi_ItemDecoration;
import ir.Dranevia.Mellalix_Ripple;
import ir.Telrorex.Mellalix_TypeRequest;
import ir.Caldenor.Mellalix_ShowRequest;

import layout.b4a.view.R;
import layout.b4a.view.RecyclerAdapter;
import layout.b4a.view.RecyclerCardAdapter;

@BA.ShortName("Mellalix_LayoutView")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@BA.ActivityObject
@BA.DesignerName("Mellalix_LayoutView")
public class Mellalix_LayoutView extends ViewWrapper<RelativeLayout> implements Common.DesignerCustomView {
    /**
     * Drives both the layout manager direction and the fast scroller orientation; Initializer
     * resets it to true and the designer sets it from the Orientation property.
     */
    @BA.Hide
    public static boolean Vertical = true;
    /**
     * Selects the layout pair, the scroller widget and the recycler field: 1 and 2 use
     * recyclerView with fastScroller or fastScroller2, and 3 uses fastrecyclerView.
     */
    @BA.Hide
    public static int FASTSCROLLTYPE;
    @BA.Hide
    public static boolean Header;
    @BA.Hide
    public static int BubbleColor = 0xFF2184DB;
    @BA.Hide
    public static int HandleColor = 0xFF7118AF;
    @BA.Hide
    public static int TextColor = 0xFFFAFAFA;

    /**
     * Passed to the type 3 scroller only, in FastScrollerColors.
     */
    @BA.Hide
    public static int AutoHideDelay = 1000;

    /**
     * 0 means no animation wrapper; 1 to 5 choose a wrapper in getAnimationAdapter.
     */
    @BA.Hide
    public static int Animation_Type = 0;
    @BA.Hide
    public static int Animation_Duration = 500;
    @BA.Hide
    public static boolean RTL;
    public int SCROLL_STATE_DRAGGING;
    public int SCROLL_STATE_IDLE;
    public int SCROLL_STATE_SETTLING;
    @BA.Hide
    public BA ba;
    @BA.Hide
    public RecyclerView recyclerView;
    private FastScrollRecyclerView fastrecyclerView;
    private MaterialRefreshLayout refreshlayout;
    private RecyclerAdapter rippleAdapter;
    private RecyclerCardAdapter cardAdapter;
    private RelativeLayout relative;
    private RecyclerViewHeader recyclerHeader;
    private String EventName;
    /**
     * Item count handed to the adapter when Shower builds it.
     */
    @BA.Hide
    public static int Show_Count;
    @BA.Hide
    public static String RecyclerType;
    @BA.Hide
    public static int SpanCounts;
    /**
     * Set true by the designer path and false by Initializer; Shower only logs when it is still
     * false and carries on.
     */
    @BA.Hide
    public static boolean Builded;
    /**
     * WIDTH and HEIGHT both 0 make Shower pick defaults; because they are static, values chosen
     * once stay for later instances.
     */
    @BA.Hide
    public static int HEIGHT;
    @BA.Hide
    public static int WIDTH;
    private boolean useCardView;
    /**
     * 0 leaves the type 3 scroller's track colour unchanged.
     */
    @BA.Hide
    public static int TrackColor;
    private boolean DesignerFastScrollEnabled;
    private FastScroller fastScroller;
    private RecyclerViewFastScroller fastScroller2;
    @BA.Hide
    public static boolean RefreshLayout;
    /**
     * Header content; InnerInitialize adds it to recyclerHeader and getHeaderPanel may replace it.
     */
    private PanelWrapper Panel = new PanelWrapper();
    /**
     * Guards the one-time scroller wiring in FastScroller so repeated calls only reshow and
     * recolour.
     */
    private boolean IsFirstTime = true;
    /**
     * Bubble text size; the type 3 scroller gets it rounded and tripled.
     */
    private float TextSize = 40;
    public int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    @BA.Hide
    public static boolean Animation_FirstOnly;

    /**
     * Code-side entry point: resets the shared statics to a vertical, left-to-right listview with
     * scroller type 1, no header and no refresh, then creates the base view. Header, refresh and
     * Builded are cleared here, so the returned request object is where they are set again.
     */
    public Mellalix_TypeRequest Initializer(BA ba, String EventName) {
        RTL = false;
        Vertical = true;
        RecyclerType = "listview";
        FASTSCROLLTYPE = 1;
        Header = false;
        RefreshLayout = false;
        Builded = false;
        _initialize(ba, null, EventName);
        return new Mellalix_TypeRequest(this);
    }

    @BA.Hide
    public void Initialize() {
    }

    /**
     * Designer entry point: copies every designer property into the shared fields before
     * InnerInitialize reads them. A FastScrollerType string other than the three listed leaves
     * FASTSCROLLTYPE at its previous value. replaceBaseWithView2 then swaps the designer's
     * placeholder panel for the layout built here.
     */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map Props) {
        RefreshLayout = (boolean) Props.Get("Refresh");
        RecyclerType = ((String) Props.Get("RecyclerType")).toLowerCase(BA.cul);
        String Orientation = ((String) Props.Get("Orientation")).toLowerCase(BA.cul);
        Header = (boolean) Props.Get("Header");
        SpanCounts = (int) Props.Get("SpanCount");
        switch ((String) Props.Get("FastScrollerType")) {
            case "Fast Scroller 1":
                FASTSCROLLTYPE = 1;
                break;
            case "Fast Scroller 2":
                FASTSCROLLTYPE = 2;
                break;
            case "Fast Scroller 3":
                FASTSCROLLTYPE = 3;
                break;
        }

        Builded = true;

        DesignerFastScrollEnabled = (boolean) Props.Get("FastScrollEnabled");
        BubbleColor = (int) Props.Get("FastScrollBubbleColor");
        HandleColor = (int) Props.Get("FastScrollBubbleHandlerColor");
        TextColor = (int) Props.Get("FastScrollBubbleTextColor");
        TextSize = (float) Props.Get("FastScrollBubbleTextSize");
        RTL = (boolean) Props.Get("RTL");
        // Any orientation other than "vertical", after lowercasing, gives a horizontal layout.
        Vertical = Orientation.equals("vertical");

        InnerInitialize();
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object Base, String EventName) {
        this.ba = ba;
        // Lowercased because B4A sub names are matched in lowercase by subExists and raiseEvent.
        this.EventName = EventName.toLowerCase(BA.cul);
        relative = new RelativeLayout(ba.context);
        // Temporary container; InnerInitialize replaces it with the inflated layout.
        setObject(relative);
    }


    /**
     * Inflates the layout for the current scroller type, with or without the refresh wrapper, and
     * looks up the recycler, scroller and header views by id. Then it adds the header panel and
     * installs a grid or linear manager. Scroll listeners are attached only when the matching B4A
     * sub exists, so a sub added later gets no events.
     */
    @BA.Hide
    public void InnerInitialize() {

        int layoutRefreshLayoutRes = 0;
        int layoutRecyclerAndFastScrollRes = 0;

        // Each scroller type has its own pair of layouts, one with the refresh wrapper and one
        // without.
        switch (FASTSCROLLTYPE) {
            case 1:
                layoutRefreshLayoutRes = R.layout.refreshlayout_and_recycler;
                layoutRecyclerAndFastScrollRes = R.layout.recyclerandfastscroll1;
                break;

            case 2:
                layoutRefreshLayoutRes = R.layout.refreshlayout_and_recycler2;
                layoutRecyclerAndFastScrollRes = R.layout.recyclerandfastscroll2;
                break;

            case 3:
                layoutRefreshLayoutRes = R.layout.refreshlayout_and_recycler_newfast1;
                layoutRecyclerAndFastScrollRes = R.layout.recyclerandfastscroll_newfast1;
                break;
        }


        if (RefreshLayout) {
            relative = (RelativeLayout) LayoutInflater.from(ba.context).inflate(layoutRefreshLayoutRes, null);
            // refreshlayout is only set on this branch, so getRefParent returns whatever it held
            // before when refresh is off.
            refreshlayout = (MaterialRefreshLayout) relative.findViewById(R.id.refresh);

        } else {
            relative = (RelativeLayout) LayoutInflater.from(ba.context).inflate(layoutRecyclerAndFastScrollRes, null);
        }

        // For type 3 the scroller is built into the recycler itself, so no separate scroller view
        // is looked up.
        switch (FASTSCROLLTYPE) {
            case 1:
                recyclerView = (RecyclerView) relative.findViewById(R.id.recyclerview);
                fastScroller = (FastScroller) relative.findViewById(R.id.fastscroll);
                break;

            case 2:
                recyclerView = (RecyclerView) relative.findViewById(R.id.recyclerview);
                fastScroller2 = (RecyclerViewFastScroller) relative.findViewById(R.id.fastscroller);
                break;

            case 3:
                fastrecyclerView = (FastScrollRecyclerView) relative.findViewById(R.id.recyclerview);
                break;
        }


        recyclerHeader = (RecyclerViewHeader) relative.findViewById(R.id.recyclerHeader);
        recyclerHeader.setVisibility(Header);
        Panel.Initialize(ba, "");
        recyclerHeader.addView(Panel.getObject());

        getRecyclerView().setHasFixedSize(true);

        // Makes the inflated layout the wrapped view, replacing the one created in _initialize.
        setObject(relative);

        int direction = getOrientation() ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
        // Any RecyclerType other than "gridview" or "listview" leaves no layout manager installed.
        if (RecyclerType.equals("gridview")) {
            if (RTL) {
                // The RTL grid gets direction and span count through its constructor with
                // reverseLayout false; the plain grid gets orientation set afterwards.
                RtlGridLayoutManager g1 = new RtlGridLayoutManager(ba.context, SpanCounts, direction, false);
                getRecyclerView().setLayoutManager(g1);
            } else {
                GridLayoutManager g2 = new GridLayoutManager(ba.context, SpanCounts);
                g2.setOrientation(direction);
                getRecyclerView().setLayoutManager(g2);
            }

        } else if (RecyclerType.equals("listview")) {
            if (RTL) {
                RtlLinearLayoutManager l1 = new RtlLinearLayoutManager(ba.context);
                l1.setOrientation(direction);
                getRecyclerView().setLayoutManager(l1);
            } else {
                LinearLayoutManager l2 = new LinearLayoutManager(ba.context);
                l2.setOrientation(direction);
                getRecyclerView().setLayoutManager(l2);
            }
        }

        if (ba.subExists(EventName + "_onscrollstatechanged")) {
            getRecyclerView().addOnScrollListener(new CustomScrollListener());
        }

        // Exposes the RecyclerView state constants so B4A code can compare the value passed to the
        // onscrollstatechanged event.
        SCROLL_STATE_IDLE = RecyclerView.SCROLL_STATE_IDLE;
        SCROLL_STATE_DRAGGING = RecyclerView.SCROLL_STATE_DRAGGING;
        SCROLL_STATE_SETTLING = RecyclerView.SCROLL_STATE_SETTLING;

        if (ba.subExists(EventName + "_onscrolllistener")) {
            addOnScrollListener();
        }
    }

    /**
     * Hands the current recycler and orientation to a new Hi_ItemDecoration.
     */
    public Hi_ItemDecoration Divider() {
        return new Hi_ItemDecoration(ba.context, getRecyclerView(), getOrientation());
    }

    /**
     * Reads the count from the adapter built in Shower, so it needs Show first.
     */
    public int getItemCount() {
        return getAdapter().getItemCount();
    }

    /**
     * dx is tested before dy, so any horizontal movement wins: dx=3, dy=-10 gives "Scrolled
     * Right", while dx=0, dy=5 gives "Scrolled Downwards" and dx=0, dy=0 gives "No Horizontal
     * Scrolled".
     */
    public String DetectScrollDirection(int dx, int dy) {
        if (dx > 0)
            return ("Scrolled Right");

        else if (dx < 0)
            return ("Scrolled Left");

        else if (dx == 0 && dy == 0)
            return ("No Horizontal Scrolled");

        else if (dy > 0)
            return ("Scrolled Downwards");

        else if (dy < 0)
            return ("Scrolled Upwards");

        else if (dy == 0)
            return ("No Vertical Scrolled");
        else
            return null;

    }


    /**
     * Returns the panel inside the item at adapter position P by unwrapping the item view: one
     * level through a CardView, or through the ripple layout and its FrameLayout.
     * findViewHolderForAdapterPosition returns null for positions that have no bound holder, for
     * example when the item is off screen.
     */
    public PanelWrapper GetParentByPosition(int P) {
        PanelWrapper pw = new PanelWrapper();
        RecyclerView.ViewHolder viewholder = getRecyclerView().findViewHolderForAdapterPosition(P);
        if (useCardView)
            pw.setObject((ViewGroup) ((CardView) viewholder.itemView).getChildAt(0));
        else
            pw.setObject((ViewGroup) ((FrameLayout) ((MaterialRippleLayout) viewholder.itemView).getChildAt(0)).getChildAt(0));
        return pw;
    }

    /**
     * A listview casts to LinearLayoutManager and anything else to GridLayoutManager, which also
     * covers the RTL managers since they extend these.
     */
    public int getGetFirstVisibleItemPosition() {
        return RecyclerType.equals("listview") ? ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition() :
                ((GridLayoutManager) getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
    }

    public int getGetFirstCompletelyVisibleItemPosition() {
        return RecyclerType.equals("listview") ? ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition() :
                ((GridLayoutManager) getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    public int getGetLastVisibleItemPosition() {
        return RecyclerType.equals("listview") ? ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findLastVisibleItemPosition() :
                ((GridLayoutManager) getRecyclerView().getLayoutManager()).findLastVisibleItemPosition();
    }

    public int getGetLastCompletelyVisibleItemPosition() {
        return RecyclerType.equals("listview") ? ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findLastCompletelyVisibleItemPosition() :
                ((GridLayoutManager) getRecyclerView().getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    /**
     * Stores the item count in the shared Show_Count; the adapter is only created when the
     * returned request reaches Shower.
     */
    public Mellalix_ShowRequest Show(int I) {
        Show_Count = I;
        return new Mellalix_ShowRequest(this);
    }

    /**
     * Builds the card or ripple adapter from the shared size and count fields, wraps it in an
     * animation adapter when Animation_Type is non-zero, and attaches it. Then it attaches the
     * header when Header is set and shows the fast scroller when the designer enabled it. Scroller
     * colour errors are swallowed here.
     */
    @BA.Hide
    public void Shower() {

        if (!Builded) {
            BA.LogInfo("ERROR : ");
            BA.LogError("Dont forget to call 'Build' in Initializer");
        }
        //Adapter
        if (WIDTH == 0 && HEIGHT == 0) {
            // Default sizes: a listview item spans the full width and a grid item wraps its
            // content, and both wrap their height.
            if (RecyclerType.equals("listview"))
                WIDTH = MATCH_PARENT;
            else
                WIDTH = WRAP_CONTENT;

            HEIGHT = WRAP_CONTENT;
        }

        if (useCardView)
            cardAdapter = new RecyclerCardAdapter(this, ba, EventName, Show_Count, WIDTH, HEIGHT);
        else
            rippleAdapter = new RecyclerAdapter(this, ba, EventName, Show_Count, WIDTH, HEIGHT);

        // The wrapper wraps the adapter created just above, so this must come after it.
        AnimationAdapter animationAdapter = getAnimationAdapter(Animation_Type);
        if (Animation_Type != 0) {
            assert animationAdapter != null;
            animationAdapter.setDuration(Animation_Duration);
            animationAdapter.setFirstOnly(Animation_FirstOnly);
            getRecyclerView().setAdapter(animationAdapter);
        } else
            getRecyclerView().setAdapter(getAdapter());

        if (Header)
            recyclerHeader.attachTo(getRecyclerView());

        if (DesignerFastScrollEnabled)
            FastScroller();

        try {
            FastScrollerColors(BubbleColor, HandleColor, TextColor, TextSize, TrackColor, AutoHideDelay);
        } catch (Exception ignored) {

        }
    }


    /**
     * Types 1 to 5 map to alpha, slide-from-bottom, slide-from-left, scale and slide-from-right
     * wrappers around the current adapter; any other value returns null.
     */
    private AnimationAdapter getAnimationAdapter(int type) {
        AnimationAdapter mAnimationAdapter = null;

        switch (type) {
            case 1:
                mAnimationAdapter = new AlphaInAnimationAdapter(getAdapter());
                break;
            case 2:
                mAnimationAdapter = new SlideInBottomAnimationAdapter(getAdapter());
                break;
            case 3:
                mAnimationAdapter = new SlideInLeftAnimationAdapter(getAdapter());
                break;
            case 4:
                mAnimationAdapter = new ScaleInAnimationAdapter(getAdapter());
                break;
            case 5:
                mAnimationAdapter = new SlideInRightAnimationAdapter(getAdapter());
                break;
        }
        return mAnimationAdapter;
    }

    @BA.Hide
    public void FastScrollerColors(int BubbleColor, int HandleColor, int TextColor, float TextSize, int TrackColor, int AutoHideDelay) {

        switch (FASTSCROLLTYPE) {
            case 1:
                try {
                    fastScroller.setBubbleColor(BubbleColor);
                    fastScroller.setHandleColor(HandleColor);
                    fastScroller.setBubbleTextColor(TextColor);
                    fastScroller.setBubbleTextSize(TextSize);
                } catch (Exception e) {
                    BA.LogError(e.getMessage());
                }
                break;

            case 2:
                try {
                    fastScroller2.setBubbleColor(BubbleColor);
                    fastScroller2.setBubbleTextColor(TextColor);
                    fastScroller2.setBubbleTextSize(TextSize);
                } catch (Exception e) {
                    BA.LogError(e.getMessage());
                }
                break;

            case 3:
                try {
                    fastrecyclerView.setPopupTextColor(TextColor);
                    fastrecyclerView.setThumbColor(HandleColor);
                    fastrecyclerView.setPopupBgColor(BubbleColor);
                    if (TrackColor != 0)
                        fastrecyclerView.setTrackColor(TrackColor);
                    fastrecyclerView.setAutoHideDelay(AutoHideDelay);
                    // Rounded then tripled: a TextSize of 40 gives 120, and 13.6 rounds to 14 and
                    // gives 42.
                    fastrecyclerView.setPopupTextSize(Math.round(TextSize) * 3);
                } catch (Exception e) {
                    BA.LogError(e.getMessage());
                }
                break;
        }

    }

    @BA.Hide
    public void FastScrollPadding(int Left, int Top, int Right, int Bottom) {
        switch (FASTSCROLLTYPE) {
            case 1:
                fastScroller.setPadding(Left, Top, Right, Bottom);
                fastScroller.invalidate();
                break;
            case 2:
                fastScroller2.setPadding(Left, Top, Right, Bottom);
                fastScroller2.invalidate();
                break;
        }
        getObject().invalidate();
    }

    @BA.Hide
    public void FastScrollMargins(int Left, int Top, int Right, int Bottom) {
        switch (FASTSCROLLTYPE) {
            case 1:
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) fastScroller.getLayoutParams();
                params1.setMargins(Left, Top, Right, Bottom);
                fastScroller.setLayoutParams(params1);

                fastScroller.invalidate();
                break;
            case 2:
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) fastScroller2.getLayoutParams();
                params2.setMargins(Left, Top, Right, Bottom);
                fastScroller2.setLayoutParams(params2);

                fastScroller2.invalidate();
                break;
        }
        getObject().invalidate();
    }

    /**
     * On the first call, wires the scroller to the recycler and positions it. Each call then makes
     * it visible, reapplies colours and returns a Mellalix_FastScroll request. Type 3 has nothing
     * to wire or reveal here and only gets its colours.
     */
    public Mellalix_FastScroll FastScroller() {
        if (IsFirstTime) {
            switch (FASTSCROLLTYPE) {
                case 1:
                    fastScroller.setOrientation(Vertical);
                    // Vertical: a full-height strip with wrapped width pinned to the right edge of
                    // the container.
                    if (Vertical) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fastScroller.getLayoutParams();
                        params.width = WRAP_CONTENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        fastScroller.setLayoutParams(params);
                    } else
                        FastScrollMargins(0, (int) (getWidth() / 0.9), 0, 0);

                    fastScroller.setRecyclerView(recyclerView);
                    if (RefreshLayout) {
                        // With the refresh wrapper, left padding of width / 1.36 is added, so a
                        // 1360 px view gets 1000 px.
                        fastScroller.setPadding((int) (getWidth() / 1.36), 0, 0, 0);
                        getObject().invalidate();
                    }

                    break;
                case 2:
                    fastScroller2.setRecyclerView(recyclerView);
                    fastScroller2.setViewsToUse(R.layout.recycler_view_fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);
                    break;
            }
            IsFirstTime = false;
        }

        switch (FASTSCROLLTYPE) {
            case 1:
                fastScroller.SetVisible(true);
                break;
            case 2:
                fastScroller2.setVisibility(View.VISIBLE);
                break;
        }

        try {
            FastScrollerColors(BubbleColor, HandleColor, TextColor, TextSize, TrackColor, AutoHideDelay);
        } catch (Exception e) {
            BA.LogInfo(e.getMessage());
        }
        return new Mellalix_FastScroll(this);
    }

    /**
     * Switches item creation to the card adapter; it must run before Shower, because Shower,
     * getAdapter and UpdateCount all branch on this flag.
     */
    public Mellalix_CardInLayoutView CardView() {
        useCardView = true;
        return new Mellalix_CardInLayoutView();
    }

    /**
     * Rebuilds and re-adds the panel if the header has been emptied, for example after
     * HeaderRemoveView, then sizes the header to the panel's current height.
     */
    public PanelWrapper getHeaderPanel() {
        if (recyclerHeader.getChildCount() == 0) {
            Panel = new PanelWrapper();
            Panel.Initialize(ba, "");
            recyclerHeader.addView(Panel.getObject());
        }
        recyclerHeader.getLayoutParams().height = Panel.getHeight();
        Panel.Invalidate();
        return Panel;
    }

    public void HeaderRemoveView() {
        recyclerHeader.removeAllViews();
        recyclerHeader.invalidate();
    }

    /**
     * Notifies the adapter of one insertion, then passes Items to it as the new item count.
     */
    public void notifyItemInserted(int Position, int Items) {
        getAdapter().notifyItemInserted(Position);
        UpdateCount(Items);
    }

    private void UpdateCount(int Items) {
        if (useCardView)
            cardAdapter.setUpdateCount(Items);
        else
            rippleAdapter.setUpdateCount(Items);
    }

    /**
     * The same value is used as both the insert position and the new count.
     */
    public void notifyItemAdded(int I) {
        getAdapter().notifyItemInserted(I);
        UpdateCount(I);
    }

    public void notifyItemMoved(int From, int To) {
        getAdapter().notifyItemMoved(From, To);
    }

    public void notifyItemChanged(int From) {
        getAdapter().notifyItemChanged(From);
    }

    public void notifyItemRemoved(int Position, int Items) {
        getAdapter().notifyItemRemoved(Position);
        UpdateCount(Items);
    }

    /**
     * Rebinds everything and sets the adapter's count to i.
     */
    public void notifyDataSetChanged(int i) {
        getAdapter().notifyDataSetChanged();
        UpdateCount(i);
    }

    public Hi_ItemAnimator ItemAnimator() {
        return new Hi_ItemAnimator(getRecyclerView());
    }

    /**
     * Only "AFTER", "BEFORE" and "BLOCK" are matched, case-sensitively; other strings change
     * nothing.
     */
    public void SetDescendantFocusability(String Focusability) {
        switch (Focusability) {
            case "AFTER":
                getRecyclerView().setDescendantFocusability(RecyclerView.FOCUS_AFTER_DESCENDANTS);
                break;
            case "BEFORE":
                getRecyclerView().setDescendantFocusability(RecyclerView.FOCUS_BEFORE_DESCENDANTS);
                break;
            case "BLOCK":
                getRecyclerView().setDescendantFocusability(RecyclerView.FOCUS_BLOCK_DESCENDANTS);
                break;
        }
    }

    public void ScrollToPosition(int i) {
        getRecyclerView().scrollToPosition(i);
    }

    public void ScrollTo(int x, int y) {
        getRecyclerView().scrollTo(x, y);
    }

    public void ScrollBy(int x, int y) {
        getRecyclerView().scrollBy(x, y);
    }

    public void SmoothScrollToPosition(int i) {
        getRecyclerView().smoothScrollToPosition(i);
    }

    public void LayoutFrozen(boolean i) {
        getRecyclerView().setLayoutFrozen(i);
    }

    public void StopScroll() {
        getRecyclerView().stopScroll();
    }

    @BA.Hide
    public MaterialRefreshLayout getRefParent() {
        return refreshlayout;
    }

    /**
     * Forwards every scroll delta to the B4A onscrolllistener event; InnerInitialize only installs
     * it if that sub exists.
     */
    private void addOnScrollListener() {

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ba.raiseEvent(getObject(), EventName + "_onscrolllistener", dx, dy);
            }
        });

    }

    public Mellalix_Ripple Ripple() {
        return new Mellalix_Ripple();
    }

    public void setMotionEventSplitting(boolean z) {
        getRecyclerView().setMotionEventSplittingEnabled(z);
    }


    /**
     * Type 3 keeps its recycler in a separate field, so callers should use this rather than
     * recyclerView directly.
     */
    public RecyclerView getRecyclerView() {
        return FASTSCROLLTYPE != 3 ? recyclerView : fastrecyclerView;
    }

    /**
     * null until Shower has built the adapter for the current card or ripple mode.
     */
    public RecyclerView.Adapter getAdapter() {
        return useCardView ? cardAdapter : rippleAdapter;
    }

    @BA.Hide
    boolean getOrientation() {
        return Vertical;
    }





    /**
     * Forwards each scroll state change to the B4A onscrollstatechanged event, comparable against
     * the SCROLL_STATE_* fields.
     */
    private class CustomScrollListener extends RecyclerView.OnScrollListener {

        CustomScrollListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            ba.raiseEvent(getObject(), EventName + "_onscrollstatechanged", newState);
        }
    }

    /**
     * Forces right-to-left placement whatever the device's layout direction; used when RTL is set
     * and the type is gridview.
     */
    private class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        private RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }

    /**
     * Linear counterpart of RtlGridLayoutManager, used for listview when RTL is set.
     */
    private class RtlLinearLayoutManager extends LinearLayoutManager {

        RtlLinearLayoutManager(Context context) {
            super(context);
        }

        public RtlLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public RtlLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }

    }


    /**
     * Reports no background and, with setBackground below, ignores background changes made through
     * the wrapper.
     */
    @BA.Hide
    @Override
    public Drawable getBackground() {
        return null;
    }

    /**
     * Requests focus on the recycler rather than on the container and returns the result of the
     * second request.
     */
    @Override
    public boolean RequestFocus() {
        getRecyclerView().requestFocus();
        return getRecyclerView().requestFocus();
    }

    @BA.Hide
    @Override
    public void setBackground(Drawable drawable) {
    }

    /**
     * Like the other hidden methods below, these do nothing, so the matching inherited calls have
     * no effect on this view.
     */
    @BA.Hide
    public void Invalidate2() {
    }

    @BA.Hide
    public void Invalidate3() {
    }

    @BA.Hide
    public void SetLayout() {
    }

    @BA.Hide
    public void SetLayoutAnimated() {
    }

    @BA.Hide
    public void SetColorAnimated() {
    }

    @BA.Hide
    public void SetVisibleAnimated() {
    }

    @BA.Hide
    public void SetBackgroundImage() {
    }

}
