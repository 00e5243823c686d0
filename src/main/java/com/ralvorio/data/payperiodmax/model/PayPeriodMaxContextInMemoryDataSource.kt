/*
 * Stores the current entry point and launch mode as mutable fields, starting at HOME_SCREEN and
 * DEFAULT.
 */
package com.ralvorio.data.payperiodmax.model

class PayPeriodMaxContextInMemoryDataSource {
    var entryPoint: PayPeriodMaxEntryPoint = PayPeriodMaxEntryPoint.HOME_SCREEN
    var launchMode: PayPeriodMaxLaunchMode = PayPeriodMaxLaunchMode.DEFAULT
}
