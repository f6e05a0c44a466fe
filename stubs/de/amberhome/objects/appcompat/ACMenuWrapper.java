// Stand-in for the Basic add-on's ACMenu (AppCompat library): wraps a Menu.
package de.amberhome.objects.appcompat;

import android.view.Menu;

public class ACMenuWrapper {
	private final Menu menu;

	public ACMenuWrapper(Menu menu) {
		this.menu = menu;
	}
}
