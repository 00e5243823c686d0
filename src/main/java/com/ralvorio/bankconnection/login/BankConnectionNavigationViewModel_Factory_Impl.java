/*
 * Builds BankConnectionNavigationViewModel instances. It pulls four dependencies from the delegate
 * factory's providers and combines them with the launch parameters and saved state given by the
 * caller.
 */
package com.ralvorio.bankconnection.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdate;
import com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCase;
import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;

public final class BankConnectionNavigationViewModel_Factory_Impl implements BankConnectionNavigationViewModel.Factory {
    public final BankConnectionNavigationViewModel_Factory delegateFactory;

    public BankConnectionNavigationViewModel_Factory_Impl(
            BankConnectionNavigationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BankConnectionNavigationViewModel create(LaunchParams launchParams, SavedStateHandle extras) {
        // Providers are read on every create call rather than at construction, so dependencies are
        // resolved only when a view model is needed.
        BankConnectionNavigationViewModel_Factory factory = this.delegateFactory;
        // The raw providers return Object. Each cast throws ClassCastException if its provider was
        // bound to a different type.
        GetBankConnectionToUpdate update = (GetBankConnectionToUpdate) factory.updateProvider.get();
        BankSelectorConfigVars vars = (BankSelectorConfigVars) factory.varsProvider.get();
        GetFetchStrategyUseCase fetchStrategy = (GetFetchStrategyUseCase) factory.fetchStrategyProvider.get();
        AppEventRepository repository = (AppEventRepository) factory.repositoryProvider.get();
        return new BankConnectionNavigationViewModel(update, vars, fetchStrategy, repository, launchParams, extras);
    }
}
