/*
 * Runs a page flow for moving a withdrawal of a fixed amount either to a bank or, when the bank is
 * unavailable, to a mailed paper check. The current page is kept in the SavedStateHandle under one
 * key, so stateLiveData follows every setState and the page survives process recreation. One-shot
 * actions such as navigation, confirmations, errors and loading toggles go through a separate
 * SingleEvent stream. onSubmitClicked and onBackPressed branch on the current page; on the
 * bank-unavailable page, names and address come from the setters, validation emits a paper
 * confirmation, and confirmSubmit performs the repository call and moves to the success page.
 */
package com.landemex.savings.changebank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.ui.widgets.addressvalidator.AddressEvent
import com.landemex.ui.widgets.addressvalidator.AddressInputUseCase
import com.landemex.ui.widgets.addressvalidator.AddressValidatorRepository
import com.landemex.util.NameValidatorUseCase
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs

import kotlinx.coroutines.launch

class ChangeBankViewModel(
    private val amount: Cents,
    private val bankName: String,
    bankAccountType: String,
    private val bankAccountNumber: String,
    private val savedStateHandle: SavedStateHandle,
    private val userModelPrefs: UserModelPrefs,
    private val savingsApiRepository: SavingsApiRepository,
    addressValidatorRepository: AddressValidatorRepository,
    private val nameValidatorUseCase: NameValidatorUseCase
): ViewModel() {

    /**
     * These form values are plain fields, not saved in the SavedStateHandle, so after process
     * recreation the page is restored but these start again as null.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var newAddress: AutocompleteAddress? = null
    private var streetAddressLine2: String? = null

    private val addressInputUseCase =
        AddressInputUseCase.ViewModel(viewModelScope, addressValidatorRepository)

    /**
     * Fallback page when the handle holds nothing under KEY_STATE; getLiveData uses it only if the
     * key is absent.
     */
    private var initialState: ChangeBankViewState = ChangeBankViewState.HomePage(amount)
    val stateLiveData: LiveData<ChangeBankViewState> = savedStateHandle.getLiveData(KEY_STATE, initialState)
    private val _eventsLiveData = MutableLiveData<SingleEvent<ChangeBankEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<ChangeBankEvent>> = _eventsLiveData
    val addressState = addressInputUseCase.state

    /**
     * Fixed page instances reused by navigation, while BankUnavailablePage is built anew each time
     * from the stored profile names.
     */
    private val homePage = ChangeBankViewState.HomePage(amount)
    private val balancePage = ChangeBankViewState.BalancePage(amount, bankName, bankAccountType, bankAccountNumber)

    private fun setState(value: ChangeBankViewState) =
        savedStateHandle.set(KEY_STATE, value)

    private fun getState() =
        savedStateHandle.get<ChangeBankViewState?>(KEY_STATE) ?: initialState

    /**
     * Forward action per page: home goes to balance, balance asks for electronic confirmation,
     * bank-unavailable runs name and address checks, and success reports BankChanged.
     */
    fun onSubmitClicked() {
        when(val state = getState()) {
            is ChangeBankViewState.HomePage -> setState(balancePage)

            is ChangeBankViewState.BalancePage -> _eventsLiveData.setSingleEvent(ChangeBankEvent.ConfirmElectronicWithdrawal(
                    amount = amount,
                    bankName = bankName,
                    // strip the mask characters from the account number
                    bankAccountNumber = bankAccountNumber.replace("*", "")
                )
            )

            is ChangeBankViewState.BankUnavailablePage -> checkValidAddress(newAddress)

            is ChangeBankViewState.SuccessPage -> _eventsLiveData.setSingleEvent(ChangeBankEvent.BankChanged)
        }
    }

    /**
     * Back from the bank-unavailable page returns to the balance page rather than home, and on the
     * success page it does nothing.
     */
    fun onBackPressed() {
        when(val state = getState()) {
            is ChangeBankViewState.HomePage -> _eventsLiveData.setSingleEvent(ChangeBankEvent.Close)

            is ChangeBankViewState.BalancePage -> setState(homePage)

            is ChangeBankViewState.BankUnavailablePage -> setState(balancePage)

            is ChangeBankViewState.SuccessPage -> Unit
        }
    }

    /**
     * The request kind is chosen by the current page, not by isElectronic: on BankUnavailablePage
     * it sends true with the typed names and the given address, elsewhere false with nulls.
     * isElectronic is only carried into SuccessPage.
     */
    fun confirmSubmit(isElectronic: Boolean, mailingAddress: MailingAddress? = null) {
        viewModelScope.launch {
            _eventsLiveData.setSingleEvent(ChangeBankEvent.ShowLoading)
            val result = when(getState()) {
                is ChangeBankViewState.BankUnavailablePage -> savingsApiRepository.changeBankWithdrawal(true, firstName, lastName, mailingAddress)
                else -> savingsApiRepository.changeBankWithdrawal(false, null, null, null)
            }
            when(result) {
                is Try.Success -> setState(ChangeBankViewState.SuccessPage(isElectronic))

                is Try.Failure ->
                    _eventsLiveData.setSingleEvent(ChangeBankEvent.Error(result.exception.toSavingsError())
                    )
            }
            // Sent after both success and failure, pairing with ShowLoading above.
            _eventsLiveData.setSingleEvent(ChangeBankEvent.HideLoading)
        }
    }

    /**
     * These locals shadow the fields of the same name; they only prefill the page, and the fields
     * change only through the setters.
     */
    fun onBankNotAvailableClicked() {
        val firstName = userModelPrefs.firstName
        val lastName = userModelPrefs.lastName
        setState(ChangeBankViewState.BankUnavailablePage(firstName, lastName))
    }

    fun setAddressFirstName(name: String) {
        firstName = name
    }

    fun setAddressLastName(name: String) {
        lastName = name
    }

    fun setAddressLine2(addressLine2: String?) {
        streetAddressLine2 = addressLine2
    }

    fun setAddress(address: AutocompleteAddress?) {
        newAddress = address
    }

    /**
     * Checks run in order and stop at the first problem: names first, then a missing address, then
     * the asynchronous address validation. On success the first validated address goes into the
     * paper confirmation.
     */
    private fun checkValidAddress(address: AutocompleteAddress?) {
        if (nameValidatorUseCase.hasError(firstName, lastName)) {
            _eventsLiveData.setSingleEvent(ChangeBankEvent.ShowNameError(firstName, lastName))
            return
        }

        if (address == null) {
            _eventsLiveData.setSingleEvent(ChangeBankEvent.BankUnavailableFormError)
            return
        }

        viewModelScope.launch{
            when (val res = addressInputUseCase.validateAddress(address, streetAddressLine2)) {
                is AddressEvent.SuccessValidation ->  _eventsLiveData.setSingleEvent(ChangeBankEvent.ConfirmPaperWithdrawal(
                    amount,
                    res.validationData.first()
                ))
                else ->                 _eventsLiveData.setSingleEvent(ChangeBankEvent.BankUnavailableFormError)
            }

        }
    }

    /**
     * Delegates to the address use case, whose state is exposed as addressState.
     */
    fun lookupForSuggestions(address: String) = addressInputUseCase.lookupForSuggestions(address)

    /**
     * Takes only the per-screen values; the remaining constructor dependencies come from the
     * implementation.
     */
    interface Factory {
        fun create(
            amount: Cents,
            bankName: String,
            bankAccountType: String,
            bankAccountNumber: String,
            savedStateHandle: SavedStateHandle
        ): ChangeBankViewModel
    }

    companion object {
        /**
         * Shared by getLiveData, setState and getState, so all three read and write the same saved
         * page.
         */
        private const val KEY_STATE = "state"
    }
}
