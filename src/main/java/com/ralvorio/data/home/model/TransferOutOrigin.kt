/*
 * Lists where a transfer out started; isTransferInToDda checks for TransferInToDda.
 */
package com.ralvorio.data.home.model

enum class TransferOutOrigin {
    CashoutOriginUnknown,
    RegularFlow,
    BalanceShield,
    Repeat,
    FunnelFlow,
    TransferOut,
    TransferInToDda,
    TransferOutFromDda
}
