/*
 * Assembles SavePaycheckRouterForCardActivationUseCaseImpl for Dagger. It holds five providers:
 * the paycheck router repository, card upgrade config vars, the show-router check, the enrollment
 * check and the unified pay router repo. Each get() resolves all five in constructor order and
 * passes them to a new use case, so every call returns a separate instance.
 */
package com.ralvorio.data.unifiedpayrouter.usecase;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavePaycheckRouterForCardActivationUseCaseImpl_Factory implements Factory {
    public final Provider cardUpgradeConfigVarsProvider;
    public final Provider checkEnrollmentUseCaseProvider;
    public final Provider paycheckRouterRepositoryProvider;
    public final Provider shouldShowUseCaseProvider;
    public final Provider unifiedPayRouterRepoProvider;

    /**
     * The parameter order matches the argument order used in get(), not the alphabetical order of
     * the fields. When adding a dependency, keep the constructor, the fields and the call in get()
     * aligned.
     */
    public SavePaycheckRouterForCardActivationUseCaseImpl_Factory(Provider paycheckRouterRepositoryProvider, Provider cardUpgradeConfigVarsProvider, Provider shouldShowUseCaseProvider, Provider checkEnrollmentUseCaseProvider, Provider unifiedPayRouterRepoProvider) {
        this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
        this.shouldShowUseCaseProvider = shouldShowUseCaseProvider;
        this.checkEnrollmentUseCaseProvider = checkEnrollmentUseCaseProvider;
        this.unifiedPayRouterRepoProvider = unifiedPayRouterRepoProvider;
    }

    @Override
    public final Object get() {
        // Each raw provider result is cast to the type of its constructor parameter. Because all
        // five arguments are positional Object casts, a misordered provider shows up as a
        // ClassCastException here rather than at build time.
        return new SavePaycheckRouterForCardActivationUseCaseImpl((PaycheckRouterRepository) this.paycheckRouterRepositoryProvider.get(), (CardUpgradeConfigVars) this.cardUpgradeConfigVarsProvider.get(), (ShouldShowUnifiedPayRouterUseCase) this.shouldShowUseCaseProvider.get(), (CheckUPREnrollmentUseCase) this.checkEnrollmentUseCaseProvider.get(), (UnifiedPayRouterRepo) this.unifiedPayRouterRepoProvider.get());
    }
}
