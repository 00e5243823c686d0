/*
 * Builds the auto-pay scheduled-payment level-up card provider from an Android Context, the
 * account API data source, the home repository and the auto-pay config vars. get() resolves the
 * four providers in declaration order and passes them to the static method, which calls HomeModule
 * and throws NullPointerException on a null result. This is the only factory here that takes a
 * Context, so a Context binding must be reachable from any graph that uses it.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAutoPayScheduledPaymentCardProviderFactory
  implements Factory<LevelUpCardProvider<?>> {

  /**
   * Resolved at each get() call. The factory does not keep the Context it receives; it only passes
   * it on to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AutoPayConfigVars> autopayConfigVarsProvider;

  public HomeModule_ProvideAutoPayScheduledPaymentCardProviderFactory(
    Provider<Context> contextProvider,
    Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider,
    Provider<HomeRepository> homeRepositoryProvider,
    Provider<AutoPayConfigVars> autopayConfigVarsProvider
  ) {
    this.contextProvider = contextProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autopayConfigVarsProvider = autopayConfigVarsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return provideAutoPayScheduledPaymentCardProvider(
      contextProvider.get(),
      ralvorioAccountDataSourceProvider.get(),
      homeRepositoryProvider.get(),
      autopayConfigVarsProvider.get()
    );
  }

  public static HomeModule_ProvideAutoPayScheduledPaymentCardProviderFactory create(
    Provider<Context> contextProvider,
    Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider,
    Provider<HomeRepository> homeRepositoryProvider,
    Provider<AutoPayConfigVars> autopayConfigVarsProvider
  ) {
    return new HomeModule_ProvideAutoPayScheduledPaymentCardProviderFactory(
      contextProvider,
      ralvorioAccountDataSourceProvider,
      homeRepositoryProvider,
      autopayConfigVarsProvider
    );
  }

  /**
   * Static path for callers that already hold all four values. The module result is null-checked
   * before being returned as LevelUpCardProvider<?>.
   */
  public static LevelUpCardProvider<?> provideAutoPayScheduledPaymentCardProvider(
    Context context,
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
    HomeRepository homeRepository,
    AutoPayConfigVars autopayConfigVars
  ) {
    LevelUpCardProvider<?> autoPayScheduledPaymentCardProvider = HomeModule.INSTANCE.provideAutoPayScheduledPaymentCardProvider(
      context, ralvorioAccountApiDataSource, homeRepository, autopayConfigVars
    );
    Preconditions.checkNotNullFromProvides(autoPayScheduledPaymentCardProvider);
    return autoPayScheduledPaymentCardProvider;
  }
}
