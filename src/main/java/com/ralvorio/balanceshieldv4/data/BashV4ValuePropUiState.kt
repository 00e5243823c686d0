/*
 * Display state with an optional header, description and untyped bullet pairs, plus a ColorInt
 * header color and a drawable illustration.
 */
package com.ralvorio.balanceshieldv4.data

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class BashV4ValuePropUiState(
    val header: String?,
    val description: String?,
    val bulletPoints: List<Pair<*, *>>?,
    val isCashOutLinkEnrolled: Boolean? = null,
    @ColorInt val headerColorInt: Int,
    @DrawableRes val illustrationResId: Int,
)
