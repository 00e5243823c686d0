/*
 * Builds the auto-transfer alert level-up card provider from the account API data source,
 * home-state shared preferences, the product repository and the multi-product config vars. The
 * constructor stores four providers, and get() asks each for an instance in that order. get()
 * passes them to the static provideAutoTransferAlertCardProvider, which forwards to HomeModule and
 * throws NullPointerException if the module returns null. No state is shared between calls, so
 * each get() triggers a new module call.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAutoTransferAlertCardProviderFactory
  implements Factory<LevelUpCardProvider<?>> {

  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider;

  /**
   * Unlike the auto-pay promo factory, which takes the home repository, this one reads home state
   * through HomeStateSharedPrefs.
   */
  private final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public HomeModule_ProvideAutoTransferAlertCardProviderFactory(
    Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider,
    Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
    Provider<ProductRepository> productRepositoryProvider,
    Provider<MultiProductConfigVars> multiProductConfigVarsProvider
  ) {
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Arguments are evaluated left to right. The shared-prefs lookup therefore happens after the
    // account data source and before the product repository.
    return provideAutoTransferAlertCardProvider(
      ralvorioAccountDataSourceProvider.get(),
      homeStateSharedPrefsProvider.get(),
      productRepositoryProvider.get(),
      multiProductConfigVarsProvider.get()
    );
  }

  public static HomeModule_ProvideAutoTransferAlertCardProviderFactory create(
    Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider,
    Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
    Provider<ProductRepository> productRepositoryProvider,
    Provider<MultiProductConfigVars> multiProductConfigVarsProvider
  ) {
    return new HomeModule_ProvideAutoTransferAlertCardProviderFactory(
      ralvorioAccountDataSourceProvider,
      homeStateSharedPrefsProvider,
      productRepositoryProvider,
      multiProductConfigVarsProvider
    );
  }

  /**
   * Static entry point usable without a factory instance. The null check is the only logic added
   * on top of the module call.
   */
  public static LevelUpCardProvider<?> provideAutoTransferAlertCardProvider(
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
    HomeStateSharedPrefs homeStateSharedPrefs,
    ProductRepository productRepository,
    MultiProductConfigVars multiProductConfigVars
  ) {
    LevelUpCardProvider<?> autoTransferAlertCardProvider = HomeModule.INSTANCE.provideAutoTransferAlertCardProvider(
      ralvorioAccountApiDataSource,
      homeStateSharedPrefs,
      productRepository,
      multiProductConfigVars
    );
    Preconditions.checkNotNullFromProvides(autoTransferAlertCardProvider);
    return autoTransferAlertCardProvider;
  }
}
