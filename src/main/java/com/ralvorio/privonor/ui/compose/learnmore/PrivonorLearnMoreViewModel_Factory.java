package com.ralvorio.privonor.ui.compose.learnmore;

import dagger.internal.d;

/**
 * Holds only the two providers. Their values are fetched later, once per create call, by the Impl.
 */
public final class PrivonorLearnMoreViewModel_Factory {
    public final d viewModelProvider;
    public final d trackerProvider;

    public PrivonorLearnMoreViewModel_Factory(d viewModelProvider, d trackerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.trackerProvider = trackerProvider;
    }
}
