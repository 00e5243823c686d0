/*
 * Creates IncreaseMaxValidationErrorViewModel instances. The IncreaseMaxRepository comes from the
 * delegate factory's provider, and the SavedStateHandle is given by the caller.
 */
package com.ralvorio.maxes.boost.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;

public final class IncreaseMaxValidationErrorViewModel_Factory_Impl implements IncreaseMaxValidationErrorViewModel.Factory {
    public final IncreaseMaxValidationErrorViewModel_Factory delegateFactory;

    public IncreaseMaxValidationErrorViewModel_Factory_Impl(IncreaseMaxValidationErrorViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final IncreaseMaxValidationErrorViewModel create(SavedStateHandle creationExtras) {
        // The repository is resolved on every create, so sharing follows the provider's scoping.
        // The handle is forwarded unchanged, and each call returns a new view model.
        return new IncreaseMaxValidationErrorViewModel((IncreaseMaxRepository) delegateFactory.repositoryProvider.get(), creationExtras);
    }
}
