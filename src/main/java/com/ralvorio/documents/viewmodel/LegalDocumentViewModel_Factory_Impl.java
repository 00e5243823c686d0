/*
 * Creates a LegalDocumentViewModel for a legal document group supplied at call time, combining
 * that runtime argument with four dependencies taken from the wrapped factory's providers.
 */
package com.ralvorio.documents.viewmodel;

import com.ralvorio.data.document.model.LegalDocumentGroupEnum;
import com.ralvorio.data.document.repos.LegalDocumentRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.documents.usecase.GetLegalSectionExclusionUseCase;
import com.ralvorio.documents.util.DocumentCenterEventTracker;

public final class LegalDocumentViewModel_Factory_Impl implements LegalDocumentViewModel.Factory {
    public final LegalDocumentViewModel_Factory factory;

    public LegalDocumentViewModel_Factory_Impl(LegalDocumentViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // com.ralvorio.documents.viewmodel.LegalDocumentViewModel.Factory
    public final LegalDocumentViewModel create(LegalDocumentGroupEnum group) {
        // The group goes last, after the provided dependencies; it is passed as given, and every
        // call reads all four providers again and yields a new view model.
        return new LegalDocumentViewModel((LegalDocumentRepository)factory.repositoryProvider.get(), (GetLegalSectionExclusionUseCase)factory.getLegalSectionExclusionUseCaseProvider.get(), (DocumentCenterEventTracker)factory.trackerProvider.get(), (DirectDepositApiRepository)factory.directDepositRepositoryProvider.get(), group);
    }
}
