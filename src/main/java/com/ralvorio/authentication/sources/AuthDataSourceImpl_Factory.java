/*
 * Dagger factory that builds an AuthDataSourceImpl over an EncryptedStorage provider. Both get and
 * dispatch route through one keyed switch, which either constructs the source or returns null.
 */
package com.ralvorio.authentication.sources;

import com.landemex.R;
import com.ralvorio.core.data.security.EncryptedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.DispatchKeys;

public final class AuthDataSourceImpl_Factory implements Factory {
  /**
   * Layout resource ids copied into mutable static fields when the class initialises. The factory
   * logic below does not read them.
   */
  public static int activity_credit_monitoring = R.layout.activity_credit_monitoring;
  public static int activity_credit_monitoring_tos = R.layout.activity_credit_monitoring_tos;
  public static int frag_credit_monitoring_onboarding = R.layout.frag_credit_monitoring_onboarding;
  public final Provider<EncryptedStorage> storageProvider;

  public AuthDataSourceImpl_Factory(Provider<EncryptedStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  // Routes a dispatch key, reduced by a runtime modulus, to the matching call.
  private Object create(int key, Object... injector) {
    Object result;
    // The remainder depends on DispatchKeys.seed() at run time, so whether get's key reaches the
    // construction case is decided by that value.
    switch (key % (0x38ac8705 ^ DispatchKeys.seed())) {
      case 1833:
        // Each matching call pulls storage from the provider and builds a new data source, so no
        // instance is shared between calls.
        EncryptedStorage storage = storageProvider.get();
        result = new AuthDataSourceImpl(storage);
        break;
      default:
        // Any other remainder yields null, which get and dispatch pass on to the caller unchanged.
        result = null;
        break;
    }
    return result;
  }

  @Override
  public Object get() {
    return (Object) create(564231);
  }

  public Object dispatch(int selector, Object... injector) {
    return create(selector, injector);
  }
}
