/*
 * Implements HowRalvorioWorksViewModel.Factory. create builds a new HowRalvorioWorksViewModel
 * directly from the SavedStateHandle it is given, with no injected dependencies. This matches a
 * delegate factory that holds no providers.
 */
package com.ralvorio.earnings.howearningswork;

import androidx.lifecycle.SavedStateHandle;

public final class HowRalvorioWorksViewModel_Factory_Impl implements HowRalvorioWorksViewModel.Factory {
    public final HowRalvorioWorksViewModel_Factory delegateFactory;

    public HowRalvorioWorksViewModel_Factory_Impl(HowRalvorioWorksViewModel_Factory howRalvorioWorksViewModel_Factory) {
        this.delegateFactory = howRalvorioWorksViewModel_Factory;
    }

    @Override // com.ralvorio.earnings.howearningswork.HowRalvorioWorksViewModel.Factory
    public final HowRalvorioWorksViewModel create(SavedStateHandle creationExtras) {
        return new HowRalvorioWorksViewModel(creationExtras);
    }
}
