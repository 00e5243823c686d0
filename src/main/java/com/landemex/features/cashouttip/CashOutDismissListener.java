/*
 * When any dialog is dismissed, records it through TrackUserPressed.track(), without looking at
 * which dialog the callback reports.
 */
package com.landemex.features.cashouttip;

import android.content.DialogInterface;

import com.ralvorio.cashout.TrackUserPressed;

public final class CashOutDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        CashOutActivity.Companion companion = CashOutActivity.Companion;
        TrackUserPressed.Companion.getClass();
        TrackUserPressed.track();
    }
}
