/*
 * Stores the document repository and event tracker providers read by
 * LettersAndNoticesViewModel_Factory_Impl; it creates nothing.
 */
package com.ralvorio.documents.viewmodel;

import dagger.internal.Provider;

public final class LettersAndNoticesViewModel_Factory {
    public final Provider repositoryProvider;
    public final Provider trackerProvider;

    public LettersAndNoticesViewModel_Factory(Provider repositoryProvider, Provider trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
