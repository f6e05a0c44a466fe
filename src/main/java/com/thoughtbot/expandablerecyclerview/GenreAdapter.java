/*
 * Builds every group row and child row in code from LinearLayouts and turns child taps into B4A
 * events. The style and margin fields are static and are read only when a holder is created, so
 * changing them after rows exist affects only rows created later. Binding fills in the views: a
 * group gets its title, its icon and an arrow matching its expanded state; a child gets its name
 * and a new click listener. Expand and collapse notices reach the base adapter only when they
 * cover at least one row.
 */
package com.thoughtbot.expandablerecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Group rows (icon, title, arrow) and child rows (title) styled from the static fields that
 * Mellalix_ExpandableView sets. A child tap raises EventName_onchildclick(GroupTitle, ChildIndex, Artist).
 */
public class GenreAdapter extends ExpandableRecyclerViewAdapter<GenreAdapter.GroupHolder, GenreAdapter.ChildHolder> {
    /**
     * Used to raise the child-click event, so it must be set before any child row is tapped.
     */
    public static BA ba;
    /**
     * Prefix of the raised event: with EventName "list", a tap raises list_onchildclick.
     */
    public static String EventName;
    public static int ChildTextColor = Color.BLACK, ChildBackgroundColor = Color.TRANSPARENT;
    public static float ChildTextSize = 16;
    public static TypefaceWrapper Childtypeface;
    public static int GroupTextColor = Color.BLACK, GroupBackgroundColor = Color.TRANSPARENT;
    public static float GroupTextSize = 18;
    public static TypefaceWrapper Grouptypeface;
    /**
     * Margins in pixels, passed to setMargins; they all default to 0.
     */
    public static int GroupIconLeft, GroupIconTop, GroupIconRight, GroupIconBottom;
    public static int GroupTitleLeft, GroupTitleTop, GroupTitleRight, GroupTitleBottom;
    public static int GroupArrowLeft, GroupArrowTop, GroupArrowRight, GroupArrowBottom;
    public static int ChildTitleLeft, ChildTitleTop, ChildTitleRight, ChildTitleBottom;

    public GenreAdapter(List<Genre> groups) {
        super(groups);
    }

    private static LinearLayout row(Context c, int color) {
        LinearLayout row = new LinearLayout(c);
        // RecyclerView.LayoutParams are used because the row is the item view the RecyclerView
        // holds directly; it is full width and as tall as its content.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(color);
        return row;
    }

    private static void add(LinearLayout row, View v, float weight, int l, int t, int r, int b) {
        // A positive weight sets the width to 0 so the weight decides it, while weight 0 keeps the
        // view's own width. In a group row the title, with weight 1, takes whatever width the icon
        // and arrow leave.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        lp.setMargins(l, t, r, b);
        row.addView(v, lp);
    }

    private static TextView text(Context c, int color, float size, TypefaceWrapper tf) {
        TextView t = new TextView(c);
        t.setTextColor(color);
        // setTextSize with one argument treats the value as scaled pixels. A null typeface keeps
        // the platform default.
        t.setTextSize(size);
        if (tf != null) t.setTypeface(tf.getObject());
        return t;
    }

    @Override
    public GroupHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = row(c, GroupBackgroundColor);
        GroupHolder h = new GroupHolder(row, new ImageView(c), text(c, GroupTextColor, GroupTextSize, Grouptypeface), new ImageView(c));
        // Adding them in this order puts the icon on the left, the title in the middle and the
        // arrow on the right.
        add(row, h.icon, 0, GroupIconLeft, GroupIconTop, GroupIconRight, GroupIconBottom);
        add(row, h.title, 1, GroupTitleLeft, GroupTitleTop, GroupTitleRight, GroupTitleBottom);
        add(row, h.arrow, 0, GroupArrowLeft, GroupArrowTop, GroupArrowRight, GroupArrowBottom);
        return h;
    }

    @Override
    public ChildHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = row(c, ChildBackgroundColor);
        ChildHolder h = new ChildHolder(row, text(c, ChildTextColor, ChildTextSize, Childtypeface));
        add(row, h.title, 1, ChildTitleLeft, ChildTitleTop, ChildTitleRight, ChildTitleBottom);
        return h;
    }

    @Override
    public void onBindChildViewHolder(ChildHolder holder, int flatPosition, final ExpandableGroup group, final int childIndex) {
        // Child items must be Artist objects, or this cast fails.
        final Artist artist = (Artist) group.getItems().get(childIndex);
        holder.title.setText(artist.getName());
        // The listener is set again on every bind so it carries this group and index rather than
        // those of whatever row a recycled holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event receives the group's title, the child's index within that group and
                // the Artist itself.
                ba.raiseEvent(v, EventName + "_onchildclick", group.getTitle(), childIndex, artist);
            }
        });
    }

    /** The group's state after the tap, which the tapped holder's arrow shows (the served toggle answers the one before). */
    @Override
    public boolean onGroupClick(int flatPos) {
        return !super.onGroupClick(flatPos);
    }

    /** An empty group has no rows to add or remove; the served adapter would look for its group at the next row. */
    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        if (itemCount > 0) super.onGroupExpanded(positionStart, itemCount);
    }

    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        // The same zero-row guard as for expanding: an empty group is not passed to the base
        // class.
        if (itemCount > 0) super.onGroupCollapsed(positionStart, itemCount);
    }

    @Override
    public void onBindGroupViewHolder(GroupHolder holder, int flatPosition, ExpandableGroup group) {
        holder.title.setText(group.getTitle());
        // Groups must be Genre objects, matching the type the constructor takes.
        holder.icon.setImageDrawable(((Genre) group).getIcon());
        // Recycled holders keep their last arrow, so the arrow state is set again on every bind.
        if (isGroupExpanded(group)) holder.expand(); else holder.collapse();
    }

    public static class GroupHolder extends GroupViewHolder {
        final ImageView icon, arrow;
        final TextView title;

        GroupHolder(View row, ImageView icon, TextView title, ImageView arrow) {
            super(row);
            this.icon = icon;
            this.title = title;
            this.arrow = arrow;
        }

        @Override
        public void expand() {
            // Up arrow for an open group and down arrow for a closed one, both taken from the
            // platform's drawables.
            arrow.setImageResource(android.R.drawable.arrow_up_float);
        }

        @Override
        public void collapse() {
            arrow.setImageResource(android.R.drawable.arrow_down_float);
        }
    }

    public static class ChildHolder extends ChildViewHolder {
        final TextView title;

        ChildHolder(View row, TextView title) {
            super(row);
            this.title = title;
        }
    }
}
