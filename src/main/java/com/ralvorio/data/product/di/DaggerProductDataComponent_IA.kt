/*
 * Forwards a bank-account-chooser event to a dispatcher that picks a branch from the action id's
 * remainder against a divisor derived from DispatchKeys.key(), and always returns null.
 */
package com.ralvorio.data.product.di

import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import constants.DispatchKeys

object DaggerProductDataComponent_IA {

    @JvmStatic
    fun onShowAccountInUseFromBankChooseAccount(
        actionListener: FragBankChooseAccount.ActionListener?,
        maskedEmail: String,
        maskedPhoneNumber: String,
        productName: String?,
    ) {
        dispatchProductAction(682372, actionListener, maskedEmail, maskedPhoneNumber, productName)
    }

    @JvmStatic
    fun dispatchProductAction(actionId: Int, vararg args: Any?): Any? {
        when (actionId % (0x2675ea28 xor DispatchKeys.key())) {
            // Branch 2 reads four positional arguments, so it throws if fewer than four are passed
            // or if either masked value is null or not a String.
            2 -> {
                // Only the masked contact details are required to be present; the listener is not called.
                val actionListener = args[0] as FragBankChooseAccount.ActionListener?
                val maskedEmail = args[1] as String
                val maskedPhoneNumber = args[2] as String
                val productName = args[3] as String?
            }
        }
        return null
    }
}
