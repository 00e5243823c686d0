/*
 * Click listener that cancels the dialog it was built with when the clicked view is tapped. It
 * keeps a variant number, but both switch branches act the same way.
 */
package com.landemex.features.cashouttip;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.l;

public final class DialogCancelClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 takes the first case and any other value falls to the
     * default, whose steps are the same.
     */
    public final int variant;
    /**
     * Set once in the constructor and never replaced, so every click acts on this same dialog.
     */
    public final l dialog;

    public DialogCancelClickListener(l dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog ehDialog = this.dialog;
        // Every variant cancels the dialog if it is still showing.
        switch (variant) {
            case 0:
                {
                    CashOutActivity.Companion companion = CashOutActivity.Companion;
                    // Skipping cancel when the dialog is no longer showing makes a repeat click
                    // after closing do nothing.
                    if (ehDialog.isShowing()) {
                        ehDialog.cancel();
                    }
                    return;
                }
            default:
                {
                    CashOutActivity.Companion companion = CashOutActivity.Companion;
                    if (ehDialog.isShowing()) {
                        ehDialog.cancel();
                    }
                    return;
                }
        }
    }
}
