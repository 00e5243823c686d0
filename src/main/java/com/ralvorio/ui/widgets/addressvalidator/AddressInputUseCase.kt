/*
 * Splits the address-input flow into a view half and a view-model half that meet only through
 * AddressEvent values. The view-model half runs repository calls on the coroutine scope it is
 * given and publishes a loading event, then a success or error event, to one LiveData. The view
 * half reacts to those events on the held widget and passes typed text back through a callback. A
 * screen must call View.init before events arrive, because every widget call is skipped while
 * inputWidget is null.
 */
package com.ralvorio.ui.widgets.addressvalidator

import com.ralvorio.core.Try.Failure
import com.ralvorio.core.Try.Success
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.widgets.AddressInputWidget
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorAutocomplete
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorAutocompleteEmpty
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorValidation
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorValidationNull
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.LoadingSuggestions
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.LoadingValidation
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.SuccessAutocomplete
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.SuccessValidation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AddressInputUseCase {
    class View {
        var inputWidget: AddressInputWidget? = null

        /** Holds the widget (until the screen clears inputWidget) and hands its typed text on. */
        fun init(inputWidget: AddressInputWidget, onAddressChangeListener: (typedAddress: String) -> Unit) {
            this.inputWidget = inputWidget
            inputWidget.onAddressChangedListener = { typedAddress -> onAddressChangeListener(typedAddress) }
        }

        /**
         * Suggestion events drive the widget's loading indicator and list; a validation without a
         * chosen suggestion asks for a manual selection, a failed one reports the error.
         */
        fun handleAddressValidationEvent(
            addressValidationEvent: AddressEvent,
            onAddressNeedsManualSelection: () -> Unit,
            onAddressValidationError: () -> Unit
        ) {
            // The when covers every AddressEvent subclass. LoadingValidation does not turn the
            // indicator on, while SuccessValidation and ErrorValidation turn it off, and
            // ErrorValidationNull leaves it as it is.
            when (addressValidationEvent) {
                is AddressEvent.LoadingSuggestions -> inputWidget?.setLoadingStatus(true)
                is AddressEvent.SuccessAutocomplete -> {
                    inputWidget?.setLoadingStatus(false)
                    // A default SuccessAutocomplete passes an empty candidate list here.
                    inputWidget?.populateSuggestions(addressValidationEvent.autocompleteData.candidates)
                }
                is AddressEvent.ErrorAutocomplete, is AddressEvent.SuccessValidation -> inputWidget?.setLoadingStatus(false)
                is AddressEvent.ErrorValidationNull -> onAddressNeedsManualSelection()
                is AddressEvent.ErrorValidation -> {
                    inputWidget?.setLoadingStatus(false)
                    onAddressValidationError()
                }
                is AddressEvent.ErrorAutocompleteEmpty, is AddressEvent.LoadingValidation -> Unit
            }
        }
    }

    class ViewModel(
        val viewModelScope: CoroutineScope,
        val repository: AddressValidatorRepository
    ) {

        /**
         * Public, and written directly by AddressValidatorViewModel as well as by this class; each
         * AddressEvent is stored wrapped in a SingleEvent.
         */
        val mutableEvents = MutableLiveData<SingleEvent<AddressEvent>>()
        val events: LiveData<SingleEvent<AddressEvent>> = mutableEvents

        /** Looks up suggestions for the typed text; blank text posts ErrorAutocompleteEmpty and looks up nothing. */
        fun lookupForSuggestions(address: String) {
            if (address.isBlank()) return setSingleEventValue(mutableEvents, ErrorAutocompleteEmpty)
            // Blank text never reaches this coroutine. Inside it, LoadingSuggestions comes first,
            // then exactly one of SuccessAutocomplete or ErrorAutocomplete once the repository
            // returns.
            viewModelScope.launch {
                setSingleEventValue(mutableEvents, LoadingSuggestions)
                when (val result = repository.lookupSuggestions(address)) {
                    is Success -> SuccessAutocomplete(result.value)
                    is Failure -> ErrorAutocomplete(result.exception)
                }.also { setSingleEventValue(mutableEvents, it) }
            }
        }

        /**
         * Publishes each event it creates and also returns the last one, so a caller can observe
         * events or use the result directly. A null suggestion yields ErrorValidationNull with no
         * LoadingValidation before it.
         */
        suspend fun validateAddress(autocompleteAddress: AutocompleteAddress?, apartment: String?): AddressEvent {
            if (autocompleteAddress == null) {
                return ErrorValidationNull.also {
                    setSingleEventValue(mutableEvents, it)
                }
            }

            setSingleEventValue(mutableEvents, LoadingValidation)

            // A null apartment reaches the repository as an empty string.
            return when (val result = repository.validateAddress(autocompleteAddress, apartment ?: "")) {
                is Success -> {
                    SuccessValidation(result.value)
                }
                is Failure -> ErrorValidation(result.exception)
            }.also {
                setSingleEventValue(mutableEvents, it)
            }
        }
    }
}
