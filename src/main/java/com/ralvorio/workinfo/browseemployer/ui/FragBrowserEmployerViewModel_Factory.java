/*
 * Builds a new browse-employer view model on each get call from the tracking manager and employer
 * repository its providers hold. Values are fetched on every call, so each view model gets
 * whatever the repository provider yields at that time.
 */
package com.ralvorio.workinfo.browseemployer.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FragBrowserEmployerViewModel_Factory implements Factory {
  public final Provider<TrackingManager> managerProvider;

  public final Provider<EmployerRepository> repositoryProvider;

  public FragBrowserEmployerViewModel_Factory(Provider<TrackingManager> managerProvider,
      Provider<EmployerRepository> repositoryProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new FragBrowserEmployerViewModel(managerProvider.get(), repositoryProvider.get());
  }
}
