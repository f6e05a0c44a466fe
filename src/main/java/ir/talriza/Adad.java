package ir.talriza;

/**
 * Central access point to Adad. Use this class to control certain settings. 
 * 
 */
public class Adad implements NoProguard { 
	
	public static String getAdadVersion() {
		return "2.9";
	}
	
	public static void setAdListener(final AdListener adListener) {
		l.INSTANCE.a(adListener);
	}

	// ***** Adad control methods *****

	/**
	 * This method is deprecated.
	 * Set <code>true</code> if you want to test Adad ads. Set <code>false</code> in production.
	 */
	@Deprecated
	public static void setTestMode(final boolean testMode) {
		l.INSTANCE.a(testMode);
	}
	
	/**
	 * Disables showing ads if set to <code>true</code>.
	 */
	public static void setDisabled(final boolean disabled) {
		l.INSTANCE.b(disabled);
	}
		
	
	/**
	 * This method is deprecated.
	 * Set a base url for Adad ads.
	 */
	@Deprecated
	public static void setBaseUrl(final String baseUrl){
		l.INSTANCE.a(baseUrl);
	}
}
