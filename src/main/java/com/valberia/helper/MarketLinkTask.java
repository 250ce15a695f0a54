/*
 * Posted by EzAppUtils.rate; on the UI thread it calls invokeURLOnMarket, whose runOnUiThread then
 * runs MarketUrlTask at once.
 */
package com.valberia.helper;

final class MarketLinkTask implements Runnable {
    private final String url;

    MarketLinkTask(final String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        EzAppUtils.invokeURLOnMarket(this.url);
    }
}
