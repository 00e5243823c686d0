/*
 * Pairs the styled image text and message text that an ad card shows.
 */
package com.ralvorio.home.data.levelup.ad

import com.ralvorio.ui.util.style.IStyleableText

data class AdCardType(
    val image: IStyleableText,
    val message: IStyleableText
)
