package com.ralvorio.home.view.levelup.cards.compose

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Loading placeholder for ShimmerCardView: itemCount grey rounded rows under one shimmer. The
 * shimmer starts when ShimmerFrameStarter updates the view.
 */
class ShimmerFrameView(context: Context, itemCount: Int) : ShimmerFrameLayout(context) {

    init {
        val density = context.resources.displayMetrics.density
        val rows = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        repeat(itemCount) { index ->
            val row = View(context).apply {
                background = GradientDrawable().apply {
                    cornerRadius = 4 * density
                    setColor(Color.LTGRAY)
                }
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (16 * density).toInt())
            if (index > 0) params.topMargin = (8 * density).toInt()
            rows.addView(row, params)
        }
        addView(rows, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
