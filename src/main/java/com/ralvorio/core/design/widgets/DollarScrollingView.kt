/*
 * Shows an amount as two tickers, one for the whole part and one for the fraction, in a horizontal
 * row, or replaces them with a fixed string. Construction inflates the bound layout into this
 * view, reads the two text appearances and the color resource from XML attributes with fallbacks,
 * and styles both tickers once. setCustomText later hides the tickers and shows the currencySymbol
 * view instead.
 */
package com.ralvorio.core.design.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.DollarScrolliingViewLayoutBinding

class DollarScrollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: DollarScrolliingViewLayoutBinding =
        DollarScrolliingViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    val dollarTextStyle: Int
    val centsTextStyle: Int

    /**
     * Holds a color resource id, not a color value. Changing it later only affects later
     * setCustomText calls, because the tickers were styled in init.
     */
    @ColorRes
    var textColor: Int

    init {
        orientation = HORIZONTAL
        // Animates layout changes such as the visibility switch in setCustomText.
        layoutTransition = LayoutTransition()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DollarScrollingView)
        dollarTextStyle = typedArray.getResourceId(R.styleable.DollarScrollingView_textAppearanceDollar,
            R.style.TextAppearance_AppCompat_Body1)
        centsTextStyle = typedArray.getResourceId(R.styleable.DollarScrollingView_textAppearanceCents,
            R.style.TextAppearance_AppCompat_Body1)
        textColor = typedArray.getResourceId(R.styleable.DollarScrollingView_textColor,
            R.color.cornflower_blue)
        typedArray.recycle()

        binding.fractionTicker.applyTextStyle(centsTextStyle, textColor)
        binding.wholeTicker.applyTextStyle(dollarTextStyle, textColor)
    }

    fun setCustomText(@StringRes stringRes: Int) {
        binding.fractionTicker.visibility = View.GONE
        binding.wholeTicker.visibility = View.GONE
        binding.currencySymbol.visibility = View.VISIBLE
        binding.currencySymbol.apply {
            // The appearance is set first, then the color, so the explicit color overrides any
            // color the appearance sets.
            setTextAppearance(dollarTextStyle)
            setTextColor(context.getColor(textColor))
            text = context.getString(stringRes)
        }
    }

    companion object
}
