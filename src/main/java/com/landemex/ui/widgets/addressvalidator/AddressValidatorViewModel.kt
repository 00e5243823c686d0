/*
 * Exposes address suggestions and validation to the UI by passing each request to an
 * AddressInputUseCase.ViewModel. That use case is built with this view model's scope and
 * repository, and its state LiveData is republished unchanged as state, so observers receive the
 * use case's AddressEvent values.
 */
package com.landemex.ui.widgets.addressvalidator

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.ralvorio.core.design.models.AutocompleteAddress
import kotlinx.coroutines.launch

class AddressValidatorViewModel(
    repository: AddressValidatorRepository,
) : StateHandlingBaseViewModel() {

    private val addressInputUseCase =
        AddressInputUseCase.ViewModel(
            viewModelScope = viewModelScope,
            repository = repository,
        )

    val state: LiveData<SingleEvent<AddressEvent>> = addressInputUseCase.state

    fun lookupForSuggestions(address: String) {
        addressInputUseCase.lookupForSuggestions(address)
    }

    fun validateAddress(address: AutocompleteAddress?, streetAddressLine2: String?) {
        // This runs in viewModelScope, so the validation is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            addressInputUseCase.validateAddress(address, streetAddressLine2)
        }
    }

    fun validateAddressFreeForm(streetAddressLine1: String?, streetAddressLine2: String?) {
        addressInputUseCase.validateAddressFreeForm(streetAddressLine1, streetAddressLine2)
    }

    /**
     * These hooks save and restore nothing in the Bundle.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}
}
