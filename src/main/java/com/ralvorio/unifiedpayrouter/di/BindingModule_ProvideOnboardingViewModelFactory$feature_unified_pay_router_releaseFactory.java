/*
 * Supplies an OnboardingViewModel.Factory, not a view model, by handing three dependencies to
 * BindingModule: an onboarding-pages use case, an enrollment use case and a RUM tracker. Each
 * dependency comes from its own provider and is resolved only when get() runs. The static provide
 * method performs the module call and the null check for graph callers and direct callers alike.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingViewModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideOnboardingViewModelFactory$feature_unified_pay_router_releaseFactory implements Factory<OnboardingViewModel.Factory> {
   /**
    * Provider fields in the same order as the module parameters; get() casts each result to the
    * matching type, so a provider bound to the wrong slot fails with ClassCastException.
    */
   private final Provider getUPROnboardingPagesUseCaseProvider;
   private final Provider enrollUserIntoUPRUseCaseProvider;
   private final Provider unifiedPayRouterRumTrackerProvider;

   public BindingModule_ProvideOnboardingViewModelFactory$feature_unified_pay_router_releaseFactory(Provider getUPROnboardingPagesUseCaseProvider, Provider enrollUserIntoUPRUseCaseProvider, Provider unifiedPayRouterRumTrackerProvider) {
      this.getUPROnboardingPagesUseCaseProvider = getUPROnboardingPagesUseCaseProvider;
      this.enrollUserIntoUPRUseCaseProvider = enrollUserIntoUPRUseCaseProvider;
      this.unifiedPayRouterRumTrackerProvider = unifiedPayRouterRumTrackerProvider;
   }

   @Override
   public OnboardingViewModel.Factory get() {
      // Resolves the providers left to right on each call, the pages use case first and the
      // tracker last; nothing is cached here, so any reuse depends on how the providers are
      // scoped.
      return provideOnboardingViewModelFactory$feature_unified_pay_router_release((GetUPROnboardingPagesUseCase)this.getUPROnboardingPagesUseCaseProvider.get(), (EnrollUserIntoUPRUseCase)this.enrollUserIntoUPRUseCaseProvider.get(), (UnifiedPayRouterRumTracker)this.unifiedPayRouterRumTrackerProvider.get());
   }

   public static BindingModule_ProvideOnboardingViewModelFactory$feature_unified_pay_router_releaseFactory create(Provider getUPROnboardingPagesUseCaseProvider, Provider enrollUserIntoUPRUseCaseProvider, Provider unifiedPayRouterRumTrackerProvider) {
      return new BindingModule_ProvideOnboardingViewModelFactory$feature_unified_pay_router_releaseFactory(getUPROnboardingPagesUseCaseProvider, enrollUserIntoUPRUseCaseProvider, unifiedPayRouterRumTrackerProvider);
   }

   public static OnboardingViewModel.Factory provideOnboardingViewModelFactory$feature_unified_pay_router_release(GetUPROnboardingPagesUseCase getUPROnboardingPagesUseCase, EnrollUserIntoUPRUseCase enrollUserIntoUPRUseCase, UnifiedPayRouterRumTracker unifiedPayRouterRumTracker) {
      OnboardingViewModel.Factory factory = BindingModule.INSTANCE.provideOnboardingViewModelFactory$feature_unified_pay_router_release(getUPROnboardingPagesUseCase, enrollUserIntoUPRUseCase, unifiedPayRouterRumTracker);
      // Rejects a null factory with NullPointerException, so consumers of
      // OnboardingViewModel.Factory never receive null.
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }
}
