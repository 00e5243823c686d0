/*
 * Holds the cash-out screen's colors in LiveData and recolors the status bar as a percentage
 * changes. Something must seed mutableViewState first, because updateStatusBarColor returns
 * without doing anything while it holds no value. Each update blends between the stored min and
 * max colors and publishes a new state. Every other color in that state is carried over unchanged.
 */
package com.ralvorio.cashout

import android.animation.ArgbEvaluator
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CashOutColorsViewModel(app: Application) : AndroidViewModel(app) {

    internal val mutableViewState: MutableLiveData<CashOutViewState> = MutableLiveData()
    val viewState: LiveData<CashOutViewState> = mutableViewState

    private val argbEvaluator = ArgbEvaluator()

    fun updateStatusBarColor(percentage: Int) {
        val oldViewState = mutableViewState.value ?: return

        val oldStatusBarColors = oldViewState.viewColors.statusBarColors
        val minColor = oldStatusBarColors.minColor
        val maxColor = oldStatusBarColors.maxColor
        // The percentage is on a 0 to 100 scale and the division is in float. For example, 50
        // gives a fraction of 0.5, a color halfway between minColor and maxColor, and 0 gives
        // minColor exactly.
        val fraction = percentage / 100f
        val colorValue = argbEvaluator.evaluate(fraction, minColor, maxColor) as Int
        // Create new state
        val newStatusBarColors = CashOutStatusBarColors(colorValue = colorValue,
                minColor = minColor,
                maxColor = maxColor)
        // Only the status bar's current color changes. The min and max are kept, so later calls
        // still blend over the same range.
        val newViewColors = CashOutViewColors(statusBarColors = newStatusBarColors,
                dialColorGroup = oldViewState.viewColors.dialColorGroup,
                dialTicMarcColor = oldViewState.viewColors.dialTicMarcColor,
                mainButtonTextColor = oldViewState.viewColors.mainButtonTextColor,
                innerArcColor = oldViewState.viewColors.innerArcColor,
                dashColor = oldViewState.viewColors.dashColor)
        val newState = CashOutViewState(newViewColors)

        // Update the livedata with the new colors.
        mutableViewState.value = newState
    }
}
