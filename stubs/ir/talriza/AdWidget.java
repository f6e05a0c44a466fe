// Ad-service stand-in (Adad SDK): what the banner (AdView) and the full-screen ad (AdadActivity) share.
package ir.talriza;

import android.content.Context;

public interface AdWidget {
	String getAdId();
	String getToken();
	Context getContext();
	void refresh();
	void refreshIfActive();
	void setAdId(String adId);
	void setVisible(boolean visible);
}
