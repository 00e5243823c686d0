package com.landemex.ui.widgets.addressvalidator

import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress

/**
 * Provide an address lookup (suggest what an address could be) and an
 * address validation (correct an address)
 */
interface AddressValidatorRepository {
    /**
     * Results come back as Try, so a service error reaches callers as a value to handle.
     */
    suspend fun autocompleteAddress(address: String): Try<AutocompleteAddressResponse>

    /**
     * Line 2 is passed separately because it is not part of the autocomplete candidate.
     */
    suspend fun validateAddress(
        address: AutocompleteAddress,
        streetAddressLine2: String
    ): Try<List<MailingAddress>>
}
