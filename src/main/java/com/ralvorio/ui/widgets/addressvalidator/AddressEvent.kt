/*
 * Lists the states an address lookup or validation can report: a loading state, a result and an
 * error for each of the two operations, plus one case for blank typed text and one for a missing
 * suggestion.
 */
package com.ralvorio.ui.widgets.addressvalidator

import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException

sealed class AddressEvent {
    data class ErrorAutocomplete(val error: RalvorioException) : AddressEvent()
    object ErrorAutocompleteEmpty : AddressEvent()
    data class ErrorValidation(val error: RalvorioException) : AddressEvent()
    object ErrorValidationNull : AddressEvent()
    object LoadingSuggestions : AddressEvent()
    object LoadingValidation : AddressEvent()
    /**
     * With no argument, the response holds an empty candidate list.
     */
    data class SuccessAutocomplete(val autocompleteData: AutocompleteAddressResponse = AutocompleteAddressResponse(emptyList())) :
        AddressEvent()

    data class SuccessValidation(val validationData: List<MailingAddress> = listOf()) : AddressEvent()
}
