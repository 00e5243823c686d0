/*
 * Base for displayable text: a subclass produces the base AnnotatedString, and toAnnotatedString
 * copies it and marks each ClickableText's substring with a string annotation tagged by that
 * substring, plus its span style.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

abstract class StringData(val clickableText: List<ClickableText>) {

    @Composable
    abstract fun buildAnnotatedString(context: Context): AnnotatedString

    @Composable
    fun toAnnotatedString() =
        buildAnnotatedString(context = LocalContext.current).let {
            buildAnnotatedString {
                append(it)
                clickableText.forEach { clickableSpan ->
                    val substring = clickableSpan.text
                    // Searches the built base text; a substring that is absent gives -1, so the
                    // loop is skipped and nothing is marked.
                    var start = it.indexOf(string = substring)
                    var end = start + substring.length

                    while (start != -1) {
                        addStringAnnotation(tag = substring, annotation = substring, start, end)
                        addStyle(style = clickableSpan.spanStyle, start = start, end = end)

                        // With duplicates, the next search starts at the previous end, so matches
                        // never overlap: for "a b a" and "a" the spans are 0..1 and 4..5, then
                        // indexOf returns -1 and the loop stops.
                        if (clickableSpan.applyForDuplicates) {
                            start = it.indexOf(string = substring, startIndex = end)
                            end = start + substring.length
                        } else {
                            break
                        }
                    }
                }

            }
        }

    /** The text with its clickable spans, as toAnnotatedString builds it. */
    @Composable
    fun resolve(): AnnotatedString = toAnnotatedString()

    companion object
}
