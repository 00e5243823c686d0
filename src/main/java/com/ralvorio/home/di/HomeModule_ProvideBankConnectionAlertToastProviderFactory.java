/*
 * Supplies the injection graph with an AlertToastProvider for the bank-connection toast, assembled
 * from eight dependencies. These include a toast manager, a debug override, a data model, product
 * and multi-product configuration, onboarding preferences and a payroll check. The Providers are
 * stored at construction time and resolved only inside get(). The resolved values then pass
 * through the static provideBankConnectionAlertToastProvider to HomeModule.INSTANCE. A null result
 * from the module is rejected, so every AlertToastProvider that leaves this factory is non-null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDataModel;
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastDebugOverride;
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideBankConnectionAlertToastProviderFactory implements Factory<AlertToastProvider> {
  /**
   * Each of the eight fields is final and is set exactly once in the constructor, so one factory
   * always draws from the same set of Providers.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<BankConnectionAlertToastManager> alertToastManagerProvider;

  private final Provider<BankConnectionAlertToastDebugOverride> alertToastDebugOverrideProvider;

  private final Provider<BankConnectionAlertToastDataModel> alertToastDataModelProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  private final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  public HomeModule_ProvideBankConnectionAlertToastProviderFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BankConnectionAlertToastManager> alertToastManagerProvider,
      Provider<BankConnectionAlertToastDebugOverride> alertToastDebugOverrideProvider,
      Provider<BankConnectionAlertToastDataModel> alertToastDataModelProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    // Only keeps the references. This keeps construction cheap and defers building the manager,
    // override and data model until the toast provider is first requested.
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.alertToastManagerProvider = alertToastManagerProvider;
    this.alertToastDebugOverrideProvider = alertToastDebugOverrideProvider;
    this.alertToastDataModelProvider = alertToastDataModelProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  @Override
  public AlertToastProvider get() {
    // Resolves all eight dependencies on every call, in the order the constructor declares them.
    // It then builds the result from those values without keeping any of them in the factory.
    return provideBankConnectionAlertToastProvider(homeRepositoryProvider.get(), alertToastManagerProvider.get(), alertToastDebugOverrideProvider.get(), alertToastDataModelProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), onboardingSharedPrefsProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, which lets the factory be created from the eight
   * Providers in the same parameter order.
   */
  public static HomeModule_ProvideBankConnectionAlertToastProviderFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BankConnectionAlertToastManager> alertToastManagerProvider,
      Provider<BankConnectionAlertToastDebugOverride> alertToastDebugOverrideProvider,
      Provider<BankConnectionAlertToastDataModel> alertToastDataModelProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    return new HomeModule_ProvideBankConnectionAlertToastProviderFactory(homeRepositoryProvider, alertToastManagerProvider, alertToastDebugOverrideProvider, alertToastDataModelProvider, productRepositoryProvider, multiProductConfigVarsProvider, onboardingSharedPrefsProvider, isActiveRalvoRioPayrollUseCaseProvider);
  }

  /**
   * Usable on its own with resolved values. This is how the same construction path can be
   * exercised with hand-made dependencies, without any Providers.
   */
  public static AlertToastProvider provideBankConnectionAlertToastProvider(
      HomeRepository homeRepository, BankConnectionAlertToastManager alertToastManager,
      BankConnectionAlertToastDebugOverride alertToastDebugOverride,
      BankConnectionAlertToastDataModel alertToastDataModel,
      ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars,
      OnboardingSharedPrefs onboardingSharedPrefs,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase) {
    // The module decides how the manager, debug override, data model and other inputs combine into
    // the toast provider. This method adds nothing except the null check that follows.
    AlertToastProvider provider = HomeModule.INSTANCE.provideBankConnectionAlertToastProvider(homeRepository, alertToastManager, alertToastDebugOverride, alertToastDataModel, productRepository, multiProductConfigVars, onboardingSharedPrefs, isActiveRalvoRioPayrollUseCase);
    // Throws NullPointerException when the module returns null, instead of letting a null
    // AlertToastProvider reach callers.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
