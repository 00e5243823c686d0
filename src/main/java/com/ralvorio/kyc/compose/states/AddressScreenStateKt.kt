/*
 * Recomputes the address screen's isValid from its fields and maps a null state to null.
 */
@file:JvmName("AddressScreenStateKt")

package com.ralvorio.kyc.compose.states

internal fun AddressScreenState?.withValidity(): AddressScreenState? {
    if (this == null) {
        return null
    }
    // A manual address with a blank zipCode gives false, and so does a complete address that is
    // neither manual nor prefilled.
    val isAddressValid =
        (isManualAddress || isAddressPrefilled) &&
                address.street.isNotBlank() &&
                address.city.isNotBlank() &&
                address.state.isNotBlank() &&
                address.zipCode.isNotBlank()

    return copy(isValid = isAddressValid)


}
