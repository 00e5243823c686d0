/*
 * Runs one of two actions on the AtomicWebViewFragment stored in the bridge's fragment field. Kind
 * 0 posts DirectDepositNavigationEvent.Close to the activity view model's events. Any other kind
 * calls M() on the fragment's parent fragment manager.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider;

import com.ralvorio.ddupgrade.directdeposit.DirectDepositNavigationEvent;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

public final class DirectDepositCloseRunnable implements Runnable {
    public final int kind;
    public final AtomicWebAppInterface bridge;

    public DirectDepositCloseRunnable(AtomicWebAppInterface atomicWebAppInterface, int kind) {
        this.kind = kind;
        this.bridge = atomicWebAppInterface;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The casts require bridge.fragment to be an AtomicWebViewFragment and
                // viewModel.getValue() to return a DirectDepositActivityViewModel. Otherwise run
                // throws ClassCastException.
                SingleEventKt.setSingleEventValue(((DirectDepositActivityViewModel) ((AtomicWebViewFragment) this.bridge.fragment).viewModel.getValue()).events, DirectDepositNavigationEvent.Close.INSTANCE);
                break;
            // Every kind other than 0 takes this path, including negatives.
            default:
                ((AtomicWebViewFragment) this.bridge.fragment).getParentFragmentManager().M();
                break;
        }
    }
}
