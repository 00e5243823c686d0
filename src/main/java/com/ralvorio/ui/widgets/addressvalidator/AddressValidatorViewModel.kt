/*
 * Exposes the address flow to Android screens as a ViewModel. It builds an
 * AddressInputUseCase.ViewModel on its own viewModelScope and shares that object's event stream.
 * Suggestion search and suggestion validation follow the use case's event order. Free-form
 * validation adds a path that needs no suggestion and sends only a street line and unit to the
 * repository.
 */
package com.ralvorio.ui.widgets.addressvalidator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try.Failure
import com.ralvorio.core.Try.Success
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorAutocomplete
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorAutocompleteEmpty
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorValidation
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.LoadingSuggestions
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.LoadingValidation
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.SuccessAutocomplete
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.SuccessValidation
import kotlinx.coroutines.launch

class AddressValidatorViewModel(
    repository: AddressValidatorRepository
) : ViewModel() {

    val useCase = AddressInputUseCase.ViewModel(viewModelScope, repository)
    val events = useCase.events

    /**
     * Emits the same events in the same order as useCase.lookupForSuggestions, writing straight
     * into the shared mutableEvents.
     */
    fun searchSuggestions(address: String) {
        if (address.isBlank()) {
            return setSingleEventValue(useCase.mutableEvents, ErrorAutocompleteEmpty)
        }

        useCase.viewModelScope.launch {
            setSingleEventValue(useCase.mutableEvents, LoadingSuggestions)
            useCase.repository.lookupSuggestions(address).let {
                when (it) {
                    is Success -> SuccessAutocomplete(it.value)
                    is Failure -> ErrorAutocomplete(it.exception)
                }
            }.also {
                setSingleEventValue(useCase.mutableEvents, it)
            }
        }
    }

    /**
     * The event returned by the use case is dropped, so observers learn the outcome only through
     * events.
     */
    fun validateAddress(address: AutocompleteAddress?, query: String?) {
        viewModelScope.launch {
            useCase.validateAddress(address, query)
        }
    }

    fun validateAddressFreeForm(streetLine: String?, unit: String?) {
        useCase.viewModelScope.launch {

            setSingleEventValue(useCase.mutableEvents, LoadingValidation)

            // Builds a four-argument AutocompleteAddress with streetLine as the second argument
            // and empty strings for the rest; a null streetLine or unit becomes an empty string.
            // No ErrorValidationNull can arise here, so LoadingValidation is followed by
            // SuccessValidation or ErrorValidation.
            AutocompleteAddress(
                "",
                streetLine ?: "",
                "",
                ""
            ).let {
                useCase.repository.validateAddress(it, unit ?: "")
            }.let {
                when (it) {
                    is Success -> SuccessValidation(it.value)
                    is Failure -> ErrorValidation(it.exception)
                }
            }.also {
                setSingleEventValue(useCase.mutableEvents, it)
            }
        }
    }
}
