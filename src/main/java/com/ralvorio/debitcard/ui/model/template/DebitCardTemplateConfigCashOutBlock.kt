/*
 * Fixed config tying the CASH_OUT_BLOCK template type to the label "cash out block"; instances
 * carry no other state.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigCashOutBlock : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.CASH_OUT_BLOCK
    override val label: String = "cash out block"
}
