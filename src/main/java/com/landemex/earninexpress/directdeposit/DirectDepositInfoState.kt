/*
 * Carries routing and account numbers, and either one may be null.
 */
package com.landemex.earninexpress.directdeposit

sealed class DirectDepositInfoState {
    data class RoutingInfo(
        val routingNumber: String?,
        val accountNumber: String?
    ) : DirectDepositInfoState()
}
