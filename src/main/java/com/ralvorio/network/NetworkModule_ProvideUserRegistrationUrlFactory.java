/*
 * Gives Dagger the string from getRegistrationEndpoint(). One shared, stateless factory backs both
 * create() and getInstance(), and it repeats the lookup on every get().
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideUserRegistrationUrlFactory implements Factory {

  /**
   * INSTANCE is built when an accessor first reads it. JVM class-initialization rules guarantee
   * one creation even under concurrent access.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideUserRegistrationUrlFactory INSTANCE = new NetworkModule_ProvideUserRegistrationUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideUserRegistrationUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideUserRegistrationUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returned as Object because Factory is raw, so callers cast it to String. A null endpoint
   * raises NullPointerException, and a wrong interface type raises ClassCastException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getRegistrationEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
