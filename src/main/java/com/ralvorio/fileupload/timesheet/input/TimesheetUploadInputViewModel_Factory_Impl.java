/*
 * Implements TimesheetUploadInputViewModel.Factory: the caller supplies a SavedStateHandle, and
 * create() fetches the five remaining dependencies from the delegate factory's providers, then
 * constructs a new TimesheetUploadInputViewModel. Every call yields a fresh view model and queries
 * each provider again.
 */
package com.ralvorio.fileupload.timesheet.input;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class TimesheetUploadInputViewModel_Factory_Impl implements TimesheetUploadInputViewModel.Factory {
  public final TimesheetUploadInputViewModel_Factory delegateFactory;

  public TimesheetUploadInputViewModel_Factory_Impl(TimesheetUploadInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @NonNull
  @Override
  public TimesheetUploadInputViewModel create(@NonNull SavedStateHandle savedStateHandle) {
    // The final delegate is read once into a local, and all five provider fetches below go through
    // it.
    TimesheetUploadInputViewModel_Factory delegateFactory = this.delegateFactory;
    HomeDataSource homeDataSource = delegateFactory.homeDataSourceProvider.get();
    FileStore fileStore = delegateFactory.fileStoreProvider.get();
    UserModelPrefs userModelPrefs = delegateFactory.userModelPrefsProvider.get();
    TrackingManager trackingManager = delegateFactory.trackerManagerProvider.get();
    HomeSharedPrefs homeSharedPrefs = delegateFactory.homeSharedPrefsProvider.get();
    // Argument order must match the TimesheetUploadInputViewModel constructor, with the caller's
    // savedStateHandle last, since it is the only value not taken from a provider.
    return new TimesheetUploadInputViewModel(homeDataSource, fileStore, userModelPrefs,
        trackingManager, homeSharedPrefs, savedStateHandle);
  }
}
