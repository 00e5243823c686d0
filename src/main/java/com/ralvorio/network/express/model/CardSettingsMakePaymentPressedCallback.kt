package com.ralvorio.network.express.model

import com.ralvorio.card.screens.settings.views.CardSettingsNavigation
import config.DispatchKeys

/**
 * The listener is held so a no-argument handler can call onMakePaymentPressed. It returns Unit, or
 * null if no branch matches.
 */
class CardSettingsMakePaymentPressedCallback(private val listener: CardSettingsNavigation) :
    () -> Any? {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            4944 -> {
                listener.onMakePaymentPressed()
                Unit
            }

            else -> null
        }
    }

    override fun invoke(): Any? = dispatch(762536)
}
