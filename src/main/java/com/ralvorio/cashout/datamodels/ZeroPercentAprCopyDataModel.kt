/*
 * Holds two pieces of 0% APR copy, fetched from dynamic content by key with the literal strings as
 * defaults; as a singleton object, its delegates are created once and shared, and each getter
 * reads through them every time.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable

object ZeroPercentAprCopyDataModel {

    private val confirmationTextDelegate = Configurable(
        "0% APR for this cash out",
        "core_cashoutConfirmationV2_dueSubheaderText",
        ConfigurationSourceType.DynamicContent
    )

    private val legalTextDelegate = Configurable(
        "The APR for this cash out is 0%.",
        "core_cashout_oneClickCashout_legalText_suffix",
        ConfigurationSourceType.DynamicContent
    )

    val confirmationText: String
        get() = confirmationTextDelegate.getValue(this, ::confirmationText)

    val legalText: String
        get() = legalTextDelegate.getValue(this, ::legalText)
}
