/*
 * Keeps the coroutine dispatcher provider that the factory implementation reads on each create.
 */
package com.ralvorio.fileupload.preview;

import dagger.internal.Provider;

public final class FilePreviewViewModel_Factory {
    public final Provider dispatcherProvider;

    public FilePreviewViewModel_Factory(Provider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }
}
