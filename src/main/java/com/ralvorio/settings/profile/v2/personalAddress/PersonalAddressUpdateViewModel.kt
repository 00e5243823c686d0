/*
 * Drives the screen for editing the user's mailing address by building a starting view state from
 * an optional existing address, storing it in a CachedState under a saved-state key, and exposing
 * it as LiveData. Saving goes through the repository in a coroutine, and the outcome reaches the
 * screen only as an event on _events, never as a state change. Analytics for address verification
 * are sent separately through trackingManager, tagged with the profile-edit-address screen name.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserVerifiedAddressParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Built through Factory, which supplies savedStateHandle and existingAddress at creation while the
 * repository and tracking manager are injected.
 */
internal class PersonalAddressUpdateViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted existingAddress: AddressModel?,
    private val repo: PersonalAddressUpdateRepository,
    val trackingManager: TrackingManager
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            addressModel: AddressModel?
        ): PersonalAddressUpdateViewModel
    }

    /**
     * Choosing the starting state: for addressLine1 "1 Main St", city "Springfield", state "IL",
     * zip "62701", the result is AutoCompleteSuggestionFilled with "1 Main St, Springfield, IL
     * 62701". If any of city, state or zip is null or blank, the result is ManualAddressFilled
     * with the raw lines. A null address or a blank first line gives Empty.
     */
    val state = CachedState<PersonalAddressUpdateViewState>(
        savedStateHandle,
        ADDRESS_STATE_KEY,
        when {
            existingAddress != null && !existingAddress.addressLine1.isNullOrBlank() -> {
                when {
                    existingAddress.city.isNotNullOrBlank() && existingAddress.state.isNotNullOrBlank() && existingAddress.zipCode.isNotNullOrBlank() -> {
                        val addressLine1 = existingAddress.addressLine1
                        val city = existingAddress.city
                        val state = existingAddress.state
                        val zipCode = existingAddress.zipCode
                        // The state's addressLine1 receives this whole formatted string, not just
                        // the street, while addressLine2 stays separate.
                        val fullAddress = "${addressLine1}, ${city}, ${state} ${zipCode}"
                        val autoCompleteAddress =
                            AutocompleteAddress(fullAddress, existingAddress.addressLine1, existingAddress.city, existingAddress.state)
                        PersonalAddressUpdateViewState.AutoCompleteSuggestionFilled(
                            autoCompleteAddress = autoCompleteAddress,
                            addressLine1 = fullAddress,
                            addressLine2 = existingAddress.addressLine2
                        )
                    }
                    else -> PersonalAddressUpdateViewState.ManualAddressFilled(
                        addressLine1 = existingAddress.addressLine1,
                        addressLine2 = existingAddress.addressLine2
                    )
                }
            }
            else -> PersonalAddressUpdateViewState.Empty
        }
    ).asLiveData()

    private val _events: MutableLiveData<SingleEvent<PersonalAddressUpdateEvent>> = MutableLiveData()
    /**
     * Points to the same object as _events, so it is typed as mutable too.
     */
    val eventsView: MutableLiveData<SingleEvent<PersonalAddressUpdateEvent>> = _events

    /**
     * Each call sends one UserVerifiedAddress event whose parameters, converted to a map, hold the
     * fixed screen name and both flags.
     */
    fun trackAddressVerified(isVerified: Boolean, isAutocomplete: Boolean) {
        val eventValue = AnalyticsEvent.UserVerifiedAddress.value
        val eventsParameters =
            UserVerifiedAddressParameters(screenName, isVerified, isAutocomplete).toMap()
        trackingManager.trackEvent(eventValue, eventsParameters)
    }

    /**
     * Runs in viewModelScope, so the work is cancelled if the view model is cleared. Success emits
     * AddressUpdated; Failure emits ErrorUpdatingAddress with the exception. The view state is
     * left unchanged either way.
     */
    fun updateAddress(newAddress: MailingAddress) {
        viewModelScope.launch {
            repo.updateAddress(newAddress).let { updateResult ->
                when (updateResult) {
                    is Try.Success -> _events.setSingleEventValue(
                        PersonalAddressUpdateEvent.AddressUpdated
                    )
                    is Try.Failure -> _events.setSingleEventValue(
                        PersonalAddressUpdateEvent.ErrorUpdatingAddress(updateResult.exception)
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Key for the view state in the SavedStateHandle.
         */
        private const val ADDRESS_STATE_KEY = "address_state"
        private val screenName =
            UserViewedScreenParameters.ScreenName.ProfileEditAddress.value
    }
}
