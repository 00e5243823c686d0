/*
 * Lists the three ways a pay-period-max flow can be launched.
 */
package com.ralvorio.data.payperiodmax.model

enum class PayPeriodMaxLaunchMode {
    DEFAULT,
    MAXES_INFLUENCE,
    CASH_OUT_LINK
}
