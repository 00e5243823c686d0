/*
 * The three forms the address screen can show: manually entered lines, an autocomplete suggestion
 * with its lines, or nothing. Parcelable through Parcelize so a state can be kept in a
 * SavedStateHandle.
 */
package com.ralvorio.settings.profile.v2.personalAddress

import android.os.Parcelable
import com.ralvorio.core.design.models.AutocompleteAddress
import kotlinx.parcelize.Parcelize

sealed class PersonalAddressUpdateViewState : Parcelable {
    @Parcelize
    data class ManualAddressFilled(
        val addressLine1: String,
        val addressLine2: String? = null
    ) : PersonalAddressUpdateViewState()

    @Parcelize
    data class AutoCompleteSuggestionFilled(
        val autoCompleteAddress: AutocompleteAddress,
        val addressLine1: String,
        val addressLine2: String? = null
    ) : PersonalAddressUpdateViewState()

    @Parcelize
    object Empty : PersonalAddressUpdateViewState()
}
