/*
 * Gives Dagger the string from getKaminoEndpoint(). Both static accessors share one stateless
 * factory, and get() looks the value up anew on every call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideNativeApiKaminoUrlFactory implements Factory {

  /**
   * The holder delays building INSTANCE until an accessor first reads it. The JVM runs that
   * initialization exactly once.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideNativeApiKaminoUrlFactory INSTANCE = new NetworkModule_ProvideNativeApiKaminoUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideNativeApiKaminoUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideNativeApiKaminoUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null endpoint makes Dagger's check throw NullPointerException. A network interface of the
   * wrong type makes the cast throw ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getKaminoEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
