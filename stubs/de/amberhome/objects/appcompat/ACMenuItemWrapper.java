// Stand-in for the Basic add-on's ACMenuItem (AppCompat library): wraps a MenuItem.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

public class ACMenuItemWrapper {
	private final MenuItem item;

	public ACMenuItemWrapper(MenuItem item) {
		this.item = item;
	}
	public int getId() {
		return item.getItemId();
	}
}
