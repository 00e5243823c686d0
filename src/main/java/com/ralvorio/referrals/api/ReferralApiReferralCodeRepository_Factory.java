/*
 * Supplies ReferralApiReferralCodeRepository instances through the keyed switch in
 * createRepository, built from the stored API and serializer providers. Both get and dispatch
 * route there, and any key that misses the building branch yields null.
 */
package com.ralvorio.referrals.api;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.referrals.api.ReferralsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ReferralApiReferralCodeRepository_Factory implements Factory {
  public final Provider<ReferralsApi> apiProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public ReferralApiReferralCodeRepository_Factory(Provider<ReferralsApi> apiProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.apiProvider = apiProvider;
    this.serializerProvider = serializerProvider;
  }



  @Override
  public Object get() {

    // No extra arguments are passed, because this branch needs nothing beyond the two providers.
    return this.createRepository(174037);
  }

  public Object dispatch(int key, Object... args) {
    return this.createRepository(key, args);
  }

   private Object createRepository(int key, Object ... args) {
    // The branch is chosen by the key modulo a value computed at runtime
    switch(key % (DispatchKeys.dispatchKey() ^ 0x4fac69dd)) {
      case 1857:

        // Each matching call builds a new repository and calls get() on both providers again.
        return new ReferralApiReferralCodeRepository(this.apiProvider.get(), this.serializerProvider.get());

      default:
        return null;
    }
  }
}
