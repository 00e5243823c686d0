/*
 * Fixed config tying the LINKED_ACCOUNT template type to the label "settings", so matching by type
 * and by label uses different words.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigSettings : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.LINKED_ACCOUNT
    override val label: String = "settings"
}
