/*
 * Dialog button listener that dismisses the clicked dialog; one class serves several call sites,
 * chosen by the variant given to the constructor.
 */
package com.ralvorio.cashout.transferout;

import android.content.DialogInterface;

public final class TransferOutDismissListener implements DialogInterface.OnClickListener {
    public final int variant;

    public TransferOutDismissListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Variant 0 tolerates a null dialog and does nothing; any other variant calls dismiss
        // directly, so a null dialog there throws NullPointerException. The button index is
        // ignored.
        switch (this.variant) {
            case 0:
                TransferOutActivity.Companion companion = TransferOutActivity.Companion;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
