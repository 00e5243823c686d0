/*
 * Creates a ScrollingTicker from a Context, usable as a (Context) -> view factory, assigning
 * tickerId and applying the text style over rangeStart to rangeEnd.
 */
package com.ralvorio.core.design.widgets.compose

import android.content.Context
import com.ralvorio.core.design.widgets.views.ScrollingTicker

class TickerViewFactory(
    val tickerId: Int,
    val rangeStart: Int,
    val rangeEnd: Int
) : (Context) -> ScrollingTicker {

    override fun invoke(context: Context): ScrollingTicker =
        ScrollingTicker(context).also {
            it.id = tickerId
            it.applyTextStyle(rangeStart, rangeEnd)
        }
}
