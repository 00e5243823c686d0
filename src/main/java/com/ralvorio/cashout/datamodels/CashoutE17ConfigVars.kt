package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class CashoutE17ConfigVars {

    var defaultEnabled = false

    /**
     * All four settings share the "cashout-e17" experiment, so their ids must stay distinct within
     * it.
     */
    private val source =
        ConfigurationSourceType.ABTesting(name = "cashout-e17", requiresRestart = true)

    /**
     * The default is copied while this instance is built, so assigning defaultEnabled afterwards
     * does not change it.
     */
    private val enabledDelegate = Configurable(
        defaultValue = defaultEnabled,
        id = "enabled",
        sourceType = source
    )

    private val shouldShowTipBoxDelegate = Configurable(
        defaultValue = false,
        id = "shouldShowTipBox",
        sourceType = source
    )

    /**
     * These strings are the copy shown when the experiment gives no text.
     */
    private val pifHeaderDelegate = Configurable(
        defaultValue = "Your tips make a difference",
        id = "pifHeader",
        sourceType = source
    )

    private val tipWheelSubheaderDelegate = Configurable(
        defaultValue = "RalvoRio is supported by your generosity. Tips keep us running for members like you.",
        id = "tipWheelSubheader",
        sourceType = source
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
