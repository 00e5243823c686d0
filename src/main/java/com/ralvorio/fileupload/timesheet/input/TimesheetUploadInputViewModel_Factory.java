/*
 * Holds the five providers a TimesheetUploadInputViewModel needs besides its SavedStateHandle,
 * exposed as public fields that TimesheetUploadInputViewModel_Factory_Impl reads each time it
 * builds a view model. Keeping providers rather than instances defers creating each dependency
 * until a view model is requested.
 */
package com.ralvorio.fileupload.timesheet.input;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class TimesheetUploadInputViewModel_Factory {
  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<FileStore> fileStoreProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<TrackingManager> trackerManagerProvider;

  public final Provider<HomeSharedPrefs> homeSharedPrefsProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until the matching
   * Impl's create() runs.
   */
  public TimesheetUploadInputViewModel_Factory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<FileStore> fileStoreProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<TrackingManager> trackerManagerProvider,
      Provider<HomeSharedPrefs> homeSharedPrefsProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
  }
}
