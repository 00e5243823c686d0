/*
 * Turns repository events into view states and starts account restores. viewState maps each event
 * one-to-one: progress events become loading, success or error, and ScreenConfig becomes screen
 * info with the amount substituted and its span marked. onUserSelectedAccount launches the restore
 * in viewModelScope, so its result comes back through this same LiveData.
 */
package com.landemex.features.bankaccountrestoreconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralvorio.bankconnection.account.BankConnectionAccount

import kotlinx.coroutines.launch

class BankAccountRestoreConfirmationViewModel(private val repository: BankAccountRestoreConfirmationRepository): ViewModel() {


  val viewState: LiveData<BankAccountRestoreConfirmationViewState?> = repository.getEvents().map { value ->
    when (value) {
      is BankAccountRestoreConfirmationEvent.UpdatingRestoreAccount -> BankAccountRestoreConfirmationViewState.ShowLoading
      is BankAccountRestoreConfirmationEvent.UpdatedRestoreAccount -> BankAccountRestoreConfirmationViewState.ShowSuccess
      is BankAccountRestoreConfirmationEvent.FailedUpdatedRestoreAccount -> BankAccountRestoreConfirmationViewState.ShowError
      is BankAccountRestoreConfirmationEvent.ScreenConfig -> value.run {
        // the formatted amount takes the place of the format key and is shown in bold
        val start = bodyText.indexOf(formatKey)
        // The index is taken before replacing, which holds when the key occurs once: body "Pay {k}
        // now", key "{k}" and amount "12.50" give start 4, text "Pay 12.50 now" and pair (4, 9).
        BankAccountRestoreConfirmationViewState.ScreenInfoViewStateWithBoldText(headerText, bodyText.replace(formatKey, amountFormatted), Pair(start, start + amountFormatted.length), mainActionText, secondaryActionText)
      }
      null -> null
    }
  }

  internal fun onUserSelectedAccount(account: BankConnectionAccount) {
    viewModelScope.launch { repository.updateRestoreAccount(account) }
  }

}
