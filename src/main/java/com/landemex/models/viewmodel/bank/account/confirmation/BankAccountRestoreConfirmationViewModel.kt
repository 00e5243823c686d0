/*
 * Turns the events from AccountRestoreConfirmationRepository into view states for the restore
 * confirmation screen. onInit asks the repository for screen configuration, and
 * onUserSelectedAccount asks it to update the restore account. Every event the repository then
 * emits through data() is mapped to a loading, success, error or screen-info state. For screen
 * configuration, the amount is filled into the body text and the span it occupies is passed on so
 * the view can bold it.
 */
package com.landemex.models.viewmodel.bank.account.confirmation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.bank.account.confirmation.AccountRestoreConfirmationEvents.FailedUpdatedRestoreAccount
import com.landemex.repositories.bank.account.confirmation.AccountRestoreConfirmationEvents.ScreenConfig
import com.landemex.repositories.bank.account.confirmation.AccountRestoreConfirmationEvents.UpdatedRestoreAccount
import com.landemex.repositories.bank.account.confirmation.AccountRestoreConfirmationEvents.UpdatingRestoreAccount
import com.landemex.repositories.bank.account.confirmation.AccountRestoreConfirmationRepository

class BankAccountRestoreConfirmationViewModel(
    private val repository: AccountRestoreConfirmationRepository
) : StateHandlingBaseViewModel() {

    /**
     * Built with LiveData.map, so events are only mapped while something observes what
     * viewStates() returns.
     */
    private val viewStates: LiveData<BankAccountRestoreConfirmationViewState>

    init {
        viewStates = repository.data().map { event ->
            when (event) {
                is ScreenConfig -> mapScreenConfiguration(event)
                is UpdatingRestoreAccount -> BankAccountRestoreConfirmationViewState.ShowLoading
                is UpdatedRestoreAccount -> BankAccountRestoreConfirmationViewState.ShowSuccess
                is FailedUpdatedRestoreAccount -> BankAccountRestoreConfirmationViewState.ShowError
            }
        }
    }

    /**
     * Gives the start (inclusive) and end (exclusive) of the first occurrence of formattedValue;
     * for body "You owe $12.00 now" and value "$12.00" that is (8, 14).
     */
    private fun findIndexForFormattedText(formattedBodyText: String, formattedValue: String): Pair<Int, Int> {
        val startIdx = formattedBodyText.indexOf(formattedValue)
        val endIdx = startIdx + formattedValue.length
        return Pair(startIdx, endIdx)
    }

    /**
     * Replaces every occurrence of formatKey with the amount; if the text comes out unchanged, no
     * placeholder was found and the state without a bold range is used.
     */
    private fun mapScreenConfiguration(config: ScreenConfig): BankAccountRestoreConfirmationViewState = config.bodyText
        .replace(config.formatKey, config.amountFormatted)
        .let { bodyText ->
            if (bodyText == config.bodyText) {
                BankAccountRestoreConfirmationViewState.ScreenInfoViewState(
                    config.headerText, bodyText,
                    config.mainActionText, config.secondaryActionText
                )
            } else {
                val boldUpdatedText = findIndexForFormattedText(bodyText, config.amountFormatted)
                BankAccountRestoreConfirmationViewState.ScreenInfoViewStateWithBoldText(
                    config.headerText, bodyText, boldUpdatedText,
                    config.mainActionText, config.secondaryActionText
                )
            }
        }

    /**
     * Only starts the fetch; the resulting ScreenConfig arrives later through the repository's
     * data() stream.
     */
    fun onInit(outstandingAmountCents: Int) {
        repository.fetchScreenConfigData(outstandingAmountCents)
    }

    fun onUserSelectedAccount(account: AHBankConnectionAccount) {
        repository.updateRestoreAccount(account)
    }

    fun viewStates() = viewStates

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    /**
     * ViewModelProviders returns the instance already kept for this activity when there is one, so
     * the factory and injectedRepository are only used the first time.
     */
    companion object ViewModelCreator {
        fun create(
            activity: FragmentActivity,
            injectedRepository: AccountRestoreConfirmationRepository
        ): BankAccountRestoreConfirmationViewModel = ViewModelProviders.of(
            activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    aClass: Class<T>
                ): T = BankAccountRestoreConfirmationViewModel(injectedRepository) as T
            }
        ).get(BankAccountRestoreConfirmationViewModel::class.java)
    }
}
