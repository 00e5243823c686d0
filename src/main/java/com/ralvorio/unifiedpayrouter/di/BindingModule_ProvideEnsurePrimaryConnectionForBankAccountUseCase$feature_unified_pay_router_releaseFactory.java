/*
 * Builds an EnsurePrimaryConnectionForBankAccountUseCase from two bank-orchestration use cases.
 * get resolves GetPrimaryConnectionUseCase first and PromoteBankConnectionUseCase second, passes
 * both to BindingModule.INSTANCE, and throws through Preconditions.checkNotNullFromProvides if the
 * module yields null. create and the constructor only store the providers, so nothing is resolved
 * until get runs.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase;
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase;
import com.ralvorio.unifiedpayrouter.dashboard.EnsurePrimaryConnectionForBankAccountUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseFactory implements Factory<EnsurePrimaryConnectionForBankAccountUseCase> {
    /**
     * Resolved again on every get, so the lifetime of this dependency is set by the provider's
     * scope, not by this factory.
     */
    private final Provider<GetPrimaryConnectionUseCase> getPrimaryConnectionUseCaseProvider;

    private final Provider<PromoteBankConnectionUseCase> promoteBankConnectionUseCaseProvider;

    public BindingModule_ProvideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseFactory(
            Provider<GetPrimaryConnectionUseCase> getPrimaryConnectionUseCaseProvider,
            Provider<PromoteBankConnectionUseCase> promoteBankConnectionUseCaseProvider) {
        this.getPrimaryConnectionUseCaseProvider = getPrimaryConnectionUseCaseProvider;
        this.promoteBankConnectionUseCaseProvider = promoteBankConnectionUseCaseProvider;
    }

    @Override
    public EnsurePrimaryConnectionForBankAccountUseCase get() {
        // The argument order mirrors the module method; the two use cases are distinct types, so a
        // swap would not compile.
        return provideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_release(getPrimaryConnectionUseCaseProvider.get(), promoteBankConnectionUseCaseProvider.get());
    }

    public static BindingModule_ProvideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseFactory create(
            Provider<GetPrimaryConnectionUseCase> getPrimaryConnectionUseCaseProvider,
            Provider<PromoteBankConnectionUseCase> promoteBankConnectionUseCaseProvider) {
        return new BindingModule_ProvideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_releaseFactory(getPrimaryConnectionUseCaseProvider, promoteBankConnectionUseCaseProvider);
    }

    /**
     * Entry point for callers that already hold both use cases; it skips the providers but still
     * applies the null check.
     */
    public static EnsurePrimaryConnectionForBankAccountUseCase provideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_release(
            GetPrimaryConnectionUseCase getPrimaryConnectionUseCase,
            PromoteBankConnectionUseCase promoteBankConnectionUseCase) {
        EnsurePrimaryConnectionForBankAccountUseCase useCase = BindingModule.INSTANCE.provideEnsurePrimaryConnectionForBankAccountUseCase$feature_unified_pay_router_release(getPrimaryConnectionUseCase, promoteBankConnectionUseCase);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
