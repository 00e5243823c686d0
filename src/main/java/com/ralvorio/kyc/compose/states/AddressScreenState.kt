/*
 * Holds the address screen's UI state: the entered address, autocomplete suggestions, the allowed
 * states and countries, and flags for validity, prefill, navigation buttons and the bottom sheet.
 */
package com.ralvorio.kyc.compose.states

import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.kyc.compose.content.AddressScreenContent

/**
 * Only screenContent lacks a default. isValid starts false and is recomputed by withValidity.
 */
data class AddressScreenState(
    val states: List<String> = emptyList(),
    val address: Address = Address.EMPTY,
    val isManualAddress: Boolean = false,
    val suggestions: List<AutocompleteAddress>? = null,
    val isValid: Boolean = false,
    val isAddressPrefilled: Boolean = false,
    val isCloseButtonVisible: Boolean = false,
    val isBackButtonVisible: Boolean = true,
    val showBottomSheet: Boolean = false,
    val screenContent: AddressScreenContent,
    val supportedCountries: List<String> = emptyList(),
    val requiresExactRetry: Boolean = false
)
