/*
 * Holds the two Dagger providers that PrivonorLearnMoreViewModel_Factory_Impl reads in create;
 * this class calls neither provider itself.
 */
package com.ralvorio.privonor.ui.compose.learnmore;

import dagger.internal.Provider;

public final class PrivonorLearnMoreViewModel_Factory {
    public final Provider viewModelProvider;
    public final Provider trackerProvider;

    public PrivonorLearnMoreViewModel_Factory(Provider viewModelProvider, Provider trackerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.trackerProvider = trackerProvider;
    }
}
