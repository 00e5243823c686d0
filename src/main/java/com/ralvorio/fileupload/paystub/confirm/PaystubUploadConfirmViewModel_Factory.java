package com.ralvorio.fileupload.paystub.confirm;

import dagger.internal.d;

/**
 * Keeps the four providers the confirm view model needs. The constructor takes them in the order
 * the view model expects.
 */
public final class PaystubUploadConfirmViewModel_Factory {
    public final d fileStoreProvider;
    public final d homeSharedPrefsProvider;
    public final d paystubInfoStoreProvider;
    public final d trackingManagerProvider;

    public PaystubUploadConfirmViewModel_Factory(d fileStoreProvider, d paystubInfoStoreProvider, d trackingManagerProvider, d homeSharedPrefsProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.paystubInfoStoreProvider = paystubInfoStoreProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    }
}
