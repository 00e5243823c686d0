package com.ralvorio.core.design.util.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtensionsTest {
    @Test
    fun aLinkIsColouredClickableAndUnderlinedOnlyWhenAsked() {
        var clicks = 0
        val text = SpannableString("Read the FAQs or the terms")
        text.addColorSpan("faqs", Color.RED, underlined = true) { clicks++ }
        text.addColorSpan("terms", Color.RED, underlined = false) { }

        val faq = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == 9 }
        assertEquals(13, text.getSpanEnd(faq))
        assertEquals(Color.RED, text.getSpans(9, 13, ForegroundColorSpan::class.java).single().foregroundColor)
        val underline = { span: ClickableSpan -> TextPaint().also { span.updateDrawState(it) }.isUnderlineText }
        assertTrue(underline(faq))
        assertFalse(underline(text.getSpans(0, text.length, ClickableSpan::class.java).single { it !== faq }))
        faq.onClick(android.view.View(androidx.test.core.app.ApplicationProvider.getApplicationContext()))
        assertEquals(1, clicks)
    }

    @Test
    fun typedDatesAndContactDetailsAreShownAndCheckedAsTheFormsNeed() {
        assertEquals("06/01/2023", "06012023".formatCompactDate())
        assertEquals("0601", "0601".formatCompactDate())
        assertEquals("\u2022\u2022/\u2022\u2022/1990", "01/02/1990".formatDateOfBirth())
        assertEquals("j***@mail.com", "john@mail.com".maskEmailAddress(displayToUser = true))
        assertTrue("j***@mail.com".isEmailAddress(displayToUser = true))
        assertTrue("+1 (415) 555-0123".isValidPhoneNumber(includeCountryCode = true))
        assertFalse("1 415 555 0123".isValidPhoneNumber(includeCountryCode = true))
        assertTrue("Abcde1".isValidPassword)
        assertFalse("abcde1".isValidPassword)
    }
}
