/*
 * Holds the same model and callbacks as PastReferralsScreenLambda0 and draws the same
 * PastReferralsScreen call. Only the key that invoke sends to the masked selector is different.
 * Because of that, which of the two objects actually draws can differ even though their bodies
 * match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.referrals.history.PastReferralsViewModel
import zs.DispatchKeys

class PastReferralsScreenLambda1(
    val model: PastReferralsViewModel,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderPastReferralsScreen(218724, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderPastReferralsScreen(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                // onBack, onRetry and onClose share one type, so the argument order here must
                // match the screen's parameter order.
                val content: @Composable () -> Unit = { PastReferralsScreen(model, onBack, onRetry, onClose) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderPastReferralsScreen(sw, *args)
}
