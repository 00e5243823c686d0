/*
 * Satisfies StartLocationServicesWorker.Factory by combining the caller's WorkerParameters with a
 * Context and LoggerManager taken from the delegate's providers at the moment create runs.
 */
package com.ralvorio.earnings.location;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvorio.platform.services.logger.LoggerManager;

public final class StartLocationServicesWorker_Factory_Impl implements StartLocationServicesWorker.Factory {
  public final StartLocationServicesWorker_Factory delegateFactory;

  public StartLocationServicesWorker_Factory_Impl(
      StartLocationServicesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartLocationServicesWorker create(WorkerParameters workerParams) {
    // Providers are resolved per call, not cached, so every worker receives whatever they yield at
    // creation time.
    Context context = delegateFactory.contextProvider.get();
    LoggerManager loggerManager = delegateFactory.loggerManagerProvider.get();
    return new StartLocationServicesWorker(context, workerParams, loggerManager);
  }
}
