/*
 * Holds one pairing of a pay-period-max entry point and launch mode.
 */
package com.ralvorio.data.payperiodmax.model

class PayPeriodMaxContext(
    val entryPoint: PayPeriodMaxEntryPoint,
    val launchMode: PayPeriodMaxLaunchMode
)
