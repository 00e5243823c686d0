/*
 * Returns a new UnifiedPayRouterViewModel on every get call; that view model takes no
 * dependencies, so no providers are held.
 */
package com.ralvorio.unifiedpayrouter;

public final class UnifiedPayRouterViewModel_Factory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new UnifiedPayRouterViewModel();
  }

  public static final class InstanceHolder {
    static {
      new UnifiedPayRouterViewModel_Factory();
    }

    private InstanceHolder() {}
  }
}
