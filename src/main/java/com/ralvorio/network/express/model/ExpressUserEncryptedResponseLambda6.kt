package com.ralvorio.network.express.model

import com.ralvorio.card.screens.settings.SettingsState
import com.ralvorio.card.screens.settings.views.CardSettingsNavigation
import config.DispatchKeys

class ExpressUserEncryptedResponseLambda6(
    private val listener: CardSettingsNavigation,
    private val cardSettingsState: SettingsState
) : () -> Any? {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            4944 -> {
                // isPinSet is read each time the handler runs, while the SettingsState object
                // itself is fixed at construction.
                listener.onChangePinPressed(cardSettingsState.isPinSet)
                Unit
            }

            else -> null
        }
    }

    override fun invoke(): Any? = dispatch(357913)
}
