/*
 * Supplies the two button labels of the repeat cash-out confirmation popup from dynamic content,
 * with "Done" and "Check History" as built-in defaults; both delegates take their content keys
 * exactly as written, and each getter fetches through its Configurable on every read.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable

class RepeatActivationStringsDataModel {

    private val popupPrimaryButtonTextDelegate = Configurable(
        "Done",
        "imp_cashoutRepeat_confirmationPrimarybuttonText",
        ConfigurationSourceType.DynamicContent
    )

    private val popupSecondaryButtonTextDelegate = Configurable(
        "Check History",
        "imp_cashoutRepeat_confirmationSecondaryText",
        ConfigurationSourceType.DynamicContent
    )

    val popupPrimaryButtonText: String
        get() = popupPrimaryButtonTextDelegate.getValue(this, ::popupPrimaryButtonText)

    val popupSecondaryButtonText: String
        get() = popupSecondaryButtonTextDelegate.getValue(this, ::popupSecondaryButtonText)

    private companion object
}
