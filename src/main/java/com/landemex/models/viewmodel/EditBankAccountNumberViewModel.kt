/*
 * Drives a screen that corrects the account and routing numbers of one bank connection account.
 * The constructor copies the account's fields, and the account's completeness value decides which
 * of the two numbers may be edited. submitEditedAccount first saves the entered numbers through
 * the data model. It then sends them to the repository with a flag per number telling whether it
 * was typed in or kept. A success clears the data model cache and posts the returned account,
 * while a failure posts the exception. Observers read only the two LiveData outputs, and an early
 * return posts to neither.
 */
package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.datamodel.BankAccountDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.bank.EditBankAccountNumberRepository
import com.welmetor.swagger.model.BankAccount.CompletenessEnum
import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankAccountInput
import com.welmetor.swagger_v2.model.BankAccountInput.AccountSelectionType
import com.welmetor.swagger_v2.model.BankAccountInput.RoutingSelectionType
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.coroutines.launch

class EditBankAccountNumberViewModel(
        private val bankAccountDataModel: BankAccountDataModel,
        private val editBankAccountNumberRepository: EditBankAccountNumberRepository,
        private var whichAccountToEdit: Int,
        private var connectionId: String?,
        bankConnectionAccount: AHBankConnectionAccount)
    : StateHandlingBaseViewModel() {

    companion object {
        private const val EDITING_NOT_ALLOWED = 0
        private const val EDITING_ALLOWED = 1
    }

    private val _accountSubmitSuccessLiveData = MutableLiveData<BankAccount>()
    val accountSubmitSuccessLiveData: LiveData<BankAccount> = _accountSubmitSuccessLiveData

    private val _accountSubmitErrorLiveData = MutableLiveData<RalvorioException>()
    val accountSubmitErrorLiveData: LiveData<RalvorioException> = _accountSubmitErrorLiveData

    val startingAccountNumber: String? = bankConnectionAccount.accountNumber
    val startingRoutingNumber: String? = bankConnectionAccount.routingNumber
    val accountName: String? = bankConnectionAccount.accountNickName
    private val accountType: String? = bankConnectionAccount.accountType
    private val accountId: String? = bankConnectionAccount.accountId
    /**
     * Lazily maps completeness to a flag: anRequired or anRnRequired allow account number edits,
     * and any other value, including null, does not.
     */
    private val allowAccountNumberEditing by lazy {
        if (bankConnectionAccount.completeness == CompletenessEnum.anRequired
                || bankConnectionAccount.completeness == CompletenessEnum.anRnRequired) {
            EDITING_ALLOWED
        } else {
            EDITING_NOT_ALLOWED
        }
    }
    /**
     * Routing uses the same mapping: rnRequired or anRnRequired allow edits, so anRnRequired opens
     * both fields.
     */
    private val allowRoutingNumberEditing by lazy {
        if (bankConnectionAccount.completeness == CompletenessEnum.rnRequired
                || bankConnectionAccount.completeness == CompletenessEnum.anRnRequired) {
            EDITING_ALLOWED
        } else {
            EDITING_NOT_ALLOWED
        }
    }
    val isAccountNumberEditingAllowed
        get() = allowAccountNumberEditing == EDITING_ALLOWED

    val isRoutingNumberEditingAllowed
        get() = allowRoutingNumberEditing == EDITING_ALLOWED

    fun submitEditedAccount(accountNumber: String,
                            routingNumber: String,
                            isAccountNumberChanged: Boolean,
                            isRoutingNumberChanged: Boolean) {
        viewModelScope.launch {
            // Without an account type nothing is saved or sent and neither LiveData fires.
            if (accountType == null) return@launch

            // This runs before the connection and account id checks below, so the local save
            // happens even when those ids are missing and the request is then skipped.
            bankAccountDataModel.saveEditedBankAccountInfo(whichAccountToEdit,
                    accountNumber,
                    routingNumber,
                    isAccountNumberChanged,
                    isRoutingNumberChanged,
                    accountType)

            // A changed number is marked Manually and an unchanged one Selected; for example, a
            // new routing number with the old account number gives Selected for the account and
            // Manually for routing.
            val accountSelectionType = if (isAccountNumberChanged) {
                AccountSelectionType.Manually
            } else {
                AccountSelectionType.Selected
            }

            val routingSelectionType = if (isRoutingNumberChanged) {
                RoutingSelectionType.Manually
            } else {
                RoutingSelectionType.Selected
            }

            val bankAccountInput = BankAccountInput(accountNumber, routingNumber, accountSelectionType, routingSelectionType)
            // A null connection or account id ends the coroutine without posting anything.
            val currentConnectionId = connectionId ?: return@launch
            val currentAccountId = accountId ?: return@launch
            when (val updateBankAccountResult = editBankAccountNumberRepository.updateBankAccount(currentConnectionId, currentAccountId, bankAccountInput, accountSelectionType, routingSelectionType)) {
                is Try.Success -> {
                    // The cache is cleared only on success, before observers receive the updated
                    // account.
                    bankAccountDataModel.clearCache()
                    _accountSubmitSuccessLiveData.postValue(updateBankAccountResult.value)
                }
                is Try.Failure -> {
                    _accountSubmitErrorLiveData.postValue(updateBankAccountResult.exception)
                }
            }
        }
    }

    /**
     * Nothing is written to or read from the bundle; all state comes from the constructor
     * arguments.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
    }
}
