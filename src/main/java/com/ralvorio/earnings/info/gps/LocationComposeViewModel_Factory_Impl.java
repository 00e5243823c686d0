/*
 * Implements LocationComposeViewModel.Factory. Each create call takes EarningsUtils from the
 * delegate factory's provider and pairs it with the caller's SavedStateHandle in a new
 * LocationComposeViewModel.
 */
package com.ralvorio.earnings.info.gps;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.earnings.info.util.EarningsUtils;

public final class LocationComposeViewModel_Factory_Impl implements LocationComposeViewModel.Factory {
    public final LocationComposeViewModel_Factory delegateFactory;

    public LocationComposeViewModel_Factory_Impl(LocationComposeViewModel_Factory locationComposeViewModel_Factory) {
        this.delegateFactory = locationComposeViewModel_Factory;
    }

    @Override // com.ralvorio.earnings.info.gps.LocationComposeViewModel.Factory
    public final LocationComposeViewModel create(SavedStateHandle creationExtras) {
        // The provider is untyped; a binding of the wrong type fails here with a
        // ClassCastException, and the value is fetched again on every call.
        EarningsUtils earningsUtils = (EarningsUtils) this.delegateFactory.provider.get();
        return new LocationComposeViewModel(earningsUtils, creationExtras);
    }
}
