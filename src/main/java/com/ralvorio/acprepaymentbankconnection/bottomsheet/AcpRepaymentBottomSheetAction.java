/*
 * Wraps one of several bottom-sheet callbacks as a Function0 bound to a fragment; the variant
 * passed in picks which. The callback either reloads the view model, reports a bank connection,
 * reports a dismiss request or just dismisses. The reporting variants reach the host through the
 * fragment's activity, but only when that activity implements the fragment's Listener interface.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcpRepaymentBottomSheetAction implements Function0 {
    public final int variant;
    public final AcpRepaymentBankConnectionBottomSheetFragment fragment;

    public AcpRepaymentBottomSheetAction(AcpRepaymentBankConnectionBottomSheetFragment acpRepaymentBankConnectionBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = acpRepaymentBankConnectionBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        // 0 reloads, 1 and 2 notify and then dismiss, and every other value only dismisses.
        switch (this.variant) {
            case 0:
                AcpRepaymentBankConnectionBottomSheetViewModel acpRepaymentBankConnectionBottomSheetViewModel = this.fragment.getViewModel();
                acpRepaymentBankConnectionBottomSheetViewModel.load();
                return Unit.INSTANCE;
            // If the fragment has no activity, or the activity does not implement Listener,
            // instanceof yields false. The callback is then skipped, but the sheet is still
            // dismissed.
            case 1:
                AcpRepaymentBankConnectionBottomSheetFragment acpRepaymentBankConnectionBottomSheetFragment = this.fragment;
                FragmentActivity activity = acpRepaymentBankConnectionBottomSheetFragment.getActivity();
                AcpRepaymentBankConnectionBottomSheetFragment.Listener listener = activity instanceof AcpRepaymentBankConnectionBottomSheetFragment.Listener ? (AcpRepaymentBankConnectionBottomSheetFragment.Listener) activity : null;
                if (listener != null) {
                    listener.onBankConnected();
                }
                // In both reporting branches the listener call runs before the static dismiss
                // helper.
                AcpRepaymentBankConnectionBottomSheetFragment.dismiss(acpRepaymentBankConnectionBottomSheetFragment);
                return Unit.INSTANCE;
            case 2:
                AcpRepaymentBankConnectionBottomSheetFragment acpRepaymentBankConnectionBottomSheetFragment2 = this.fragment;
                FragmentActivity activity2 = acpRepaymentBankConnectionBottomSheetFragment2.getActivity();
                AcpRepaymentBankConnectionBottomSheetFragment.Listener listener2 = activity2 instanceof AcpRepaymentBankConnectionBottomSheetFragment.Listener ? (AcpRepaymentBankConnectionBottomSheetFragment.Listener) activity2 : null;
                if (listener2 != null) {
                    // Works like variant 1 but calls onDismissRequested.
                    listener2.onDismissRequested();
                }
                AcpRepaymentBankConnectionBottomSheetFragment.dismiss(acpRepaymentBankConnectionBottomSheetFragment2);
                return Unit.INSTANCE;
            default:
                AcpRepaymentBankConnectionBottomSheetFragment.dismiss(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
