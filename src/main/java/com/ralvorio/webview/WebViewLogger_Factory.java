/*
 * Dagger factory that creates a new WebViewLogger on each get, passing it the LoggerManager its
 * one provider returns at call time.
 */
package com.ralvorio.webview;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewLogger_Factory implements Factory<WebViewLogger> {
  public final Provider<LoggerManager> managerProvider;

  public WebViewLogger_Factory(Provider<LoggerManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public final WebViewLogger get() {
    return new WebViewLogger(managerProvider.get());
  }
}
