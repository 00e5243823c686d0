/*
 * Gives Dagger the account endpoint string from getRalvoRioAccountEndpoint(). A single shared
 * factory sits behind both accessors and asks the handler again on every call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideRalvorioAccountUrlFactory implements Factory {

  /**
   * INSTANCE is created only when create() or getInstance() first touches it. JVM class
   * initialization makes that creation happen exactly once.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideRalvorioAccountUrlFactory INSTANCE = new NetworkModule_ProvideRalvorioAccountUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideRalvorioAccountUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideRalvorioAccountUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null endpoint fails Dagger's check with NullPointerException. A network interface that lacks
   * the endpoint-handler type fails the cast.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getRalvoRioAccountEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
