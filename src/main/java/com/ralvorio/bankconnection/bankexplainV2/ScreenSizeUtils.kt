package com.ralvorio.bankconnection.bankexplainV2

import com.ralvorio.configvars.bank.BankSelectorConfigVars

object ScreenSizeUtils {

    /**
     * Declaration order gives ordinals 0, 1, 2 to Normal, Small, Smaller.
     */
    enum class ScreenSize {
        Normal,
        Small,
        Smaller
    }


    /**
     * Below the first height threshold the screen is Smaller; below the second, or with a font
     * scale (as a percentage) at or above the configured one, it is Small.
     */
    fun calculateScreenSize(
        screenHeightDp: Int,
        fontScale: Float,
        bankSelectorConfigVars: BankSelectorConfigVars,
    ): ScreenSize = when {
        screenHeightDp < bankSelectorConfigVars.smallScreenHeightInDp -> ScreenSize.Smaller
        screenHeightDp < bankSelectorConfigVars.smallScreenHeight2InDp ||
            fontScale * 100 >= bankSelectorConfigVars.smallScreenFontScale -> ScreenSize.Small
        else -> ScreenSize.Normal
    }
}
