/*
 * Builds the recurring-bills promo card provider from its config vars, the home and product
 * repositories, a coroutine dispatcher, multi-product config vars and a ShowRecurringBillsUseCase.
 * Each get() resolves the six providers in constructor order and passes them to the static method.
 * That method gets the provider from HomeModule's INSTANCE and throws on null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.recurringbills.data.ShowRecurringBillsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideRecurringBillsPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<RecurringBillsConfigVars> configVarsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * The dispatcher is bound by the bare CoroutineDispatcher type, so which dispatcher arrives is
   * fixed entirely by that binding in the graph, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<ShowRecurringBillsUseCase> showRecurringBillsUseCaseProvider;

  /**
   * Order matters: get(), create and the static method all follow config vars, home repository,
   * dispatcher, product repository, multi-product config vars, then use case.
   */
  public HomeModule_ProvideRecurringBillsPromoCardProviderFactory(
      Provider<RecurringBillsConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ShowRecurringBillsUseCase> showRecurringBillsUseCaseProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.showRecurringBillsUseCaseProvider = showRecurringBillsUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Nothing is held between calls, so each invocation resolves every dependency again before
    // delegating.
    return provideRecurringBillsPromoCardProvider(configVarsProvider.get(), homeRepositoryProvider.get(), dispatcherProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), showRecurringBillsUseCaseProvider.get());
  }

  /**
   * Returns a new, independent factory, and constructing it resolves nothing.
   */
  public static HomeModule_ProvideRecurringBillsPromoCardProviderFactory create(
      Provider<RecurringBillsConfigVars> configVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ShowRecurringBillsUseCase> showRecurringBillsUseCaseProvider) {
    return new HomeModule_ProvideRecurringBillsPromoCardProviderFactory(configVarsProvider, homeRepositoryProvider, dispatcherProvider, productRepositoryProvider, multiProductConfigVarsProvider, showRecurringBillsUseCaseProvider);
  }

  /**
   * Lets a caller that already has the six instances skip the providers while still passing
   * through the null check.
   */
  public static LevelUpCardProvider<?> provideRecurringBillsPromoCardProvider(
      RecurringBillsConfigVars configVars, HomeRepository homeRepository,
      CoroutineDispatcher dispatcher, ProductRepository productRepository,
      MultiProductConfigVars multiProductConfigVars,
      ShowRecurringBillsUseCase showRecurringBillsUseCase) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideRecurringBillsPromoCardProvider(configVars, homeRepository, dispatcher, productRepository, multiProductConfigVars, showRecurringBillsUseCase);
    // Turns a null from HomeModule into a NullPointerException at resolution time.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
