/*
 * Holds the Context and LoggerManager providers that StartLocationServicesWorker_Factory_Impl
 * reads whenever it builds a worker; this class creates nothing itself.
 */
package com.ralvorio.earnings.location;

import android.content.Context;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;

public final class StartLocationServicesWorker_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Providers are only stored; none is resolved here.
   */
  public StartLocationServicesWorker_Factory(Provider<Context> contextProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
