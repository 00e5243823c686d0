/*
 * Builds the document event tracker from a LoggerManager, which get() fetches from its provider
 * and hands to the module's singleton INSTANCE. The component feeds this factory the platform
 * logger factory and memoizes the result, so both repositories share one tracker.
 */
package com.ralvorio.data.document.di;

import com.ralvorio.data.document.util.DocumentCenterDataEventTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentCenterDataModule_ProvideEventTrackerFactory implements Factory<DocumentCenterDataEventTracker> {
  private final Provider loggingProvider;

  public DocumentCenterDataModule_ProvideEventTrackerFactory(
      Provider loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public DocumentCenterDataEventTracker get() {
    return provideEventTracker((LoggerManager) loggingProvider.get());
  }

  public static DocumentCenterDataModule_ProvideEventTrackerFactory create(
      Provider loggingProvider) {
    return new DocumentCenterDataModule_ProvideEventTrackerFactory(loggingProvider);
  }

  /**
   * A null tracker from the module causes a NullPointerException here instead of being injected.
   */
  public static DocumentCenterDataEventTracker provideEventTracker(LoggerManager logging) {
    DocumentCenterDataEventTracker tracker = DocumentCenterDataModule.INSTANCE.provideEventTracker(logging);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
