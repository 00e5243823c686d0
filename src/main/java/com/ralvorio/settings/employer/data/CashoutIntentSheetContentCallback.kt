@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.settings.employer.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState
import com.ralvorio.cashout.cashoutintent.ui.compose.CashoutIntentSheetContent

import config.DispatchKeys

import kotlin.jvm.internal.Lambda

/**
 * Recomposes CashoutIntentSheetContent with the captured arguments.
 */
class CashoutIntentSheetContentCallback(
        @JvmField val uiState: CashoutIntentUiState,
        @JvmField val onIntentClicked: Function1<Int, Unit>,
        @JvmField val onCtaClicked: Function0<Unit>,
        @JvmField val onCloseClicked: Function0<Unit>,
        @JvmField val changed: Int,
        @JvmField val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // The case is chosen by the key modulo a value resolved at runtime through DispatchKeys.
    private fun dispatchBody(dispatchKey: Int, vararg dispatchParams: Any?): Any? {
        when (dispatchKey % (0x4fac69dd xor DispatchKeys.dispatchKey())) {
            4951 -> { // invoke
                val composer = dispatchParams[0] as Composer
                (dispatchParams[1] as Number).toInt()

                // The captured changed value is used with bit 0 set, which forces this call to
                // recompose. The flags passed to invoke are read and then discarded.
                // The callbacks go to the sheet's parameters of their types (the intent row's index,
                // the CTA, the close button).
                val content: @Composable () -> Unit = {
                    CashoutIntentSheetContent(state = uiState, onConfirm = onCtaClicked, onClose = onCloseClicked, onItemSelected = onIntentClicked)
                }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))

                // Only this case returns Unit. Any other key returns null.
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        dispatchBody(469837, composer, changedFlags)
    }

    fun dispatch(key: Int, vararg params: Any?): Any? {
        return dispatchBody(key, *params)
    }
}
