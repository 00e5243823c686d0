/*
 * Runs PageHeader with the captured onEvent as a function of a Composer and an Int. invoke passes
 * a fixed id to the private selector, whose one branch calls the composable. dispatch takes any
 * id, and an unmatched id returns null without drawing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

class RenderPageHeader(
    val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) { renderPageHeader(1159924, composer, flags) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderPageHeader(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val composer = params[0]
                val flags = params[1] as Int
                val content: @Composable () -> Unit = { PageHeader(onEvent) }
                // changed + 1 - (changed and 1) is the same as changed or 1, so 4 gives 5 and 5
                // stays 5.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, updateChangedFlags(changed + 1 - (changed and 1)))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderPageHeader(id, *params)
}
