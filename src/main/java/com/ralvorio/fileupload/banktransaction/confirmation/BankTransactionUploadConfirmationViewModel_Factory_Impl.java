/*
 * Implements the confirmation view model's Factory. It resolves all four providers of the delegate
 * and builds the view model with them, followed by the SavedStateHandle and a caller-supplied
 * Context.
 */
package com.ralvorio.fileupload.banktransaction.confirmation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class BankTransactionUploadConfirmationViewModel_Factory_Impl implements BankTransactionUploadConfirmationViewModel.Factory {
  public final BankTransactionUploadConfirmationViewModel_Factory delegateFactory;

  public BankTransactionUploadConfirmationViewModel_Factory_Impl(BankTransactionUploadConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BankTransactionUploadConfirmationViewModel create(SavedStateHandle creationExtras,
      Context context) {
    BankTransactionUploadConfirmationViewModel_Factory factory = this.delegateFactory;
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    FileStore fileStore = (FileStore) factory.fileStoreProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    HomeSharedPrefs homeSharedPrefs = (HomeSharedPrefs) factory.homeSharedPrefsProvider.get();
    return new BankTransactionUploadConfirmationViewModel(homeRepository, fileStore, trackingManager, homeSharedPrefs, creationExtras, context);
  }
}
