/*
 * Implements the view model's Factory interface. It pulls one instance from each provider held by
 * the delegate and passes them to the BankTransactionUploadViewModel constructor, with the
 * SavedStateHandle as the last argument.
 */
package com.ralvorio.fileupload.banktransaction;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class BankTransactionUploadViewModel_Factory_Impl implements BankTransactionUploadViewModel.Factory {
  public final BankTransactionUploadViewModel_Factory delegateFactory;

  public BankTransactionUploadViewModel_Factory_Impl(BankTransactionUploadViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BankTransactionUploadViewModel create(SavedStateHandle creationExtras) {
    BankTransactionUploadViewModel_Factory factory = this.delegateFactory;
    // The providers are raw, so each cast is checked only at runtime and throws ClassCastException
    // if a provider supplies another type.
    FileStore fileStore = (FileStore) factory.fileStoreProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    HomeSharedPrefs homeSharedPrefs = (HomeSharedPrefs) factory.homeSharedPrefsProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) factory.jsonSerializerProvider.get();
    BankTransactionUploadConfigVars configVars = (BankTransactionUploadConfigVars) factory.configVarsProvider.get();
    return new BankTransactionUploadViewModel(fileStore, trackingManager, loggerManager, homeSharedPrefs, jsonSerializer, configVars, creationExtras);
  }
}
