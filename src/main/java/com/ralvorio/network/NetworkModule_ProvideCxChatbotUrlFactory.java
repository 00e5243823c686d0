/*
 * Dagger factory for the customer-chat endpoint URL, read from the endpoint handler of
 * NetworkModule's network interface. get() passes a fixed key to route, and only remainder 1833
 * reaches the lookup, which is null-checked before it is returned. InstanceHolder stores a single
 * shared factory and exposes it through a second keyed route.
 */
package com.ralvorio.network;

import com.landemex.core.EndpointHandlerNetworkInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zs.DispatchKeys;

public final class NetworkModule_ProvideCxChatbotUrlFactory implements Factory {
  // Selects the body by the call key modulo the runtime dispatch key.
  private Object route(int i, Object... args) {
    switch (i % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1833:
        // The network interface is cast to EndpointHandlerNetworkInterface, so any other
        // implementation fails with ClassCastException, and a null endpoint makes
        // checkNotNullFromProvides throw.
        return (String) Preconditions.checkNotNullFromProvides(((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCxChatbotEndpoint());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The result is produced only when 774081 leaves remainder 1833, and other remainders return
    // null.
    return (Object) route(774081);
  }

  public Object dispatch(int i, Object... args) {
    return route(i, args);
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideCxChatbotUrlFactory INSTANCE = new NetworkModule_ProvideCxChatbotUrlFactory();

    public static NetworkModule_ProvideCxChatbotUrlFactory _$$Nest$sfgetINSTANCE() {
      // The shared instance is returned only for remainder 1 of 637945 under the runtime divisor.
      return (NetworkModule_ProvideCxChatbotUrlFactory) route(637945);
    }

    public static Object route(int i, Object... args) {
      switch (i % (0x38ac8705 ^ DispatchKeys.key())) {
        case 1:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
