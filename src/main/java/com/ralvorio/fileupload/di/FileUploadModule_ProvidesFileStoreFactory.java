/*
 * Dagger factory for FileStore: get() forwards to the static providesFileStore, which asks the
 * stored FileUploadModule for a store and rejects null.
 */
package com.ralvorio.fileupload.di;

import com.ralvorio.fileupload.data.FileStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FileUploadModule_ProvidesFileStoreFactory implements Factory {
    private final FileUploadModule module;

    public FileUploadModule_ProvidesFileStoreFactory(FileUploadModule fileUploadModule) {
        this.module = fileUploadModule;
    }

    public static FileUploadModule_ProvidesFileStoreFactory create(FileUploadModule fileUploadModule) {
        return new FileUploadModule_ProvidesFileStoreFactory(fileUploadModule);
    }

    public static FileStore providesFileStore(FileUploadModule fileUploadModule) {
        FileStore store = fileUploadModule.providesFileStore();
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }

    @Override
    public FileStore get() {
        // Nothing is cached here, so whether callers share one FileStore depends on what the
        // module method returns on each call.
        return providesFileStore(this.module);
    }
}
