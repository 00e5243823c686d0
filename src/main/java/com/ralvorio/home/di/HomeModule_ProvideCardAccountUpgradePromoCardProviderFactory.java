/*
 * Supplies a LevelUpCardProvider<?> for a card-account upgrade promo from three dependencies.
 * These are a card promo model, a RumTraceManager and a use case that observes card eligibility.
 * The three Providers are stored unresolved. Each get() resolves them and passes them through the
 * static provideCardAccountUpgradePromoCardProvider to HomeModule.INSTANCE. That method also
 * throws if the module yields null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment.RalvoRioCardPromoCardModel;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCardAccountUpgradePromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Holds the RalvoRioCardPromoCardModel source. The field is named cardModelProvider to match the
   * module parameter cardModel.
   */
  private final Provider<RalvoRioCardPromoCardModel> cardModelProvider;

  /**
   * Supplies the RumTraceManager handed to the module. This factory never uses the trace manager
   * itself; it only passes it along.
   */
  private final Provider<RumTraceManager> rumTraceManagerProvider;

  private final Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider;

  public HomeModule_ProvideCardAccountUpgradePromoCardProviderFactory(
      Provider<RalvoRioCardPromoCardModel> cardModelProvider,
      Provider<RumTraceManager> rumTraceManagerProvider,
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider) {
    // Stores the three Providers without calling them, so no model, trace manager or eligibility
    // observer exists until get() runs.
    this.cardModelProvider = cardModelProvider;
    this.rumTraceManagerProvider = rumTraceManagerProvider;
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Resolves each Provider once per call, in the order model, trace manager, eligibility use
    // case, which matches the static method's parameters.
    return provideCardAccountUpgradePromoCardProvider(cardModelProvider.get(), rumTraceManagerProvider.get(), observeRalvoRioCardEligibilityUseCaseProvider.get());
  }

  public static HomeModule_ProvideCardAccountUpgradePromoCardProviderFactory create(
      Provider<RalvoRioCardPromoCardModel> cardModelProvider,
      Provider<RumTraceManager> rumTraceManagerProvider,
      Provider<ObserveRalvoRioCardEligibilityUseCase> observeRalvoRioCardEligibilityUseCaseProvider) {
    return new HomeModule_ProvideCardAccountUpgradePromoCardProviderFactory(cardModelProvider, rumTraceManagerProvider, observeRalvoRioCardEligibilityUseCaseProvider);
  }

  public static LevelUpCardProvider<?> provideCardAccountUpgradePromoCardProvider(
      RalvoRioCardPromoCardModel cardModel, RumTraceManager rumTraceManager,
      ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase) {
    // All wiring of the model, the tracing and the eligibility observation happens inside the
    // module; this method adds only the null check.
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideCardAccountUpgradePromoCardProvider(cardModel, rumTraceManager, observeRalvoRioCardEligibilityUseCase);
    // Throws NullPointerException when the module returns null, so a null card provider never
    // leaves this factory.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
