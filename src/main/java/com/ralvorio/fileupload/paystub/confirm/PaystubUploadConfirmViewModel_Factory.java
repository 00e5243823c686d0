/*
 * Stores the four Dagger Providers that PaystubUploadConfirmViewModel_Factory_Impl reads to build
 * a PaystubUploadConfirmViewModel, and holds no logic. The constructor order matches the view
 * model's argument order, not the alphabetical field order.
 */
package com.ralvorio.fileupload.paystub.confirm;

import dagger.internal.Provider;

public final class PaystubUploadConfirmViewModel_Factory {
    public final Provider fileStoreProvider;
    public final Provider homeSharedPrefsProvider;
    public final Provider paystubInfoStoreProvider;
    public final Provider trackingManagerProvider;

    public PaystubUploadConfirmViewModel_Factory(Provider fileStoreProvider, Provider paystubInfoStoreProvider, Provider trackingManagerProvider, Provider homeSharedPrefsProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.paystubInfoStoreProvider = paystubInfoStoreProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    }
}
