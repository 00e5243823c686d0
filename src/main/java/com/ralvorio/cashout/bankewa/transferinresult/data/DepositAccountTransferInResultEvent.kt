/*
 * Sealed, so a when over these two events can be exhaustive.
 */
package com.ralvorio.cashout.bankewa.transferinresult.data

sealed class DepositAccountTransferInResultEvent {
    object TransferToLba : DepositAccountTransferInResultEvent()
    object Close : DepositAccountTransferInResultEvent()
}
