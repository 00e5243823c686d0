/*
 * Holds the four providers needed to build a RescheduleDebitViewModel but builds nothing itself:
 * it has no get() and implements no Factory, so RescheduleDebitViewModel_Factory_Impl reads its
 * public fields to construct view models.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class RescheduleDebitViewModel_Factory {
    public final Provider<NativeApi> nativeApiProvider;

    public final Provider<HomeRepository> homeRepositoryProvider;

    public final Provider<TrackingManager> trackingManagerProvider;

    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

    /**
     * Stores each provider as given; none is called here, so every dependency is resolved later,
     * inside the companion create().
     */
    public RescheduleDebitViewModel_Factory(Provider<NativeApi> nativeApiProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    }
}
