/*
 * Fixed config tying the HOME_SCREEN template type to the label "homeScreen"; instances carry no
 * other state.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigHomeScreen : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.HOME_SCREEN
    override val label: String = "homeScreen"
}
