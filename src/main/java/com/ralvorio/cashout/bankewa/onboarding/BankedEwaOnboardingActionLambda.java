/*
 * Turns two onboarding-screen actions into zero-argument callbacks bound to a fragment, with kind
 * deciding how that fragment is cast and used. Kind 0 treats it as the explainer screen and
 * forwards a back press to its activity. Any other kind treats it as the success screen, logs the
 * continue click and then asks the shared activity view model to show transfer-in details.
 */
package com.ralvorio.cashout.bankewa.onboarding;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.n;
import androidx.fragment.app.Fragment;

import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class BankedEwaOnboardingActionLambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    /**
     * The fragment must be a BankedEWAExplainerFragment for kind 0 and a BankedEWASuccessFragment
     * for any other kind, or invoke fails with ClassCastException.
     */
    public BankedEwaOnboardingActionLambda(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                BankedEWAExplainerFragment bankedEWAExplainerFragment = (BankedEWAExplainerFragment) fragment;
                n activity = bankedEWAExplainerFragment.getActivity();
                // getActivity returns null when the fragment is not attached; in that case these
                // checks make the callback do nothing instead of throwing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                break;
            default:
                BankedEWASuccessFragment.Companion companion = BankedEWASuccessFragment.Companion;
                BankedEWASuccessFragment bankedEWASuccessFragment = (BankedEWASuccessFragment) fragment;
                BankedEWAOnboardingTracker bankedEWAOnboardingTracker = ((BankedEWASuccessViewModel) bankedEWASuccessFragment.successViewModel.getValue()).tracker;
                bankedEWAOnboardingTracker.getClass();
                // The click is tracked before showTransferInDetails runs, so it is logged even
                // when that call moves to another screen.
                TrackingManagerExtensionsKt.trackClick(bankedEWAOnboardingTracker.trackingManager, "Banked EWA Onboarding Success - continue", "Banked EWA Onboarding Success", MapsKt.mapOf(new Pair("screenContext", "Transfer Out")));
                ((BankedEwaCashOutViewModel) bankedEWASuccessFragment.activityViewModel.getValue()).showTransferInDetails();
                break;
        }
        return unit;
    }
}
