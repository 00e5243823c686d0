/*
 * Builds a LettersAndNoticesViewModel from the service document repository and event tracker
 * providers held by the wrapped factory.
 */
package com.ralvorio.documents.viewmodel;

import com.ralvorio.data.document.repos.ServiceDocumentRepository;
import com.ralvorio.documents.util.DocumentCenterEventTracker;

public final class LettersAndNoticesViewModel_Factory_Impl implements LettersAndNoticesViewModel.Factory {
    public final LettersAndNoticesViewModel_Factory factory;

    public LettersAndNoticesViewModel_Factory_Impl(LettersAndNoticesViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // com.ralvorio.documents.viewmodel.LettersAndNoticesViewModel.Factory
    public final LettersAndNoticesViewModel create() {
        // A new view model is made on every call, with the repository before the tracker.
        return new LettersAndNoticesViewModel((ServiceDocumentRepository)factory.repositoryProvider.get(), (DocumentCenterEventTracker)factory.trackerProvider.get());
    }
}
