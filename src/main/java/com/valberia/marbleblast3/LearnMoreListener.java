/*
 * Click handler for the error dialogs' learn_more button: it opens the localized help Uri with an
 * ACTION_VIEW intent started from the GameApp activity. The Uri is fixed when createErrorDialog
 * builds the dialog.
 */
package com.valberia.marbleblast3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class LearnMoreListener implements DialogInterface.OnClickListener {
    final GameApp app;
    private final Uri uri;

    LearnMoreListener(GameApp app, Uri uri) {
        this.app = app;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, this.uri);
        this.app.startActivity(intent);
    }
}
