/*
 * Implements the intro view model's Factory. It resolves the home repository, tracking manager and
 * shared prefs from the delegate and passes them, followed by the SavedStateHandle, to the view
 * model constructor.
 */
package com.ralvorio.fileupload.banktransaction.intro;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class BankTransactionUploadIntroViewModel_Factory_Impl implements BankTransactionUploadIntroViewModel.Factory {
  public final BankTransactionUploadIntroViewModel_Factory delegateFactory;

  public BankTransactionUploadIntroViewModel_Factory_Impl(BankTransactionUploadIntroViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BankTransactionUploadIntroViewModel create(SavedStateHandle creationExtras) {
    BankTransactionUploadIntroViewModel_Factory factory = this.delegateFactory;
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    HomeSharedPrefs homeSharedPrefs = (HomeSharedPrefs) factory.homeSharedPrefsProvider.get();
    return new BankTransactionUploadIntroViewModel(homeRepository, trackingManager, homeSharedPrefs, creationExtras);
  }
}
