/*
 * Function objects that take a LinkedAccountContent result and write a matching
 * LinkedAccountViewState into the view model's state flow. The first always reports a fetch
 * success. The other three check whether the relevant part of the result is present. They emit
 * either a success whose content carries a toast message, or an error that keeps the content
 * already held in state instead of the passed one.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.network.nativeapi.model.BankAccount
import kotlinx.coroutines.flow.update

internal class LinkedAccountStateUpdater(
  private val viewModel: LinkedAccountViewModel
): (LinkedAccountContent) -> Unit {
  override fun invoke(context: LinkedAccountContent) {
    viewModel.state.update { LinkedAccountViewState.FetchLinkedAccountSuccess(context) }
  }
}

internal class LinkedAccountUpdateBankStateUpdater(
  private val viewModel: LinkedAccountViewModel
): (LinkedAccountContent) -> Unit {
  override fun invoke(context: LinkedAccountContent) {
    if (context.bankInfo != null) {
      viewModel.state.update {
        // copy keeps every other field of the result and only sets toastMessage.
        LinkedAccountViewState.AddBankSuccess(context.copy(
          toastMessage = "Account Updated"
        ))
      }
    } else {
      viewModel.state.update {
        // The error keeps it.content, the content already in state, so the incoming result without
        // bank info is dropped.
        LinkedAccountViewState.AddBankError(it.content)
      }
    }
  }
}

internal class LinkedAccountUpdateDebitCardStateUpdater(
  private val viewModel: LinkedAccountViewModel
): (LinkedAccountContent) -> Unit {
  override fun invoke(context: LinkedAccountContent) {
    if (context.debitCard != null) {
      viewModel.state.update {
        LinkedAccountViewState.AddDebitCardSuccess(context.copy(
          toastMessage = "Debit Card Updated"
        ))
      }
    } else {
      viewModel.state.update {
        LinkedAccountViewState.AddDebitCardError(it.content)
      }
    }
  }
}

internal class LinkedAccountUpdateBankAccountStateUpdater(
  private val viewModel: LinkedAccountViewModel
): (LinkedAccountContent) -> Unit {
  override fun invoke(context: LinkedAccountContent) {
    // Only an account flagged selected == true counts; null or false flags, a null bankInfo or an
    // empty list all give null and lead to the error state.
    val selectedBankAccount: BankAccount? = context.bankInfo?.bankAccounts?.firstOrNull {
      it.selected == true
    }

    if (selectedBankAccount != null) {
      viewModel.state.update {
        LinkedAccountViewState.AddBankAccountSuccess(context.copy(
          toastMessage = "Bank Account Updated"
        ))
      }
    } else {
      viewModel.state.update {
        LinkedAccountViewState.AddBankAccountError(it.content)
      }
    }
  }
}
