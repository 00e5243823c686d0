/*
 * Holds the untyped Provider from which AkoyaIntegrationViewModel_Factory_Impl takes a
 * LoggerManager on every create call.
 */
package com.ralvorio.bankconnection.akoya.integration;

import dagger.internal.Provider;

public final class AkoyaIntegrationViewModel_Factory {
  public final Provider loggerManagerProvider;

  public AkoyaIntegrationViewModel_Factory(Provider loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
