/*
 * Chooses how a DynamicToast ends: AutoHide after a timeout in seconds, or StickyButton with a
 * labelled, coloured action button.
 */
package com.ralvorio.core.design.widgets

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

sealed class DynamicToastType {
    data class AutoHide(val timeoutInSeconds: Int) : DynamicToastType()
    data class StickyButton(
        @StringRes val text: Int,
        @ColorRes val bgColor: Int,
        @ColorRes val textColor: Int
    ) : DynamicToastType()
}
