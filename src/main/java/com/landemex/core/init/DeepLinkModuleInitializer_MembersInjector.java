package com.landemex.core.init;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injecting with this class leaves the instance unchanged, whatever providers it was given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModuleInitializer_MembersInjector implements MembersInjector {
  public DeepLinkModuleInitializer_MembersInjector(Provider accountManagerProvider,
      Provider deepLinksResolversProvider) {
  }

  // The providers are not kept, so nothing is injected.
  @Override
  public void injectMembers(Object instance) {
  }
}
