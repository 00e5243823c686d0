/*
 * Fixed config tying the HOME_ALERT_TOAST template type to the label "homeAlertToast"; instances
 * carry no other state.
 */
package com.ralvorio.debitcard.ui.model.template

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

class DebitCardTemplateConfigHomeAlertToast : DebitCardTemplateConfig {
    override val templateType: DebitCardTemplateType = DebitCardTemplateType.HOME_ALERT_TOAST
    override val label: String = "homeAlertToast"
}
