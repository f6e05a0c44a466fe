// Stand-in for the Basic add-on's MSMaterialDrawer: the built materialdrawer 2.9.8 Drawer.Result.
package com.maximussoft.msmaterialdrawer;

import com.mikepenz.materialdrawer.Drawer;

public class MSMaterialDrawer {
	Drawer.Result result;

	public void OpenDrawer() {
		result.openDrawer();
	}
}
