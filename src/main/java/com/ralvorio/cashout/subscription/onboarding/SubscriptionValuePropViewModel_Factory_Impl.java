/*
 * Implements SubscriptionValuePropViewModel.Factory on top of a
 * SubscriptionValuePropViewModel_Factory and reads its public provider fields directly. Each
 * create call fetches the value prop use case, config vars and analytics, then returns a new view
 * model built from them.
 */
package com.ralvorio.cashout.subscription.onboarding;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;

public final class SubscriptionValuePropViewModel_Factory_Impl implements SubscriptionValuePropViewModel.Factory {
    public final SubscriptionValuePropViewModel_Factory delegateFactory;

    public SubscriptionValuePropViewModel_Factory_Impl(SubscriptionValuePropViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SubscriptionValuePropViewModel create() {
        SubscriptionValuePropViewModel_Factory delegateFactory = this.delegateFactory;
        // A provider bound to another type makes the matching cast throw ClassCastException.
        GoPassValuePropUiUseCase valuePropUseCase = (GoPassValuePropUiUseCase) delegateFactory.valuePropUseCaseProvider.get();
        GoPassConfigVars vars = (GoPassConfigVars) delegateFactory.configVarsProvider.get();
        GoPassAnalytics analytics = (GoPassAnalytics) delegateFactory.analyticsProvider.get();
        return new SubscriptionValuePropViewModel(valuePropUseCase, vars, analytics);
    }
}
