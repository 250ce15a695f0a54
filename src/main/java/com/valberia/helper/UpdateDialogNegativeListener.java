/*
 * Cancel handler for UpdateDialogTask's dialog; it does nothing itself, so pressing Cancel only
 * closes the dialog.
 */
package com.valberia.helper;

import android.content.DialogInterface;

final class UpdateDialogNegativeListener implements DialogInterface.OnClickListener {
    final UpdateDialogTask owner;

    UpdateDialogNegativeListener(UpdateDialogTask updateDialogTask) {
        this.owner = updateDialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
