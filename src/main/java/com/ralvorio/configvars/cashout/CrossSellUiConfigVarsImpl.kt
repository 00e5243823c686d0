/*
 * Supplies fixed cross-sell card content with no config lookup: an illustration location and
 * alignment, two colors, and copy that asks for a debit card.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars

class CrossSellUiConfigVarsImpl : CrossSellUiConfigVars {
    override val illustration: String = LESS_TIME_ILLUSTRATION
    override val illustrationAlignment: String = ILLUSTRATION_ALIGNMENT_BOTTOM_END
    /**
     * Colors are kept as eight-digit hex strings with no leading '#'.
     */
    override val backgroundColor: String = "FFFFFADF"
    override val title: String = "Get even more from Acme"
    override val subtitle: String = "Add a debit card - increase Lightning Speed reliability"
    override val disclaimer: String =
        "We use your debit card as a back up transfer method, ensuring Lightning Speed works best."
    override val titleColor: String = "FF896806"
    override val ctaAction: String = "Add debit card"

    companion object {
        private const val LESS_TIME_ILLUSTRATION =
            "https://cdn.example/content/mobile/cross-sell/lightning-speed.svg"

        /**
         * Alignment is passed as a plain string, not an enum.
         */
        private const val ILLUSTRATION_ALIGNMENT_BOTTOM_END = "BottomEnd"
    }
}
