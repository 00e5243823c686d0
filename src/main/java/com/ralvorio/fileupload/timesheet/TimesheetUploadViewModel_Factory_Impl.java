/*
 * Implements TimesheetUploadViewModel.Factory, the entry point for building the view model with a
 * caller-supplied SavedStateHandle: create() pulls every other dependency from the delegate
 * factory's providers and constructs a new TimesheetUploadViewModel. Each call makes a new view
 * model and asks every provider again, so whether dependencies are shared between calls depends on
 * how those providers are scoped.
 */
package com.ralvorio.fileupload.timesheet;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.fileupload.data.FileStore;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TimesheetUploadViewModel_Factory_Impl implements TimesheetUploadViewModel.Factory {
  public final TimesheetUploadViewModel_Factory delegateFactory;

  public TimesheetUploadViewModel_Factory_Impl(TimesheetUploadViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @NonNull
  @Override
  public TimesheetUploadViewModel create(@NonNull SavedStateHandle stateHandle) {
    TimesheetUploadViewModel_Factory delegateFactory = this.delegateFactory;
    // Each provider is queried once per create() call, in the same order as the constructor
    // arguments below.
    FileStore fileStore = delegateFactory.fileStoreProvider.get();
    JsonSerializer serializer = delegateFactory.serializerProvider.get();
    LoggerManager loggerManager = delegateFactory.loggerManagerProvider.get();
    TimesheetUploadConfigVars configVars = delegateFactory.configVarsProvider.get();
    TrackingManager trackingManager = delegateFactory.trackerManagerProvider.get();
    HomeSharedPrefs homeSharedPrefs = delegateFactory.homeSharedPrefsProvider.get();
    CoroutineDispatcher ioDispatcher = delegateFactory.ioDispatcherProvider.get();
    CoroutineDispatcher mainDispatcher = delegateFactory.mainDispatcherProvider.get();
    // Argument order must match the TimesheetUploadViewModel constructor; the caller's stateHandle
    // goes last and is the only value not taken from a provider.
    return new TimesheetUploadViewModel(fileStore, serializer, loggerManager, configVars,
        trackingManager, homeSharedPrefs, ioDispatcher, mainDispatcher, stateHandle);
  }
}
