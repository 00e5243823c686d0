/*
 * Holds the resource ids and data the value-prop screen renders. Bullet points pair an icon with a
 * string id, and links pair a string id with a link string.
 */
package com.ralvorio.cashout.cashoutvalueprop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvorio.design_system.resources.ImageData

data class CashOutValuePropUIState(
    @DrawableRes val illustration: Int,
    @StringRes val title: Int,
    val likeCount: Int = 0,
    @StringRes val description: Int,
    val bulletPoints: List<Pair<ImageData, Int>>,
    @StringRes val ctaText: Int,
    @StringRes val legalDisclosure: Int,
    val links: List<Pair<Int, String>>
)
