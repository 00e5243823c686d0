/*
 * Stores four providers, for a legal document repository, the section-exclusion use case, an event
 * tracker and a direct deposit repository, which LegalDocumentViewModel_Factory_Impl reads when
 * creating the view model.
 */
package com.ralvorio.documents.viewmodel;

import dagger.internal.Provider;

public final class LegalDocumentViewModel_Factory {
    public final Provider repositoryProvider;
    public final Provider getLegalSectionExclusionUseCaseProvider;
    public final Provider trackerProvider;
    public final Provider directDepositRepositoryProvider;

    public LegalDocumentViewModel_Factory(Provider repositoryProvider, Provider getLegalSectionExclusionUseCaseProvider, Provider trackerProvider, Provider directDepositRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.getLegalSectionExclusionUseCaseProvider = getLegalSectionExclusionUseCaseProvider;
        this.trackerProvider = trackerProvider;
        this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    }
}
