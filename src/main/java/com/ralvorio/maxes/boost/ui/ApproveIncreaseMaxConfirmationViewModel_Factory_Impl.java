/*
 * Creates ApproveIncreaseMaxConfirmationViewModel instances. The IncreaseMaxRepository comes from
 * the delegate factory's provider, and the SavedStateHandle is supplied by the caller at creation
 * time.
 */
package com.ralvorio.maxes.boost.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;

public final class ApproveIncreaseMaxConfirmationViewModel_Factory_Impl implements ApproveIncreaseMaxConfirmationViewModel.Factory {
    public final ApproveIncreaseMaxConfirmationViewModel_Factory delegateFactory;

    public ApproveIncreaseMaxConfirmationViewModel_Factory_Impl(ApproveIncreaseMaxConfirmationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ApproveIncreaseMaxConfirmationViewModel create(SavedStateHandle creationExtras) {
        // The repository is fetched on every create, so its lifetime follows the provider's
        // scoping. The handle is passed through unchanged.
        return new ApproveIncreaseMaxConfirmationViewModel((IncreaseMaxRepository) delegateFactory.repositoryProvider.get(), creationExtras);
    }
}
