/*
 * Holds the repository provider that ApproveIncreaseMaxViewModel_Factory_Impl reads for each new
 * view model.
 */
package com.ralvorio.maxes.boost.ui;

import dagger.internal.Provider;

public final class ApproveIncreaseMaxViewModel_Factory {
    public final Provider repositoryProvider;

    public ApproveIncreaseMaxViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
