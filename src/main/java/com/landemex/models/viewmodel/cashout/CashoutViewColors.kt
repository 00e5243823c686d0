/*
 * Bundles every color a wheel screen needs: status bar colors, the dial's sweep gradient group,
 * the tick mark color and the main button text color. The factories read these from app resources
 * for the cashout and tip screens. The medical-bills screen reuses the tip set, so changing the
 * tip colors changes both screens.
 */
package com.landemex.models.viewmodel.cashout

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.landemex.R
import com.landemex.ui.widgets.DynamicSweepGradientView

data class CashoutViewColors(
    val statusBarColors: CashoutStatusBarColors,
    val dialColorGroup: DynamicSweepGradientView.ColorGroup,
    @ColorInt val dialTicMarcColor: Int,
    @ColorInt val mainButtonTextColor: Int

) {

    companion object {

        fun cashoutPinkified(context: Context): CashoutViewColors {
            return CashoutViewColors(
                statusBarColors = CashoutStatusBarColors.cashoutPinkified(context),
                dialColorGroup = DynamicSweepGradientView.ColorGroup(
                    minStartColor = ContextCompat.getColor(context, R.color.cashout_pinkify_version_min_start),
                    minEndColor = ContextCompat.getColor(context, R.color.cashout_pinkify_version_min_end),
                    maxStartColor = ContextCompat.getColor(context, R.color.cashout_pinkify_version_max_start),
                    maxEndColor = ContextCompat.getColor(context, R.color.cashout_pinkify_version_max_end)
                ),
                dialTicMarcColor = ContextCompat.getColor(context, R.color.ralvorio_royal),
                mainButtonTextColor = ContextCompat.getColor(context, R.color.ralvorio_royal)
            )
        }

        fun tipPinkified(context: Context): CashoutViewColors {
            return CashoutViewColors(
                statusBarColors = CashoutStatusBarColors.tipPinkified(context),
                dialColorGroup = DynamicSweepGradientView.ColorGroup(
                    minStartColor = ContextCompat.getColor(context, R.color.tip_pinkify_version_min_start),
                    minEndColor = ContextCompat.getColor(context, R.color.tip_pinkify_version_min_end),
                    maxStartColor = ContextCompat.getColor(context, R.color.tip_pinkify_version_max_start),
                    maxEndColor = ContextCompat.getColor(context, R.color.tip_pinkify_version_max_end)
                ),
                dialTicMarcColor = ContextCompat.getColor(context, R.color.ralvorio_royal),
                mainButtonTextColor = ContextCompat.getColor(context, R.color.ralvorio_royal)
            )
        }

        /**
         * Returns exactly the tip set, so these two screens always look alike.
         */
        fun medBillsTipWheel(context: Context): CashoutViewColors {
            return tipPinkified(context)
        }

    }
}
