package com.ralvorio.bankconnection.akoya.integration;

import dagger.internal.d;

/**
 * Keeps the LoggerManager provider for AkoyaIntegrationViewModel_Factory_Impl, which reads it on
 * every create call.
 */
public final class AkoyaIntegrationViewModel_Factory {
  public final d loggerManagerProvider;

  public AkoyaIntegrationViewModel_Factory(d loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
