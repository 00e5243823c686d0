/*
 * Routes each click to the TipJarViewModel of the given TipJarsFragment, according to index.
 * Indices 0 to 3 select a quick tip. Index 4 tracks a Manage landing tap and posts
 * ViewMoreActions. Every other index tracks a Refer tap and posts ShowReferralsScreen with
 * SavingsIncentiveIcon as the source. The view model is fetched from the fragment on each click.
 */
package com.ralvorio.savings.jars;

import android.view.View;

import com.ralvorio.tracking.models.ReferralSourceTag;

import kotlin.collections.MapsKt;

public final class TipJarsClickListener implements View.OnClickListener {

    public final int index;
    public final TipJarsFragment fragment;

    public TipJarsClickListener(TipJarsFragment tipJarsFragment, int n) {
        this.index = n;
        this.fragment = tipJarsFragment;
    }

    @Override
    public final void onClick(View view) {
        TipJarsFragment.Companion companion;
        TipJarViewModel tipJarViewModel;
        // Empty map sent as the extra tracking properties on both tracking paths.
        java.util.Map extraProperties = MapsKt.emptyMap();
        switch (this.index) {
            case 0: {
                TipJarsClickListener tipJarsClickListener = this;
                companion = TipJarsFragment.Companion;
                tipJarsClickListener.fragment.getViewModel().selectQuickTip(0);
                return;
            }
            case 1: {
                TipJarsClickListener tipJarsClickListener = this;
                companion = TipJarsFragment.Companion;
                tipJarsClickListener.fragment.getViewModel().selectQuickTip(1);
                return;
            }
            case 2: {
                TipJarsClickListener tipJarsClickListener = this;
                companion = TipJarsFragment.Companion;
                tipJarsClickListener.fragment.getViewModel().selectQuickTip(2);
                return;
            }
            case 3: {
                TipJarsClickListener tipJarsClickListener = this;
                companion = TipJarsFragment.Companion;
                // Index 3 passes -1 rather than its own index, unlike cases 0 to 2.
                tipJarsClickListener.fragment.getViewModel().selectQuickTip(-1);
                return;
            }
            case 4: {
                TipJarsClickListener tipJarsClickListener = this;
                companion = TipJarsFragment.Companion;
                // Tracking happens before the event is posted, both here and in the default
                // branch.
                tipJarViewModel = tipJarsClickListener.fragment.getViewModel();
                tipJarViewModel.trackLandingCta("Manage", extraProperties);
                tipJarViewModel.postEvent(TipJarEvent.ViewMoreActions.INSTANCE);
                return;
            }
        }
        // The default covers index 5 and any value not listed above, including negatives.
        TipJarsClickListener tipJarsClickListener = this;
        companion = TipJarsFragment.Companion;
        tipJarViewModel = tipJarsClickListener.fragment.getViewModel();
        tipJarViewModel.trackLandingCta("Refer", extraProperties);
        tipJarViewModel.postEvent(new TipJarEvent.ShowReferralsScreen(ReferralSourceTag.SavingsIncentiveIcon));
    }
}
