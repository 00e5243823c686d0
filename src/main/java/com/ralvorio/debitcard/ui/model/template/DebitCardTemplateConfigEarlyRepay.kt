/*
 * Fixed config tying the EARLY_REPAYMENT template type to the label "earlyRepay", which is
 * camel-cased unlike the type name.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigEarlyRepay : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.EARLY_REPAYMENT
    override val label: String = "earlyRepay"
}
