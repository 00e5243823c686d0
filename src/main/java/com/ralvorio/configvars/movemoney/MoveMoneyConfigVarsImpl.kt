/*
 * Exposes move-money copy and one flag as a module-internal singleton, each property delegated to
 * a Configurable built from a literal, a key and the DynamicContent source type. The literals
 * equal the values in FakeMoveMoneyConfigVars. Each read of a property goes through its delegate,
 * and the key is a separate string, so renaming a property leaves its key unchanged and vice
 * versa.
 */
package com.ralvorio.configvars.movemoney

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object MoveMoneyConfigVarsImpl : MoveMoneyConfigVars {

    /**
     * Carries the same {bankName} and {lastFour} tokens as the fake's value.
     */
    override val transferOutCta: String by Configurable(
        "Transfer to {bankName} *{lastFour}",
        "move_money_transfer_out_cta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The loading-state copy uses transferOutCta's key with a _loading suffix.
     */
    override val defaultTransferOutCta: String by Configurable(
        "Loading bank info",
        "move_money_transfer_out_cta_loading",
        ConfigurationSourceType.DynamicContent
    )

    override val headerText: String by Configurable(
        "Move money",
        "move_money_header_text",
        ConfigurationSourceType.DynamicContent
    )

    override val transferOutHeader: String by Configurable(
        "Transfer out",
        "move_money_transfer_out_header",
        ConfigurationSourceType.DynamicContent
    )

    override val noFundsAvailableTitle: String by Configurable(
        "No funds available",
        "move_money_no_funds_available_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Its key drops the Android suffix that the property name carries.
     */
    override val noFundsAvailableBodyAndroid: String by Configurable(
        "Looks like you don't have any cash or earnings available. You'll need to wait until your earnings build up or your next deposit hits to transfer funds.",
        "move_money_no_funds_available_body",
        ConfigurationSourceType.DynamicContent
    )

    override val accountHealthTitle: String by Configurable(
        "Your account needs attention.",
        "move_money_account_health_title",
        ConfigurationSourceType.DynamicContent
    )

    override val accountHealthBody: String by Configurable(
        "Please visit Account Health to resolve issues so you can transfer out again.",
        "move_money_account_health_body",
        ConfigurationSourceType.DynamicContent
    )

    override val accountHealthCta: String by Configurable(
        "Continue to Account Health",
        "move_money_account_health_cta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The only Boolean here, and the only key in camel case without the move_money_ prefix.
     */
    override val hideCashoutForNeoBankUsersEnabled: Boolean by Configurable(
        false,
        "shouldHideCashoutForNeoBankUsers",
        ConfigurationSourceType.DynamicContent
    )
}
