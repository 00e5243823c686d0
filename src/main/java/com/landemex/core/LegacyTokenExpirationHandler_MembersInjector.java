package com.landemex.core;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injecting with this class leaves the instance unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyTokenExpirationHandler_MembersInjector implements MembersInjector {
  public LegacyTokenExpirationHandler_MembersInjector(
      Provider keyValueStorageProvider) {
  }

  // The provider is not kept, so nothing is injected.
  @Override
  public void injectMembers(Object instance) {
  }

}
