package com.ralvorio.fileupload.paystub.input;

import dagger.internal.d;

/**
 * Holds one provider per view model dependency. The constructor takes them in the view model's
 * argument order, not field order.
 */
public final class PaystubUploadInputViewModel_Factory {
    public final d fileStoreProvider;
    public final d homeSharedPrefsProvider;
    public final d paystubInfoStoreProvider;
    public final d trackingManagerProvider;

    public PaystubUploadInputViewModel_Factory(d fileStoreProvider, d paystubInfoStoreProvider, d trackingManagerProvider, d homeSharedPrefsProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.paystubInfoStoreProvider = paystubInfoStoreProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    }
}
