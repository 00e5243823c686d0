/*
 * Creates MismatchBankViewModel instances. It combines a TrackingManager supplied by the
 * delegate's provider with the bank name, bankLastFour value and list of available accounts given
 * by the caller.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank;

import com.ralvorio.platform.services.analytics.TrackingManager;

import java.util.List;

public final class MismatchBankViewModel_Factory_Impl implements MismatchBankViewModel.Factory {
    public final MismatchBankViewModel_Factory delegateFactory;

    public MismatchBankViewModel_Factory_Impl(
            MismatchBankViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public MismatchBankViewModel create(String bankName, String bankLastFour,
                                        List availableAccounts) {
        // The raw provider result is cast on each call, so a wrong binding surfaces here.
        TrackingManager manager = (TrackingManager) this.delegateFactory.trackingManagerProvider.get();
        return new MismatchBankViewModel(manager, bankName, bankLastFour, availableAccounts);
    }
}
