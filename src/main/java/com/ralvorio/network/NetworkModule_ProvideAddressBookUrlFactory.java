/*
 * Supplies the address-book endpoint string to Dagger through one shared factory. Its get() looks
 * the value up from the endpoint handler each time it runs.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideAddressBookUrlFactory implements Factory {

  /**
   * INSTANCE is built only when create() or getInstance() first reads it. JVM class initialization
   * runs that once, even when several threads arrive together.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideAddressBookUrlFactory INSTANCE = new NetworkModule_ProvideAddressBookUrlFactory();

    private InstanceHolder() {}
  }

  public static NetworkModule_ProvideAddressBookUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule_ProvideAddressBookUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns Object because the class implements the raw Factory type, so callers must cast the
   * result to String. A null endpoint fails the Dagger check with NullPointerException.
   */
  @Override public Object get() {
    String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getAddressBookEndpoint();
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }
}
