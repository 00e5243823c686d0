/*
 * Chooses the screen template config class for a debit card template type. The function holds no
 * state, and each call builds a new config object. The when has no else branch, so the compiler
 * requires a case for every template type.
 */
package com.ralvorio.debitcard.usecase

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfig
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigBankConnection
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigCashOutBlock
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigEarlyRepay
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigHomeAlertToast
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigHomeScreen
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigMarketplaceCashbackOffer
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfigSettings

/**
 * The screen template of a debit card product: one config for each template type (the linked
 * account type is the settings template).
 */
class FetchDebitCardTemplateConfigUseCase {

    /**
     * Nothing is cached, so two calls with the same type return two separate instances.
     */
    fun fetchDebitCardTemplateConfig(templateType: DebitCardTemplateType): DebitCardTemplateConfig =
        when (templateType) {
            // LINKED_ACCOUNT is the one type whose config class does not share its name, because
            // it uses the settings config.
            DebitCardTemplateType.LINKED_ACCOUNT -> DebitCardTemplateConfigSettings()
            DebitCardTemplateType.BANK_CONNECTION -> DebitCardTemplateConfigBankConnection()
            DebitCardTemplateType.EARLY_REPAYMENT -> DebitCardTemplateConfigEarlyRepay()
            DebitCardTemplateType.HOME_ALERT_TOAST -> DebitCardTemplateConfigHomeAlertToast()
            DebitCardTemplateType.HOME_SCREEN -> DebitCardTemplateConfigHomeScreen()
            DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER -> DebitCardTemplateConfigMarketplaceCashbackOffer()
            DebitCardTemplateType.CASH_OUT_BLOCK -> DebitCardTemplateConfigCashOutBlock()
        }
}
