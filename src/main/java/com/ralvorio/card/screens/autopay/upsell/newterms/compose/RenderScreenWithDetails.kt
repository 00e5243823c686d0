/*
 * Runs NewTermsAutopayUpsellScreen with the captured details, which may be null, and onEvent, as a
 * function of a Composer and an Int. invoke passes a fixed id to the private selector, whose one
 * branch calls the composable. If details is null, the screen is still drawn, only without the fee
 * line. Any unmatched id returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import com.ralvorio.data.home.model.CardFeesDetails
import constants.DispatchKeys

class RenderScreenWithDetails(
    val details: CardFeesDetails?,
    val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) { renderScreenWithDetails(677559, composer, flags) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderScreenWithDetails(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val composer = params[0]
                val flags = params[1] as Int
                val content: @Composable () -> Unit = { NewTermsAutopayUpsellScreen(details, onEvent) }
                // changed or 1 sets the lowest bit, so 0 becomes 1 and 3 stays 3.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderScreenWithDetails(id, *params)
}
