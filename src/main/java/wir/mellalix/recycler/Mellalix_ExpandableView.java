/*
 * Shows expandable groups, each with a title, a 32x32 icon and string items, in a RecyclerView
 * inside a LinearLayout. CreateGroup collects groups in Genrelist, and Show then builds a
 * GenreAdapter over that list, installs it and attaches group click and expand/collapse events.
 * After Show, RemoveGroupAt, MoveGroupTo, ChangeGroupAt and AddGroupAt edit Genrelist and notify
 * genreAdapter, and the query methods read from the adapter. All of these need Show to have run
 * first, or genreAdapter is null. The margin setters, like the style setters, write static
 * GenreAdapter fields.
 */
package wir.mellalix.recycler;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.thoughtbot.expandablerecyclerview.Artist;
import com.thoughtbot.expandablerecyclerview.Genre;
import com.thoughtbot.expandablerecyclerview.GenreAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

@BA.ShortName("Mellalix_ExpandableView")
@TargetApi(10)
@BA.ActivityObject
public class Mellalix_ExpandableView extends ViewWrapper<LinearLayout> implements Common.DesignerCustomView {
    @BA.Hide
    public BA ba;
    private List list = new List();
    /**
     * Backing list of groups. It is handed to the adapter in Show, and the edit methods change it
     * before notifying the adapter.
     */
    private java.util.List<Genre> Genrelist = new ArrayList<Genre>();
    private RecyclerView recyclerView;
    private GenreAdapter adapter;
    private String EventName;
    private GenreAdapter genreAdapter;
    /**
     * Holds the group most recently built by ChangeGroupAt or AddGroupAt.
     */
    private Genre genre;

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }
    @BA.Hide
    @Override
    public void _initialize(BA ba, Object object, String eventName) {
        this.ba = ba;
        // Lowercased prefix used to build every event sub name; Show hands it to GenreAdapter.
        EventName = eventName.toLowerCase(BA.cul);
        list.Initialize();
        setObject(new LinearLayout(ba.context));
        // The container fills its parent, and the RecyclerView fills the container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        getObject().setLayoutParams(lp);
        ViewGroup.LayoutParams vl = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = new RecyclerView(ba.context);
        getObject().addView(recyclerView,vl);
        // A LinearLayoutManager built from just a context lays groups and children out as one
        // vertical scrolling list.
        recyclerView.setLayoutManager(new LinearLayoutManager(ba.context));
    }
    public void CreateGroup(String Title,String[] items,BitmapDrawable Img){
       // The icon is rescaled with filtering to 32x32 pixels whatever its source size, so a 128x64
       // bitmap is squeezed to 32x32.
       Bitmap bitmap = Img.getObject().getBitmap();
        android.graphics.drawable.BitmapDrawable bmpdrawable = new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), Bitmap.createScaledBitmap(bitmap, 32, 32,true));
        // Only appends to the list and notifies no adapter, so groups added this way appear when
        // Show builds the adapter.
        Genrelist.add(new Genre(Title, CreateItems(items), bmpdrawable));
    }
    /**
     * Each string becomes an Artist built with false as its second argument. An empty array gives
     * a group with no items.
     */
    private java.util.List<Artist> CreateItems(String[] s){
    java.util.List<Artist> Artistlist = new ArrayList<Artist>();
        for (String item : s)
        {
                Artistlist.add(new Artist(item, false));
        }
        return  Artistlist;
    }
    /**
     * This and the following style setters write static fields on GenreAdapter. They therefore
     * apply to every Mellalix_ExpandableView, not just this one.
     */
    public void setChildTextColor(int Color){
        GenreAdapter.ChildTextColor = Color;
    }
    public void setChildTextSize(float Size){
        GenreAdapter.ChildTextSize =Size;
    }
    public void setChildBackgroundColor(int Color){
        GenreAdapter.ChildBackgroundColor =Color;
    }
    public void setChildTypeface(TypefaceWrapper Style){
        GenreAdapter.Childtypeface = Style;
    }
    public void setGroupTextColor(int Color){
        GenreAdapter.GroupTextColor = Color;
    }
    public void setGroupTextSize(float Size){
        GenreAdapter.GroupTextSize =Size;
    }
    public void setGroupBackgroundColor(int Color){
        GenreAdapter.GroupBackgroundColor =Color;
    }
    public void setGroupTypeface(TypefaceWrapper Style){
        GenreAdapter.Grouptypeface = Style;
    }
    public void RemoveGroupAt(int position) {
        // Failures are logged instead of thrown. An out-of-range position leaves the list
        // unchanged. If Show has not run, the group is still removed from the list before the
        // failure on the null adapter is logged.
        try{
        Genrelist.remove(position);
        genreAdapter.notifyItemRemoved(position);
        }catch (Exception e){
            ba.Log(e.toString());
        }
    }
    public void MoveGroupTo(int Start,int Destination) {
        // Removes, then reinserts, so Destination indexes the list after removal. With A,B,C,
        // MoveGroupTo(0,2) removes A leaving B,C, then inserts at 2, giving B,C,A.
        Genrelist.add(Destination, Genrelist.remove(Start));
        genreAdapter.notifyItemMoved(Start,Destination);
    }
    public void ChangeGroupAt(int position,String Title,String[] items,BitmapDrawable Img){
            // Builds a fresh group with a 32x32 icon, as CreateGroup does, and replaces the group
            // at position.
            Bitmap bitmap = Img.getObject().getBitmap();
            android.graphics.drawable.BitmapDrawable bmpdraw = new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), Bitmap.createScaledBitmap(bitmap, 32, 32,true));
            genre = new Genre(Title, CreateItems(items), bmpdraw);
            Genrelist.set(position,genre);
            genreAdapter.notifyItemChanged(position);
    }
    public void AddGroupAt(int position,String Title,String[] items,BitmapDrawable Img){
        Bitmap bitmap = Img.getObject().getBitmap();
        android.graphics.drawable.BitmapDrawable bmpdraw = new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), Bitmap.createScaledBitmap(bitmap, 32, 32,true));
        genre = new Genre(Title, CreateItems(items), bmpdraw);
        // Inserting shifts later groups up by one. A position equal to the group count appends.
        Genrelist.add(position,genre);
        genreAdapter.notifyItemInserted(position);
    }
    public void Show() {
        // The adapter takes ba and the event name from static fields, so they are set before it is
        // created. Because the fields are static, the last view to call Show sets them for every
        // adapter.
        GenreAdapter.ba = ba;
        GenreAdapter.EventName = EventName;
        genreAdapter = new GenreAdapter(Genrelist);
        recyclerView.setAdapter(genreAdapter);
        // Registered only when the sub exists at the time of Show. The event carries the flat
        // position of the clicked group.
        if (ba.subExists(EventName + "_ongroupclick")){
            genreAdapter.setOnGroupClickListener(new OnGroupClickListener() {
                @Override
                public boolean onGroupClick(int flatPos) {
                   ba.raiseEvent(getObject(),EventName + "_ongroupclick",flatPos);
                   return  true;
                }
            });
        }
        // One listener serves both events, so it is installed if either sub exists. Each event
        // receives the group's title and its items wrapped as a B4A List.
        if (ba.subExists(EventName + "_ongroupexpanded") || ba.subExists(EventName + "_ongroupcollapsed")){
            genreAdapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
                @Override
                public void onGroupExpanded(ExpandableGroup group) {
                    ba.raiseEventFromDifferentThread(getObject(),null,0,EventName + "_ongroupexpanded",false,new Object[] {group.getTitle(),AbsObjectWrapper.ConvertToWrapper(new List(), group.getItems())});
                }

                @Override
                public void onGroupCollapsed(ExpandableGroup group) {
                    ba.raiseEventFromDifferentThread(getObject(),null,1,EventName + "_ongroupcollapsed",false,new Object[] {group.getTitle(),AbsObjectWrapper.ConvertToWrapper(new List(), group.getItems())});
                }
            });
        }
    }
    /**
     * The margins are stored in static adapter fields, so they are shared by every instance.
     */
    public void SetGroup_IconMargins(int Left,int Top,int Right,int Bottom){
        GenreAdapter.GroupIconLeft = Left;
        GenreAdapter.GroupIconTop = Top;
        GenreAdapter.GroupIconRight = Right;
        GenreAdapter.GroupIconBottom = Bottom;
    }
    public void SetGroup_TitleMargins(int Left,int Top,int Right,int Bottom){
        GenreAdapter.GroupTitleLeft = Left;
        GenreAdapter.GroupTitleTop = Top;
        GenreAdapter.GroupTitleRight = Right;
        GenreAdapter.GroupTitleBottom = Bottom;
    }
    public void SetGroup_ArrowMargins(int Left,int Top,int Right,int Bottom){
        GenreAdapter.GroupArrowLeft = Left;
        GenreAdapter.GroupArrowTop = Top;
        GenreAdapter.GroupArrowRight = Right;
        GenreAdapter.GroupArrowBottom = Bottom;
    }
    public void SetChild_TitleMargins(int Left,int Top,int Right,int Bottom){
        GenreAdapter.ChildTitleLeft = Left;
        GenreAdapter.ChildTitleTop = Top;
        GenreAdapter.ChildTitleRight = Right;
        GenreAdapter.ChildTitleBottom = Bottom;
    }
    /**
     * These read the adapter directly, so they need Show to have run.
     */
    public boolean IsGroupExpanded(int position){
       return genreAdapter.isGroupExpanded(position);
    }
    public int getItemCount(){
       return genreAdapter.getItemCount();
    }
    public void ToggleGroup(int position){
        genreAdapter.toggleGroup(position);
    }
    /**
     * Reads the name from an Artist item, such as an entry of the List passed to the expanded and
     * collapsed events.
     */
    public String GetItemName(Artist artist){
        return artist.getName();
    }
    /**
     * The hidden overrides below have empty bodies. A background passed in is ignored, and reading
     * the background gives null.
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
