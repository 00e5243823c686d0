/*
 * Builds display text for a work email verification result from a format string and the model's
 * email. formatStatusMessage picks by status between a bold, coloured email via highlightEmail, a
 * plain substituted email, or the format left untouched. formatEmailError does the same for error
 * lines, using either the whole email or its last domain segment.
 */
package com.ralvorio.earnings.workemailverification.data

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.ralvorio.core.design.util.CustomTypefaceSpan
import com.ralvorio.data.earnings.workemailverification.WevModalType

fun WorkEmailResponseModel.formatStatusMessage(messageFormat: String, highlightColor: Int): CharSequence = when (status) {
  WevModalType.Valid -> highlightEmail(highlightColor, messageFormat, email)
  WevModalType.DomainNotMatchEmployer -> String.format(messageFormat, email)
  WevModalType.PublicEmailDomain -> String.format(messageFormat, email)
  else -> messageFormat
}

fun highlightEmail(color: Int, format: String, email: String): CharSequence {
  val text = String.format(format, email)
  // indexOf finds the first occurrence, so the styled range is the first place the email text
  // appears in the result.
  val start = text.indexOf(email)
  // If the format has no placeholder, the email is absent and the plain string is returned with no
  // spans.
  if (start < 0) return text

  return SpannableString(text).apply {
    arrayOf<Any>(
      CustomTypefaceSpan(Typeface.SANS_SERIF),
      StyleSpan(Typeface.BOLD),
      ForegroundColorSpan(color)
    ).forEach {
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the email out of the
      // styled range.
      setSpan(it, start, start + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }
}

fun WorkEmailResponseModel.formatEmailError(format: String): String = when (status) {
  WevModalType.IncorrectEmailFormat -> String.format(format, email)
  WevModalType.DomainTypeNotAccepted -> String.format(format, email.substringAfterLast('.', email))
  else -> format
}
