/*
 * Dagger factory that builds a new HomeDeepLinkLogger on every get(). It hands the logger the
 * LoggerManager that the single stored provider returns at that moment, not when the factory is
 * constructed.
 */
package com.landemex.tracking;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 *
 * A creation Factory for the {@link HomeDeepLinkLogger} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class HomeDeepLinkLogger_Factory implements Factory<HomeDeepLinkLogger> {
  public final Provider<LoggerManager> loggerManagerProvider;

  public HomeDeepLinkLogger_Factory(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public HomeDeepLinkLogger get() {
    return new HomeDeepLinkLogger(loggerManagerProvider.get());
  }
}
