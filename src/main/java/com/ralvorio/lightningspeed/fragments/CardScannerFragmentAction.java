/*
 * Supplies no-argument callbacks for the card scanner fragment, with the behavior picked by a
 * variant fixed at construction, and always returns Unit. Variant 0 asks the hosting activity's
 * back dispatcher to handle a back press, which runs any registered back callbacks or else the
 * default back behavior. Any other variant is the close action: it records an interaction event
 * with an empty tracker list and then calls the fragment's dismissOnError.
 */
package com.ralvorio.lightningspeed.fragments;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.ralvorio.platform.services.analytics.TrackingManagers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.AnalyticsParameter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Variant 0 goes back through the activity's back dispatcher, any other tracks and closes the scanner.
public final class CardScannerFragmentAction implements Function0 {
    /**
     * Fixed at construction; 0 means back, and every other value, including negatives, means
     * close.
     */
    public final int variant;
    public final CardScannerFragment fragment;

    public CardScannerFragmentAction(CardScannerFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CardScannerFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    CardScannerFragment.Companion companion = CardScannerFragment.Companion;
                    FragmentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity, so the back request is dropped rather
                    // than failing.
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return unit;
                }
            default:
                {
                    CardScannerFragment.Companion companion = CardScannerFragment.Companion;
                    // The close event is tracked before dismissOnError runs, so it is recorded
                    // whatever closing does to the fragment.
                    TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "Scan Debit Card - Close")), CollectionsKt.emptyList());
                    fragment.dismissOnError();
                    return unit;
                }
        }
    }
}
