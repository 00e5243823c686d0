/*
 * Fades each pager page by its distance from the centered position.
 */
package com.ralvorio.earnings.howearningswork

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            // Position 0 is opaque, half a page away is half transparent, and one page away is
            // invisible.
            alpha = 1 - abs(position)
        }
    }
}
