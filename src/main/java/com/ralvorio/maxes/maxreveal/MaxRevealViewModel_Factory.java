/*
 * Builds a MaxRevealViewModel on demand from four providers held in fields. Each get() call asks
 * every provider in turn, casts each result to its expected type and constructs a new view model.
 * Providers that return fresh objects therefore supply fresh dependencies on each call.
 */
package com.ralvorio.maxes.maxreveal;

import com.ralvorio.configvars.maxes.MaxRevealConfigVars;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxRevealViewModel_Factory implements Factory {
    public final Provider getMaxCashOutScenarioUseCase;
    public final Provider configVars;
    public final Provider tracker;
    public final Provider getStepProgressUseCase;

    public MaxRevealViewModel_Factory(Provider scenarioProvider, Provider configVarsProvider, Provider trackerProvider, Provider stepProgressProvider) {
        this.getMaxCashOutScenarioUseCase = scenarioProvider;
        this.configVars = configVarsProvider;
        this.tracker = trackerProvider;
        this.getStepProgressUseCase = stepProgressProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type throws ClassCastException here, before any later
        // provider is asked.
        GetMaxCashOutScenarioUseCase scenarioUseCase = (GetMaxCashOutScenarioUseCase) this.getMaxCashOutScenarioUseCase.get();
        MaxRevealConfigVars maxRevealConfigVars = (MaxRevealConfigVars) this.configVars.get();
        MaxRevealTracker maxRevealTracker = (MaxRevealTracker) this.tracker.get();
        GetStepProgressUseCase stepProgressUseCase = (GetStepProgressUseCase) this.getStepProgressUseCase.get();
        return new MaxRevealViewModel(scenarioUseCase, maxRevealConfigVars, maxRevealTracker, stepProgressUseCase);
    }
}
