/*
 * Converts the network BankAccount model into a BankConnectionAccount for the bank-connection
 * screens. JvmName fixes the Java class name under which this top-level function is seen.
 */
@file:JvmName("BankConnectionAccountKt")

package com.ralvorio.bankconnection.account

import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput

/**
 * Null numbers become empty strings, so the masking helpers never reach their asterisk fallback.
 * Both selection methods are always Selected, a null selected becomes false, a null type becomes
 * Unspecified, and income entries without a type are dropped.
 */
fun BankAccount.toBankConnectionAccount() = BankConnectionAccount(
    accountNumber = accountNumber ?: "",
    displayAccountNumber = displayAccountNumberLastFour ?: "",
    routingNumber = routingNumber ?: "",
    aNSelectionMethod = BankAccountInput.AccountSelectionType.Selected,
    rNSelectionMethod = BankAccountInput.RoutingSelectionType.Selected,
    accountNickName = name,
    selected = selected == true,
    completeness = completeness,
    accountType = (type ?: BankAccount.Type.Unspecified).value,
    accountId = id,
    balance = balance ?: 0,
    incomeTypesDetected = incomeTypesDetected?.mapNotNull { it.type?.value },
    walletUrn = wallet?.linkedBankAccountURN
)
