/*
 * Stores the statement repository, user preferences and event tracker providers that
 * StatementsSelectionViewModel_Factory_Impl reads; nothing is built here.
 */
package com.ralvorio.documents.viewmodel;

import dagger.internal.Provider;

public final class StatementsSelectionViewModel_Factory {
    public final Provider repositoryProvider;
    public final Provider prefsProvider;
    public final Provider trackerProvider;

    public StatementsSelectionViewModel_Factory(Provider repositoryProvider, Provider prefsProvider, Provider trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
        this.trackerProvider = trackerProvider;
    }
}
