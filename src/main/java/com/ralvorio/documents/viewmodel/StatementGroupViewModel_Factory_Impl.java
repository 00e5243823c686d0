/*
 * Builds a StatementGroupViewModel from the wrapped factory's event tracker and statement group
 * use case providers.
 */
package com.ralvorio.documents.viewmodel;

import com.ralvorio.documents.usecase.GetStatementGroupUseCase;
import com.ralvorio.documents.util.DocumentCenterEventTracker;

public final class StatementGroupViewModel_Factory_Impl implements StatementGroupViewModel.Factory {
    public final StatementGroupViewModel_Factory factory;

    public StatementGroupViewModel_Factory_Impl(StatementGroupViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // com.ralvorio.documents.viewmodel.StatementGroupViewModel.Factory
    public final StatementGroupViewModel create() {
        // Each call reads both providers and returns a new view model, tracker first.
        return new StatementGroupViewModel((DocumentCenterEventTracker)factory.trackerProvider.get(), (GetStatementGroupUseCase)factory.getStatementGroupUseCaseProvider.get());
    }
}
