/*
 * Turns a debit-card template from the repository into the screen model. The header title and
 * hidden flag, illustration, description and CTA button are copied as they are. The label is
 * converted with stringData. Each bar button string is mapped through parseButtonItemType, so text
 * the server sends never reaches the screen as a raw button name.
 */
package com.ralvorio.debitcard.usecase

import com.ralvorio.data.lightningspeed.v2.DebitCardRepository
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel
import com.ralvorio.design_system.resources.stringData

class FetchDebitCardScreenModelUseCase(
    private val debitCardRepository: DebitCardRepository,
) {

    /**
     * The screen model of the template's JSON; the header's bar button names become button types.
     */
    fun fetchDebitCardScreenModel(templateType: DebitCardTemplateType): AddDebitCardScreenModel {
        // One template is read per call, and its header fields are read twice to fill both bar
        // button slots.
        val template = debitCardRepository.getTemplate(templateType)
        return AddDebitCardScreenModel(
            screenHeader = AddDebitCardScreenModel.ScreenHeader(
                title = template.header.title,
                isHidden = template.header.isHidden,
                leftBarButtonItem = parseButtonItemType(template.header.leftBarButtonItem),
                rightBarButtonItem = parseButtonItemType(template.header.rightBarButtonItem),
            ),
            illustration = template.illustration,
            label = template.label.stringData(),
            description = template.description,
            ctaButton = template.ctaButton,
        )
    }

    companion object {
        private const val SUPPORT = "support"
        private const val BACK = "back"
        private const val CLOSE = "close"
        private const val SKIP = "skip"

        private fun parseButtonItemType(value: String): AddDebitCardScreenModel.ButtonItemType {
            // Matching is case-insensitive, so "Back" and "BACK" both give BACK_ARROW. Any other
            // string, including an empty one, becomes NONE instead of throwing.
            return when (value.lowercase()) {
                SUPPORT -> AddDebitCardScreenModel.ButtonItemType.SUPPORT
                // "back" is the only name whose button type has a different name, BACK_ARROW.
                BACK -> AddDebitCardScreenModel.ButtonItemType.BACK_ARROW
                CLOSE -> AddDebitCardScreenModel.ButtonItemType.CLOSE
                SKIP -> AddDebitCardScreenModel.ButtonItemType.SKIP
                else -> AddDebitCardScreenModel.ButtonItemType.NONE
            }
        }
    }
}
