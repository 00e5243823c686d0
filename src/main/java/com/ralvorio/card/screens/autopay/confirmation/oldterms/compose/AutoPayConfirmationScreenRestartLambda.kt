/*
 * Restarts AutoPayConfirmationScreen. When it is invoked with a Composer, it runs the screen again
 * with the two callbacks, the state and the flag captured at construction. The call passes through
 * a private switch that reduces the key modulo a value from DispatchKeys.modulusKey(). Any
 * remainder other than the handled one returns null without drawing anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import constants.DispatchKeys

/**
 * The state field is non-null here, although the screen itself also accepts a null state.
 */
class AutoPayConfirmationScreenRestartLambda(
    private val onClose: Function0<Unit>,
    private val onDetails: Function0<Unit>,
    private val state: AutoPayUpcomingPaymentDetailsState,
    private val isAutoPayEnabled: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int?, Any?> {
    // Recomposes the confirmation screen with the captured arguments.
    private fun dispatchScreen(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            6954 -> {
                val composer = objArr[0] as Composer
                val intValue = objArr[1] as Int
                // Bit 0 is set on the captured changed flags before they pass through
                // updateChangedFlags; defaults is not passed on.
                val content: @Composable () -> Unit = { AutoPayConfirmationScreen(onClose, onDetails, state, isAutoPayEnabled) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
                return Unit
            }
            else -> return null
        }
    }

    /**
     * The incoming int travels in the argument array but the handled branch ignores it. Only the
     * captured changed value reaches the screen.
     */
    override fun invoke(composer: Composer?, intValue: Int?): Any? {
        return dispatchScreen(i = 206959, *arrayOf(composer, intValue))
    }
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatchScreen(i, *objArr)
    }
}
