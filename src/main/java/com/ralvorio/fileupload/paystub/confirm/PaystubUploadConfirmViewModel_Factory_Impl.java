/*
 * Builds a PaystubUploadConfirmViewModel for its Factory interface from the providers held by the
 * wrapped PaystubUploadConfirmViewModel_Factory, casting each untyped provider result to the
 * matching parameter type.
 */
package com.ralvorio.fileupload.paystub.confirm;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.fileupload.paystub.PaystubInfoStore;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class PaystubUploadConfirmViewModel_Factory_Impl implements PaystubUploadConfirmViewModel.Factory {
    public final PaystubUploadConfirmViewModel_Factory delegateFactory;

    public PaystubUploadConfirmViewModel_Factory_Impl(PaystubUploadConfirmViewModel_Factory paystubUploadConfirmViewModel_Factory) {
        this.delegateFactory = paystubUploadConfirmViewModel_Factory;
    }

    @Override
    public final PaystubUploadConfirmViewModel create(SavedStateHandle creationExtras) {
        // Each create() calls get() on every provider, in constructor order, and passes the
        // SavedStateHandle last; a provider of the wrong type surfaces as ClassCastException.
        return new PaystubUploadConfirmViewModel((FileStore) this.delegateFactory.fileStoreProvider.get(), (PaystubInfoStore) this.delegateFactory.paystubInfoStoreProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), (HomeSharedPrefs) this.delegateFactory.homeSharedPrefsProvider.get(), creationExtras);
    }
}
