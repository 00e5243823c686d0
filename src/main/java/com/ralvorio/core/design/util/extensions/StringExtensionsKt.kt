@file:JvmName("StringExtensionsKt")

package com.ralvorio.core.design.util.extensions

import android.graphics.Typeface
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.util.PatternsCompat
import com.ralvorio.core.time.DateUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.regex.Pattern

/**
 * Only the first case-insensitive match is coloured. An empty text matches at 0 and gives a
 * zero-length span.
 */
fun SpannableString.addForegroundColorSpan(coloredText: String, @ColorInt color: Int) {
    val startIndex = indexOf(coloredText, ignoreCase = true)
    if (startIndex > -1) {
        setSpan(
            ForegroundColorSpan(color),
            startIndex,
            coloredText.length + startIndex,
            0
        )
    }
}

fun SpannableString.addColorSpan(// TODO: unit test
    linkText: String,
    @ColorInt color: Int,
    underlined: Boolean,
    onClickAction: () -> Unit
) {
    val startIndex = indexOf(linkText, ignoreCase = true)
    if (startIndex < 0) return

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickAction()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underlined
        }
    }
    setSpan(
        clickableSpan,
        startIndex,
        linkText.length + startIndex,
        0
    )
    // The colour comes from this separate span, not from the clickable span.
    setSpan(
        ForegroundColorSpan(color),
        startIndex,
        linkText.length + startIndex,
        0
    )
}

/**
 * Every style covers the same first match. With no styles passed, nothing happens.
 */
fun SpannableString.addCharacterStyles(styleText: String, vararg styles: CharacterStyle) {
    val startIndex = indexOf(styleText, ignoreCase = true)
    if (startIndex > -1) {
        styles.forEach {
            setSpan(
                it,
                startIndex,
                styleText.length + startIndex,
                0
            )
        }
    }
}

fun SpannableString.addBoldSpan(styleText: String) {
    addCharacterStyles(styleText,
        StyleSpan(Typeface.BOLD)
    )
}

/** [style] is a Typeface style such as Typeface.BOLD. */
fun SpannableString.addStyleSpan(styleText: String, style: Int) {
    addCharacterStyles(styleText, StyleSpan(style))
}

fun String.capitalizeFirst(): String {
    // Titlecase rather than uppercase handles characters whose title form differs. An empty string
    // is returned unchanged.
    return if (isNotEmpty()) (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()) + this.substring(1) else this
}

fun String.buildHighlightedWords(highlightWords: List<String>, spanStyle: SpanStyle): AnnotatedString {
    val builder = AnnotatedString.Builder(this)
    highlightWords.forEach { word ->
        val startIndex = indexOf(word).takeIf { it != -1 }
        val endIndex = startIndex?.let { it + word.length }
        if (startIndex != null && endIndex != null) {
            builder.addStyle(spanStyle, startIndex, endIndex)
        }
    }
    return builder.toAnnotatedString()
}

fun String.buildHighlightedWordsDefault(highlightWords: List<String>): AnnotatedString {
    val spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold)
    return this.buildHighlightedWords(highlightWords,
        spanStyle
    )
}

fun String.formatPhoneNumber(includeCountryCode: Boolean) =
    if (isBlank()) "" else
        (if (includeCountryCode) "+1 " else "") +
                PhoneNumberUtils.formatNumber(this, Locale.US.country)

fun String.formatCompactDate(): String { // input is MMddyyyy, e.g. "06012023"
    if (length == 8) {
        // Reorders MMddyyyy to yyyyMMdd, e.g. "06012023" becomes "20230601". Input of any other
        // length, or that fails to parse, is returned unchanged.
        val input = substring(4) + substring(0, 2) + substring(2, 4)
        return try {
            LocalDate.parse(input, java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                .format(DateUtils.LONG_NUMERIC_DAY)
        } catch (error: Exception) {
            this
        }
    } else {
        return this
    }
}

// The date of birth as typed (MMddyyyy, slashes optional) shown as MM/dd/yyyy; other input is returned unchanged.
fun String.dateOfBirthForDisplay(): String {
    val digits = replace("/", "")
    return if (digits.length == 8) "${digits.substring(0, 2)}/${digits.substring(2, 4)}/${digits.substring(4)}" else this
}

// Text from the content repositories as shown to the user: HTML markup and entities resolved to plain text.
fun String.toDisplayString(): String = fromHtmlText(this).toString()

// The date of birth (MMddyyyy, slashes optional) with month and day masked, e.g. "01021990" becomes "••/••/1990"; other input is returned unchanged.
fun String.formatDateOfBirth(): String {
    val digits = replace("/", "")
    return if (digits.length == 8) "\u2022\u2022/\u2022\u2022/${digits.substring(4)}" else this
}

/**
 * Blank strings count as empty here too.
 */
fun String?.isNotNullOrEmpty() = !isNullOrBlank()

fun String?.isNotNullOrBlank() = !isNullOrBlank()

/** A value is present when it is neither null nor blank. */
fun String?.isPresent() = !isNullOrBlank()

/** Text that shows something: not null and not blank. */
fun CharSequence?.hasText() = !isNullOrBlank()

/** First letter upper case, the rest lower case: "HELLO world" gives "Hello world". */
fun String.sentenceCase(): String = lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }

val String.isValidEmail
    get() = this.matches(PatternsCompat.EMAIL_ADDRESS.toRegex())

