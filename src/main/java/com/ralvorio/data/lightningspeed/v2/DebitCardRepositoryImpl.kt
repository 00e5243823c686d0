package com.ralvorio.data.lightningspeed.v2

import com.ralvorio.configvars.debitcard.DebitCardConfigVars
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.lightningspeed.v2.model.DebitCardJsonFirebaseTemplate
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker

/**
 * Holds no cached state; every call re-reads and re-parses the config var.
 */
class DebitCardRepositoryImpl(
    private val configVars: DebitCardConfigVars,
    private val serializer: JsonSerializer,
    private val eventTracker: DebitCardDataEventTracker
) : DebitCardRepository {

    override fun getTemplate(debitCardTemplateType: DebitCardTemplateType): DebitCardJsonFirebaseTemplate {
        // Exhaustive when without else, so a new enum value will not compile until it is mapped to
        // a config var.
        val jsonString = when (debitCardTemplateType) {
            DebitCardTemplateType.LINKED_ACCOUNT -> configVars.linkedAccountTemplate()
            DebitCardTemplateType.BANK_CONNECTION -> configVars.linkedAccountTemplate()
            DebitCardTemplateType.EARLY_REPAYMENT -> configVars.earlyRepaymentTemplate()
            DebitCardTemplateType.HOME_ALERT_TOAST -> configVars.homeAlertToastTemplate()
            DebitCardTemplateType.HOME_SCREEN -> configVars.homeScreenTemplate()
            DebitCardTemplateType.MARKETPLACE_CASHBACK_OFFER -> configVars.marketplaceCashbackOfferTemplate()
            DebitCardTemplateType.CASH_OUT_BLOCK -> configVars.cashOutBlockTemplate()
        }
        // Any exception from deserializing is caught, so callers always receive a template instead
        // of a crash.
        return try {
            serializer.deserialize(jsonString, DebitCardJsonFirebaseTemplate::class.java)
        } catch (exception: Exception) {
            // Unparseable JSON falls back to the built-in default template
            eventTracker.reportSerializationError(exception.message ?: "unknown")
            DebitCardJsonFirebaseTemplate.defaultTemplate
        }
    }
}
