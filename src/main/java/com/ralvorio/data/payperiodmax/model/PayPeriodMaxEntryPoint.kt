/*
 * Lists the places a pay-period-max flow can start from; only HOME_SCREEN exists.
 */
package com.ralvorio.data.payperiodmax.model

enum class PayPeriodMaxEntryPoint {
    HOME_SCREEN
}
