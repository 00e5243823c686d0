/*
 * Creates a StatementsSelectionViewModel for one statement group given at call time, joined with
 * the repository, user preferences and tracker read from the wrapped factory.
 */
package com.ralvorio.documents.viewmodel;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.document.model.RalvoRioStatementGroup;
import com.ralvorio.data.document.repos.ServiceStatementRepository;
import com.ralvorio.documents.util.DocumentCenterEventTracker;

public final class StatementsSelectionViewModel_Factory_Impl implements StatementsSelectionViewModel.Factory {
    public final StatementsSelectionViewModel_Factory factory;

    public StatementsSelectionViewModel_Factory_Impl(StatementsSelectionViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // com.ralvorio.documents.viewmodel.StatementsSelectionViewModel.Factory
    public final StatementsSelectionViewModel create(RalvoRioStatementGroup statementGroup) {
        // The statement group is appended after the three provided values and passed as given;
        // every call yields a new view model.
        return new StatementsSelectionViewModel((ServiceStatementRepository)factory.repositoryProvider.get(), (UserModelPrefs)factory.prefsProvider.get(), (DocumentCenterEventTracker)factory.trackerProvider.get(), statementGroup);
    }
}
