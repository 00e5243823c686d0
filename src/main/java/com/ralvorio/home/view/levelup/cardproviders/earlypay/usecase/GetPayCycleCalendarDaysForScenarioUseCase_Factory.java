/*
 * Supplies GetPayCycleCalendarDaysForScenarioUseCase instances, which need no dependencies.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase;

import dagger.internal.Factory;

public final class GetPayCycleCalendarDaysForScenarioUseCase_Factory implements Factory<GetPayCycleCalendarDaysForScenarioUseCase> {

    @Override
    public GetPayCycleCalendarDaysForScenarioUseCase get() {
        // Each call builds a fresh use case; the factory keeps no state between calls.
        return new GetPayCycleCalendarDaysForScenarioUseCase();
    }

    public static final class InstanceHolder {
        static {
            new GetPayCycleCalendarDaysForScenarioUseCase_Factory();
        }

        private InstanceHolder() {}
    }
}
