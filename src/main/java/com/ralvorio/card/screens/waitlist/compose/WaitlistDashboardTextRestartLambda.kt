@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the dashboard text with its captured arguments.
class WaitlistDashboardTextRestartLambda(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight?,
    val fontSize: Long,
    val text: String?,
    val modifier: Modifier?,
    val color: Long,
    val lineHeight: Long,
    val letterSpacing: Long,
    val align: TextAlign?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Uses the same key as the shimmer restart lambda; only the case match below decides
        // whether the text is drawn.
        return dispatch(195194, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // Arguments go in constructor order; fontSize, color, lineHeight and letterSpacing
                // arrive as packed Long values and are unpacked into TextUnit and Color. The mask
                // gets bit 0 set (changed 2 gives 3).
                val restart: @Composable () -> Unit = {
                    WaitlistDashboardText(
                        fontFamily!!, fontWeight!!, TextUnit(fontSize), text!!, modifier ?: Modifier,
                        Color(color.toULong()), TextUnit(lineHeight), TextUnit(letterSpacing), align,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> return null
        }
    }

    // Forwards a keyed call to the dispatcher.
    fun route(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }
}
