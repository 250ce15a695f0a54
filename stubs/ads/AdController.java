/*
 * Stand-in for the ads and billing controller (ad network and store not rebuilt here). The banner
 * is only marked shown or hidden, no full-screen ad is ever ready, and billing answers unpaid.
 */
package ads;

import android.app.Activity;

public class AdController {
	public static AdController instance;

	private Activity activity;
	private boolean adShown;

	public void attach(Activity activity) {
		this.activity = activity;
	}

	/** No store can be reached: shows the activity's "cannot connect" dialog. */
	public void initService(Activity activity) {
		activity.showDialog(1);
	}

	/** Billing is not supported here, so nothing is bought. */
	public void purchase(int productId, int amount) {
		this.activity.showDialog(2);
	}

	public void showAdTop() {
		this.adShown = true;
	}

	public void showAdBottom() {
		this.adShown = true;
	}

	public void hideAd() {
		this.adShown = false;
	}

	public boolean isAdShown() {
		return this.adShown;
	}

	public boolean isFullAdReady() {
		return false;
	}

	public boolean showFullAd() {
		return false;
	}
}
