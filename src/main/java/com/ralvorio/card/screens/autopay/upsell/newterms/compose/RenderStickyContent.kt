/*
 * Runs StickyContent, the footer with the legal line and the buttons, with the captured onEvent as
 * a function of a Composer and an Int. invoke passes a fixed id to the private selector, whose one
 * branch calls the composable. dispatch takes any id and returns null when none matches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

class RenderStickyContent(
    val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) { renderStickyContent(630499, composer, flags) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderStickyContent(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val composer = params[0]
                val flags = params[1] as Int
                val content: @Composable () -> Unit = { StickyContent(onEvent) }
                // changed or 1 sets the lowest bit, so 6 becomes 7 and 7 is unchanged.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderStickyContent(id, *params)
}
