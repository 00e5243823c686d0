/*
 * One entry point that takes a PayPeriodMaxNavEvent and carries it out.
 */
package com.ralvorio.payperiodmax.navigation

interface PayPeriodMaxNavigator {
    fun navigate(event: PayPeriodMaxNavEvent)
}
