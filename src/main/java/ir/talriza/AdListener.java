package ir.talriza;

/**
 * <code>AdListener</code> interface contains events that are triggered before and
 * after loading advertisement. This is how you will know if the ad
 * has been loaded.
 * 
 */
public interface AdListener extends NoProguard {

	/**
	 * Called when the ad request is about to be sent.
	 */
	public void onAdRequest();

	/**
	 * Called when the ad request is received.
	 */
	public void onReceiveAd();

	/**
	 * Called when the ad request fails to load an ad.
	 */
	public void onFailedToReceiveAd();

	/**
	 * Called when the user clicks an ad.
	 */
	public void onClick();

}
