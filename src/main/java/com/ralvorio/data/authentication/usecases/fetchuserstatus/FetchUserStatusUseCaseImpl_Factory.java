/*
 * Supplies FetchUserStatusUseCaseImpl to Dagger. The constructor only keeps four providers, and
 * get() resolves them in order and passes the results to the use case constructor. Each call to
 * get() yields a new use case instance.
 */
package com.ralvorio.data.authentication.usecases.fetchuserstatus;

import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class FetchUserStatusUseCaseImpl_Factory implements Factory<FetchUserStatusUseCaseImpl> {
  public final Provider<NativeApi> nativeApiProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  /**
   * This field has the same type as loggerManagerProvider, so only its position in the argument
   * list keeps the two logger managers apart. Swapping them in the constructor call below would
   * still compile.
   */
  public final Provider<LoggerManager> fallbackLoggerManagerProvider;

  public final Provider<Function1> functionProvider;

  public FetchUserStatusUseCaseImpl_Factory(Provider<NativeApi> nativeApiProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<LoggerManager> fallbackLoggerManagerProvider,
      Provider<Function1> functionProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.fallbackLoggerManagerProvider = fallbackLoggerManagerProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public FetchUserStatusUseCaseImpl get() {
    return new FetchUserStatusUseCaseImpl(nativeApiProvider.get(), loggerManagerProvider.get(), fallbackLoggerManagerProvider.get(), functionProvider.get());
  }
}
