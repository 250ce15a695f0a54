/*
 * Runs on the render thread after GameApp.a(int) receives an amount; it reports that amount to
 * native onIAPSuccess with product id -1 and, only if that returns true, posts CoinsToastTask back
 * to the UI thread.
 */
package com.valberia.marbleblast3;

import com.valberia.helper.EzAppUtils;
import com.valberia.render.GameActivity;

final class IapSuccessTask implements Runnable {
    final GameApp app;
    private final int amount;

    IapSuccessTask(final GameApp gameApp, final int amount) {
        this.app = gameApp;
        this.amount = amount;
    }

    @Override
    public final void run() {
        if (EzAppUtils.onIAPSuccess(-1, this.amount))
            GameActivity.instance.runOnUiThread(new CoinsToastTask(this, this.amount));
    }
}
