/*
 * Dagger factory for the URL string that NetworkModule.INSTANCE.getBashUrl() returns. get() sends
 * a fixed key through route, whose single matching branch reads the URL and returns it after a
 * not-null check. InstanceHolder keeps one shared factory instance and hands it out through its
 * own key-based route.
 */
package com.ralvorio.network;

import com.landemex.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zs.DispatchKeys;

public final class NetworkModule_ProvideBashUrlFactory implements Factory {
  /**
   * Copies drawable resource ids from R into mutable public static fields when the class loads.
   */
  public static int ic_back_arrow = R.drawable.ic_back_arrow;
  public static int ic_textfield_error = R.drawable.ic_textfield_error;

  // Selects the body by the call key modulo the runtime dispatch key.
  private Object route(int i, Object... args) {
    switch (i % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1833:
        // Dagger's checkNotNullFromProvides throws if getBashUrl returns null, so this branch
        // never returns a null URL.
        return (String) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getBashUrl());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return (Object) route(513867);
  }

  public Object dispatch(int i, Object... args) {
    return route(i, args);
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideBashUrlFactory INSTANCE = new NetworkModule_ProvideBashUrlFactory();

    public static NetworkModule_ProvideBashUrlFactory _$$Nest$sfgetINSTANCE() {
      // This returns INSTANCE only when 637945 leaves remainder 1 under the runtime divisor, and
      // otherwise null.
      return (NetworkModule_ProvideBashUrlFactory) route(637945);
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
