package com.ralvorio.configvars.subscription

import com.ralvorio.configvars.subscription.model.MoveMoneyItems

/**
 * The config values that features read, as SubscriptionV2ConfigVarsImpl serves them.
 */
interface SubscriptionV2ConfigVars {
    val isSubscriptionEnabled: Boolean
    val isRecurringTransferOutEnabled: Boolean
    val isMoveMoneyRedesignEnabled: Boolean
    val moveMoneyItems: MoveMoneyItems
    val recurringToPromoCardTitle: String
    val recurringToPromoCardDescription: String
    val recurringToPromoCardCtaText: String
    val recurringToCashoutWheelHeader: String
    val recurringToCalendarHeader: String
    val recurringToCalendarSubheader: String
    val rtoSummaryHeaderText: String
    val rtoSummaryLegalText: String
    val rtoSummaryLegalClickableText: String
    val rtoSummaryCtaText: String
    val rtoSummaryItemDescriptionAmount: String
    val rtoSummaryItemDescriptionFrequency: String
    val rtoSummaryItemDescriptionFirstTransferDate: String
    val rtoSummaryItemNoteFirstTransferDate: String
    val rtoSummaryItemDescriptionTo: String
    val rtoSummaryItemDescriptionTransferSpeed: String
    val rtoSummaryItemDescriptionRepayment: String

    fun isRecurringTransferOutPromoEnabled(): Boolean = isRecurringTransferOutEnabled
    fun recurringTransferOutPromoTitle(): String = recurringToPromoCardTitle
    fun recurringTransferOutPromoDescription(): String = recurringToPromoCardDescription
    fun recurringTransferOutPromoCta(): String = recurringToPromoCardCtaText
}
