package com.ralvorio.ui.widgets.addressvalidator

import com.ralvorio.core.Try.Failure
import com.ralvorio.core.Try.Success
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.widgets.AddressInputWidget
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorValidation
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.ErrorValidationNull
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.LoadingValidation
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent.SuccessValidation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

abstract class AddressInputUseCase {
    class View {
        var widget: AddressInputWidget? = null
    }

    class ViewModel(
        val viewModelScope: CoroutineScope,
        val repository: AddressValidatorRepository
    ) {

        /**
         * Left mutable so AddressValidatorViewModel can post its autocomplete and free-form events
         * onto this same stream.
         */
        val mutableEvents = MutableLiveData<SingleEvent<AddressEvent>>()
        val events: LiveData<SingleEvent<AddressEvent>> = mutableEvents

        /**
         * Posts and returns the same event. A null address yields ErrorValidationNull at once,
         * with no loading event and no repository call.
         */
        suspend fun validateAddress(autocompleteAddress: AutocompleteAddress?, apartment: String?): AddressEvent {
            if (autocompleteAddress == null) {
                return ErrorValidationNull.also {
                    setSingleEventValue(mutableEvents, it)
                }
            }

            setSingleEventValue(mutableEvents, LoadingValidation)

            // A null apartment is sent as an empty string, since the repository takes a non-null
            // value.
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
