/*
 * Runs ScreenContent with the captured details and onEvent as a function of a Composer and an Int.
 * invoke sends a fixed id into the private selector, whose one branch calls the composable.
 * dispatch accepts any id and returns null when none matches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import com.ralvorio.data.home.model.CardFeesDetails
import constants.DispatchKeys

class RenderScreenContent(
    val details: CardFeesDetails?,
    val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) { renderScreenContent(371669, composer, flags) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderScreenContent(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val composer = params[0]
                val flags = params[1] as Int
                val content: @Composable () -> Unit = { ScreenContent(details, onEvent) }
                // -1 - x is the bitwise inverse of x, so the flags are ~(~changed and ~1), which
                // is changed or 1. For example, changed 8 gives 9.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderScreenContent(id, *params)
}
