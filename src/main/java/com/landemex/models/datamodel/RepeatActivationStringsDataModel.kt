package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent
import com.ralvorio.platform.services.configuration.Configurable

/**
 * Strings for the cashout repeat popup.
 * The button texts are configurable; the format strings that take parameters are constants.
 */
object RepeatActivationStringsDataModel {
    val popupPrimaryButtonText by Configurable<String>("Done", "imp_cashoutRepeat_confirmationPrimarybuttonText", DynamicContent)

    /**
     * The $ before %s is a literal dollar sign, because Kotlin only templates $ followed by a name
     * or brace.
     */
    const val CASHOUT_REPEAT_HEADLINE_FORMAT = "Would you like us to send you another $%s %s? We'll apply the same tip."

    val popupSecondaryButtonText: String by Configurable("Check History", "imp_cashoutRepeat_confirmationSecondaryText", DynamicContent)

    /**
     * Takes the amount first, then the text placed after "on".
     */
    const val CASHOUT_REPEAT_POPUP_FORMAT = "$%s coming at you on %s.  Check your transaction history for details."
}
