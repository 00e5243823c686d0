/*
 * Builds a styled string from two string resources, with the first in bold and the second appended
 * in normal weight. messageBuilder passes its two ids to a dispatcher, which picks the branch from
 * the remainder of a selector number.
 */
package com.ralvorio.card.screens.cardexplainer.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import config.DispatchKeys

@Composable
private fun messageBuilder(boldResId: Int, normalResId: Int): AnnotatedString =
    dispatchMessageBuilder(533759, boldResId, normalResId) as AnnotatedString

@Composable
fun dispatchMessageBuilder(i: Int, vararg os: Any?): Any? {
    // The branch is the remainder of i divided by a constant XORed with
    // DispatchKeys.dispatchKey(), and any unmatched remainder gives null.
    when (i % (0x4fac69dd xor DispatchKeys.dispatchKey())) {
        1 -> {
            val boldResId = os[0] as Int
            val normalResId = os[1] as Int
            val boldText = stringResource(boldResId)
            val normalText = stringResource(normalResId)

            return buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(boldText)
                }
                append(normalText)
            }
        }
        else -> {
            return null
        }
    }
}
