/*
 * Creates a ShouldShowRalvoRioCardInterceptUseCaseImpl from five Dagger providers: eligibility use
 * case, home repository, intercept config vars, clock and card upgrade config vars. The
 * constructor only stores the providers, and nothing is read from them until get() runs, so the
 * dependencies are resolved at creation time rather than when the factory is built.
 */
package com.ralvorio.home.usecases.earnincardintercept;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.earnincardintercept.RalvoRioCardInterceptConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowRalvoRioCardInterceptUseCaseImpl_Factory implements Factory {
    public final Provider cardUpgradeConfigVarsProvider;
    public final Provider clockProvider;
    public final Provider eligibilityUseCaseProvider;
    public final Provider ralvoRioCardInterceptConfigVarsProvider;
    public final Provider homeRepositoryProvider;

    /**
     * The parameter order here matches the argument order get() passes to the use case
     * constructor. The field declaration order above differs, and it has no effect.
     */
    public ShouldShowRalvoRioCardInterceptUseCaseImpl_Factory(Provider eligibilityUseCaseProvider, Provider homeRepositoryProvider, Provider ralvoRioCardInterceptConfigVarsProvider, Provider clockProvider, Provider cardUpgradeConfigVarsProvider) {
        this.eligibilityUseCaseProvider = eligibilityUseCaseProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.ralvoRioCardInterceptConfigVarsProvider = ralvoRioCardInterceptConfigVarsProvider;
        this.clockProvider = clockProvider;
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    }

    @Override
    public final Object get() {
        // Builds a new use case on every call. Each provided Object is cast to the matching
        // constructor parameter type, so a provider bound to the wrong type throws
        // ClassCastException at this point.
        return new ShouldShowRalvoRioCardInterceptUseCaseImpl((ObserveRalvoRioCardEligibilityUseCase) this.eligibilityUseCaseProvider.get(), (HomeRepository) this.homeRepositoryProvider.get(), (RalvoRioCardInterceptConfigVars) this.ralvoRioCardInterceptConfigVarsProvider.get(), (ClockProvider) this.clockProvider.get(), (CardUpgradeConfigVars) this.cardUpgradeConfigVarsProvider.get());
    }
}
