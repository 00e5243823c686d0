/*
 * Factory for AkoyaIntegrationConfigVars with no dependencies. create hands out one shared factory
 * held by InstanceHolder, while get builds a new config vars object on each call.
 */
package com.ralvorio.bankconnection.akoya;

import dagger.internal.Factory;

public final class AkoyaIntegrationConfigVars_Factory implements Factory {
  public static AkoyaIntegrationConfigVars_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new AkoyaIntegrationConfigVars();
  }

  public static final class InstanceHolder {
    public static final AkoyaIntegrationConfigVars_Factory INSTANCE = new AkoyaIntegrationConfigVars_Factory();

    private InstanceHolder() {
    }
  }
}
