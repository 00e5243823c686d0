/*
 * Restarts StickyContent. When it is invoked with a Composer, it runs the bottom button group
 * again with the captured click callback and the captured changed flags, which pass through
 * updateChangedFlags with bit 0 set. The work goes through a private keyed switch whose single
 * handled branch returns Unit, and other remainders return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

class AutoPayConfirmationStickyContentRestartLambda(
    private val onAutoPayConfirmationConfirmed: Function0<Unit>,
    private val changed: Int
) : Function2<Composer?, Int?, Any?> {
    // Recomposes the sticky content with the captured arguments.
    private fun dispatchSticky(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            6954 -> {
                val composer = objArr[0] as Composer
                val intValue = objArr[1] as Int
                val content: @Composable () -> Unit = { StickyContent(onAutoPayConfirmationConfirmed) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
                return Unit
            }
            else -> return null
        }
    }

    /**
     * The incoming int is packed into the array, but the handled branch reads only the Composer's
     * slot for drawing.
     */
    override fun invoke(composer: Composer?, intValue: Int?): Any? {
        return dispatchSticky(i = 465789, *arrayOf(composer, intValue))
    }
    /**
     * Exposes the same switch for any key and arguments.
     */
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatchSticky(i, *objArr)
    }
}
