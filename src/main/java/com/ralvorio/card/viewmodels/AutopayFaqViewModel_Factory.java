/*
 * Builds AutopayFaqViewModel for dagger by resolving a HomeRepository from its provider on every
 * get() call.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutopayFaqViewModel_Factory implements Factory<AutopayFaqViewModel> {
    public final Provider<HomeRepository> homeRepositoryProvider;

    public AutopayFaqViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public AutopayFaqViewModel get() {
        // The repository is resolved here rather than in the constructor, so a failing binding
        // surfaces only when get() runs.
        return new AutopayFaqViewModel(homeRepositoryProvider.get());
    }
}
