/*
 * Dagger factory that builds a new ProductDiscoveryTileLogger on each get call from the
 * LoggerManager that its one provider supplies.
 */
package com.ralvorio.home.view.levelup.cardproviders.productdiscovery;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDiscoveryTileLogger_Factory implements Factory {
  public final Provider loggerManagerProvider;

  public ProductDiscoveryTileLogger_Factory(Provider loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public final Object get() {
    LoggerManager loggerManager = (LoggerManager) loggerManagerProvider.get();
    return new ProductDiscoveryTileLogger(loggerManager);
  }
}
