package com.ralvorio.ui.util.style

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StyleableTextLinkTest {
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aLinkedWordCarriesItsAddressUnderTheUrlTagWhereverItAppears() = runComposeUiTest {
        var text: AnnotatedString? = null
        setContent {
            text = "Read the terms, then the terms again."
                .buildStyleableText(Styles("terms", Style.Link("https://example.test/terms")))
                .toAnnotatedString(LocalContext.current)
        }
        waitForIdle()

        // As a clickable text reads a tap on the link (the styleable-text preview does the same).
        val links = text!!.getStringAnnotations("URL", 0, text!!.length)
        assertEquals(listOf(9 to 14, 25 to 30), links.map { it.start to it.end })
        assertEquals("https://example.test/terms", links.first().item)
    }
}
