/*
 * Dagger factory that yields a PaystubInfoStore by calling providesPaystubInfoStore on the module
 * given at construction; create() and the constructor are equivalent ways to build it.
 */
package com.ralvorio.fileupload.di;

import com.ralvorio.fileupload.paystub.PaystubInfoStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FileUploadModule_ProvidesPaystubInfoStoreFactory implements Factory {
    private final FileUploadModule module;

    public FileUploadModule_ProvidesPaystubInfoStoreFactory(FileUploadModule fileUploadModule) {
        this.module = fileUploadModule;
    }

    public static FileUploadModule_ProvidesPaystubInfoStoreFactory create(FileUploadModule fileUploadModule) {
        return new FileUploadModule_ProvidesPaystubInfoStoreFactory(fileUploadModule);
    }

    public static PaystubInfoStore providesPaystubInfoStore(FileUploadModule fileUploadModule) {
        PaystubInfoStore store = fileUploadModule.providesPaystubInfoStore();
        // A null from the module fails here with NullPointerException rather than being returned
        // to the caller.
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }

    @Override
    public PaystubInfoStore get() {
        return providesPaystubInfoStore(this.module);
    }
}
