package com.landemex.core.init;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injecting with this class leaves the instance unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductModuleInitializer_MembersInjector implements MembersInjector {
  public ProductModuleInitializer_MembersInjector(Provider productManagerProvider) {
  }

  // The provider is not kept, so nothing is injected.
  @Override
  public void injectMembers(Object instance) {
  }

}
