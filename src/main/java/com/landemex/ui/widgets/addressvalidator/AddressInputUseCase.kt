/*
 * Connects an address input widget to a repository. The ViewModel part runs suggestion lookups and
 * address validation and publishes each step as an AddressEvent, wrapped in SingleEvent, on its
 * state LiveData. The View part turns those events into widget calls and into the caller's
 * showLoading and hideLoading callbacks. Text typed into the widget reaches the listener passed to
 * View.init. View keeps the widget reference that all its methods share, so init must run before
 * events arrive.
 */
package com.landemex.ui.widgets.addressvalidator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.widgets.AddressInputWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Use case for [AddressInputWidget] that can be used in Activities or Fragments
 *
 * Call [AddressInputUseCase.View.onDestroy] in your Activity or Fragment's onDestroy method
 * so the widget reference is released.
 *
 * In order to validate addresses, you have to call [AddressInputUseCase.ViewModel.validateAddress]
 * through the [AddressInputUseCase.ViewModel].
 */
abstract class AddressInputUseCase {
    class View {
        /**
         * Null before init and after onDestroy; every widget call below uses a safe call, so
         * events in those periods change nothing on the widget.
         */
        var inputWidget: AddressInputWidget? = null

        fun init(
            inputWidget: AddressInputWidget,
            onAddressChangeListener: (typedAddress: String) -> Unit
        ) {
            this.inputWidget = inputWidget
            // Wraps the caller's callback so every text change on the widget reaches it.
            inputWidget.onAddressChangedListener = { typedAddress ->
                onAddressChangeListener(typedAddress)
            }
        }

        fun observeAddressViewModel(
            addressEvent: AddressEvent,
            showLoading: () -> Unit,
            hideLoading: () -> Unit
        ) {
            // LoadingSuggestions only touches the widget's loading status, and LoadingValidation
            // only calls showLoading. The two error cases and SuccessValidation turn off both the
            // widget status and the screen loading. SuccessAutocomplete turns off the widget
            // status and also fills the suggestion list. The two null and empty events do nothing.
            when (addressEvent) {
                is AddressEvent.LoadingSuggestions -> {
                    inputWidget?.setLoadingStatus(true)
                }
                is AddressEvent.LoadingValidation -> {
                    showLoading()
                }
                is AddressEvent.ErrorAutocomplete -> {
                    inputWidget?.setLoadingStatus(false)
                    hideLoading()
                }
                is AddressEvent.ErrorValidation -> {
                    inputWidget?.setLoadingStatus(false)
                    hideLoading()
                }
                is AddressEvent.ErrorValidationNull -> {
                }
                is AddressEvent.SuccessAutocomplete -> {
                    inputWidget?.setLoadingStatus(false)
                    inputWidget?.populateSuggestions(addressEvent.autocompleteData.candidates)
                }
                is AddressEvent.SuccessValidation -> {
                    inputWidget?.setLoadingStatus(false)
                    hideLoading()
                }
                is AddressEvent.ErrorAutocompleteEmpty -> {
                }
            }
        }

        fun onDestroy() {
            this.inputWidget = null
        }
    }

    class ViewModel(
        private val viewModelScope: CoroutineScope,
        private val repository: AddressValidatorRepository
    ) {
        private val _validatorState = MutableLiveData<SingleEvent<AddressEvent>>()
        val state: LiveData<SingleEvent<AddressEvent>>
            get() = _validatorState

        fun lookupForSuggestions(address: String) {
            // Blank input such as three spaces emits ErrorAutocompleteEmpty at once and starts no
            // coroutine or repository call.
            if (address.isBlank()) {
                _validatorState.setSingleEvent(AddressEvent.ErrorAutocompleteEmpty)
                return
            }

            viewModelScope.launch {
                // LoadingSuggestions is set before the repository call so the widget's loading
                // status is on while the request is pending.
                _validatorState.setSingleEvent(AddressEvent.LoadingSuggestions)
                val lookupForSuggestions = repository.autocompleteAddress(address)
                when (lookupForSuggestions) {
                    is Try.Success -> {
                        _validatorState.setSingleEvent(
                            AddressEvent.SuccessAutocomplete(
                                lookupForSuggestions.value
                            )
                        )
                    }
                    is Try.Failure -> {
                        _validatorState.setSingleEvent(
                            AddressEvent.ErrorAutocomplete(
                                lookupForSuggestions.exception
                            )
                        )
                    }
                }
            }
        }

        /**
         *  streetAddressLine2 is optional, null is sent as an empty string
         */
        suspend fun validateAddress(
            address: AutocompleteAddress?,
            streetAddressLine2: String?
        ): AddressEvent {

            // A null address emits ErrorValidationNull without LoadingValidation or any repository
            // call, so observers never see a loading state they would need to close.
            if (address == null) {
                val addressEvent = AddressEvent.ErrorValidationNull
                _validatorState.setSingleEvent(addressEvent)
                return addressEvent
            }

            // Unlike the other methods, this runs in the caller's coroutine, and the final event
            // is both posted to state and returned, so callers can act on it directly.
            _validatorState.setSingleEvent(AddressEvent.LoadingValidation)
            val addressEvent =
                when (val validate = repository.validateAddress(address, streetAddressLine2 ?: "")) {
                    is Try.Success -> {
                        AddressEvent.SuccessValidation(validate.value)
                    }
                    is Try.Failure -> {
                        AddressEvent.ErrorValidation(validate.exception)
                    }
                }
            _validatorState.setSingleEvent(addressEvent)
            return addressEvent
        }

        fun validateAddressFreeForm(streetAddressLine1: String?, streetAddressLine2: String?) {
            viewModelScope.launch {
                _validatorState.setSingleEvent(AddressEvent.LoadingValidation)
                val autocompleteAddress =
                    AutocompleteAddress("", streetAddressLine1 ?: "", "", "")
                when (val validate =
                    repository.validateAddress(autocompleteAddress, streetAddressLine2 ?: "")) {
                    is Try.Success -> {
                        // Results are only posted to state, not returned, since this launches in
                        // the ViewModel scope and returns at once.
                        _validatorState.setSingleEvent(
                            AddressEvent.SuccessValidation(validate.value)
                        )
                    }
                    is Try.Failure -> {
                        _validatorState.setSingleEvent(
                            AddressEvent.ErrorValidation(validate.exception)
                        )
                    }
                }
            }
        }
    }
}
