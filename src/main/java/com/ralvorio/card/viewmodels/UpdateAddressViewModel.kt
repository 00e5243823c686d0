/*
 * Validates a user-entered home address and, when it passes, saves it through the user repository,
 * reporting progress and outcome as one-shot events. The caller sets address and
 * streetAddressLine2, then calls checkValidAddress, which runs a coroutine in viewModelScope. That
 * coroutine sends ShowLoading, asks the address use case to validate, and on success hands the
 * first validated result to updateAddress. updateAddress builds a PostalAddress, awaits the
 * repository, then sends HideLoading followed by a success or failure event.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.updateaddress.UpdateAddressEvent
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.data.card.models.ContactType
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.data.card.repos.user.UserRepository
import com.ralvorio.tools.di.ToolsModule_ProvideCashoutE08ModelFactory
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent
import com.ralvorio.ui.widgets.addressvalidator.AddressInputUseCase
import com.ralvorio.ui.widgets.addressvalidator.AddressValidatorRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import javax.inject.Provider
import kotlinx.coroutines.launch

class UpdateAddressViewModel(
    addressValidatorRepository: AddressValidatorRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Second street line sent to validation with address; set it before calling checkValidAddress.
     */
    var streetAddressLine2: String?=null;




    /**
     * Address picked by the user; it is passed to validation as is, even when null.
     */
    var address:AutocompleteAddress?=null;


    fun checkValidAddress() {
        viewModelScope.launch {
            _homeAddressEventLiveData.setSingleEvent(UpdateAddressEvent.ShowLoading)
            val event = addressInputUseCase.validateAddress(address,streetAddressLine2)
            // Only a successful validation with at least one result leads to an update; any other
            // outcome shows the invalid-address event.
            if (event is AddressEvent.SuccessValidation) {
                if (event.validationData.isNotEmpty()) {
                    // The first validated result is cast to MailingAddress, so validateAddress
                    // must return that type there.
                    updateAddress(event.validationData.first() as MailingAddress)
                } else {
                    _homeAddressEventLiveData.setSingleEvent(UpdateAddressEvent.ShowInvalidAddress)
                }
            } else {
                _homeAddressEventLiveData.setSingleEvent(UpdateAddressEvent.ShowInvalidAddress)
            }
        }
    }

    private suspend fun updateAddress(address: MailingAddress) {
        // Country is always "USA" and the type is always Home, whatever the validated address
        // holds.
        val result = userRepository.updateAddress(
            PostalAddress(
                street = address.street,
                street2 = address.secondary,
                city = address.city,
                state = address.state,
                zip = address.zipcode,
                country = "USA",
                type = ContactType.Home
            )
        )
        _homeAddressEventLiveData.setSingleEvent(UpdateAddressEvent.HideLoading)
        // A failure event carries the repository's exception so the screen can show it.
        _homeAddressEventLiveData.setSingleEvent(
            when (result) {
                is Try.Success -> UpdateAddressEvent.AddressUpdateSuccessful
                is Try.Failure -> UpdateAddressEvent.ShowAddressUpdateFailure(result.exception)
            }
        )
    }

    private val _homeAddressEventLiveData = MutableLiveData<SingleEvent<UpdateAddressEvent>>()

    val homeAddressEventLiveData: LiveData<SingleEvent<UpdateAddressEvent>>
        get() = _homeAddressEventLiveData


    /**
     * Shares this view model's viewModelScope.
     */
    val addressInputUseCase =
        AddressInputUseCase.ViewModel(viewModelScope, addressValidatorRepository)

    val addressState = addressInputUseCase.events

    companion object Factory {
        @JvmStatic
        fun create(provider: Provider<UserModelPrefs>): ToolsModule_ProvideCashoutE08ModelFactory =
            ToolsModule_ProvideCashoutE08ModelFactory(provider)
    }
}
