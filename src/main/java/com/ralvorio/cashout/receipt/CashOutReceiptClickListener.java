/*
 * Shared click listener for the receipt bottom sheet, where the action code picks the behaviour.
 * Code 0 closes the sheet, first logging a close event only in the LS fee confirmation
 * presentation mode. Any other code forwards to the view model's primary action.
 */
package com.ralvorio.cashout.receipt;

import android.view.View;

import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker;

public final class CashOutReceiptClickListener implements View.OnClickListener {
    public final int action;
    public final CashOutReceiptBottomSheetDialogFragment fragment;

    public CashOutReceiptClickListener(CashOutReceiptBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CashOutReceiptBottomSheetDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Close button: track the dismissal on the LS fee confirmation sheet, then close
                CashOutReceiptBottomSheetDialogFragment.Companion companion = CashOutReceiptBottomSheetDialogFragment.Companion;
                CashoutReceiptViewModel viewModel = fragment.getViewModel();
                if (viewModel.presentationMode.isLsFeeConfirmationSheet()) {
                    // getClass() throws NullPointerException if the tracker field is null;
                    // trackCloseClicked itself is called statically.
                    viewModel.tipWheelConfirmationAnalyticsTracker.getClass();
                    LsFeeTipWheelConfirmationAnalyticsTracker.trackCloseClicked();
                }
                // Dismissal runs in every presentation mode, after any tracking, so the close
                // event is recorded before the fragment goes away.
                fragment.dismiss();
                return;
            }
            // Reached for any action other than 0, for example 1 or 7, so unknown codes also
            // trigger the primary action.
            default: {
                CashOutReceiptBottomSheetDialogFragment.Companion companion = CashOutReceiptBottomSheetDialogFragment.Companion;
                fragment.getViewModel().onPrimaryActionClicked();
                return;
            }
        }
    }
}
