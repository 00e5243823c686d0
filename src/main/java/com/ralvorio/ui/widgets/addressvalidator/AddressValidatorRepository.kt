/*
 * Declares the suspend calls the view models rely on: suggestions for a query, and validation of a
 * chosen suggestion with an apartment, each returning a Try of value or exception.
 */
package com.ralvorio.ui.widgets.addressvalidator

import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress

interface AddressValidatorRepository {
    suspend fun lookupSuggestions(query: String): Try<AutocompleteAddressResponse>
    suspend fun validateAddress(
        autocompleteAddress: AutocompleteAddress,
        apartment: String
    ): Try<List<MailingAddress>>
}
