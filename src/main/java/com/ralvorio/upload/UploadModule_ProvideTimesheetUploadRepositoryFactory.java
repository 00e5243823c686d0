/*
 * Dagger Factory that asks UploadModule for a timesheet upload repository, passing the current
 * values of four providers: the upload API, token data source, image loader and user preferences.
 * get sends a fixed key to dispatchCase, which reduces it modulo a divisor derived from
 * DispatchKeys.seed(). Only the matching case calls the module, and any other remainder returns
 * null.
 */
package com.ralvorio.upload;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.ui.util.images.ImageLoader;
import com.ralvorio.upload.timesheet.TimesheetTokenDataSource;
import com.ralvorio.upload.timesheet.TimesheetUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.DispatchKeys;

public final class UploadModule_ProvideTimesheetUploadRepositoryFactory implements Factory {
  public final UploadModule module;

  public final Provider<TimesheetUploadApi> apiProvider;

  public final Provider<TimesheetTokenDataSource> timesheetTokenDataSourceProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  /**
   * Keeps the module and all four providers unresolved, so no dependency is created until get
   * reaches the building case.
   */
  public UploadModule_ProvideTimesheetUploadRepositoryFactory(UploadModule module,
      Provider<TimesheetUploadApi> apiProvider,
      Provider<TimesheetTokenDataSource> timesheetTokenDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UserModelPrefs> userModelPrefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.timesheetTokenDataSourceProvider = timesheetTokenDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

  // Picks the case from the key taken modulo a divisor derived at runtime.
  private Object dispatchCase(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.seed())) {
      case 1857:
        // The four providers are read in argument order on each get. A null result from the module
        // is rejected by checkNotNullFromProvides with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideTimesheetUploadRepository(apiProvider.get(),
            timesheetTokenDataSourceProvider.get(), imageLoaderProvider.get(), userModelPrefsProvider.get()));
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatchCase(656141);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchCase(i, objArr);
  }
}
