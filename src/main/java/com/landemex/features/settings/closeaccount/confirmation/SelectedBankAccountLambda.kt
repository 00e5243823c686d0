/*
 * Composable lambda that draws SelectedBankAccountView for a captured bank account and change-bank
 * callback.
 */
package com.landemex.features.settings.closeaccount.confirmation

import androidx.compose.runtime.Composer

import com.ralvorio.settings.linkedaccount.BankAccountInfo

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SelectedBankAccountLambda(val selectedBankAccount: BankAccountInfo, val onChangeBankClicked: () -> Unit, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The captured changed flags are reused with the low bit set, and the flags argument given
        // to invoke is ignored.
        CloseAccountConfirmationViewModel.SelectedBankAccountView(selectedBankAccount, onChangeBankClicked, composer, changed or 1)
    }
}
