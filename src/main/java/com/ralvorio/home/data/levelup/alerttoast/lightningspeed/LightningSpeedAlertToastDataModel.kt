/*
 * Supplies the text shown in debit card alert toasts, split into an early pay set and a lightning
 * speed set, plus a fixed display duration. Each text property is delegated to Configurable with a
 * literal message, a key string and the DynamicContent source type, so readers go through the
 * delegate rather than the literal. Nothing here picks a message; callers choose the property that
 * matches a card state.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * A singleton, so every property delegate is created once, when the object is first accessed.
 */
object LightningSpeedAlertToastDataModel {
    /**
     * Being const, the value is inlined into callers at compile time, so changing it needs those
     * callers rebuilt.
     */
    const val displayDurationMillis: Long = 3000 // 3 seconds

    // Early Pay Specific Alert Toasts
    val debitCardVerifiedEarlyPayAlertToastText: String by Configurable(
        "Your debit card was successfully verified. Get your next paycheck " +
                "earlier with expedited transfer!",
        "alert_toast_debit_card_verified_early_pay",
        ConfigurationSourceType.DynamicContent
    )

    val noDebitCardEarlyPayAlertToastText: String by Configurable(
        "Add a debit card to get your paycheck up to 2 days early.",
        "alert_toast_no_debit_card_early_pay",
        ConfigurationSourceType.DynamicContent
    )

    val debitCardHasExpiredEarlyPayAlertToastText: String by Configurable(
        "Your debit card has expired. Add a new debit card to get your paycheck before payday.",
        "alert_toast_debit_card_has_expired_early_pay",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The deverified and deleted early pay messages share the same literal text but use different
     * keys, so each can be configured on its own.
     */
    val debitCardHasBeenDeVerifiedEarlyPayAlertToastText: String by Configurable(
        "Your debit card is no longer valid. Add a new debit card to get your paycheck up to 2 days before payday",
        "alert_toast_has_been_deverified_early_pay",
        ConfigurationSourceType.DynamicContent
    )

    val debitCardHasBeenDeletedEarlyPayAlertToastText: String by Configurable(
        "Your debit card is no longer valid. Add a new debit card to get your paycheck up to 2 days before payday",
        "alert_toast_has_been_deleted_early_pay",
        ConfigurationSourceType.DynamicContent
    )

    // Lightning Speed Specific Alert Toasts
    val debitCardVerifiedAlertToastText: String by Configurable(
        "Your debit card was successfully verified. Get your Transfer Out " +
                "in minutes with Lightning Speed!",
        "alert_toast_debit_card_verified",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Lightning speed counterpart of the early pay no-card message; that one speaks of paycheck
     * timing where this one speaks of Transfer Out.
     */
    val noDebitCardAlertToastText: String by Configurable(
        "Add a debit card to get your Transfer Out in minutes with " +
                "Lightning Speed",
        "alert_toast_no_debit_card",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The literal carries a {DEBIT_CARD_LAST_FOUR} token that nothing in this object fills in, so
     * whoever shows the text must replace it first.
     */
    val debitCardVerificationFailed: String by Configurable(
        "We couldn\u2019t verify your debit card. Add a debit card linked with " +
                "your checking account ending in {DEBIT_CARD_LAST_FOUR}.",
        "alert_toast_no_debit_card",
        ConfigurationSourceType.DynamicContent
    )


    val debitCardHasExpiredAlertToastText: String by Configurable(
        "Your debit card has expired. Add a new debit card to get your " +
                "Transfer Out in minutes.",
        "alert_toast_debit_card_has_expired",
        ConfigurationSourceType.DynamicContent
    )

    val debitCardHasBeenDeVerifiedAlertToastText: String by Configurable(
        "Your debit card is no longer valid. Add a new debit card to " +
                "get your Transfer Out in minutes.",
        "alert_toast_has_been_deverified",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Same literal as the deverified lightning speed message but with a separate key, mirroring
     * the early pay pair above.
     */
    val debitCardHasBeenDeletedAlertToastText: String by Configurable(
        "Your debit card is no longer valid. Add a new debit card to " +
                "get your Transfer Out in minutes.",
        "alert_toast_has_been_deleted",
        ConfigurationSourceType.DynamicContent
    )
}
