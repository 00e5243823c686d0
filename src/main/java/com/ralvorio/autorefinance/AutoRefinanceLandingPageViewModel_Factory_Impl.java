/*
 * Implements AutoRefinanceLandingPageViewModel.Factory. create combines the SavedStateHandle,
 * funnel type and source screen name supplied by the caller with an AutoRefinanceTracker taken
 * from the wrapped factory's provider.
 */
package com.ralvorio.autorefinance;

import androidx.lifecycle.SavedStateHandle;

public final class AutoRefinanceLandingPageViewModel_Factory_Impl
        implements AutoRefinanceLandingPageViewModel.Factory {
    public final AutoRefinanceLandingPageViewModel_Factory factory;

    public AutoRefinanceLandingPageViewModel_Factory_Impl(AutoRefinanceLandingPageViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public final AutoRefinanceLandingPageViewModel create(
            SavedStateHandle extras,
            AutoRefinanceFunnelType funnelType,
            String sourceScreenName) {

        // The tracker is fetched on each create call, so each view model gets whatever the
        // provider returns at that moment.
        AutoRefinanceTracker tracker = (AutoRefinanceTracker) factory.trackerProvider.get();
        return new AutoRefinanceLandingPageViewModel(
                extras,
                funnelType,
                sourceScreenName,
                tracker
        );
        }
}
