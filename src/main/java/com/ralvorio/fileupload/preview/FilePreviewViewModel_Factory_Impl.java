/*
 * Builds a file preview view model on request by taking a coroutine dispatcher from the delegate's
 * provider and passing it to the constructor.
 */
package com.ralvorio.fileupload.preview;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FilePreviewViewModel_Factory_Impl implements FilePreviewViewModel.Factory {
    public final FilePreviewViewModel_Factory delegateFactory;

    public FilePreviewViewModel_Factory_Impl(FilePreviewViewModel_Factory filePreviewViewModel_Factory) {
        this.delegateFactory = filePreviewViewModel_Factory;
    }

    @Override // com.ralvorio.fileupload.preview.FilePreviewViewModel.Factory
    public final FilePreviewViewModel create() {
        // A provider yielding anything other than a CoroutineDispatcher fails this cast with
        // ClassCastException.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.delegateFactory.dispatcherProvider.get();
        return new FilePreviewViewModel(dispatcher);
    }
}
