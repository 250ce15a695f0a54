/*
 * OK handler for UpdateDialogTask's dialog, holding the same useMarket flag and url to open when
 * clicked.
 */
package com.valberia.helper;

import android.content.DialogInterface;

final class UpdateDialogPositiveListener implements DialogInterface.OnClickListener {
    final UpdateDialogTask owner;

    private final boolean useMarket;
    private final String url;

    UpdateDialogPositiveListener(final UpdateDialogTask updateDialogTask, final boolean useMarket, final String url) {
        this.owner = updateDialogTask;
        this.useMarket = useMarket;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // True goes through invokeURLOnMarket (MarketUrlTask), false through invokeURLOnWeb
        // (WebUrlTask); both run at once because clicks arrive on the UI thread.
        if (this.useMarket)
            EzAppUtils.invokeURLOnMarket(this.url);
        else
            EzAppUtils.invokeURLOnWeb(this.url);
    }
}
