/*
 * Routes clicks from the Fastrack receipt bottom sheet to its fragment and view model, with one
 * class serving several buttons chosen by the action code given at construction. Codes 0 and 1
 * pass that same number to onTransferSpeedSelected, code 2 only dismisses the sheet, and every
 * other code reports the close to the view model before dismissing.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt;

import android.view.View;

public final class FastrackReceiptClickListener implements View.OnClickListener {
    public final int action;
    public final FastrackCashOutReceiptBottomSheetDialogFragment fragment;

    public FastrackReceiptClickListener(FastrackCashOutReceiptBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FastrackCashOutReceiptBottomSheetDialogFragment fastrackCashOutReceiptBottomSheetDialogFragment = this.fragment;
        // The clicked view argument is ignored, so behavior depends only on the stored action
        // code.
        switch (this.action) {
            case 0: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                // The action code doubles as the transfer speed index, so code 0 selects speed 0
                // and code 1 selects speed 1.
                fastrackCashOutReceiptBottomSheetDialogFragment.getViewModel().onTransferSpeedSelected(0);
                return;
            }
            case 1: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                fastrackCashOutReceiptBottomSheetDialogFragment.getViewModel().onTransferSpeedSelected(1);
                return;
            }
            case 2: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                fastrackCashOutReceiptBottomSheetDialogFragment.dismiss();
                return;
            }
            default: {
                FastrackCashOutReceiptBottomSheetDialogFragment.Companion companion = FastrackCashOutReceiptBottomSheetDialogFragment.Companion;
                // Passing false comes before dismiss, so the view model is told of the close
                // before the fragment starts dismissing.
                fastrackCashOutReceiptBottomSheetDialogFragment.getViewModel().onBottomSheetClosed(false);
                fastrackCashOutReceiptBottomSheetDialogFragment.dismiss();
                return;
            }
        }
    }
}
