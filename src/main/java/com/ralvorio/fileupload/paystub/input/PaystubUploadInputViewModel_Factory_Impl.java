/*
 * Implements the view model factory. create pulls one instance from each of the delegate's four
 * providers and adds the caller's SavedStateHandle to construct the view model. Each create call
 * goes back to the providers, so whether instances are shared depends on how those providers are
 * set up.
 */
package com.ralvorio.fileupload.paystub.input;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.fileupload.paystub.PaystubInfoStore;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class PaystubUploadInputViewModel_Factory_Impl implements PaystubUploadInputViewModel.Factory {
    public final PaystubUploadInputViewModel_Factory delegateFactory;

    public PaystubUploadInputViewModel_Factory_Impl(PaystubUploadInputViewModel_Factory paystubUploadInputViewModel_Factory) {
        this.delegateFactory = paystubUploadInputViewModel_Factory;
    }

    @Override
    public final PaystubUploadInputViewModel create(SavedStateHandle handle) {
        PaystubUploadInputViewModel_Factory paystubUploadInputViewModel_Factory = this.delegateFactory;
        // Argument order must match the view model constructor: file store, paystub info store,
        // tracking manager, prefs, then the handle; a provider yielding another type fails the
        // cast.
        return new PaystubUploadInputViewModel((FileStore) paystubUploadInputViewModel_Factory.fileStoreProvider.get(), (PaystubInfoStore) paystubUploadInputViewModel_Factory.paystubInfoStoreProvider.get(), (TrackingManager) paystubUploadInputViewModel_Factory.trackingManagerProvider.get(), (HomeSharedPrefs) paystubUploadInputViewModel_Factory.homeSharedPrefsProvider.get(), handle);
    }
}
