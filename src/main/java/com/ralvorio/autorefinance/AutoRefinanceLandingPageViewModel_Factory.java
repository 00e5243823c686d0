/*
 * Holds the tracker provider that AutoRefinanceLandingPageViewModel_Factory_Impl reads whenever it
 * creates a landing-page view model.
 */
package com.ralvorio.autorefinance;

import dagger.internal.Provider;

public final class AutoRefinanceLandingPageViewModel_Factory {
    public final Provider trackerProvider;

    public AutoRefinanceLandingPageViewModel_Factory(Provider trackerProvider) {
        this.trackerProvider = trackerProvider;
    }
}
