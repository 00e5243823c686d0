/*
 * Turns a WorkEmailResponseModel into display text and a RalvorioModalDialog. getAlertDialog
 * resolves the model's string resources through a Context and passes them through formatTitle and
 * formatMessage. These insert the email into format placeholders only for certain statuses, and
 * for Valid the email is bolded and colored in the body.
 */
@file:JvmName("WorkEmailResponseModelKt")

package com.landemex.features.workemailverification.data

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.util.CustomTypefaceSpan
import com.ralvorio.core.design.widgets.RalvorioModalDialog

fun WorkEmailResponseModel.formatTitle(message: String): CharSequence = when (status) {
    WevModalType.IncorrectEmailFormat -> String.format(message, email)
    WevModalType.DomainTypeNotAccepted -> String.format(message, email.substringAfterLast('.'))
    else -> message
}

fun WorkEmailResponseModel.formatMessage(message: String, colorHighlight: Int): CharSequence = when (status) {
    // Only Valid gets styled text. The other statuses listed just substitute the email, and every
    // remaining status returns the message unchanged.
    WevModalType.Valid -> formatTextWithHighlightEmail(message, email, colorHighlight)
    WevModalType.DomainNotMatchEmployer -> String.format(message, email)
    WevModalType.PublicEmailDomain -> String.format(message, email)
    else -> message
}

fun formatTextWithHighlightEmail(message: String, email: String, colorHighlight: Int): CharSequence =
    String.format(message, email).let { formatted ->
        val indexOfEmail = formatted.indexOf(email)
        if (indexOfEmail < 0) formatted else {
            SpannableString(formatted).apply {
                listOf(
                    CustomTypefaceSpan(Typeface.SANS_SERIF),
                    StyleSpan(Typeface.BOLD),
                    ForegroundColorSpan(colorHighlight)
                ).forEach {
                    // All three spans cover the same email range. EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge unstyled.
                    setSpan(it, indexOfEmail, indexOfEmail + email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

/**
 * The blank icon is passed as null so the dialog shows no icon. The dialog is built
 * non-cancellable, and the secondary text is resolved even when it keeps the default empty string
 * resource.
 */
fun WorkEmailResponseModel.getAlertDialog(context: Context) = RalvorioModalDialog.create(
    id = requestId,
    iconResource = if (icon == R.drawable.ic_blank)
        null else icon,
    title = formatTitle(context.getString(titleId)),
    body = formatMessage(context.getString(messageId), ContextCompat.getColor(context, R.color.blueberry_title)),
    primaryText = context.getString(primaryButtonId),
    secondaryText = context.getString(secondaryButtonId),
    cancellable = false
)
