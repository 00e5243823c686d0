/*
 * Dagger factory like HomeDeepLinkLogger_Factory, but it produces OLPDeepLinkLogger. Each get()
 * asks the stored LoggerManager provider for a value and wraps it in a new logger object.
 */
package com.landemex.tracking;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 *
 * A creation Factory for the {@link OLPDeepLinkLogger} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class OLPDeepLinkLogger_Factory implements Factory<OLPDeepLinkLogger> {
  public final Provider<LoggerManager> loggerManagerProvider;

  public OLPDeepLinkLogger_Factory(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public OLPDeepLinkLogger get() {
    return new OLPDeepLinkLogger(loggerManagerProvider.get());
  }
}
