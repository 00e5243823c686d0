/*
 * Dagger factory that supplies UnifiedPayRouterActivityViewModel.Factory. get pulls a
 * CheckUPREnrollmentUseCase and a UnifiedPayRouterRumTracker from their providers and hands them
 * to BindingModule.INSTANCE. A null result is rejected through
 * Preconditions.checkNotNullFromProvides. create wraps the two providers in a new factory, while
 * the static provide method can be called directly with ready instances and skips the providers.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivityViewModel;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideActivityViewModelFactory$feature_unified_pay_router_releaseFactory implements Factory<UnifiedPayRouterActivityViewModel.Factory> {
    /**
     * Queried on every get call, so whether the use case instance is shared depends on the
     * provider's own scoping.
     */
    private final Provider<CheckUPREnrollmentUseCase> checkUPREnrollmentUseCaseProvider;

    private final Provider<UnifiedPayRouterRumTracker> unifiedPayRouterRumTrackerProvider;

    public BindingModule_ProvideActivityViewModelFactory$feature_unified_pay_router_releaseFactory(
            Provider<CheckUPREnrollmentUseCase> checkUPREnrollmentUseCaseProvider,
            Provider<UnifiedPayRouterRumTracker> unifiedPayRouterRumTrackerProvider) {
        this.checkUPREnrollmentUseCaseProvider = checkUPREnrollmentUseCaseProvider;
        this.unifiedPayRouterRumTrackerProvider = unifiedPayRouterRumTrackerProvider;
    }

    @Override
    public UnifiedPayRouterActivityViewModel.Factory get() {
        // The enrollment use case provider is read before the tracker provider, matching the
        // argument order of the module method.
        return provideActivityViewModelFactory$feature_unified_pay_router_release(checkUPREnrollmentUseCaseProvider.get(), unifiedPayRouterRumTrackerProvider.get());
    }

    public static BindingModule_ProvideActivityViewModelFactory$feature_unified_pay_router_releaseFactory create(
            Provider<CheckUPREnrollmentUseCase> checkUPREnrollmentUseCaseProvider,
            Provider<UnifiedPayRouterRumTracker> unifiedPayRouterRumTrackerProvider) {
        return new BindingModule_ProvideActivityViewModelFactory$feature_unified_pay_router_releaseFactory(checkUPREnrollmentUseCaseProvider, unifiedPayRouterRumTrackerProvider);
    }

    public static UnifiedPayRouterActivityViewModel.Factory provideActivityViewModelFactory$feature_unified_pay_router_release(
            CheckUPREnrollmentUseCase checkUPREnrollmentUseCase,
            UnifiedPayRouterRumTracker unifiedPayRouterRumTracker) {
        UnifiedPayRouterActivityViewModel.Factory factory = BindingModule.INSTANCE.provideActivityViewModelFactory$feature_unified_pay_router_release(checkUPREnrollmentUseCase, unifiedPayRouterRumTracker);
        // Throws if the module returns null, so callers of get never receive null.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
