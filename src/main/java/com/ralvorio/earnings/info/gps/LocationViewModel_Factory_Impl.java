/*
 * Implements LocationViewModel.Factory. Each create call fetches EarningsUtils from the delegate
 * factory's provider and combines it with the caller's SavedStateHandle to construct a new
 * LocationViewModel.
 */
package com.ralvorio.earnings.info.gps;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.earnings.info.util.EarningsUtils;

public final class LocationViewModel_Factory_Impl implements LocationViewModel.Factory {
    public final LocationViewModel_Factory delegateFactory;

    public LocationViewModel_Factory_Impl(LocationViewModel_Factory locationViewModel_Factory) {
        this.delegateFactory = locationViewModel_Factory;
    }

    @Override // com.ralvorio.earnings.info.gps.LocationViewModel.Factory
    public final LocationViewModel create(SavedStateHandle creationExtras) {
        // Fetched per call with an unchecked cast, so a mismatched binding fails here and the
        // provider's scope decides whether instances are shared.
        EarningsUtils earningsUtils = (EarningsUtils) this.delegateFactory.provider.get();
        return new LocationViewModel(earningsUtils, creationExtras);
    }
}
