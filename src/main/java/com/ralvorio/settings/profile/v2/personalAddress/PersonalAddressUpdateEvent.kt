/*
 * Describes the steps of a personal address update: a request to validate either manually typed
 * lines or an autocomplete pick, each with an optional second line, a validation error, and the
 * updating, updated and update-error states.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.exceptions.RalvorioException

sealed class PersonalAddressUpdateEvent {
    data class ValidateManualAddress(
        val enteredAddressLine1: String,
        val enteredAddressLine2: String?
    ) : PersonalAddressUpdateEvent()

    data class ValidateAutoCompleteAddress(
        val autocompleteAddress: AutocompleteAddress?,
        val enteredAddressLine2: String?
    ) : PersonalAddressUpdateEvent()

    data class ErrorValidatingAddress(val exception: RalvorioException) :
        PersonalAddressUpdateEvent()

    object UpdatingAddress : PersonalAddressUpdateEvent()
    object AddressUpdated : PersonalAddressUpdateEvent()
    data class ErrorUpdatingAddress(val exception: RalvorioException) :
        PersonalAddressUpdateEvent()
}
