/*
 * Builds and shows the update prompt; EzAppUtils.showUpdateDialog posts it to the UI thread so the
 * dialog is created there. The OK button receives useMarket and url so it can open the link, while
 * Cancel has no action of its own. GameActivity.instance is the dialog's context, so that activity
 * must exist when this runs.
 */
package com.valberia.helper;

import android.app.AlertDialog;

import com.valberia.render.GameActivity;

final class UpdateDialogTask implements Runnable {
    private final boolean useMarket;
    private final String url;

    UpdateDialogTask(final boolean useMarket, final String url) {
        this.useMarket = useMarket;
        this.url = url;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(GameActivity.instance)
                .setTitle("Game Update")
                .setMessage("A new version of this game is available, please update!")
                .setPositiveButton("OK", new UpdateDialogPositiveListener(this, this.useMarket, this.url))
                .setNegativeButton("Cancel", new UpdateDialogNegativeListener(this))
                .create().show();
    }
}
