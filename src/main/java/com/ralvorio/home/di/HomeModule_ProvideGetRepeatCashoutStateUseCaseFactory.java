/*
 * Builds a GetRepeatCashoutStateUseCase from a GetCashOutForOneClickV3UseCase and
 * RepeatCashoutConfigVars by passing both to HomeModule's matching method. get() resolves both
 * providers on each call and forwards them to the static provide method. That method null-checks
 * the module's result before returning it. create() and the constructor only store the two
 * providers, and nothing is resolved until get() runs.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase;
import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCase;
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideGetRepeatCashoutStateUseCaseFactory implements Factory<GetRepeatCashoutStateUseCase> {
  private final Provider<GetCashOutForOneClickV3UseCase> getCashOutForOneClickV3UseCaseProvider;

  private final Provider<RepeatCashoutConfigVars> repeatCashoutConfigVarsProvider;

  public HomeModule_ProvideGetRepeatCashoutStateUseCaseFactory(
      Provider<GetCashOutForOneClickV3UseCase> getCashOutForOneClickV3UseCaseProvider,
      Provider<RepeatCashoutConfigVars> repeatCashoutConfigVarsProvider) {
    this.getCashOutForOneClickV3UseCaseProvider = getCashOutForOneClickV3UseCaseProvider;
    this.repeatCashoutConfigVarsProvider = repeatCashoutConfigVarsProvider;
  }

  @Override
  public GetRepeatCashoutStateUseCase get() {
    // Java evaluates arguments left to right, so on each call the one-click cash-out use case is
    // resolved before the config vars.
    return provideGetRepeatCashoutStateUseCase(getCashOutForOneClickV3UseCaseProvider.get(), repeatCashoutConfigVarsProvider.get());
  }

  public static HomeModule_ProvideGetRepeatCashoutStateUseCaseFactory create(
      Provider<GetCashOutForOneClickV3UseCase> getCashOutForOneClickV3UseCaseProvider,
      Provider<RepeatCashoutConfigVars> repeatCashoutConfigVarsProvider) {
    return new HomeModule_ProvideGetRepeatCashoutStateUseCaseFactory(getCashOutForOneClickV3UseCaseProvider, repeatCashoutConfigVarsProvider);
  }

  public static GetRepeatCashoutStateUseCase provideGetRepeatCashoutStateUseCase(
      GetCashOutForOneClickV3UseCase getCashOutForOneClickV3UseCase,
      RepeatCashoutConfigVars repeatCashoutConfigVars) {
    GetRepeatCashoutStateUseCase useCase = HomeModule.INSTANCE.provideGetRepeatCashoutStateUseCase(getCashOutForOneClickV3UseCase, repeatCashoutConfigVars);
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
