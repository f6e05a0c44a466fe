// Ad-service stand-in (Adad SDK): (re)loads the banner from the ad page setting.
package ir.talriza;

class c implements Runnable {
	private final AdView v;

	c(AdView v) { this.v = v; }

	@Override
	public void run() { v.loadUrl(l.INSTANCE.baseUrl); }
}
