/*
 * Creates NativeBankViewModel instances. It combines the caller's saved state, data model and
 * token with a BankLoginRepository taken from the delegate factory's provider.
 */
package com.ralvorio.bankconnection.legacy;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;

public final class NativeBankViewModel_Factory_Impl implements NativeBankViewModel.Factory {
    public final NativeBankViewModel_Factory delegateFactory;

    public NativeBankViewModel_Factory_Impl(NativeBankViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public NativeBankViewModel create(SavedStateHandle extras, NativeBankDataModel model, String plaidToken) {
        // The repository is fetched on each create call, not at construction. A provider bound to
        // another type fails this cast.
        BankLoginRepository repository = (BankLoginRepository) this.delegateFactory.repositoryProvider.get();
        return new NativeBankViewModel(extras, model, plaidToken, repository);
    }
}
