/*
 * Holds timing values for the discovery animations as paired delays and durations; some are Long
 * and some Int, so each must suit the API it feeds.
 */
package com.ralvorio.data.product.models.discovery

internal object Constants {
    internal const val DISCOVERY_PAGE_SHOW_DELAY = 270L
    internal const val DISCOVERY_PAGE_DURATION = 800
    internal const val DISCOVERY_CARD_EXPAND_DELAY = 700L
    internal const val EXPAND_CARD_DURATION = 700
    internal const val EXPAND_CARD_SCROLL_DELAY = 1L

    internal const val MORE_TO_BACK_DURATION = 600L
    internal const val MORE_TO_BACK_DELAY = 0L
    internal const val BACK_TO_MORE_DURATION = 450L
    internal const val BACK_TO_MORE_DELAY = 700L

    internal const val SLIDE_DOWN_DURATION = 450L
    internal const val SLIDE_DOWN_DELAY = 0L
    internal const val SLIDE_UP_DURATION = 450L
    /**
     * Derived so the slide up starts 20 after the slide down ends: 0 + 450 + 20 = 470.
     */
    internal const val SLIDE_UP_DELAY = SLIDE_DOWN_DELAY + SLIDE_DOWN_DURATION + 20L

    internal const val DEFAULT_SLIDE_DURATION = 1500L

    internal const val BOTTOM_BAR_SHOW_DURATION = 700L
    internal const val BOTTOM_BAR_SHOW_DELAY = 500L
    internal const val BOTTOM_BAR_HIDE_DURATION = 700L
    internal const val BOTTOM_BAR_HIDE_DELAY = 100L

    internal const val MORE_ICON_TRANSITION_DURATION = 100
    internal const val MORE_ICON_FADEOUT_DURATION = 50
    /**
     * Derived from the transition length, 100 + 60 = 160, so it shifts whenever
     * MORE_ICON_TRANSITION_DURATION changes.
     */
    internal const val MORE_ICON_FADEOUT_DELAY = MORE_ICON_TRANSITION_DURATION + 60

    internal const val PRODUCT_ICON_SHIFT_DURATION = 300
}
