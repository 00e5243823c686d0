/*
 * Contract pairing a debit card template type with a text label for it.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

interface DebitCardTemplateConfig {
    val templateType: DebitCardTemplateType
    val label: String
}
