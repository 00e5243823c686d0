/*
 * Implements PaystubUploadViewModel.Factory by pulling every dependency from the wrapped
 * PaystubUploadViewModel_Factory's providers and passing them, plus the SavedStateHandle, to the
 * view model constructor. The providers are untyped, so each value is cast to the parameter type
 * it fills.
 */
package com.ralvorio.fileupload.paystub;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaystubUploadViewModel_Factory_Impl implements PaystubUploadViewModel.Factory {
    public final PaystubUploadViewModel_Factory delegateFactory;

    public PaystubUploadViewModel_Factory_Impl(PaystubUploadViewModel_Factory paystubUploadViewModel_Factory) {
        this.delegateFactory = paystubUploadViewModel_Factory;
    }

    @Override // com.ralvorio.fileupload.paystub.PaystubUploadViewModel.Factory
    public final PaystubUploadViewModel create(SavedStateHandle creationExtras) {
        // Every create() calls get() on all nine providers, in argument order, and passes the
        // handle last; a provider yielding the wrong type throws ClassCastException here.
        return new PaystubUploadViewModel((FileStore) this.delegateFactory.fileStoreProvider.get(), (PaystubInfoStore) this.delegateFactory.paystubInfoStoreProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), (LoggerManager) this.delegateFactory.loggerManagerProvider.get(), (HomeSharedPrefs) this.delegateFactory.homeSharedPrefsProvider.get(), (JsonSerializer) this.delegateFactory.jsonSerializerProvider.get(), (PaystubUploadConfigVars) this.delegateFactory.configVarsProvider.get(), (CoroutineDispatcher) this.delegateFactory.mainScopeProvider.get(), (CoroutineDispatcher) this.delegateFactory.ioScopeProvider.get(), creationExtras);
    }
}
