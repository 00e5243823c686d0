/*
 * Stores the four graph-supplied providers a PermissionInterceptViewModel needs: the use case, the
 * intercept manager, the shared prefs and the flow data source. The class has no methods, so it
 * holds these providers for PermissionInterceptViewModel_Factory_Impl to read.
 */
package com.ralvorio.intercepts.location;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase;
import com.ralvorio.intercepts.utils.AHInterceptManager;

import dagger.internal.Provider;

public final class PermissionInterceptViewModel_Factory {
  /**
   * Fields are public and raw-typed, so PermissionInterceptViewModel_Factory_Impl reads them
   * directly and casts each get() result.
   */
  public final Provider useCaseProvider;
  public final Provider managerProvider;
  public final Provider prefsProvider;
  public final Provider sourceProvider;

    public PermissionInterceptViewModel_Factory(Provider<PermissionInterceptUseCase> useCaseProvider, Provider<AHInterceptManager> managerProvider, Provider<InterceptSharedPrefs> prefsProvider, Provider<FlowDataSource> sourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.managerProvider = managerProvider;
    this.prefsProvider = prefsProvider;
    this.sourceProvider = sourceProvider;
  }

}
