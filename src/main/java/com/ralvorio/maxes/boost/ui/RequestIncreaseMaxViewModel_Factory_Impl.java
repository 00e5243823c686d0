/*
 * Creates RequestIncreaseMaxViewModel instances from the delegate's IncreaseMaxRepository provider
 * and the SavedStateHandle the caller passes to create.
 */
package com.ralvorio.maxes.boost.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;

public final class RequestIncreaseMaxViewModel_Factory_Impl implements RequestIncreaseMaxViewModel.Factory {
    public final RequestIncreaseMaxViewModel_Factory delegateFactory;

    public RequestIncreaseMaxViewModel_Factory_Impl(RequestIncreaseMaxViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final RequestIncreaseMaxViewModel create(SavedStateHandle creationExtras) {
        // The provider is queried on every create, and each call returns a separate view model.
        return new RequestIncreaseMaxViewModel((IncreaseMaxRepository) delegateFactory.repositoryProvider.get(), creationExtras);
    }
}
