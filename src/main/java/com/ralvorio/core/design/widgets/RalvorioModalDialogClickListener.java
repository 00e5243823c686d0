/*
 * A click listener for the modal dialog that passes a request code and a bundle, both fixed at
 * construction rather than read from the dialog, unchanged to the dialog's listener. Unlike the
 * bottom sheet version, the bundle does reach the listener.
 */
package com.ralvorio.core.design.widgets;

import android.os.Bundle;
import android.view.View;

public final class RalvorioModalDialogClickListener implements View.OnClickListener {
    // Selects which listener callback runs after the dialog is dismissed
    public final int action;
    public final RalvorioModalDialog dialog;
    public final int requestCode;
    public final Bundle bundle;

    /**
     * The bundle is held by reference, so changes made to it before the click are what the
     * listener receives. A null bundle is passed on as null.
     */
    public RalvorioModalDialogClickListener(RalvorioModalDialog ralvorioModalDialog, int requestCode, Bundle bundle, int action) {
        this.action = action;
        this.dialog = ralvorioModalDialog;
        this.requestCode = requestCode;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = this.bundle;
        int requestCode = this.requestCode;
        RalvorioModalDialog ralvorioModalDialog = this.dialog;
        // 0 reports a dismissal, and any other value reports a secondary button click. Both first
        // dismiss the dialog and then notify the listener, if there is one.
        switch (this.action) {
            case 0:
                {
                    RalvorioModalDialog.Companion companion = RalvorioModalDialog.Companion;
                    ralvorioModalDialog.dismiss();
                    // The listener is fetched after dismiss, at click time. With no listener set,
                    // the click only closes the dialog. For example, requestCode 5 with action 3
                    // closes the dialog, then calls onSecondaryClick(5, bundle).
                    RalvorioModalDialog.Listener listener = ralvorioModalDialog.getListener();
                    if (listener != null) {
                        listener.onDismissed(requestCode, bundle);
                    }
                    return;
                }
            default:
                {
                    RalvorioModalDialog.Companion companion = RalvorioModalDialog.Companion;
                    ralvorioModalDialog.dismiss();
                    RalvorioModalDialog.Listener listener = ralvorioModalDialog.getListener();
                    if (listener != null) {
                        listener.onSecondaryClick(requestCode, bundle);
                    }
                    return;
                }
        }
    }
}
