/*
 * Picks the config-var JSON string for the requested screen type, deserializes it into a
 * DebitCardJsonFirebaseTemplate, and falls back to the built-in default template when parsing
 * throws. The serializer and event tracker are used only in that parse step, and the tracker is
 * called once for each failure.
 */
package com.ralvorio.data.lightningspeed.v2

import com.ralvorio.configvars.debitcard.DebitCardConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.lightningspeed.v2.model.DebitCardJsonFirebaseTemplate
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker

class DebitCardRepositoryImpl(
    private val configVars: DebitCardConfigVars,
    private val serializer: JsonSerializer,
    private val eventTracker: DebitCardDataEventTracker
) : DebitCardRepository {

    override fun getTemplate(debitCardTemplateType: DebitCardTemplateType): DebitCardJsonFirebaseTemplate {
        // The when covers every enum constant with no else branch, so adding a
        // DebitCardTemplateType value stops compilation here until it is mapped to a config
        // getter.
        val jsonString = when (debitCardTemplateType) {
            DebitCardTemplateType.LINKED_ACCOUNT -> configVars.getLinkedAccountTemplate2()
            DebitCardTemplateType.BANK_CONNECTION -> configVars.getLinkedAccountTemplate2()
            DebitCardTemplateType.EARLY_REPAYMENT -> configVars.getEarlyRepayTemplate2()
            DebitCardTemplateType.HOME_ALERT_TOAST -> configVars.getHomeAlertToastTemplate2()
            DebitCardTemplateType.HOME_SCREEN -> configVars.getHomeScreenTemplate2()
            DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER -> configVars.getMarketplaceOfferTemplate2()
            DebitCardTemplateType.CASH_OUT_BLOCK -> configVars.getCashOutBlockTemplate2()
        }
        // Any exception from deserialize is caught, and a null exception message is reported as
        // "unknown" before the default is returned.
        return try {
            serializer.deserialize(jsonString, DebitCardJsonFirebaseTemplate::class.java)
        } catch (exception: Exception) {
            // Unparseable JSON falls back to the built-in default template
            eventTracker.reportSerializationError(exception.message ?: "unknown")
            DebitCardJsonFirebaseTemplate.defaultTemplate
        }
    }
}
