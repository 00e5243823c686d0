/*
 * Abstract base for home cards: a clickable `FrameLayout` that subclasses fill from a
 * `HomeCardStyle` in `bind`. It has a public listener slot for card-change and action callbacks.
 */
package com.ralvorio.home.view.homecardview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralvorio.home.data.base.models.HomeCardStyle

/**
 * Base class for home card view
 */
abstract class HomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A clickable view consumes the touch events it receives, so taps on the card are not
        // passed to views behind it.
        isClickable = true
    }

    var listener: HomeCardViewListener? = null

    abstract fun bind(metadata: HomeCardStyle)

    interface HomeCardViewListener {
        fun onCardsChanged(extraOnClickEventAnalyticsParams: Map<String, Any>)

        fun onAction()
    }

    companion object
}
