package com.ralvorio.ui.util

import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

fun setClickableLinkText(
    view: TextView,
    fullText: String,
    linkText: String,
    onClick: () -> Unit,
    @ColorRes colorRes: Int,
) {
    // The whole text is wrapped so a span can be attached to the linkText part.
    val spannableString = SpannableString(fullText)

    spannableString.addColorSpan(
        linkText,
        view.context.getColor(colorRes),
        true,
        onClick,
    )

    view.text = spannableString
    // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
    view.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Text before the first separator is bold, and the separator plus the rest is normal. For
 * example, "Total: $5" with ": " gives "Total" and ": $5". With no separator, the whole string
 * is bold.
 */
fun String.buildBoldedText(separator: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(substringBefore(separator))
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
            // The rest of the string, starting where the appended text so far ends
            append(this@buildBoldedText.substring(length))
        }
    }

// Shortens numbers of 1000 and more with a unit suffix, e.g. 1500 -> "1K"
fun formatCompactNumber(value: Int?): String {
    // A null value throws a NullPointerException here. Values below 1000, including negatives, are
    // returned unchanged.
    if (value!! < 1000) return value.toString()

    val suffix = charArrayOf('K', 'M', 'G', 'T', 'P', 'E')
    // Gives the whole number of thousands groups, for example 1500 -> 1 -> 'K' and 2500000 -> 2 ->
    // 'M'.
    val exp = (ln(value.toDouble()) / ln(1000.0)).toInt()

    // The scaled value is truncated, not rounded, so 1999 gives "1K".
    return String.format(
        Locale.getDefault(),
        "%d%c",
        (value / 1000.0.pow(exp.toDouble())).toInt(),
        suffix[exp - 1],
    )
}

fun Int.formatCents(
    isPositive: Boolean,
): String {
    val cents = Cents(this)
    return if (isPositive) {
        (if (this > 0) "+" else "") + cents.formatMoney()
    } else {
        cents.formatMoney()
    }
}

fun String.parseColorOrDefault(): Color {
    return Color(
        try {
            // Strings this cannot parse throw, and white is used instead.
            android.graphics.Color.parseColor(this)
        } catch (e: Exception) {
            Color.White.toArgb() // Fallback
        },
    )
}

fun TextView.setHtmlText(source: String) {
    text = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}

/** This text followed by [suffix], as an [AnnotatedString] ready for a compose text slot. */
fun String.appendSuffix(suffix: String): AnnotatedString = buildAnnotatedString {
    append(this@appendSuffix)
    append(suffix)
}
