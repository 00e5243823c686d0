package com.landemex.features.unemployment

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.landemex.R
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The unemployment max info sheet, made by its getInstance (nothing in the first commit shows it): the details name the
// given limit, in bold with its dollar sign.
@RunWith(RobolectricTestRunner::class)
class UnemploymentMaxInfoTest {

    @Test
    fun theDetailsNameTheLimitInBold() {
        val sheet = plainHost().showDialog(UnemploymentMaxInfo.getInstance(100))
        val details = sheet.requireView().findViewById<TextView>(R.id.unemployment_maxInfo_details).text as Spanned
        assertEquals("While you are unemployed you can cash out up to \$100 a day.", details.toString())
        val bold = details.getSpans(0, details.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("\$100", details.subSequence(details.getSpanStart(bold), details.getSpanEnd(bold)).toString())
    }
}
