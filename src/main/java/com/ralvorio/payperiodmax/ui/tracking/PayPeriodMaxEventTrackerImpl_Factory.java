/*
 * Dagger factory whose get() builds a new PayPeriodMaxEventTrackerImpl from a TrackingManager and
 * a PayPeriodMaxRepository, calling each provider again on every get().
 */
package com.ralvorio.payperiodmax.ui.tracking;

import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPeriodMaxEventTrackerImpl_Factory implements Factory {
    public final Provider payPeriodMaxRepository;
    public final Provider trackingManager;

    /**
     * The tracking manager comes first and the repository second, the same order as the tracker's
     * constructor and the reverse of the field declarations.
     */
    public PayPeriodMaxEventTrackerImpl_Factory(Provider trackingManager2, Provider payPeriodMaxRepository2) {
        this.trackingManager = trackingManager2;
        this.payPeriodMaxRepository = payPeriodMaxRepository2;
    }

    @Override
    public Object get() {
        return new PayPeriodMaxEventTrackerImpl((TrackingManager) this.trackingManager.get(), (PayPeriodMaxRepository) this.payPeriodMaxRepository.get());
    }
}
