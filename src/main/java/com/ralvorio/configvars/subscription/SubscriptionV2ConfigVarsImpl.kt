package com.ralvorio.configvars.subscription

import com.ralvorio.configvars.subscription.model.MoveMoneyItem
import com.ralvorio.configvars.subscription.model.MoveMoneyItems
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

internal class SubscriptionV2ConfigVarsImpl : SubscriptionV2ConfigVars {
    /**
     * The three feature flags share this one source, so all of them are read from the same
     * experiment group.
     */
    private val testing = ConfigurationSourceType.ABTesting(group = "cashout-e61", defaultValue = true)
    private val dynamicContent = ConfigurationSourceType.DynamicContent

    /**
     * Each flag falls back to false when no value is supplied under its key.
     */
    override val isSubscriptionEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "subscription_v2_enabled",
        sourceType = testing
    )

    override val isRecurringTransferOutEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "subscription_recurring_transfer_out_enabled",
        sourceType = testing
    )

    override val isMoveMoneyRedesignEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "subscription_move_money_redesign_enabled",
        sourceType = testing
    )

    /**
     * These are the fallback items for moveMoneyItems. Only the monthly entry is marked as under
     * subscription. Only the two transfer-out entries show account info.
     */
    private val items = MoveMoneyItems(
        transferOut = MoveMoneyItem(
            label = "Transfer out",
            description = "Get your pay sooner",
            showsAccountInfo = true,
            isUnderSubscription = false
        ),
        activeDirectDeposit = MoveMoneyItem(
            label = "Direct deposit",
            description = "Review or change your direct deposit settings.",
            showsAccountInfo = false,
            isUnderSubscription = false
        ),
        inactiveDirectDeposit = MoveMoneyItem(
            label = "Direct deposit",
            description = "Set up and unlock a higher max.",
            showsAccountInfo = false,
            isUnderSubscription = false
        ),
        repeatTransferOut = MoveMoneyItem(
            label = "Monthly transfer out",
            description = "Create or edit monthly transfer. Limit of once per month.",
            showsAccountInfo = true,
            isUnderSubscription = true
        )
    )

    /**
     * The explicit type tells Gson to parse the remote JSON as MoveMoneyItems. Its keys must match
     * the serialized names: snake_case on the container and camelCase on each item.
     */
    override val moveMoneyItems: MoveMoneyItems by Configurable(
        defaultValue = items,
        key = "subscription_move_money_items",
        sourceType = dynamicContent,
        variableType = object : TypeToken<MoveMoneyItems>() {}.type
    )

    override val recurringToPromoCardTitle: String by Configurable(
        defaultValue = "Monthly transfers, made easy",
        key = "recurring_to_promo_card_title",
        sourceType = dynamicContent
    )

    override val recurringToPromoCardDescription: String by Configurable(
        defaultValue = "Set up a monthly transfer out to cover recurring expenses.",
        key = "recurring_to_promo_card_description",
        sourceType = dynamicContent
    )

    override val recurringToPromoCardCtaText: String by Configurable(
        defaultValue = "Set up now",
        key = "recurring_to_promo_card_cta_text",
        sourceType = dynamicContent
    )

    /**
     * The key is recurring_to_cashout_header, which does not follow the property name.
     */
    override val recurringToCashoutWheelHeader: String by Configurable(
        defaultValue = "Choose the amount you'd like us to send monthly",
        key = "recurring_to_cashout_header",
        sourceType = dynamicContent
    )

    override val recurringToCalendarHeader: String by Configurable(
        defaultValue = "Choose a date",
        key = "recurring_to_calendar_header",
        sourceType = dynamicContent
    )

    /**
     * Remote values should keep the {selectedDate} token so the chosen date can still be put in
     * its place.
     */
    override val recurringToCalendarSubheader: String by Configurable(
        defaultValue = "We'll send it on {selectedDate} and repeat it monthly on the same date.",
        key = "recurring_to_calendar_subheader",
        sourceType = dynamicContent
    )

    override val rtoSummaryHeaderText: String by Configurable(
        defaultValue = "Review monthly transfer out",
        key = "rto_summary_header_text",
        sourceType = dynamicContent
    )

    /**
     * The default ends with the exact text of rtoSummaryLegalClickableText. Change both keys
     * together so that phrase still appears inside this sentence.
     */
    override val rtoSummaryLegalText: String by Configurable(
        defaultValue = "By scheduling a monthly transfer out, you agree to the Transfer Out Authorization Agreement",
        key = "rto_summary_legal_text",
        sourceType = dynamicContent
    )

    override val rtoSummaryLegalClickableText: String by Configurable(
        defaultValue = "Transfer Out Authorization Agreement",
        key = "rto_summary_legal_clickable_text",
        sourceType = dynamicContent
    )

    override val rtoSummaryCtaText: String by Configurable(
        defaultValue = "Schedule transfer",
        key = "rto_summary_cta_text",
        sourceType = dynamicContent
    )

    override val rtoSummaryItemDescriptionAmount: String by Configurable(
        defaultValue = "Transfer amount",
        key = "rto_summary_item_description_amount",
        sourceType = dynamicContent
    )

    override val rtoSummaryItemDescriptionFrequency: String by Configurable(
        defaultValue = "Frequency",
        key = "rto_summary_item_description_frequency",
        sourceType = dynamicContent
    )

    override val rtoSummaryItemDescriptionFirstTransferDate: String by Configurable(
        defaultValue = "First transfer date",
        key = "rto_summary_item_description_first_transfer_date",
        sourceType = dynamicContent
    )

    /**
     * Per this copy, a transfer set for the 31st lands on the 30th in a 30-day month.
     */
    override val rtoSummaryItemNoteFirstTransferDate: String by Configurable(
        defaultValue = "Note: Transfers on the 29th through 31st will default to the last day of shorter months.",
        key = "rto_summary_item_note_first_transfer_date",
        sourceType = dynamicContent
    )

    override val rtoSummaryItemDescriptionTo: String by Configurable(
        defaultValue = "To",
        key = "rto_summary_item_description_to",
        sourceType = dynamicContent
    )

    override val rtoSummaryItemDescriptionTransferSpeed: String by Configurable(
        defaultValue = "Transfer speed",
        key = "rto_summary_item_description_transfer_speed",
        sourceType = dynamicContent
    )

    override val rtoSummaryItemDescriptionRepayment: String by Configurable(
        defaultValue = "Repayment to RalvoRio",
        key = "rto_summary_item_description_repayment",
        sourceType = dynamicContent
    )
}
