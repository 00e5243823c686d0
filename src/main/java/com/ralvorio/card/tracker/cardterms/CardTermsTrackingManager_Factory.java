package com.ralvorio.card.tracker.cardterms;

import com.ralvorio.card.tracker.ManageAutoPayTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardTermsTrackingManager_Factory implements Factory {
    public final Provider autopayBottomSheetTrackerProvider;
    public final Provider autopayUpsellTrackerProvider;
    public final Provider cardTermsTrackerProvider;
    public final Provider manageAutoPayTrackerProvider;
    public final Provider cardTermsInterceptTrackerProvider;

    /**
     * Parameter order (cardTerms, upsell, bottomSheet, manageAutoPay, intercept) differs from field order.
     * Callers must follow this signature.
     */
    public CardTermsTrackingManager_Factory(Provider cardTermsTrackerProvider, Provider autopayUpsellTrackerProvider, Provider autopayBottomSheetTrackerProvider, Provider manageAutoPayTrackerProvider, Provider cardTermsInterceptTrackerProvider) {
        this.cardTermsTrackerProvider = cardTermsTrackerProvider;
        this.autopayUpsellTrackerProvider = autopayUpsellTrackerProvider;
        this.autopayBottomSheetTrackerProvider = autopayBottomSheetTrackerProvider;
        this.manageAutoPayTrackerProvider = manageAutoPayTrackerProvider;
        this.cardTermsInterceptTrackerProvider = cardTermsInterceptTrackerProvider;
    }

    @Override
    public final Object get() {
        // All five providers are queried on every get() and a new manager is built. A provider of
        // the wrong type fails only here, with ClassCastException.
        return new CardTermsTrackingManager((CardTermsAndConditionsTracker) this.cardTermsTrackerProvider.get(), (AutopayUpsellTracker) this.autopayUpsellTrackerProvider.get(), (AutopayBottomSheetTracker) this.autopayBottomSheetTrackerProvider.get(), (ManageAutoPayTracker) this.manageAutoPayTrackerProvider.get(), (CardTermsInterceptTracker) this.cardTermsInterceptTrackerProvider.get());
    }
}
