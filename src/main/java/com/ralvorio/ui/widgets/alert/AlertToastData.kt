/*
 * Immutable description of one alert toast, which AlertView applies to its views and passes back
 * to AlertViewListener callbacks.
 */
package com.ralvorio.ui.widgets.alert

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralvorio.ui.util.style.IStyleableText

data class AlertToastData(
    val type: AlertToastType,
    @DrawableRes val iconLeft: Int,
    val text: IStyleableText,
    @ColorRes val background: Int,
    @ColorRes val tint: Int,
    val closeable: Boolean,
    val showChevron: Boolean
)
