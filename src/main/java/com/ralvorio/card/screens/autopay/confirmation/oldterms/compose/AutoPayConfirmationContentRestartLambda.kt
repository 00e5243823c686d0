@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import constants.DispatchKeys

class AutoPayConfirmationContentRestartLambda(
    private val state: AutoPayUpcomingPaymentDetailsState,
    private val isAutoPayOn: Boolean,
    private val onClose: Function0<Unit>,
    private val changed: Int
) : Function2<Composer?, Int?, Any?> {
    // Recomposes the content with the captured arguments.
    private fun dispatchContent(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            6954 -> {
                // A null composer or a non-Int second argument makes these casts throw.
                val composer = objArr[0] as Composer
                val intValue = objArr[1] as Int
                // Arguments follow Content's order, which is also the constructor order: the
                // state, then the autopay flag, then the close callback; bit 0 is set on the
                // captured flags.
                val content: @Composable () -> Unit = { Content(state, isAutoPayOn, onClose) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Composer?, intValue: Int?): Any? {
        // Only a selector that reduces to 6954 composes Content; any other value returns null.
        return dispatchContent(i = 1136394, *arrayOf(composer, intValue))
    }
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatchContent(i, *objArr)
    }
}
