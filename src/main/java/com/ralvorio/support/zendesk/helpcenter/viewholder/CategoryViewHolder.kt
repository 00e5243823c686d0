/*
 * Holds a category row, caches its title and arrow views, and turns the arrow to show whether the
 * category is expanded. animateExpansionIcon sets a half-turn rotation about the arrow's own
 * centre.
 */
package com.ralvorio.support.zendesk.helpcenter.viewholder

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.support.R

class CategoryViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.title)
    val arrowView: ImageView = itemView.findViewById(R.id.arrow)

    /**
     * True turns from 360 to 180 degrees and false from 180 back to 360, so the two states always
     * end half a turn apart.
     */
    fun animateExpansionIcon(newState: Boolean, animated: Boolean) {
        val rotationAnimation = (
            if (newState) {
                RotateAnimation(
                    360f,
                    180f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                )
            } else {
                RotateAnimation(
                    180f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                )
            }
            )
            .apply {
                // When animated is false the duration is zero, so the arrow jumps to its end angle
                // at once.
                duration = if (animated) 300L else 0L
                // fillAfter keeps the end angle once the animation finishes; without it the arrow
                // would snap back.
                fillAfter = true
            }
        arrowView.animation = rotationAnimation
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
