/*
 * Holds status bar colors: the color currently shown and the start and end colors it blends
 * between. Ready-made sets for the cashout and tip screens are read from app color resources.
 */
package com.landemex.models.viewmodel.cashout

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.landemex.R

data class CashoutStatusBarColors(
    @ColorInt val colorValue: Int,
    @ColorInt val minColor: Int,
    @ColorInt val maxColor: Int
) {
    companion object {

        fun cashoutPinkified(context: Context): CashoutStatusBarColors {
            // The current color starts equal to the start color, so the bar shows that color until
            // the wheel first moves.
            return CashoutStatusBarColors(
                colorValue = ContextCompat.getColor(context, R.color.cashout_pinkify_version_status_bar_start),
                minColor = ContextCompat.getColor(context, R.color.cashout_pinkify_version_status_bar_start),
                maxColor = ContextCompat.getColor(context, R.color.cashout_pinkify_version_status_bar_end)
            )
        }

        fun tipPinkified(context: Context): CashoutStatusBarColors {
            return CashoutStatusBarColors(
                colorValue = ContextCompat.getColor(context, R.color.tip_pinkify_version_status_bar_start),
                minColor = ContextCompat.getColor(context, R.color.tip_pinkify_version_status_bar_start),
                maxColor = ContextCompat.getColor(context, R.color.tip_pinkify_version_status_bar_end)
            )
        }
    }
}
