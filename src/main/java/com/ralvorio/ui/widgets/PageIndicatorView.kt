/*
 * Shows a horizontal row of page dots. setupWithPageCount rebuilds one dot per page and then marks
 * the first dot. setSelected gives the dot at the index the selected drawable and every other dot
 * the unselected one. The image setters repaint at the stored index, so the new drawables appear
 * at once.
 */
package com.ralvorio.ui.widgets

import com.ralvorio.ui.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @DrawableRes
    var selectedImageResource: Int = R.drawable.dot_selected
        set(value) {
            field = value
            setSelected(selectedIndex)
        }

    @DrawableRes
    var unselectedImageResource: Int = R.drawable.dot_unselected
        set(value) {
            field = value
            setSelected(selectedIndex)
        }

    var selectedIndex: Int = 0

    fun setSelected(index: Int) {
        // An index outside 0 until childCount leaves every dot unselected, yet it is still stored.
        for (i in 0 until this@PageIndicatorView.childCount) {
            getChildAt(i).setBackgroundResource(if (i == index) selectedImageResource else unselectedImageResource)
        }
        selectedIndex = index
    }

    fun setupWithPageCount(pageCount: Int) {
        removeAllViews()
        for (i in 0 until pageCount) {
            // 8dp in pixels, for example 16 px at density 2.0. It is reused as the right margin,
            // so gaps equal the dot width.
            val dotSize =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
                    .toInt()
            View(context).apply {
                layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
                    .apply {

                        rightMargin = dotSize
                    }
            }.also { imageView ->
                addView(imageView)
            }
        }
        setSelected(0)
    }
}
