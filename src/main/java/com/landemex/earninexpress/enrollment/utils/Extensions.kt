/*
 * Extension helpers for enrollment screens: formatting a mailing address as one line, masking an
 * SSN to its last four characters, and replacing a TextView's URL spans with clickable spans that
 * open the link in custom tabs without an underline.
 */
package com.landemex.earninexpress.enrollment.utils

import android.app.Activity
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.landemex.util.customtabs.CustomTabsLauncher
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

/**
 * If any of the four parts is blank, only street is returned.
 */
fun MailingAddress.toReadableString(): String =
    if (isAddressNotNullOrBlank()) {
        "$street, $city, $state, $zipcode"
    } else {
        street
    }

fun MailingAddress.isAddressNotNullOrBlank(): Boolean =
    street.isNotNullOrBlank() && city.isNotNullOrBlank() && state.isNotNullOrBlank() && zipcode.isNotNullOrBlank()

/**
 * Keeps the last four characters whatever they are: "123-45-6789" becomes "XXX-XX-6789", and
 * shorter input keeps everything, so "12" gives "XXX-XX-12".
 */
fun String.getMaskedSsn() = "XXX-XX-${takeLast(4)}"

fun TextView.setupCustomLinkSpanWithNoUnderline(activity: Activity) {
    val strSpannable = SpannableString(text)
    strSpannable.getSpans(0, strSpannable.length, URLSpan::class.java).forEach {
        // The new span takes the URL span's start and end before that span is removed, so both
        // positions still resolve.
        strSpannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CustomTabsLauncher.showUrl(it.url, activity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            strSpannable.getSpanStart(it),
            strSpannable.getSpanEnd(it), 0
        )
        strSpannable.removeSpan(it)
    }
    text = strSpannable
}
