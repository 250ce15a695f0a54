/*
 * Robolectric tests that drive the real GameApp activity and the static EzAppUtils helpers,
 * checking the dialogs, started intents, toasts and flags they produce. Each test gets a fresh
 * activity from start(), and the helpers reach it through GameActivity.instance, which onCreate
 * sets. Tasks posted to the main looper run only when idle() drains it. Earned points pass through
 * the render thread, so earn() waits on that thread before draining. Ad and tracking results are
 * read from the fields of AdController and f.
 */
package com.valberia.marbleblast3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import ads.AdController;

import com.cat.marbleblast3.R;
import com.tapjoy.f;
import com.valberia.helper.EzAppUtils;
import com.valberia.render.GameActivity;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameAppTest {
	private GameApp app;

	@Before
	public void start() {
		// setup() runs create, start, resume and visible, so GameActivity.instance and the
		// registered notifier are in place before any test body runs.
		this.app = Robolectric.buildActivity(GameApp.class).setup().get();
	}

	private void idle() {
		// Runs every task already queued on the main looper; with Robolectric's paused looper,
		// posted dialogs, toasts and intents stay pending until this is called.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void earn(int amount) throws InterruptedException {
		final CountDownLatch ran = new CountDownLatch(1);
		// Calls the app directly in place of the SDK, because
		// startShowsGameViewAndConnectsServices asserts that the app is the registered notifier.
		f.earnedPointsNotifier.a(amount);
		// The render thread runs queued events in order, so this marker runs only after anything
		// the notifier queued before it.
		this.app.runOnRenderThread(new Runnable() {
			@Override
			public void run() {
				ran.countDown();
			}
		});
		// await returns false on timeout, so a render thread that never runs the marker fails the
		// test instead of hanging it.
		assertTrue(ran.await(10, TimeUnit.SECONDS));
		// Drains the main looper afterwards so that a toast posted back from the render thread is
		// shown before the caller checks it.
		idle();
	}

	private AlertDialog latestDialog() {
		// Only the most recently shown dialog is returned, so each test reads it right after the
		// call that showed it.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String title(Dialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	private void click(AlertDialog dialog, int which) {
		// getButton returns null until the dialog is shown, which is why the onCreateDialog test
		// calls show() before clicking.
		dialog.getButton(which).performClick();
		idle();
	}

	private Intent started() {
		// Each call removes and returns the oldest started intent, and returns null once none are
		// left.
		return shadowOf(this.app).getNextStartedActivity();
	}

	@Test
	public void startShowsGameViewAndConnectsServices() {
		Object view = this.app.findViewById(R.id.game_view);
		assertNotNull(view);
		// The view's private textField is read by reflection to prove that the layout's EditText
		// was handed to it.
		assertSame(this.app.findViewById(R.id.textField), ReflectionHelpers.getField(view, "textField"));
		assertSame(this.app, GameActivity.instance);
		assertSame(this.app, f.earnedPointsNotifier);
		assertNotNull(AdController.instance);
	}

	@Test
	public void earnedCoinsShowToastOnlyWhenEngineCreditsThem() throws InterruptedException {
		earn(50);
		// 50 coins must give exactly this text, while a 0 credit below must show no toast at all;
		// the reset makes that count start from zero.
		assertEquals("Congratulations, You've just earned 50 coins!", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		earn(0);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void freeCoinsStartsTrackingAndStopStopsIt() {
		EzAppUtils.freeCoins();
		// This flag is set true only by f.b() and false only by f.c().
		assertTrue(f.tracking);
		GameApp.stopTapjoyTracking();
		assertFalse(f.tracking);
	}

	@Test
	public void purchaseIsRefusedWithBillingDialog() {
		// AdController.purchase shows dialog 2 on the attached activity, and this checks that
		// dialog's billing title.
		EzAppUtils.onIAP(3, 100);
		assertEquals(this.app.getString(R.string.billing_not_supported_title), title(latestDialog()));
	}

	@Test
	public void serviceInitShowsCannotConnect() {
		// AdController.initService shows dialog 1, the same id the next test builds directly.
		EzAppUtils.initService();
		assertEquals(this.app.getString(R.string.cannot_connect_title), title(latestDialog()));
	}

	@Test
	public void errorDialogLearnMoreOpensLocalizedHelp() {
		Locale previous = Locale.getDefault();
		// The help link depends on the default locale, so it is changed here and restored in
		// finally so that later tests keep the original.
		Locale.setDefault(Locale.CANADA_FRENCH);
		try {
			AlertDialog dialog = (AlertDialog) this.app.onCreateDialog(1);
			dialog.show();
			assertEquals(this.app.getString(R.string.cannot_connect_title), title(dialog));
			// Not cancelable, so the back key cannot dismiss it and the user must pick a button.
			assertFalse(shadowOf(dialog).isCancelable());
			assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
			click(dialog, DialogInterface.BUTTON_NEGATIVE);
			Intent intent = started();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// The expected hl value joins the locale's language and country in lower case with a
			// hyphen: fr and CA give fr-ca.
			assertEquals("https://support.google.com/googleplay/?hl=fr-ca", intent.getDataString());
		} finally {
			Locale.setDefault(previous);
		}
		// An id the activity does not handle gives no dialog.
		assertNull(this.app.onCreateDialog(3));
	}

	@Test
	public void updateDialogOpensMarketOrWebAndCancelOpensNothing() {
		// true routes the positive button to a market intent pinned to com.android.vending; false
		// gives a plain web intent with no package.
		EzAppUtils.showUpdateDialog("market://details?id=game", true);
		assertEquals("Game Update", title(latestDialog()));
		click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent market = started();
		assertEquals("market://details?id=game", market.getDataString());
		assertEquals("com.android.vending", market.getPackage());

		EzAppUtils.showUpdateDialog("https://example.com/game", false);
		click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent web = started();
		assertEquals("https://example.com/game", web.getDataString());
		assertNull(web.getPackage());

		EzAppUtils.showUpdateDialog("https://example.com/game", false);
		click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
		// Null because started() already consumed the earlier intents and cancelling starts none.
		assertNull(started());
	}

	@Test
	public void linksOpenWebAndMarket() {
		EzAppUtils.invokeURLOnWeb("https://example.com/");
		// No idle() is needed here since the web intent is recorded by the time the call returns,
		// while rate() below needs the looper drained first.
		Intent web = started();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://example.com/", web.getDataString());

		EzAppUtils.rate("market://details?id=game");
		idle();
		Intent market = started();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=game", market.getDataString());
		assertEquals("com.android.vending", market.getPackage());
	}

	@Test
	public void shareOpensChooserOverText() {
		// The send intent is wrapped in a chooser, and the subject gets a fixed prefix: "Level 3"
		// becomes "I Love This Game: Level 3".
		EzAppUtils.share("Level 3", "Try it");
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share This Game!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I Love This Game: Level 3", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Try it", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void appAndDeviceFacts() {
		// The trailing slash lets callers append file names to the cache path directly.
		assertTrue(EzAppUtils.getCachePath().endsWith("/"));
		assertEquals(1, EzAppUtils.getGameVersion());
		Settings.Secure.putString(this.app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		// The secure ANDROID_ID value is what getIMEI returns.
		assertEquals("a1b2", EzAppUtils.getIMEI());

		// A package the manager does not know yields the PACKAGE_NOT_EXISTED constant rather than
		// throwing.
		assertEquals(EzAppUtils.PACKAGE_NOT_EXISTED, EzAppUtils.getLocalPackageVerCode("com.example.other"));
		assertFalse(EzAppUtils.isGameInstalled("com.example.other"));
		// The market counts as missing until its PackageInfo is registered with the shadow package
		// manager; after that its versionCode of 80 is reported.
		assertFalse(EzAppUtils.isGoogleMarketExisted());
		PackageInfo market = new PackageInfo();
		market.packageName = "com.android.vending";
		market.versionCode = 80;
		shadowOf(this.app.getPackageManager()).installPackage(market);
		assertEquals(80, EzAppUtils.getLocalPackageVerCode("com.android.vending"));
		assertTrue(EzAppUtils.isGoogleMarketExisted());
	}

	@Test
	public void adsShowHideAndNoFullAd() {
		// Top and bottom banners set the same shown flag, so either one makes isAdShown true and
		// hideAd clears it.
		EzAppUtils.showAdTop();
		assertTrue(EzAppUtils.isAdShown());
		EzAppUtils.hideAd();
		assertFalse(EzAppUtils.isAdShown());
		EzAppUtils.showAdBottom();
		assertTrue(EzAppUtils.isAdShown());
		// isFullAdReady and showFullAd always return false in AdController, so no full-screen ad
		// is ever shown.
		assertFalse(EzAppUtils.isFullAdReady());
		assertFalse(EzAppUtils.showFullAd());
	}
}
