/*
 * Implements EarningsViewModel.Factory. Each create call fetches EarningsUtils from the delegate
 * factory's provider and combines it with the caller's SavedStateHandle to build a new
 * EarningsViewModel.
 */
package com.ralvorio.earnings.info;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.earnings.info.util.EarningsUtils;

public final class EarningsViewModel_Factory_Impl implements EarningsViewModel.Factory {
    public final EarningsViewModel_Factory delegateFactory;

    public EarningsViewModel_Factory_Impl(EarningsViewModel_Factory earningsViewModel_Factory) {
        this.delegateFactory = earningsViewModel_Factory;
    }

    @Override // com.ralvorio.earnings.info.EarningsViewModel.Factory
    public final EarningsViewModel create(SavedStateHandle creationExtras) {
        // EarningsUtils is fetched on every call and not cached here, so the provider's scope
        // decides whether view models share it.
        EarningsUtils earningsUtils = (EarningsUtils) this.delegateFactory.provider.get();
        return new EarningsViewModel(earningsUtils, creationExtras);
    }
}
