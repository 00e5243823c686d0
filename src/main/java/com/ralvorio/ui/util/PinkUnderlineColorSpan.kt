package com.ralvorio.ui.util

import android.text.SpannableString
import androidx.annotation.ColorInt
import com.ralvorio.core.design.util.extensions.addColorSpan

/**
 * Colours the first occurrence of linkText and makes it clickable, with the link underline, as
 * the support routing helper of the same name does.
 */
fun SpannableString.addPinkUnderlineColorSpan(
    linkText: String,
    @ColorInt color: Int,
    onClick: () -> Unit,
) = addColorSpan(linkText, color, true, onClick)
