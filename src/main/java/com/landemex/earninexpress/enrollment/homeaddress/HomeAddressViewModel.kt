/*
 * Backs the home-address screen by sending suggestion lookups to an AddressInputUseCase and
 * keeping the address and second street line the UI sets. checkValidAddress validates those values
 * and posts one single event on homeAddressEventLiveData: ValidAddress with the first validation
 * entry, or InvalidAddress. setAddress must be called first; without it the check posts
 * InvalidAddress at once.
 */
package com.landemex.earninexpress.enrollment.homeaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.earninexpress.models.event.HomeAddressEvent
import com.landemex.ui.widgets.addressvalidator.AddressEvent
import com.landemex.ui.widgets.addressvalidator.AddressInputUseCase
import com.landemex.ui.widgets.addressvalidator.AddressValidatorRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.design.models.AutocompleteAddress

import kotlinx.coroutines.launch

class HomeAddressViewModel(
    addressValidatorRepository: AddressValidatorRepository,
) : ViewModel() {

    private val _homeAddressEventLiveData = MutableLiveData<SingleEvent<HomeAddressEvent>>()
    internal val homeAddressEventLiveData: LiveData<SingleEvent<HomeAddressEvent>> = _homeAddressEventLiveData
    /**
     * Built on viewModelScope, so its coroutines are cancelled when this ViewModel is cleared.
     */
    private val addressInputUseCase: AddressInputUseCase.ViewModel = AddressInputUseCase.ViewModel(
        viewModelScope,
        addressValidatorRepository,
    )

    /**
     * Exposes the use case's state as is.
     */
    val addressState = addressInputUseCase.state

    private var streetAddressLine2: String? = null
    private var address: AutocompleteAddress? = null

    fun lookupForSuggestions(address: String) {
        addressInputUseCase.lookupForSuggestions(address)
    }

    fun setAddress(address: AutocompleteAddress?) {
        this.address = address
    }

    fun setAddressLine2(addressLine2: String?) {
        this.streetAddressLine2 = addressLine2
    }

    fun checkValidAddress() {
        // No lookup is launched for a null address.
        if (address == null) {
            _homeAddressEventLiveData.setSingleEvent(HomeAddressEvent.InvalidAddress)
            return
        }
        viewModelScope.launch {
            // The coroutine reads the address and second line fields when it runs, not when it is
            // launched.
            val result = addressInputUseCase.validateAddress(address, streetAddressLine2)
            // Any other event, or a success with no entries, counts as invalid. When there are
            // several entries, only the first is used.
            if (result is AddressEvent.SuccessValidation && result.validationData.isNotEmpty()) {
                _homeAddressEventLiveData.setSingleEvent(HomeAddressEvent.ValidAddress(result.validationData.first()))
            } else {
                _homeAddressEventLiveData.setSingleEvent(HomeAddressEvent.InvalidAddress)
            }
        }
    }

}
