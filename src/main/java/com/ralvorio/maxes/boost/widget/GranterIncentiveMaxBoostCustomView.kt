/*
 * A single boost slot made of an icon and a text label. setIconVisible sets the image and shows or
 * hides the label, but not the icon.
 */
package com.ralvorio.maxes.boost.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.maxes.databinding.ViewGranterIncentiveMaxBoostBinding

class GranterIncentiveMaxBoostCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewGranterIncentiveMaxBoostBinding =
        ViewGranterIncentiveMaxBoostBinding.inflate(LayoutInflater.from(context), this)

    fun setIconVisible(
        imageRes: Int,
        isVisible: Boolean,
    ) {
        binding.vIcon.setImageResource(imageRes)
        binding.vText.visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the label's space in the layout, so slots stay the same size
                // whether or not the text shows.
                View.INVISIBLE
            }
    }
}
