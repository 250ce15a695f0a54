/*
 * Runnable that starts an unrestricted view intent for its url from GameActivity.instance, so the
 * system picks the handling app.
 */
package com.valberia.helper;

import android.content.Intent;
import android.net.Uri;

import com.valberia.render.GameActivity;

/**
 * Posted to the UI thread by EzAppUtils.invokeURLOnWeb. Opens the url in a browser.
 */
final class WebUrlTask implements Runnable {
    private final String url;

    WebUrlTask(final String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        GameActivity.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
