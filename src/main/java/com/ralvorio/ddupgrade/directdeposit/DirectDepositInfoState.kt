/*
 * Sealed state whose single case carries a routing number and an account number.
 */
package com.ralvorio.ddupgrade.directdeposit

sealed class DirectDepositInfoState {
    data class RoutingInfo(
        val routingNumber: String,
        val accountNumber: String,
    ) : DirectDepositInfoState()
}
