/*
 * Gives Dagger the financial-activity endpoint string. One shared, stateless factory sits behind
 * create() and getInstance(), and get() reads the handler afresh each time.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideFinancialActivityUrlFactory implements Factory {

  /**
   * The JVM creates INSTANCE only when an accessor first reads it, and only once, so no locking is
   * needed here.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideFinancialActivityUrlFactory INSTANCE = new NetworkModule_ProvideFinancialActivityUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideFinancialActivityUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideFinancialActivityUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws ClassCastException if the network interface is of another type, and
   * NullPointerException if getFinancialActivityEndpoint() returns null.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getFinancialActivityEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
