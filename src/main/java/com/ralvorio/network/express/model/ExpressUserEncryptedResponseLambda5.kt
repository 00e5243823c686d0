/*
 * Handles a Boolean toggle event by writing the inverted value into the lock-card toggle state and
 * then passing that same inverted value to the listener.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.MutableState
import com.ralvorio.card.screens.settings.views.CardSettingsNavigation
import com.ralvorio.cashout.cashout.ui.CashOutViewModel
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import config.DispatchKeys

class ExpressUserEncryptedResponseLambda5(
    private val listener: CardSettingsNavigation,
    private val lockCardToggleStateDelegate: MutableState<DSToggleSwitch.State>
) : (Any?) -> Any? {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            4950 -> {
                // args[0] must be a Boolean; a null or a different type throws here, before any
                // state changes.
                val checked = args[0] as Boolean
                val state = lockCardToggleStateDelegate
                // The current state is read, copied with its first parameter set to !checked, and
                // stored before the listener runs. For example, checked true stores a state built
                // from false and then calls onLockCardPressed(false).
                state.value = CashOutViewModel.`CardSettingsScreen$lambda$0`(state).copy(!checked)
                listener.onLockCardPressed(!checked)
                Unit
            }

            else -> null
        }
    }

    override fun invoke(p0: Any?): Any? = dispatch(633407, p0)
}
