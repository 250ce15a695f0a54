/*
 * Main game activity: onCreate sets up the GL view and its text input, passes itself and a
 * GameAppTapjoyListener to f, and creates the shared AdController. The constructor publishes the
 * instance in the static current field, which helper tasks use as a context. An amount given to
 * a(int) goes to the render thread in IapSuccessTask and comes back to the UI thread as a toast if
 * the native side accepts it.
 */
package com.valberia.marbleblast3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import ads.AdController;

import com.cat.marbleblast3.R;
import com.cat.tools.CatLayout;
import com.valberia.render.GameActivity;
import com.valberia.render.GameGLSurfaceView;
import com.tapjoy.ad;
import com.tapjoy.aj;
import com.tapjoy.f;
import com.tapjoy.s;

import java.util.Hashtable;
import java.util.Locale;

public class GameApp extends GameActivity implements ad, aj, s {

	public static GameApp current;

	static {
		// Runs once at class initialization, so the native library is loaded before any GameApp is
		// constructed.
		System.loadLibrary("marbleblast3");
	}

	public GameApp() {
		current = this;
	}

	private Dialog createErrorDialog(int titleId, int messageId) {
		String helpUrl = getString(R.string.help_url);
		// Placeholders are replaced only when present; e.g. a default locale of en_US turns %lang%
		// into "en" and %region% into "us".
		if (helpUrl.contains("%lang%") || helpUrl.contains("%region%")) {
			Locale locale = Locale.getDefault();
			helpUrl = helpUrl.replace("%lang%", locale.getLanguage()
					.toLowerCase());
			helpUrl = helpUrl.replace("%region%",
					locale.getCountry().toLowerCase());
		}
		Uri learnMoreUri = Uri.parse(helpUrl);

		// Not cancelable, so it closes only through a button: OK has no listener and just
		// dismisses, while learn_more opens the help page.
		return new AlertDialog.Builder(this)
				.setTitle(titleId).setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId).setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more,
						new LearnMoreListener(this, learnMoreUri))
				.create();
	}

	public static void startTapjoyTracking() {
		f.a();
		f.b();
	}

	public static void stopTapjoyTracking() {
		f.a();
		f.c();
	}

	@Override
	public final void a(int amount) {
		GameActivity.instance.runOnRenderThread(new IapSuccessTask(this, amount));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setPackageName(getApplication().getPackageName());

		// The layout must be set before findViewById, and the text field is attached to the GL
		// view before setGLView.
		setContentView(CatLayout.createLayout(this, R.layout.main));

		GameGLSurfaceView view = findViewById(R.id.game_view);
		EditText textField = findViewById(R.id.textField);
		view.setTextField(textField);
		setGLView(view);

		Hashtable<String, String> connectFlags = new Hashtable<String, String>();
		connectFlags.put("enable_logging", "true");

		f.a(this.getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY", connectFlags);

		f.a();
		f.a((s) this);
		f.a();
		f.a(new GameAppTapjoyListener(this));

		// AdService
		AdController.instance = new AdController();
		AdController.instance.attach(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Id 1 is the cannot-connect dialog, id 2 billing-not-supported; any other id returns
		// null.
		switch (id) {
		case 1:
			dialog = createErrorDialog(R.string.cannot_connect_title,
					R.string.cannot_connect_message);
			break;

		case 2:
			dialog = createErrorDialog(R.string.billing_not_supported_title,
					R.string.billing_not_supported_message);
			break;

		default:
			break;
		}
		return dialog;
	}

	@Override
	protected void onPause() {
		super.onPause();

		f.a();
		f.a(false);
	}

	@Override
	protected void onResume() {
		super.onResume();

		f.a();
		f.a((ad) this);
	}
}
