/*
 * Runs CustomLineItemHeader with the captured title, size, image and nullable onEvent as a
 * function of a Composer and an Int. invoke hands a fixed id to the private selector, whose one
 * branch builds the composable and calls it. dispatch reaches the same selector with any id, and
 * an unmatched id returns null without drawing. The suppression lets the file use members that
 * Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import com.ralvorio.design_system.components.content.content.DSContentV2.Size
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import constants.DispatchKeys

class RenderCustomLineItemHeader(
    val title: StringData,
    val size: Size,
    val image: ImageData,
    val onEvent: ((NewTermsAutopayUpsellInteractionEvent) -> Unit)?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) { renderCustomLineItemHeader(30484, composer, flags) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderCustomLineItemHeader(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val composer = params[0]
                val flags = params[1] as Int
                val content: @Composable () -> Unit = { CustomLineItemHeader(title, size, image, onEvent) }
                // changed + 1 - (changed and 1) equals changed or 1, so 6 gives 7 and 7 stays 7.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, updateChangedFlags(changed + 1 - (changed and 1)))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderCustomLineItemHeader(id, *params)
}
