/*
 * Dagger factory that creates a new RtoSummaryViewModel on every get() call, passing the
 * SubscriptionV2ConfigVars its single provider returns at that time. A provider yielding another
 * type fails at the cast.
 */
package com.ralvorio.subscriptions.recurringtransferout.summary;

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RtoSummaryViewModel_Factory implements Factory {
    public final Provider subscriptionVarsProvider;

    public RtoSummaryViewModel_Factory(Provider subscriptionVarsProvider) {
        this.subscriptionVarsProvider = subscriptionVarsProvider;
    }

    @Override
    public final Object get() {
        return new RtoSummaryViewModel((SubscriptionV2ConfigVars) this.subscriptionVarsProvider.get());
    }
}
