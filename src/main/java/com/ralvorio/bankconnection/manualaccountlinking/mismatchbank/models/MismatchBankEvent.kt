/*
 * Sealed set of exactly two stateless events, so `when` expressions over it are exhaustive.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.models

sealed interface MismatchBankEvent {
    data object GoToConnectBank : MismatchBankEvent
    data object OnBack : MismatchBankEvent
}
