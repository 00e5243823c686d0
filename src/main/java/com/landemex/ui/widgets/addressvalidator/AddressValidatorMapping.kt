package com.landemex.ui.widgets.addressvalidator

import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.welmetor.swagger_v2.model.AutocompleteAddress as ApiAutocompleteAddress
import com.welmetor.swagger_v2.model.AutocompleteAddressResponse as ApiAutocompleteAddressResponse
import com.welmetor.swagger_v2.model.MailingAddress as ApiMailingAddress
import com.welmetor.swagger_v2.model.ValidateAddressResponse as ApiValidateAddressResponse

fun ApiAutocompleteAddress.toLocalAutocompleteAddress(): AutocompleteAddress {
    return AutocompleteAddress(
        text = text,
        street = street,
        city = city,
        state = state
    )
}

/**
 * Candidates are mapped one to one in server order; an empty candidate list gives an empty
 * response.
 */
fun ApiAutocompleteAddressResponse.toLocalAutocompleteAddressResponse(): AutocompleteAddressResponse {
    return AutocompleteAddressResponse(
        candidates = candidates.map { it.toLocalAutocompleteAddress() }
    )
}

/**
 * Fields are copied as they are, with no defaults or trimming applied.
 */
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

/**
 * Each validation candidate becomes one MailingAddress, order kept. No candidates gives an empty
 * list, not a failure.
 */
fun ApiValidateAddressResponse.toLocalMailingAddressList(): List<MailingAddress> {
    return candidates.map { it.toLocalMailingAddress() }
}
