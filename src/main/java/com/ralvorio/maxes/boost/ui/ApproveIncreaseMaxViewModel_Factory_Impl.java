/*
 * Creates ApproveIncreaseMaxViewModel instances from the delegate's IncreaseMaxRepository provider
 * and the SavedStateHandle the caller passes to create.
 */
package com.ralvorio.maxes.boost.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;

public final class ApproveIncreaseMaxViewModel_Factory_Impl implements ApproveIncreaseMaxViewModel.Factory {
    public final ApproveIncreaseMaxViewModel_Factory delegateFactory;

    public ApproveIncreaseMaxViewModel_Factory_Impl(ApproveIncreaseMaxViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ApproveIncreaseMaxViewModel create(SavedStateHandle creationExtras) {
        // The provider is queried on every create, and each call returns a separate view model.
        return new ApproveIncreaseMaxViewModel((IncreaseMaxRepository) delegateFactory.repositoryProvider.get(), creationExtras);
    }
}
