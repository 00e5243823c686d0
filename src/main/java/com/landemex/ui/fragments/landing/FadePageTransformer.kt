/*
 * Fades ViewPager pages by their distance from the centre, and hides any page that is a full width
 * or more away.
 */
package com.landemex.ui.fragments.landing

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

class FadePageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        if (position <= -1f || position >= 1f) {
            view.alpha = 0f
        } else if (position == 0f) {
            view.alpha = 1f
        } else {
            // position is in the range (-1, 1)
            view.alpha = (0.3f + 1f - abs(sin(position * PI / 2f).toFloat())).coerceAtMost(1f)
        }
    }
}
