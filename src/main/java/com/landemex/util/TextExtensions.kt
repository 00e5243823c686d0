package com.landemex.util

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

/** Sets text based on HTML source. */
fun TextView.setHtml(source: String) =
	setText(HtmlCompat.fromHtml(source, 0))

/** Formats this amount of cents as a money string. */
fun Int.formatMoney(showCents: Boolean): String {
	// The receiver is a count of cents, for example 1250.
	val cents = Cents(this)
	return if (showCents)
		cents.formatMoney(true)
	else
		cents.formatMoney()
}
