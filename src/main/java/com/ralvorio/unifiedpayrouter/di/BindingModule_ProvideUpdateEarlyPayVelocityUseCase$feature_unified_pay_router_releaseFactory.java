/*
 * Builds an UpdateEarlyPayVelocityUseCase for Dagger from five dependency providers, handing the
 * resolved values to BindingModule.INSTANCE. The providers are stored at construction. get() pulls
 * one value from each and forwards them to the static provide method, which calls the module and
 * rejects a null result. The static method can also be called directly with ready dependencies,
 * bypassing the providers.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider;
import com.ralvorio.unifiedpayrouter.dashboard.EnsurePrimaryConnectionForBankAccountUseCase;
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class BindingModule_ProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseFactory implements Factory {
    /**
     * The Provider fields are raw, and get() casts each value to its expected type, so a provider
     * yielding the wrong type fails there with a ClassCastException.
     */
    private final Provider clockProvider;
    private final Provider earlyPayConfigVarsProvider;
    private final Provider ensurePrimaryConnectionForBankAccountUseCaseProvider;
    private final Provider batchUpdateFlowsUseCaseProvider;
    private final Provider stringProvider;

    /**
     * Parameter order here, in create and in the provide method is ensure-primary-connection,
     * batch-update, config vars, clock, strings. It differs from the field order above, so call
     * sites must follow the parameter list, not the fields.
     */
    public BindingModule_ProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseFactory(
            Provider ensurePrimaryConnectionForBankAccountUseCaseProvider,
            Provider batchUpdateFlowsUseCaseProvider,
            Provider earlyPayConfigVarsProvider,
            Provider clockProvider,
            Provider stringProvider) {
        this.ensurePrimaryConnectionForBankAccountUseCaseProvider = ensurePrimaryConnectionForBankAccountUseCaseProvider;
        this.batchUpdateFlowsUseCaseProvider = batchUpdateFlowsUseCaseProvider;
        this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
        this.clockProvider = clockProvider;
        this.stringProvider = stringProvider;
    }

    public static BindingModule_ProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseFactory create(
            Provider ensurePrimaryConnectionForBankAccountUseCaseProvider,
            Provider batchUpdateFlowsUseCaseProvider,
            Provider earlyPayConfigVarsProvider,
            Provider clockProvider,
            Provider stringProvider) {
        return new BindingModule_ProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_releaseFactory(ensurePrimaryConnectionForBankAccountUseCaseProvider, batchUpdateFlowsUseCaseProvider, earlyPayConfigVarsProvider, clockProvider, stringProvider);
    }

    public static UpdateEarlyPayVelocityUseCase provideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_release(EnsurePrimaryConnectionForBankAccountUseCase ensurePrimaryConnectionForBankAccountUseCase, BatchUpdateFlowsUseCase batchUpdateFlowsUseCase, EarlyPayConfigVars earlyPayConfigVars, Clock clock, UPRStringProvider stringProvider) {
        UpdateEarlyPayVelocityUseCase updateEarlyPayVelocityUseCaseProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_release = BindingModule.INSTANCE.provideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_release(ensurePrimaryConnectionForBankAccountUseCase, batchUpdateFlowsUseCase, earlyPayConfigVars, clock, stringProvider);
        // Dagger's Preconditions throws a NullPointerException if the module returns null, so this
        // binding returns a non-null use case or fails.
        Preconditions.checkNotNullFromProvides(updateEarlyPayVelocityUseCaseProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_release);
        return updateEarlyPayVelocityUseCaseProvideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_release;
    }

    /**
     * Each call resolves all five providers again and calls the module again. The factory keeps no
     * instance of its own, so any sharing depends on the providers and the module.
     */
    @Override
    public UpdateEarlyPayVelocityUseCase get() {
        return provideUpdateEarlyPayVelocityUseCase$feature_unified_pay_router_release((EnsurePrimaryConnectionForBankAccountUseCase) this.ensurePrimaryConnectionForBankAccountUseCaseProvider.get(), (BatchUpdateFlowsUseCase) this.batchUpdateFlowsUseCaseProvider.get(), (EarlyPayConfigVars) this.earlyPayConfigVarsProvider.get(), (Clock) this.clockProvider.get(), (UPRStringProvider) this.stringProvider.get());
    }
}
