/*
 * Forwards an edited amount to a callback together with the bound account's id. Kind 0 expects a
 * Double and any other kind a String. An input of the wrong type throws ClassCastException.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

import kotlin.Unit

class AmountChangeListener(
    val callback: (String, Any) -> Unit,
    val accountModel: FinancialAccountUiModel,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val value: Double = input as Double
                callback(accountModel.accountId, (value))
            }
            else -> {
                val newValue: String = input as String
                callback(accountModel.accountId, newValue)
            }
        }
    }
}
