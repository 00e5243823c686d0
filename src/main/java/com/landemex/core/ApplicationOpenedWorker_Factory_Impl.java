/*
 * Creates ApplicationOpenedWorker instances for androidx.work. The caller supplies the
 * WorkerParameters, and the context and tracker are pulled from the delegate factory's providers.
 */
package com.landemex.core;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationOpenedWorker_Factory_Impl implements ApplicationOpenedWorker.Factory {
  public final ApplicationOpenedWorker_Factory delegateFactory;

  public ApplicationOpenedWorker_Factory_Impl(ApplicationOpenedWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Both providers are queried again on every call, so each worker receives whatever those
  // providers return at that moment.
  @Override
  public final ApplicationOpenedWorker create(WorkerParameters params) {
    ApplicationOpenedWorker_Factory factory = delegateFactory;
    Context appContext = (Context) factory.contextProvider.get();
    ApplicationOpenedTracker tracker = (ApplicationOpenedTracker) factory.trackerProvider.get();
    return new ApplicationOpenedWorker(appContext, tracker, params);
  }
}
