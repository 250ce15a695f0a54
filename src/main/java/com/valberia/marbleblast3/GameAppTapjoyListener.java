/*
 * Built in GameApp.onCreate and passed to f.a; it only keeps the activity.
 */
package com.valberia.marbleblast3;

import com.tapjoy.at;

final class GameAppTapjoyListener implements at {
    final GameApp app;

    GameAppTapjoyListener(final GameApp gameApp) {
        this.app = gameApp;
    }
}
