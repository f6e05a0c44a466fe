/*
 * Adds divider decorations to a RecyclerView through the flexible-divider library. The vertical
 * flag chosen at construction picks the builder: a vertically scrolling list gets
 * HorizontalDividerItemDecoration, with lines between rows, and otherwise
 * VerticalDividerItemDecoration, with lines between columns. Each Add method builds one decoration
 * from a different style source (colour and size, colour and size with margins, a Paint, or a
 * drawable with size) and registers it. Calling Add again stacks another decoration on the
 * RecyclerView rather than replacing the earlier one.
 */
package ir.PrireTia;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import wir.mellalix.recycler.Mellalix_Paint;

@TargetApi(7)
 
public class Hi_ItemDecoration {
	private Context context;
	/**
	 * True when the list scrolls vertically; it stays fixed for the object's whole life.
	 */
	private boolean vertical;
	private RecyclerView recyclerView;
	public Hi_ItemDecoration(Context c , RecyclerView r,boolean vertical) {
		context = c;
		recyclerView = r;	
		this.vertical = vertical;
	}
	public void Add1(int color ,int size) {
		if(vertical)
		recyclerView.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(context)
				.color(color)
				.size(size)
				.build());
		else
		recyclerView.addItemDecoration(
				new VerticalDividerItemDecoration.Builder(context)
				.color(color)
				.size(size)
				.build());
	}
	public void Add2(int color ,int size ,int leftMargin , int rightMargin) {
		if(vertical)
		recyclerView.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(context)
				.color(color)
				.size(size)
				.margin(leftMargin, rightMargin)
				.build());
		else
		recyclerView.addItemDecoration(
				new VerticalDividerItemDecoration.Builder(context)
				.color(color)
				.size(size)
				.margin(leftMargin, rightMargin)
				.build());
	}
	/**
	 * Colour and stroke come entirely from the wrapped Paint, so no size is passed to the builder
	 * here.
	 */
	public void Add3(Mellalix_Paint p) {
		if(vertical)
		recyclerView.addItemDecoration(
				new HorizontalDividerItemDecoration.Builder(context)
				.paint(p.getObject())
				.build());
		else
		recyclerView.addItemDecoration(
				new VerticalDividerItemDecoration.Builder(context)
				.paint(p.getObject())
				.build());
	}
	@SuppressWarnings("deprecation")
	public void Add4(BitmapDrawable d ,int size) {
		if(vertical)
			recyclerView.addItemDecoration(
					new HorizontalDividerItemDecoration.Builder(context)
					.drawable(d.getObject())
					.size(size)
					.build());
			else
			recyclerView.addItemDecoration(
					new VerticalDividerItemDecoration.Builder(context)
					.drawable(d.getObject())
					.size(size)
					.build());
	}
}
