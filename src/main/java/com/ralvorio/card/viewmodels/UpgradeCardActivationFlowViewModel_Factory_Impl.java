/*
 * Implements UpgradeCardActivationFlowViewModel.Factory: create() hands the caller's
 * SavedStateHandle and six dependencies resolved from the delegate factory's providers to the view
 * model constructor.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

public final class UpgradeCardActivationFlowViewModel_Factory_Impl implements UpgradeCardActivationFlowViewModel.Factory{
    public final UpgradeCardActivationFlowViewModel_Factory delegateFactory;

    public UpgradeCardActivationFlowViewModel_Factory_Impl(UpgradeCardActivationFlowViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpgradeCardActivationFlowViewModel create(SavedStateHandle extras) {
        // Providers are called left to right in field order; any exception stops the chain, and no
        // view model is returned.
        return new UpgradeCardActivationFlowViewModel(extras, delegateFactory.paycheckRouterRepositoryProvider.get(), delegateFactory.homeRepositoryProvider.get(), delegateFactory.configVarsProvider.get(), delegateFactory.homeStateSharedPrefsProvider.get(), delegateFactory.savePaycheckRouterUseCaseProvider.get(), delegateFactory.trackerProvider.get());
    }
}
