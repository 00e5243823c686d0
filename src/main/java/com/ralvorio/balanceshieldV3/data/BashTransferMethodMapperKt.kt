package com.ralvorio.balanceshieldV3.data

import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod

/** The transfer method in the form the cashout balance shield request sends it. */
fun BashTransferMethod.mapToNetworkTransferMethod(): BalanceShieldTransferMethod = when (this) {
    BashTransferMethod.ACH -> BalanceShieldTransferMethod.ACH
    BashTransferMethod.LS -> BalanceShieldTransferMethod.LS
    BashTransferMethod.NONE -> BalanceShieldTransferMethod.NONE
}
