/*
 * Creates CreditMonitoringTosViewModel instances for callers that supply the screen context and
 * route id at creation time. The remaining three constructor arguments come from the delegate
 * factory's providers.
 */
package com.ralvorio.creditmonitoring.onboarding.tos;

import com.ralvorio.tracking.models.ScreenContext;

public final class CreditMonitoringTosViewModel_Factory_Impl implements CreditMonitoringTosViewModel.Factory {
    public final CreditMonitoringTosViewModel_Factory delegateFactory;

    public CreditMonitoringTosViewModel_Factory_Impl(
            CreditMonitoringTosViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * The caller's values come first, then config vars, analytics and the use case, each fetched
     * anew on this call.
     */
    @Override
    public com.ralvorio.creditmonitoring.onboarding.tos.CreditMonitoringTosViewModel create(
            ScreenContext screenContext, String routeId) {
        return new CreditMonitoringTosViewModel(
                screenContext,
                routeId,
                delegateFactory.configVarsProvider.get(),
                delegateFactory.analyticsProvider.get(),
                delegateFactory.markTosCompletedUseCaseProvider.get());
    }
}
