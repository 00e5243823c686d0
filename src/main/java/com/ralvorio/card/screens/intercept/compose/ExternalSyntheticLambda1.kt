@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

// Synthetic SAM for CashbackOffersRepositoryImpl.StickyButtonLayout.
class ExternalSyntheticLambda1(
    height: Long,
    primaryButton: Function2<Composer, Int, Unit>,
    description: Function2<Composer, Int, Unit>,
    secondaryButton: Function2<Composer, Int, Unit>,
    changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Forwarded unchanged as the first argument on every invoke.
     */
    @JvmField val `f$0`: Long = height
    @JvmField val `f$1`: Function2<Composer, Int, Unit> = primaryButton
    @JvmField val `f$2`: Function2<Composer, Int, Unit> = description
    @JvmField val `f$3`: Function2<Composer, Int, Unit> = secondaryButton
    @JvmField val `f$4`: Int = changed

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // If the second argument is not an Int, this cast throws and
            // StickyButtonLayout_KTwxG1Y is never reached.
            args[1] as Int
            // The flags expression reduces to f$4 or 1. For example, 8 becomes 9 and 9 stays 9.
            // The three slot lambdas keep their captured order.
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.StickyButtonLayout(Color(`f$0`.toULong()), (`f$1` as @Composable () -> Unit), (`f$2` as @Composable () -> Unit), (`f$3` as @Composable () -> Unit)) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(-1 - ((-1 - `f$4`) and (-1 - 1))))
            Unit
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // p0 must be a Composer and p1 an Int. Any other types fail with a cast error inside
        // dispatch.
        return dispatch(501084, p0, p1)
    }
}
