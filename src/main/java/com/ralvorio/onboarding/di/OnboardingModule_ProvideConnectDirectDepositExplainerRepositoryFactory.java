/*
 * Produces the ExplainerRepository for the connect-direct-deposit explainer. Five providers feed
 * it: the explainer config vars, EarlyPayConfigVars, HomeRepository, MultiProductConfigVars and a
 * coroutine dispatcher. get() resolves each provider in field order, then the static method passes
 * them to the OnboardingModule singleton and throws if it returns null. The factory keeps no
 * result, so repeated get() calls produce repeated module calls.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.onboarding.card.dd.config.RalvoRioCardDirectDepositExplainerConfigVars;
import com.ralvorio.onboarding.card.shared.ExplainerRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnboardingModule_ProvideConnectDirectDepositExplainerRepositoryFactory implements Factory<ExplainerRepository> {
  private final Provider<RalvoRioCardDirectDepositExplainerConfigVars> configVarsProvider;
  private final Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider;
  private final Provider<HomeRepository> homeRepositoryProvider;
  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;
  /**
   * The CoroutineDispatcher comes from the graph instead of being fixed here, so whoever binds
   * CoroutineDispatcher decides which dispatcher the repository receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OnboardingModule_ProvideConnectDirectDepositExplainerRepositoryFactory(Provider<RalvoRioCardDirectDepositExplainerConfigVars> configVarsProvider, Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<MultiProductConfigVars> multiProductConfigVarsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configVarsProvider = configVarsProvider;
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExplainerRepository get() {
    // Every provider is read on each call, so unscoped dependencies are created once per get(); if
    // one provider throws, the later ones are never read.
    return provideConnectDirectDepositExplainerRepository((RalvoRioCardDirectDepositExplainerConfigVars) configVarsProvider.get(), (EarlyPayConfigVars) earlyPayConfigVarsProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Only stores the five providers; each has a distinct type argument, so passing them in the
   * wrong positions would not compile.
   */
  public static OnboardingModule_ProvideConnectDirectDepositExplainerRepositoryFactory create(Provider<RalvoRioCardDirectDepositExplainerConfigVars> configVarsProvider, Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<MultiProductConfigVars> multiProductConfigVarsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OnboardingModule_ProvideConnectDirectDepositExplainerRepositoryFactory(configVarsProvider, earlyPayConfigVarsProvider, homeRepositoryProvider, multiProductConfigVarsProvider, dispatcherProvider);
  }

  public static ExplainerRepository provideConnectDirectDepositExplainerRepository(RalvoRioCardDirectDepositExplainerConfigVars configVars, EarlyPayConfigVars earlyPayConfigVars, HomeRepository homeRepository, MultiProductConfigVars multiProductConfigVars, CoroutineDispatcher dispatcher) {
    // Module call followed by checkNotNullFromProvides, which throws NullPointerException if the
    // binding returned null.
    ExplainerRepository instance = OnboardingModule.INSTANCE.provideConnectDirectDepositExplainerRepository(configVars, earlyPayConfigVars, homeRepository, multiProductConfigVars, dispatcher);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
