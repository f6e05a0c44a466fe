// Stand-in for the Basic add-on's MSMaterialDrawerBuilder: builds a materialdrawer 2.9.8 Drawer raising <prefix>_itemclick.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class MSMaterialDrawerBuilder {
	private BA ba;
	private String eventName;
	private Drawer drawer;
	private final ArrayList<IDrawerItem> items = new ArrayList<IDrawerItem>();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		drawer = new Drawer().withActivity(ba.activity);
		items.clear();
	}
	public void withAccountHeader(AccountHeader.Result header) {
		drawer.withAccountHeader(header);
	}
	public void AddPrimaryDrawerItem(String title, Drawable icon, Drawable selectedIcon, String badge, boolean enabled, int id, String tag) {
		PrimaryDrawerItem item = new PrimaryDrawerItem().withName(title).withIcon(icon).withEnabled(enabled).withIdentifier(id).withTag(tag);
		if (selectedIcon != null)
			item.withSelectedIcon(selectedIcon);
		if (badge != null && badge.length() > 0)
			item.withBadge(badge);
		items.add(item);
	}
	public void withDrawerGravity(int gravity) {
		drawer.withDrawerGravity(gravity);
	}
	public void withActionbarToggle(boolean enabled) {
		drawer.withActionBarDrawerToggle(enabled);
	}
	public void withActionbarToggleAnimated(boolean animated) {
		drawer.withActionBarDrawerToggleAnimated(animated);
	}
	public void withDrawerWidthDp(int width) {
		drawer.withDrawerWidthDp(width);
	}
	public void withTransluscentStatusbar(boolean translucent) {
		drawer.withTranslucentStatusBar(translucent);
	}
	public MSMaterialDrawer Build() {
		final MSMaterialDrawer md = new MSMaterialDrawer();
		final ArrayList<IDrawerItem> added = new ArrayList<IDrawerItem>(items);
		// The library closes the drawer after a tap (closeOnClick); the header is not one of the items.
		drawer.withDrawerItems(added).withOnDrawerItemClickListener((parent, view, position, rowId, item) -> {
			int i = added.indexOf(item);
			if (i >= 0)
				ba.raiseEvent(md, eventName + "_itemclick", i, item.getIdentifier());
		});
		md.result = drawer.build();
		return md;
	}
}
