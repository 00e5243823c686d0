/*
 * Holds the eight providers a TimesheetUploadViewModel needs besides its SavedStateHandle, so the
 * view model can be built later on demand. Nothing is resolved here; the fields are public so that
 * TimesheetUploadViewModel_Factory_Impl can call get() on each one whenever it creates a view
 * model, which lets the caller-supplied state handle be combined with graph-supplied dependencies.
 */
package com.ralvorio.fileupload.timesheet;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TimesheetUploadViewModel_Factory {
  public final Provider<FileStore> fileStoreProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<TimesheetUploadConfigVars> configVarsProvider;

  public final Provider<TrackingManager> trackerManagerProvider;

  public final Provider<HomeSharedPrefs> homeSharedPrefsProvider;

  /**
   * The two dispatcher providers share a type, so only their position tells them apart; swapping
   * the last two constructor arguments would still compile but hand each dispatcher to the other's
   * field.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is created until a view model
   * is actually built.
   */
  public TimesheetUploadViewModel_Factory(Provider<FileStore> fileStoreProvider,
      Provider<JsonSerializer> serializerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<TimesheetUploadConfigVars> configVarsProvider,
      Provider<TrackingManager> trackerManagerProvider,
      Provider<HomeSharedPrefs> homeSharedPrefsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.fileStoreProvider = fileStoreProvider;
    this.serializerProvider = serializerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.configVarsProvider = configVarsProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }
}
