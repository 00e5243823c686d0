/*
 * Preview content that stacks one sample sentence per Style in a Column. The link sample uses
 * ClickableText, whose tap handler looks up the "URL" annotation at the tapped offset and logs its
 * url. Because remember is keyed on the annotated string, the handler is rebuilt only when that
 * string changes.
 */
package com.ralvorio.ui.util.style

import com.ralvorio.ui.R
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val IStyleableToAnnotatedStringPreviewsLambda: @Composable () -> Unit = {
    Column {
        showSampleText("bold", Style.Bold)
        showSampleText("colorful", Style.Color(R.color.ralvorio_grey_scale_light_50))
        showSampleText("italicized", Style.Italicize)
        showSampleText("superscript", Style.Superscript)
        val annotatedString = createSampleText("linked", Style.Link("https://www.sample.example"))
        ClickableText(
            text = annotatedString,
            onClick = remember(annotatedString) {
                { offset: Int ->
                    annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                        Log.d("urlClick", it.item)
                    }
                }
            }
        )
    }
}
