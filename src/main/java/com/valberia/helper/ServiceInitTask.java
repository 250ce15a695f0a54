/*
 * Posted by EzAppUtils.initService to call AdController.instance.initService with GameApp.current
 * on the UI thread.
 */
package com.valberia.helper;

import ads.AdController;

import com.valberia.marbleblast3.GameApp;

/** Immutable class */
final class ServiceInitTask implements Runnable {
    @Override
    public final void run() {
        AdController.instance.initService(GameApp.current);
    }
}
