/*
 * Builds a plain AnnotatedString from an Android string resource: the resource is formatted with
 * formatArgs, then each replacements key is substituted in the map's iteration order.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

class StringDataResource(
    val resourceId: Int,
    val formatArgs: Array<Any>,
    clickableText: List<ClickableText> = emptyList(),
    val replacements: Map<String, String> = emptyMap()
) : StringData(clickableText) {

    @Composable
    override fun buildAnnotatedString(context: Context): AnnotatedString {
        val builder = AnnotatedString.Builder()
        // Resolve the base string using provided arguments, then apply replacements.
        val resolved = context.getString(resourceId, *formatArgs)
            .let { base ->
                var text = base
                // Replacements are applied one after another to the running text, so a later key
                // can match text inserted by an earlier replacement.
                replacements.forEach { (key, replacement) ->
                    text = text.replace(key, replacement)
                }
                text
            }
        builder.append(resolved)
        return builder.toAnnotatedString()
    }
}
