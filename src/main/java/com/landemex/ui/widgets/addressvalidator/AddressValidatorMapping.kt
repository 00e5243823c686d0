/*
 * Converts the network API address models, imported under Api aliases so they don't clash with the
 * design models of the same names, into design-layer models. Each field is copied across
 * unchanged, and a validation response becomes a list of mailing addresses.
 */
package com.landemex.ui.widgets.addressvalidator

import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.network.nativeapi.model.AutocompleteAddress as ApiAutocompleteAddress
import com.ralvorio.network.nativeapi.model.MailingAddress as ApiMailingAddress
import com.ralvorio.network.nativeapi.model.ValidateAddressResponse as ApiValidateAddressResponse

fun ApiAutocompleteAddress.toLocalAutocompleteAddress(): AutocompleteAddress {
    return AutocompleteAddress(
        text = text,
        street = street,
        city = city,
        state = state
    )
}

fun ApiMailingAddress.toLocalMailingAddress(): MailingAddress {
    return MailingAddress(
        street = street,
        city = city,
        state = state,
        zipcode = zipcode,
        zipType = zipType,
        street2 = street2,
        secondary = secondary
    )
}

fun ApiValidateAddressResponse.toLocalMailingAddressList(): List<MailingAddress> {
    // The candidates keep their order and count, so an empty candidates list yields an empty list.
    return candidates.map { it.toLocalMailingAddress() }
}
