/*
 * Shared view helpers for the hero card, used to toggle visibility and to build rounded CTA
 * backgrounds with an optional outline.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import com.ralvorio.core.design.util.extensions.dpToPx

object HeroCardViewHolderUtils {
    fun setVisible(view: View, visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so hidden views give up their layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun createCtaBackground(
        context: Context,
        @ColorRes solidColor: Int,
        @ColorRes strokeColor: Int?
    ): GradientDrawable {
        val cornerRadiusDp: Float = dpToPx(context, 30f)

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadiusDp
            setColor(context.getColor(solidColor))
            // A null stroke colour yields a fill-only pill; otherwise a 2 dp outline, truncated to
            // whole pixels, is added.
            strokeColor?.let {
                val strokeWidth = dpToPx(context, 2f).toInt()
                setStroke(strokeWidth, context.getColor(it))
            }
        }
    }
}
