package com.ralvorio.fileupload.preview;

import dagger.internal.d;

/**
 * Keeps only the dispatcher provider, which the impl resolves on each create.
 */
public final class FilePreviewViewModel_Factory {
    public final d dispatcherProvider;

    public FilePreviewViewModel_Factory(d dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }
}
