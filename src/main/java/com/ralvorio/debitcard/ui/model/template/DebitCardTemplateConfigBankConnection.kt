/*
 * Fixed config tying the BANK_CONNECTION template type to the label "bank connection"; every
 * instance holds the same constants.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigBankConnection : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.BANK_CONNECTION
    override val label: String = "bank connection"
}
