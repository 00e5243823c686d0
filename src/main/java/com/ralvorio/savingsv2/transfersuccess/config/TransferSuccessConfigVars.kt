/*
 * Defines the text for the transfer-success screen: a title and a message for each TransferType,
 * plus the legal text as a list of strings.
 */
package com.ralvorio.savingsv2.transfersuccess.config

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.savingsv2.transfersuccess.model.TransferType

interface TransferSuccessConfigVars {
    fun getTitle(transferType: TransferType): String

    fun buildMessage(
        transferType: TransferType,
        accountInfo: AccountInfo,
        transferDate: String,
        subtotalFormatted: String,
        jarName: String,
        transferAmount: Money.Cents
    ): String

    fun getLegalText5(): List<String>
}
