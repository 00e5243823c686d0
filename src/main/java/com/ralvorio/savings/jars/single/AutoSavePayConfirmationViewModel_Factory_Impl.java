/*
 * Creates AutoSavePayConfirmationViewModel instances from a caller-supplied SavedStateHandle plus
 * a repository fetched from the delegate factory's provider.
 */
package com.ralvorio.savings.jars.single;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.savings.repositories.SavingsApiRepository;

public final class AutoSavePayConfirmationViewModel_Factory_Impl implements AutoSavePayConfirmationViewModel.Factory {
    public final AutoSavePayConfirmationViewModel_Factory delegateFactory;

    public AutoSavePayConfirmationViewModel_Factory_Impl(AutoSavePayConfirmationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AutoSavePayConfirmationViewModel create(SavedStateHandle handle) {
        // The repository is fetched from the provider again on each create call and is not cached
        // in this class.
        SavingsApiRepository repository = (SavingsApiRepository) this.delegateFactory.repositoryProvider.get();
        return new AutoSavePayConfirmationViewModel(handle, repository);
    }
}
