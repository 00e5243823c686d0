/*
 * Holds the nine Dagger Providers that PaystubUploadViewModel_Factory_Impl reads when it builds a
 * PaystubUploadViewModel; this class only stores them and builds nothing. The fields are listed
 * alphabetically, but the constructor takes them in the view model's argument order, so callers
 * must pass them positionally in that order.
 */
package com.ralvorio.fileupload.paystub;

import dagger.internal.Provider;

public final class PaystubUploadViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider fileStoreProvider;
    public final Provider homeSharedPrefsProvider;
    public final Provider ioScopeProvider;
    public final Provider jsonSerializerProvider;
    public final Provider loggerManagerProvider;
    public final Provider mainScopeProvider;
    public final Provider paystubInfoStoreProvider;
    public final Provider trackingManagerProvider;

    public PaystubUploadViewModel_Factory(Provider fileStoreProvider, Provider paystubInfoStoreProvider, Provider trackingManagerProvider, Provider loggerManagerProvider, Provider homeSharedPrefsProvider, Provider jsonSerializerProvider, Provider configVarsProvider, Provider mainScopeProvider, Provider ioScopeProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.paystubInfoStoreProvider = paystubInfoStoreProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.homeSharedPrefsProvider = homeSharedPrefsProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
        this.configVarsProvider = configVarsProvider;
        // The Impl casts both mainScopeProvider and ioScopeProvider to CoroutineDispatcher, so
        // swapping these two arguments still compiles but swaps the dispatchers.
        this.mainScopeProvider = mainScopeProvider;
        this.ioScopeProvider = ioScopeProvider;
    }
}
