/*
 * Supplies a LevelUpCardProvider<?> for the car-insurance promo card from two dependencies: a use
 * case that yields the card model and the promo-card configuration. get() resolves both stored
 * Providers and passes them through the static provideCarInsurancePromoCardProvider to
 * HomeModule.INSTANCE, rejecting a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.data.carinsurance.repo.GetCarInsurancePromoCardModelUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCarInsurancePromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Holds the source of the card-model use case. It is resolved on every get(), never when the
   * factory is built.
   */
  private final Provider<GetCarInsurancePromoCardModelUseCase> getCarInsurancePromoCardModelUseCaseProvider;

  private final Provider<PromoCardConfigVars> promoCardConfigVarsProvider;

  public HomeModule_ProvideCarInsurancePromoCardProviderFactory(
      Provider<GetCarInsurancePromoCardModelUseCase> getCarInsurancePromoCardModelUseCaseProvider,
      Provider<PromoCardConfigVars> promoCardConfigVarsProvider) {
    // Only stores the two references; constructing the factory does not create the use case or
    // read configuration.
    this.getCarInsurancePromoCardModelUseCaseProvider = getCarInsurancePromoCardModelUseCaseProvider;
    this.promoCardConfigVarsProvider = promoCardConfigVarsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Calls both Providers once per invocation, use case first and then configuration, matching
    // the module method's parameter order.
    return provideCarInsurancePromoCardProvider(getCarInsurancePromoCardModelUseCaseProvider.get(), promoCardConfigVarsProvider.get());
  }

  public static HomeModule_ProvideCarInsurancePromoCardProviderFactory create(
      Provider<GetCarInsurancePromoCardModelUseCase> getCarInsurancePromoCardModelUseCaseProvider,
      Provider<PromoCardConfigVars> promoCardConfigVarsProvider) {
    return new HomeModule_ProvideCarInsurancePromoCardProviderFactory(getCarInsurancePromoCardModelUseCaseProvider, promoCardConfigVarsProvider);
  }

  public static LevelUpCardProvider<?> provideCarInsurancePromoCardProvider(
      GetCarInsurancePromoCardModelUseCase getCarInsurancePromoCardModelUseCase,
      PromoCardConfigVars promoCardConfigVars) {
    // The module turns the use case and configuration into the card provider; this method forwards
    // them unchanged.
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideCarInsurancePromoCardProvider(getCarInsurancePromoCardModelUseCase, promoCardConfigVars);
    // Throws NullPointerException if the module returned null, so callers never see a null card
    // provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
