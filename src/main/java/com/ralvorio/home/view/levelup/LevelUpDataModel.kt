/*
 * Exposes home card switches and repayment message templates as properties delegated to
 * Configurable, each with a default value, a configuration key and the DynamicContent source.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object LevelUpDataModel {
    val savingsCardEnabled: Boolean by Configurable(
        true,
        "savings_home_card_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val isRepaymentCardEnabled: Boolean by Configurable(
        true,
        "repayment_card_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val isBankCardEnabled: Boolean by Configurable(
        true,
        "bank_card_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The templates hold {bank_name} and {arrival_date} placeholders that callers must substitute;
     * the payroll variant has only {arrival_date}.
     */
    val repaymentCopy: String by Configurable(
        "from {bank_name} {arrival_date}",
        "cashout_transferOut_upcomingRepaymentMessage",
        ConfigurationSourceType.DynamicContent
    )

    val repaymentCopyRalvoRioPayroll: String by Configurable(
        "from upcoming paycheck {arrival_date}",
        "cashout_transferOut_upcomingRepaymentMessage_ralvorioPayroll",
        ConfigurationSourceType.DynamicContent
    )
}
