package ir.talriza;

import android.webkit.JavascriptInterface;

/**
 * <code>AdadJavascriptInterface</code> contains methods called from the HTML/JS
 * inside the ad web view for Adad control.
 * Internal class. Not intended to be used directly.
 * 
 */
public interface AdadJavascriptInterface extends NoProguard {
	
	// JavaScript interface calls
		
	/**
	 * Called when popup screen of Adad element is being shown.
	 */
	@JavascriptInterface
	public void show();
	
	/**
	 * Called when popup screen of Adad element is being hidden.
	 */
	@JavascriptInterface
	public void hide();
	
	/**
	 * Called when user clicks on Adad.
	 */
	@JavascriptInterface
	public void onClick();
	
	/**
	 * Opens the given intent.
	 */
	@JavascriptInterface
	public void openIntent(String intent);
	
	/**
	 * Opens the given url.
	 * @param url
	 * @param source
	 */
	@JavascriptInterface
	public void openIntentWithin(String url,String source);
	
	/**
	 * Opens a dialog.
	 * @param url
	 * @param content
	 * @param title
	 * @param width
	 * @param height
	 * @param showAnimation
	 * @param hideAnimation
	 */
	@JavascriptInterface
	public void openPopup(String url,String content,String title,final int width, final int height, final int showAnimation, final int hideAnimation);
	
	/**
	 * Hits the given address.
	 */
	@JavascriptInterface
	public void hit(String address);
	
	/**
	 * Checks if bazaar is installed on user's device.
	 * @return bazaar version
	 */
	@JavascriptInterface
	public int getBazaarVersion();
	
	/**
	 * Similar to getBazaarVersion(), but more generic.
	 * @return version of the specified package
	 */
	@JavascriptInterface
	public int getVersion(String packageName);
	
	/**
	 * Checks if the given intent is available.
	 * @return <code>true</code> if the intent is available
	 */
	@JavascriptInterface
	public boolean checkIntent(String Intent);
	
	/**
	 * Sets the id of the ad.
	 */
	@JavascriptInterface
	public void setAdId(String adId);

	/**
	 * Calls refresh() on the ad.
	 */
	@JavascriptInterface
	public void refresh();

	/**
	 * Calls {@link #refreshIfActive()} on the ad.
	 */
	@JavascriptInterface
	public void refreshIfActive();
}
