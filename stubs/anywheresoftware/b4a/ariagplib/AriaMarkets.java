// Stand-in for the AriaMarkets library: opens Cafebazaar pages by intent; throws when no market app takes it.
package anywheresoftware.b4a.ariagplib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	/** The developer's page in Cafebazaar. */
	public void Cafebazaar_SafheToseDahande(String developerId) {
		open(Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=" + developerId);
	}
	/** The comment (rating) page of the app in Cafebazaar. */
	public void Cafebazaar_SafheNazar(String packageName) {
		open(Intent.ACTION_EDIT, "bazaar://details?id=" + packageName);
	}
	private static void open(String action, String uri) {
		Context ctx = BA.applicationContext;
		Intent i = new Intent(action, Uri.parse(uri)).setPackage("com.farsitel.bazaar").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (i.resolveActivity(ctx.getPackageManager()) == null)
			throw new ActivityNotFoundException("Cafebazaar is not installed");
		ctx.startActivity(i);
	}
}
