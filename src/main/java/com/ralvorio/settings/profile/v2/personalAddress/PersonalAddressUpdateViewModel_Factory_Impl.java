/*
 * Builds a PersonalAddressUpdateViewModel from a saved state handle and address model supplied by
 * the caller. The repository and tracking manager are taken from the delegate factory's providers
 * on each create call.
 */
package com.ralvorio.settings.profile.v2.personalAddress;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.settings.model.AddressModel;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class PersonalAddressUpdateViewModel_Factory_Impl implements PersonalAddressUpdateViewModel.Factory {
    public final PersonalAddressUpdateViewModel_Factory delegateFactory;

    public PersonalAddressUpdateViewModel_Factory_Impl(PersonalAddressUpdateViewModel_Factory personalAddressUpdateViewModel_Factory) {
        this.delegateFactory = personalAddressUpdateViewModel_Factory;
    }

    @Override
    public final PersonalAddressUpdateViewModel create(SavedStateHandle handle, AddressModel addressModel) {
        // A provider wired to the wrong type shows up here as a ClassCastException.
        return new PersonalAddressUpdateViewModel(handle, addressModel, (PersonalAddressUpdateRepository) this.delegateFactory.repositoryProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get());
    }
}
