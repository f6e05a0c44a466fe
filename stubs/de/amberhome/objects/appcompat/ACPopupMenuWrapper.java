// Stand-in for the Basic add-on's ACPopupMenu (AppCompat library): an android PopupMenu raising <prefix>_itemclicked.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper {
	private PopupMenu menu;

	public void Initialize(final BA ba, String eventName, View anchor) {
		final String event = eventName.toLowerCase(BA.cul) + "_itemclicked";
		menu = new PopupMenu(ba.context, anchor);
		menu.setOnMenuItemClickListener(item -> {
			ba.raiseEvent(this, event, new ACMenuItemWrapper(item));
			return true;
		});
	}
	public void AddMenuItem(int id, CharSequence title, Drawable icon) {
		// Order 0 for all keeps the items in the order added.
		menu.getMenu().add(0, id, 0, title).setIcon(icon);
	}
	public void Show() {
		menu.show();
	}
}
