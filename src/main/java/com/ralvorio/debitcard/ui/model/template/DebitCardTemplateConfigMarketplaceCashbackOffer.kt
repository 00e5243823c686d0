/*
 * Fixed config tying the MARKETPLACE_CASHBACK_OFFER template type to the label "upside", so the
 * label cannot be derived from the type name.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigMarketplaceCashbackOffer : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER
    override val label: String = "upside"
}
