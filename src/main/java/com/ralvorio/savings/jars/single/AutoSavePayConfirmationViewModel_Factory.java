/*
 * Stores the savings API repository provider that the matching Factory_Impl reads when it creates
 * view models.
 */
package com.ralvorio.savings.jars.single;

import dagger.internal.Provider;

public final class AutoSavePayConfirmationViewModel_Factory {
    public final Provider repositoryProvider;

    public AutoSavePayConfirmationViewModel_Factory(Provider apiRepository) {
        this.repositoryProvider = apiRepository;
    }
}
