package com.ralvorio.fileupload.paystub;

import dagger.internal.d;

/**
 * Holds one provider per PaystubUploadViewModel dependency. The fields are listed alphabetically,
 * but the constructor takes them in the view model's argument order.
 */
public final class PaystubUploadViewModel_Factory {
    public final d configVarsProvider;
    public final d fileStoreProvider;
    public final d homeSharedPrefsProvider;
    public final d ioScopeProvider;
    public final d jsonSerializerProvider;
    public final d loggerManagerProvider;
    public final d mainScopeProvider;
    public final d paystubInfoStoreProvider;
    public final d trackingManagerProvider;

    /**
     * Argument order matters because every parameter has type d. Swapping two still compiles and
     * only fails at a cast in create.
     */
    public PaystubUploadViewModel_Factory(d fileStoreProvider, d paystubInfoStoreProvider, d trackingManagerProvider, d loggerManagerProvider, d homeSharedPrefsProvider, d jsonSerializerProvider, d configVarsProvider, d mainScopeProvider, d ioScopeProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.paystubInfoStoreProvider = paystubInfoStoreProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.homeSharedPrefsProvider = homeSharedPrefsProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
        this.configVarsProvider = configVarsProvider;
        this.mainScopeProvider = mainScopeProvider;
        this.ioScopeProvider = ioScopeProvider;
    }
}
