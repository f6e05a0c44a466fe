// Ad-service stand-in (Adad SDK): small helpers (manifest meta-data lookup, empty-string test).
package ir.talriza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

final class p {
	static String b(Context c, String key) {
		try {
			Bundle m = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return m == null ? null : m.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	static boolean a(String s) { return s == null || s.trim().length() == 0; }
}
