/*
 * Lists the flow's navigation events as singleton objects, which compare by identity and match
 * exhaustively in when.
 */
package com.ralvorio.acprepaymentbankconnection.navigation

sealed class AcpRepaymentBankConnectionNavEvent {
    data object ShowAcpRepaymentBankConnectionBottomSheet : AcpRepaymentBankConnectionNavEvent()
    data object GoToEntryScreen : AcpRepaymentBankConnectionNavEvent()
    data object GoBack : AcpRepaymentBankConnectionNavEvent()
    data object Exit : AcpRepaymentBankConnectionNavEvent()
}
