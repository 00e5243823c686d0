/*
 * Supplies the subscription feature's settings: three on/off flags read from an A/B testing
 * source, plus the move-money list and the on-screen strings for the monthly transfer out flow,
 * read from a dynamic content source. Every overridden property is delegated to Configurable with
 * a literal value, a key and one of two shared source objects. Only moveMoneyItems also passes a
 * reflected type. The class holds no other state.
 */
package com.ralvorio.configvars.subscription

import com.ralvorio.configvars.subscription.model.MoveMoneyItem
import com.ralvorio.configvars.subscription.model.MoveMoneyItems
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

internal class SubscriptionV2ConfigVarsImpl : SubscriptionV2ConfigVars {
    /**
     * Shared by the three Boolean flags below, so all of them resolve against this one A/B test;
     * changing this value moves every flag at once.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e61", true)
    /**
     * Single source object reused by moveMoneyItems and by every text property in the class.
     */
    private val dynamicContent = ConfigurationSourceType.DynamicContent

    /**
     * All three flags pass false as their literal value and differ only in key.
     */
    override val isSubscriptionEnabled: Boolean by Configurable(
        false,
        "subscription_v2_enabled",
        testing
    )

    override val isRecurringTransferOutEnabled: Boolean by Configurable(
        false,
        "subscription_recurring_transfer_out_enabled",
        testing
    )

    override val isMoveMoneyRedesignEnabled: Boolean by Configurable(
        false,
        "subscription_move_money_redesign_enabled",
        testing
    )

    /**
     * Literal list handed to the moveMoneyItems delegate. Only repeatTransferOut has
     * isUnderSubscription true, and only the two transfer items set showsAccountInfo. The two
     * direct deposit entries share a label and differ only in description.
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
     * Unlike the string and Boolean properties, this passes a Gson Type because the value is a
     * nested object. The anonymous TypeToken subclass keeps MoveMoneyItems as a reflected Type,
     * and incoming JSON must use the SerializedName keys of MoveMoneyItems and MoveMoneyItem.
     */
    override val moveMoneyItems: MoveMoneyItems by Configurable(
        items,
        "subscription_move_money_items",
        dynamicContent,
        object : TypeToken<MoveMoneyItems>() {}.type
    )

    /**
     * From here down, each property is one String for the monthly transfer out screens, given with
     * its literal text and a key.
     */
    override val recurringToPromoCardTitle: String by Configurable(
        "Monthly transfers, made easy",
        "recurring_to_promo_card_title",
        dynamicContent
    )

    override val recurringToPromoCardDescription: String by Configurable(
        "Set up a monthly transfer out to cover recurring expenses.",
        "recurring_to_promo_card_description",
        dynamicContent
    )

    override val recurringToPromoCardCtaText: String by Configurable(
        "Set up now",
        "recurring_to_promo_card_cta_text",
        dynamicContent
    )

    override val recurringToCashoutWheelHeader: String by Configurable(
        "Choose the amount you'd like us to send monthly",
        "recurring_to_cashout_header",
        dynamicContent
    )

    override val recurringToCalendarHeader: String by Configurable(
        "Choose a date",
        "recurring_to_calendar_header",
        dynamicContent
    )

    /**
     * The literal carries a {selectedDate} token that this class never replaces; the code reading
     * the string has to substitute the chosen date.
     */
    override val recurringToCalendarSubheader: String by Configurable(
        "We'll send it on {selectedDate} and repeat it monthly on the same date.",
        "recurring_to_calendar_subheader",
        dynamicContent
    )

    override val rtoSummaryHeaderText: String by Configurable(
        "Review monthly transfer out",
        "rto_summary_header_text",
        dynamicContent
    )

    override val rtoSummaryLegalText: String by Configurable(
        "By scheduling a monthly transfer out, you agree to the Transfer Out Authorization Agreement",
        "rto_summary_legal_text",
        dynamicContent
    )

    /**
     * Its literal is an exact substring of the rtoSummaryLegalText literal, so the two keys have
     * to be edited together to keep that text present in the legal sentence.
     */
    override val rtoSummaryLegalClickableText: String by Configurable(
        "Transfer Out Authorization Agreement",
        "rto_summary_legal_clickable_text",
        dynamicContent
    )

    override val rtoSummaryCtaText: String by Configurable(
        "Schedule transfer",
        "rto_summary_cta_text",
        dynamicContent
    )

    override val rtoSummaryItemDescriptionAmount: String by Configurable(
        "Transfer amount",
        "rto_summary_item_description_amount",
        dynamicContent
    )

    override val rtoSummaryItemDescriptionFrequency: String by Configurable(
        "Frequency",
        "rto_summary_item_description_frequency",
        dynamicContent
    )

    override val rtoSummaryItemDescriptionFirstTransferDate: String by Configurable(
        "First transfer date",
        "rto_summary_item_description_first_transfer_date",
        dynamicContent
    )

    /**
     * This is text only: the rule for the 29th through 31st is stated here, not applied by this
     * class.
     */
    override val rtoSummaryItemNoteFirstTransferDate: String by Configurable(
        "Note: Transfers on the 29th through 31st will default to the last day of shorter months.",
        "rto_summary_item_note_first_transfer_date",
        dynamicContent
    )

    override val rtoSummaryItemDescriptionTo: String by Configurable(
        "To",
        "rto_summary_item_description_to",
        dynamicContent
    )

    override val rtoSummaryItemDescriptionTransferSpeed: String by Configurable(
        "Transfer speed",
        "rto_summary_item_description_transfer_speed",
        dynamicContent
    )

    override val rtoSummaryItemDescriptionRepayment: String by Configurable(
        "Repayment to RalvoRio",
        "rto_summary_item_description_repayment",
        dynamicContent
    )
}
