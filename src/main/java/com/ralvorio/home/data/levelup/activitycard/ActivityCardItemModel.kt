/*
 * Holds the display data for one activity card row: an id, a drawable icon, styled title, detail
 * and amount text, and optional supplemental text.
 */
package com.ralvorio.home.data.levelup.activitycard

import androidx.annotation.DrawableRes
import com.ralvorio.ui.util.style.IStyleableText

data class ActivityCardItemModel(
    val itemId: String,
    @DrawableRes val icon: Int,
    val title: IStyleableText,
    val detail: IStyleableText,
    val amountText: IStyleableText,
    val supplementalInfoText: IStyleableText? = null
)
