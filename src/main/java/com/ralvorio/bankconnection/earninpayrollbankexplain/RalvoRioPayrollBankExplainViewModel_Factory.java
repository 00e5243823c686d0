/*
 * Factory that builds a RalvoRioPayrollBankExplainViewModel, pulling a TrackingManager from its
 * provider.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioPayrollBankExplainViewModel_Factory implements Factory<RalvoRioPayrollBankExplainViewModel> {
    public final Provider<TrackingManager> trackingManagerProvider;

    public RalvoRioPayrollBankExplainViewModel_Factory(Provider<TrackingManager> trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public final RalvoRioPayrollBankExplainViewModel get() {
        // A new view model is created on each get, with the tracking manager fetched at that
        // moment.
        return new RalvoRioPayrollBankExplainViewModel(this.trackingManagerProvider.get());
    }
}
