/*
 * Dagger factory that builds a new RtoCashOutWheelViewModel on each get() call. It pulls the
 * minimum cash-out wheel amount config, the subscription config and the home repository from its
 * three providers at that moment. Because of this, each view model receives whatever the providers
 * hand out when get() runs, not when the factory was made.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel;

import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RtoCashOutWheelViewModel_Factory implements Factory {
    public final Provider minimumAmountVarsProvider;
    public final Provider subscriptionVarsProvider;
    public final Provider homeRepositoryProvider;

    public RtoCashOutWheelViewModel_Factory(Provider minimumAmountVarsProvider, Provider subscriptionVarsProvider, Provider homeRepositoryProvider) {
        this.minimumAmountVarsProvider = minimumAmountVarsProvider;
        this.subscriptionVarsProvider = subscriptionVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw providers are cast unchecked, so a provider yielding the wrong type fails here
        // with ClassCastException. The argument order must match the view model's constructor.
        return new RtoCashOutWheelViewModel((MinimumCashOutWheelAmountConfigVars) this.minimumAmountVarsProvider.get(), (SubscriptionV2ConfigVars) this.subscriptionVarsProvider.get(), (HomeRepository) this.homeRepositoryProvider.get());
    }
}
