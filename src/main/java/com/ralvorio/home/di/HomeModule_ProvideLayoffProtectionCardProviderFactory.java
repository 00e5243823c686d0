/*
 * Dagger factory that supplies the layoff protection card provider. get() runs
 * provideCardProvider, which obtains the config vars and the home repository from their providers.
 * It then hands both to HomeModule.INSTANCE.provideLayoffProtectionCardProvider.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class HomeModule_ProvideLayoffProtectionCardProviderFactory implements Factory {
  public static int $stable = 8;

  public final Provider<LayoffProtectionConfigVars> configVarsProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public HomeModule_ProvideLayoffProtectionCardProviderFactory(
      Provider<LayoffProtectionConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Any key remainder other than the handled case returns null without touching either provider.
   */
  private Object provideCardProvider(int i, Object... args) {
    switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372:
        {
          LayoffProtectionConfigVars vars = configVarsProvider.get();
          HomeRepository repository = homeRepositoryProvider.get();
          // checkNotNullFromProvides throws if the module method returns null, so a null card
          // provider fails here instead of at a later injection site.
          return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideLayoffProtectionCardProvider(vars, repository));
        }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return provideCardProvider(696507);
  }

  public Object dispatch(int i, Object... args) {
    return provideCardProvider(i, args);
  }
}
