package com.ralvorio.home.view.levelup.cards.compose

import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Update callback for the shimmer card's view.
 */
class ShimmerFrameStarter : Function1<ShimmerFrameLayout, Unit> {
    /**
     * AndroidView calls this as update, so the factory's view must be a ShimmerFrameLayout.
     */
    override fun invoke(view: ShimmerFrameLayout) {
        view.startShimmer()
    }
}
