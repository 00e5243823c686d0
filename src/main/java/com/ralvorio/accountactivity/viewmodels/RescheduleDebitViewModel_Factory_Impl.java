/*
 * Implements RescheduleDebitViewModel.Factory by delegating to a RescheduleDebitViewModel_Factory:
 * create() takes no arguments, resolves the API, home repository, tracking manager and
 * cash-out-link config from the delegate's providers, and builds a new view model each time.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class RescheduleDebitViewModel_Factory_Impl implements RescheduleDebitViewModel.Factory {
    public final RescheduleDebitViewModel_Factory delegateFactory;

    public RescheduleDebitViewModel_Factory_Impl(RescheduleDebitViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final RescheduleDebitViewModel create() {
        RescheduleDebitViewModel_Factory factory = delegateFactory;
        NativeApi nativeApi = factory.nativeApiProvider.get();
        HomeRepository homeRepository = factory.homeRepositoryProvider.get();
        TrackingManager trackingManager = factory.trackingManagerProvider.get();
        CashOutLinkConfigVars cashOutLinkConfigVars = factory.cashOutLinkConfigVarsProvider.get();
        // Arguments follow the constructor's order; each provider is asked once per create() call,
        // so repeated calls yield distinct view models even if the providers hand back shared
        // dependencies.
        return new RescheduleDebitViewModel(nativeApi, homeRepository, trackingManager, cashOutLinkConfigVars);
    }
}
