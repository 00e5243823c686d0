/*
 * Builds a fixed two-row default list of extra tasks, both Active, with titles and descriptions
 * read from the injected remote-config strings and with literal icon ids and reward texts.
 */
package com.ralvorio.payperiodmax.ui.model

import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings

class PayPeriodMaxExtraDefaultListFactory(private val configStrings: PayPeriodMaxRemoteConfigStrings) {
    fun createDefaultList(): List<PayPeriodMaxExtraRowItem> {
        // Only this row sets hasLearnMoreBtn, while the second keeps the default false. The text
        // "+$75" stays literal because a Kotlin string template needs a name after $, not a digit.
        val employerBoostTask = PayPeriodMaxExtraRowItem.SingleTask(
            state = PayPeriodMaxExtraRowState.Active,
            title = configStrings.employeeBoostTitle,
            description = configStrings.employeeBoostDescription,
            iconResId = 2131233157,
            formatRewardAmount = "+$75",
            type = PayPeriodMaxExtraTaskType.EMPLOYEE_BOOST,
            hasLearnMoreBtn = true
        )
        val earlyPayTask = PayPeriodMaxExtraRowItem.SingleTask(
            state = PayPeriodMaxExtraRowState.Active,
            title = configStrings.earlyPayTitle,
            description = configStrings.earlyPayDescription,
            iconResId = 2131233155,
            formatRewardAmount = "$50-$300",
            type = PayPeriodMaxExtraTaskType.EARLY_PAY
        )
        return listOf(employerBoostTask, earlyPayTask)
    }
}
