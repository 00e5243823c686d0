/*
 * Runs IllustrationContent with a given Composer, using only the captured changed flags. invoke
 * passes a fixed id to the private selector. Its one branch calls the composable, and any other
 * reduced id returns null and draws nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

class RenderIllustrationContent(
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) { renderIllustrationContent(618734, composer, flags) }

    // The member id is reduced by a runtime key to select the body to run
    private fun renderIllustrationContent(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6954 -> {
                val composer = params[0]
                val flags = params[1] as Int
                val content: @Composable () -> Unit = { IllustrationContent() }
                // changed or 1 sets the lowest bit before updateChangedFlags adjusts the value, so
                // 0 becomes 1 and 1 is unchanged.
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = renderIllustrationContent(id, *params)
}
