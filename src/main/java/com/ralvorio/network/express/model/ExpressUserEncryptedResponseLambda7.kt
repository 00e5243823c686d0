/*
 * Captures a settings state, a listener, a replace-card callback and a flag int as a two-argument
 * function. When invoked, it calls ExpressUserEncryptedResponse.CardSettingsScreen again with the
 * Composer taken from the first argument.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composer
import com.ralvorio.card.screens.settings.SettingsState
import com.ralvorio.card.screens.settings.views.CardSettingsNavigation
import config.DispatchKeys

class ExpressUserEncryptedResponseLambda7(
    private val cardSettingsState: SettingsState,
    private val listener: CardSettingsNavigation,
    private val onReplaceCardPressed: () -> Unit,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            4951 -> {
                // The first argument must be a Composer, or the cast throws before the screen is
                // called.
                val composer = args[0] as Composer
                ExpressUserEncryptedResponse.CardSettingsScreen(
                    cardSettingsState,
                    listener,
                    onReplaceCardPressed,
                    composer,
                    changed or 1
                )
                Unit
            }

            else -> null
        }
    }

    /**
     * The second argument is passed along, but the branch ignores it.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = dispatch(814197, p0, p1)
}
