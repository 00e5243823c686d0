/*
 * Bundles one A/B-testing source, "cashout-e17", with four settings read from it: an enabled flag,
 * a tip-box flag and two pieces of copy with built-in fallback strings, each fetched through its
 * Configurable on every read.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable

class CashoutE17ConfigVars {

    var defaultEnabled = false

    private val source =
        ConfigurationSourceType.ABTesting("cashout-e17", true)

    /**
     * defaultEnabled is read once, when this initializer runs, and initializers run in declaration
     * order, so the value passed is false; assigning defaultEnabled after construction does not
     * reach this delegate.
     */
    private val enabledDelegate = Configurable(
        defaultEnabled,
        "enabled",
        source
    )

    private val shouldShowTipBoxDelegate = Configurable(
        false,
        "shouldShowTipBox",
        source
    )

    private val pifHeaderDelegate = Configurable(
        "Your tips make a difference",
        "pifHeader",
        source
    )

    private val tipWheelSubheaderDelegate = Configurable(
        "RalvoRio is supported by your generosity. Tips keep us running for members like you.",
        "tipWheelSubheader",
        source
    )

    val tipWheelSubheader: String
        get() = tipWheelSubheaderDelegate.getValue(this, ::tipWheelSubheader)

    val pifHeader: String
        get() = pifHeaderDelegate.getValue(this, ::pifHeader)


    val shouldShowTipBox: Boolean
        get() = shouldShowTipBoxDelegate.getValue(this, ::shouldShowTipBox)

    val enabled: Boolean
        get() = enabledDelegate.getValue(this, ::enabled)
}
