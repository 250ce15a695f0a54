/*
 * Shows a long toast with the coin amount; IapSuccessTask posts it to the UI thread only when
 * EzAppUtils.onIAPSuccess returns true, using GameApp.current as context.
 */
package com.valberia.marbleblast3;

import android.widget.Toast;

final class CoinsToastTask implements Runnable {
    final IapSuccessTask owner;
    private final int amount;

    CoinsToastTask(final IapSuccessTask iapSuccessTask, final int amount) {
        this.owner = iapSuccessTask;
        this.amount = amount;
    }

    @Override
    public final void run() {
        Toast.makeText(GameApp.current, "Congratulations, You've just earned " + this.amount + " coins!", Toast.LENGTH_LONG).show();
    }
}
