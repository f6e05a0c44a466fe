// Stand-in for the Basic add-on's MSAccountHeaderBuilder: builds materialdrawer 2.9.8's AccountHeader.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import anywheresoftware.b4a.BA;

public class MSAccountHeaderBuilder {
	private AccountHeader header;

	public void Initialize(BA ba, String eventName) {
		header = new AccountHeader().withActivity(ba.activity);
	}
	public void addProfiles(IProfile[] profiles) {
		if (profiles != null)
			header.addProfiles(profiles);
	}
	public void withHeaderBackground(Drawable background) {
		header.withHeaderBackground(background);
	}
	public AccountHeader.Result build() {
		return header.build();
	}
}
