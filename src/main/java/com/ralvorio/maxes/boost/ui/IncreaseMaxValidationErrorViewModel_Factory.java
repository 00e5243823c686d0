/*
 * Holds the repository provider that the matching _Factory_Impl reads when it creates each
 * validation error view model.
 */
package com.ralvorio.maxes.boost.ui;

import dagger.internal.Provider;

public final class IncreaseMaxValidationErrorViewModel_Factory {
    public final Provider repositoryProvider;

    public IncreaseMaxValidationErrorViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
