/*
 * Implements ManualPaymentViewModelV2.Factory by passing the caller's SavedStateHandle and five
 * dependencies resolved from the delegate factory into the view model constructor.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

public final class ManualPaymentViewModelV2_Factory_Impl implements ManualPaymentViewModelV2.Factory{
    public final ManualPaymentViewModelV2_Factory delegateFactory;

    public ManualPaymentViewModelV2_Factory_Impl(ManualPaymentViewModelV2_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ManualPaymentViewModelV2 create(SavedStateHandle extras) {
        // Each create() asks every provider again, so the view model receives whatever each
        // binding yields at that moment.
        return new ManualPaymentViewModelV2(extras, delegateFactory.paymentsRepositoryProvider.get(), delegateFactory.homeRepositoryProvider.get(), delegateFactory.settingsRepositoryProvider.get(), delegateFactory.trackerProvider.get(), delegateFactory.configVarsProvider.get());
    }
}
