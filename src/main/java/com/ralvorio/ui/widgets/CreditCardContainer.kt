/*
 * Lays out children as a ConstraintLayout whose height is set from its width, so the container
 * keeps a fixed card shape whatever height its parent offers.
 */
package com.ralvorio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt

class CreditCardContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Height follows the width at the card's 1.58 aspect ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For a width of 316 px this gives 200. The incoming height spec is ignored and replaced
        // with an exact one.
        val height = (width / 1.58f).roundToInt()
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    companion object
}
