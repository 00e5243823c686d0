/*
 * Groups every color the cash-out screen uses: the status bar range, dial gradient, tick marks,
 * button text, inner arc and dash. It builds a light set and a dark set from app color resources.
 * Each factory starts the status bar at its minimum color, so a later percentage update moves it
 * toward the maximum. The same min and max colors also paint the top-to-bottom background
 * gradient.
 */
package com.ralvorio.cashout

import android.app.Application
import android.graphics.drawable.GradientDrawable
import com.ralvorio.ui.widgets.DynamicSweepGradientView

data class CashOutViewColors(
    val statusBarColors: CashOutStatusBarColors,
    val dialColorGroup: DynamicSweepGradientView.ColorGroup,
    val dialTicMarcColor: Int,
    val mainButtonTextColor: Int,
    val innerArcColor: Int,
    val dashColor: Int) {

    /** The screen background: a top-to-bottom gradient over the status bar's range. */
    fun toGradientDrawable() = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(statusBarColors.minColor, statusBarColors.maxColor)
    )

    /**
     * Names three color variants as singleton objects, and none of them carries colors of its own.
     */
    sealed class Variant {
        data object White : Variant()
        data object Yellow : Variant()
        data object Green : Variant()
    }

    companion object {
        fun createLightColors(context: Application): CashOutViewColors {
            // colorValue equals minColor, so the status bar starts at the yellowish low end of the
            // range. A ViewModel update at 100 percent reaches the green maximum.
            val statusBarColors = CashOutStatusBarColors(colorValue = context.getColor(R.color.cashout_status_bar_color_1_yellowish),
                    minColor = context.getColor(R.color.cashout_status_bar_color_1_yellowish),
                    maxColor = context.getColor(R.color.cashout_status_bar_color_2_green))
            val dialTicMarcColor = context.getColor(R.color.white_two)
            // Four colors are passed in this order to the dial's sweep gradient.
            val dialSweepGradientColorGroup = DynamicSweepGradientView.ColorGroup(context.getColor(R.color.cashout_dial_color_1_yellow),
                    context.getColor(R.color.cashout_dial_color_2_green),
                    context.getColor(R.color.cashout_dial_color_3_light_blue),
                    context.getColor(R.color.cashout_dial_color_4_lilac))
            val mainButtonTextColor = context.getColor(R.color.shade_04)
            val innerArcColor = context.getColor(R.color.white)
            val dashColor = context.getColor(R.color.shade_12)
            return CashOutViewColors(statusBarColors = statusBarColors,
                    dialColorGroup = dialSweepGradientColorGroup,
                    mainButtonTextColor = mainButtonTextColor,
                    innerArcColor = innerArcColor,
                    dialTicMarcColor = dialTicMarcColor,
                    dashColor = dashColor)
        }

        /**
         * Uses the same layout as the light set but with dark tones. Here the inner arc and the
         * dash share one color resource.
         */
        fun createDarkColors(context: Application): CashOutViewColors {
            val statusBarColors = CashOutStatusBarColors(colorValue = context.getColor(R.color.dark_brown_black),
                    minColor = context.getColor(R.color.dark_brown_black),
                    maxColor = context.getColor(R.color.very_dark_red))
            val dialTicMarcColor = context.getColor(R.color.white_two)
            val dialSweepGradientColorGroup = DynamicSweepGradientView.ColorGroup(context.getColor(R.color.tinted_white),
                    context.getColor(R.color.greyish),
                    context.getColor(R.color.dark_grey_blue),
                    context.getColor(R.color.dark_sea_blue))
            val mainButtonTextColor = context.getColor(R.color.shade_04)
            val innerArcColor = context.getColor(R.color.minepackage)
            val dashColor = context.getColor(R.color.minepackage)
            return CashOutViewColors(statusBarColors = statusBarColors,
                    dialColorGroup = dialSweepGradientColorGroup,
                    mainButtonTextColor = mainButtonTextColor,
                    innerArcColor = innerArcColor,
                    dialTicMarcColor = dialTicMarcColor,
                    dashColor = dashColor)
        }
    }
}
