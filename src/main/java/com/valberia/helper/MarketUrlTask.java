/*
 * Runnable that opens its url with a view intent limited to the market package, started from
 * GameActivity.instance.
 */
package com.valberia.helper;

import android.content.Intent;
import android.net.Uri;

import com.valberia.render.GameActivity;

/**
 * Posted to the UI thread by EzAppUtils.invokeURLOnMarket. Opens the url in Google Play.
 */
final class MarketUrlTask implements Runnable {
    private final String url;

    MarketUrlTask(final String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        // If that package is not installed, startActivity throws ActivityNotFoundException.
        intent.setPackage(EzAppUtils.PACKAGE_GOOGLE_MARKET);
        GameActivity.instance.startActivity(intent);
    }
}
