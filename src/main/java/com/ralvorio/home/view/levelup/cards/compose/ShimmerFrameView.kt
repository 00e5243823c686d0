package com.ralvorio.home.view.levelup.cards.compose

import android.content.Context
import android.view.LayoutInflater
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Loading placeholder for ShimmerCardView: the card's placeholder layout under one shimmer. The
 * shimmer starts when ShimmerFrameStarter updates the view.
 */
class ShimmerFrameView(context: Context, layoutRes: Int) : ShimmerFrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutRes, this, true)
    }
}
