/*
 * Holds four dependency providers (file store, paystub info store, tracking manager and home
 * shared prefs) that the factory implementation reads whenever it builds a paystub upload input
 * view model. The constructor only stores them, so no dependency is fetched until create runs.
 */
package com.ralvorio.fileupload.paystub.input;

import dagger.internal.Provider;

public final class PaystubUploadInputViewModel_Factory {
    public final Provider fileStoreProvider;
    public final Provider homeSharedPrefsProvider;
    public final Provider paystubInfoStoreProvider;
    public final Provider trackingManagerProvider;

    public PaystubUploadInputViewModel_Factory(Provider fileStoreProvider, Provider paystubInfoStoreProvider, Provider trackingManagerProvider, Provider homeSharedPrefsProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.paystubInfoStoreProvider = paystubInfoStoreProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    }
}
