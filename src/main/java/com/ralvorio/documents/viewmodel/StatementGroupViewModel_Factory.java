/*
 * Stores the tracker and statement group use case providers that
 * StatementGroupViewModel_Factory_Impl reads.
 */
package com.ralvorio.documents.viewmodel;

import dagger.internal.Provider;

public final class StatementGroupViewModel_Factory {
    public final Provider trackerProvider;
    public final Provider getStatementGroupUseCaseProvider;

    public StatementGroupViewModel_Factory(Provider trackerProvider, Provider getStatementGroupUseCaseProvider) {
        this.trackerProvider = trackerProvider;
        this.getStatementGroupUseCaseProvider = getStatementGroupUseCaseProvider;
    }
}
