/*
 * Posted by EzAppUtils.freeCoins to run GameApp.startTapjoyTracking on the UI thread.
 */
package com.valberia.helper;

import com.valberia.marbleblast3.GameApp;

final class TapjoyStartTask implements Runnable {
    @Override
    public final void run() {
        GameApp.startTapjoyTracking();
    }
}
