/*
 * Defines the closed set of states that the address flow reports: loading, success and error
 * cases, each given separately for suggestion lookup and for validation.
 */
package com.landemex.ui.widgets.addressvalidator

import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException

sealed class AddressEvent {
    object LoadingSuggestions : AddressEvent()
    object LoadingValidation : AddressEvent()
    data class SuccessAutocomplete(val autocompleteData: AutocompleteAddressResponse = AutocompleteAddressResponse(emptyList())) :
        AddressEvent()

    data class SuccessValidation(val validationData: List<MailingAddress> = emptyList()) :
        AddressEvent()

    data class ErrorAutocomplete(val error: RalvorioException) : AddressEvent()
    data class ErrorValidation(val error: RalvorioException) : AddressEvent()
    /**
     * Carries no error; it is emitted when validation is asked for with a null address.
     */
    object ErrorValidationNull : AddressEvent()
    object ErrorAutocompleteEmpty : AddressEvent()
}
