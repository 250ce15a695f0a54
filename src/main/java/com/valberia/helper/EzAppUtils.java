/*
 * Static entry points for platform services: ads, purchases, store and web links, sharing, an
 * update prompt and installed-package lookups. Actions that touch the UI are wrapped in small
 * Runnable tasks and handed to GameActivity.instance.runOnUiThread, while ad queries call
 * AdController.instance directly. Methods that reach the activity need GameActivity.instance set,
 * and the ad methods need AdController.instance, which GameApp.onCreate assigns. Package lookups
 * report a missing package as PACKAGE_NOT_EXISTED (-1), and the install checks compare against it.
 */
package com.valberia.helper;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.provider.Settings.Secure;

import ads.AdController;

import com.valberia.render.GameActivity;

public class EzAppUtils {
	static final String PACKAGE_GOOGLE_MARKET = "com.android.vending";
	public static final int PACKAGE_NOT_EXISTED = -1;

	public static void freeCoins() {
		GameActivity.instance.runOnUiThread(new TapjoyStartTask());
	}

	public static native String getAID();

	public static String getCachePath() {
		String cachePath = GameActivity.instance.getCacheDir()
				.getAbsolutePath();
		// Guarantees a trailing slash so callers can append a file name directly.
		if (!cachePath.endsWith("/"))
			cachePath += "/";
		return cachePath;
	}

	private static String getFileNameFromURL(final String url) {
		// Takes the text after the last '/' up to the first '.' after it, e.g. "sounds/clip.ogg"
		// gives "clip"; with no '/' lastIndexOf gives -1 so the scan starts at index 0, and with
		// no dot the whole tail is returned.
		int start = url.lastIndexOf('/');
		int dot = url.indexOf('.', start + 1);
		return dot != -1 ? url.substring(start + 1, dot) : url
				.substring(start + 1);
	}

	public static int getGameVersion() {
		Application app = GameActivity.instance.getApplication();
		return getLocalPackageVerCode(app.getPackageName());
	}

	public static String getIMEI() {
		// Returns the Settings.Secure ANDROID_ID string, not a device IMEI.
		return Secure.getString(GameActivity.instance.getContentResolver(),
				Secure.ANDROID_ID);
	}

	public static int getLocalPackageVerCode(final String packageName) {
		int versionCode = PACKAGE_NOT_EXISTED;
		PackageManager packageManager = GameActivity.instance
				.getPackageManager();
		try {
			// Flags 0 asks only for basic package info, which includes versionCode; a missing
			// package throws NameNotFoundException and leaves the -1 default.
			PackageInfo packageInfo = packageManager.getPackageInfo(
					packageName, 0);
			versionCode = packageInfo.versionCode;
		} catch (NameNotFoundException e) {
			// package not installed
		}
		return versionCode;
	}

	public static void hideAd() {
		AdController.instance.hideAd();
	}

	public static void initService() {
		GameActivity.instance.runOnUiThread(new ServiceInitTask());
	}

	public static void invokeURLOnMarket(final String url) {
		GameActivity.instance.runOnUiThread(new MarketUrlTask(url));
	}

	public static void invokeURLOnWeb(String url) {
		GameActivity.instance.runOnUiThread(new WebUrlTask(url));
	}

	public static boolean isAdShown() {
		return AdController.instance.isAdShown();
	}

	public static boolean isFullAdReady() {
		return AdController.instance.isFullAdReady();
	}

	public static boolean isGameInstalled(final String packageName) {
		return getLocalPackageVerCode(packageName) != PACKAGE_NOT_EXISTED;
	}

	public static boolean isGoogleMarketExisted() {
		return getLocalPackageVerCode(PACKAGE_GOOGLE_MARKET) != PACKAGE_NOT_EXISTED;
	}

	public static void onIAP(final int productId, final int amount) {
		GameActivity.instance.runOnUiThread(new PurchaseTask(productId, amount));
	}

	public static native boolean onIAPSuccess(int productId, int amount);

	public static void rate(String url) {
		GameActivity.instance.runOnUiThread(new MarketLinkTask(url));
	}

	public static void share(final String subj, final String msg) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		String shareBody = "I Love This Game: " + subj;
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
		shareIntent.putExtra(Intent.EXTRA_TEXT, msg);

		// Unlike the other UI actions here, the chooser is started directly on the calling thread
		// rather than posted; subj gets the fixed prefix in the subject while msg becomes the body
		// text.
		GameActivity.instance.startActivity(Intent.createChooser(shareIntent,
				"Share This Game!"));
	}

	public static void showAdBottom() {
		AdController.instance.showAdBottom();
	}

	public static void showAdTop() {
		AdController.instance.showAdTop();
	}

	public static boolean showFullAd() {
		return AdController.instance.showFullAd();
	}

	public static void showUpdateDialog(final String url,
			final boolean useMarket) {
		GameActivity.instance.runOnUiThread(new UpdateDialogTask(useMarket,
				url));
	}

	public static void umengMsg(final String name) {
	}

	public static void umengMsg(final String name, final String slotName) {
	}
}