/** [isValidEmail] in the call form most callers write. */
@JvmName("isValidEmailText")
fun CharSequence.isValidEmail(): Boolean = toString().isValidEmail

/**
 * Whether the text is an email address. Text shown to the user may already be masked
 * ("j***@mail.com"), so with [displayToUser] the masking stars count as letters.
 */
fun String.isEmailAddress(displayToUser: Boolean): Boolean =
    (if (displayToUser) replace('*', 'x') else this).isValidEmail

/**
 * Masks the part before the '@' with stars: for display the first character stays readable
 * ("john@mail.com" gives "j***@mail.com"), otherwise it is masked too. Text without a name before
 * an '@' is returned unchanged.
 */
fun String.maskEmailAddress(displayToUser: Boolean): String {
    val at = indexOf('@')
    if (at <= 0) return this
    val kept = if (displayToUser) 1 else 0
    return take(kept) + "*".repeat(at - kept) + substring(at)
}

val CharSequence.isValidPassword
    get() = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(.{6,})$").matcher(this).matches()

fun CharSequence.isValidPhoneNumber(includeCountryCode: Boolean) = if (includeCountryCode) {
    // "+1 (415) 555-0123" loses "+1", then its separators, leaving 10 digits. "1 415…" without the
    // plus keeps the 1 and fails with 11 digits.
    this.replace("^\\+1".toRegex(), "").replace("\\D".toRegex(), "").length == 10
} else {
    "^[0-9]{10}$".toRegex().matches(this)
}

/**
 * Separators are ignored, so "123-45-6789" passes.
 */
fun CharSequence.hasNineDigits() = this.replace("\\D".toRegex(), "").length == 9

/** A US phone number: isValidPhoneNumber, without the country code unless asked. */
fun CharSequence.isValidUSPhoneNumber(includeCountryCode: Boolean = false) = isValidPhoneNumber(includeCountryCode)

/** A US social security number: nine digits, separators ignored. */
fun CharSequence.isValidUSSocialSecurityNumber() = hasNineDigits()

val String.digitsOnly: String
get() = this.replace("\\D".toRegex(), "")

/**
 * Replaces the capitalized and lowercase spellings of the brand name with its brand-correct form on word boundaries.
 */
fun String.normalizeBrandName(): String {
    // Other casings, such as all capitals, are left unchanged.
    val regex = "\\b(Paylark|paylark)\\b"
    return this.replace(regex.toRegex(), "PayLark")
}

/**
 * Capitalizes the first non-whitespace character of each sentence in the string.
 * - Splits on sentence terminators [.!?], keeping trailing punctuation, and keeps the original spacing between sentences
 * - Title-cases starts only; does not lowercase the rest of the sentence
 */
fun String.capitalizeSentences(): String {
    val locale = Locale.getDefault()
    val pattern = "[^.!?]+[.!?]*"
    val regex = pattern.toRegex()
    val sentences = regex.findAll(this)
            .map { match ->
                val s = match.value
                // Find first non-whitespace character
                var idx = 0
                while (idx < s.length && s[idx].isWhitespace()) idx++
                if (idx >= s.length) s else {
                s.substring(0, idx) + s[idx].titlecase(locale) + s.substring(idx + 1)
            }
        }
        .toList()
    // No match means the string is empty or contains only '.', '!' and '?'.
    if (sentences.isNotEmpty()) return sentences.joinToString("")

    // Fallback: lowercase the whole string and capitalize its first letter
    return lowercase(locale).capitalizeFirst()
}

fun String.annotateSubstring(spanStyle: SpanStyle, applyTo: String): AnnotatedString {
    //this method start with string and applies style to as much of applyTo matches as possible, at the moment just the first.
    val startIndex = this.indexOf(applyTo)
    //if applyTo wasn't found in string the style runs from the start to the end of this
    val endIndex = if (startIndex == -1) {
        this.length
    } else {
        startIndex + applyTo.length
    }

    return AnnotatedString(this, listOf(AnnotatedString.Range(spanStyle, startIndex.coerceAtLeast(0), endIndex)))
}

@Suppress("DEPRECATION")
fun fromHtmlText(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

/** Filled in: not null and not blank (the KYC personal info checks). */
fun CharSequence?.isValidText() = hasText()

/** [isValidPhoneNumber] under the name the sign-in callers use. */
fun CharSequence.isPhone(includeCountryCode: Boolean) = isValidPhoneNumber(includeCountryCode)

/** [formatPhoneNumber] for a US number, without the country code unless asked. */
fun String.formatPhoneNumberUS(includeCountryCode: Boolean = false) = formatPhoneNumber(includeCountryCode)

/** The number's digits alone, as the sign-in and credit monitoring requests send it. */
fun String.plainPhoneNumber(): String = replace("\\D".toRegex(), "")

/** Config copy arrives with escaped line breaks ("\\n"); turns them into real ones. */
fun String.sanitizeText(): String = replace("\\n", "\n")

/** Whether the string is an ISO-8601 date or date-time (with or without an offset). */
fun String.isValidDate(): Boolean =
    listOf(DateTimeFormatter.ISO_DATE_TIME, DateTimeFormatter.ISO_DATE).any { formatter ->
        try {
            formatter.parse(this)
            true
        } catch (e: DateTimeParseException) {
            false
        }
    }

/** A constant-style name in words: "MID_GRADE" gives "Mid grade". */
fun String.formatForDisplay(): String =
    lowercase(Locale.getDefault()).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.getDefault()) }
