package com.ralvorio.configvars.cashout

import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars

/**
 * Both values are compile-time constants. Nothing here reads remote config, so changing them needs
 * a new build.
 */
class CrossSellUiConfigVarsImpl : CrossSellUiConfigVars {
    override val illustration: String = LESS_TIME_ILLUSTRATION
    override val illustrationAlignment: String = ILLUSTRATION_ALIGNMENT_BOTTOM_END

    companion object {
        private const val LESS_TIME_ILLUSTRATION =
            "https://cdn.example/content/mobile/cross-sell/lightning-speed.svg"

        private const val ILLUSTRATION_ALIGNMENT_BOTTOM_END = "BottomEnd"
    }
}
