/*
 * Declares enabling and disabling auto-save for an account and amount, both reporting through Try,
 * plus the quick-amount list.
 */
package com.ralvorio.savingsv2.autosave.usecases

import com.ralvorio.core.Try
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmount

interface SetUpAutoSaveUseCases {
    suspend fun setAutoSave(amount: Int, accountId: String): Try<Unit>
    fun getQuickAmounts(): ArrayList<QuickAmount.Amount>
    suspend fun disableAutoSave(amount: Int, accountId: String): Try<Unit>
}
