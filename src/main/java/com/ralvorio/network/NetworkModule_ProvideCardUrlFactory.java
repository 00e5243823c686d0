/*
 * Gives Dagger the card endpoint string. Both static accessors return the same holder instance,
 * and get() reads getCardEndpoint() on every call.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideCardUrlFactory implements Factory {

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideCardUrlFactory INSTANCE = new NetworkModule_ProvideCardUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideCardUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideCardUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The factory holds no state, so each call repeats the whole lookup. The String comes back typed
   * as Object because Factory is used raw, and a null endpoint ends in NullPointerException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCardEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
