/*
 * Supplies the texts and option lists for the transfer-speed half sheet and the tip wheel. Each
 * value is read through a Configurable delegate that pairs a built-in default with a
 * dynamic-content key. The two list values also pass a Gson TypeToken type, which keeps the List
 * element type that erasure would otherwise drop.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.lsfee.data.DebitVerificationModel
import com.ralvorio.cashout.lsfee.data.JsonLsFeeOption
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class LsFeeDataModel {

    /**
     * Default for options below. Each transferMethod string matches a LsFeeClickedOption name.
     */
    private val defaultOptions = listOf(
        JsonLsFeeOption(
            iconName = "ls_fee_bank",
            title = "Standard speed",
            detail = "1-2 days",
            transferMethod = "Standard",
        ),
        JsonLsFeeOption(
            iconName = "ls_fee_lightning",
            title = "Lightning Speed",
            detail = "Within minutes",
            transferMethod = "Instant",
            firstActivationBanner = "First Time Free!",
        ),
    )

    /**
     * Each Configurable takes its default value, configuration key and source type in that order.
     */
    val lsConfirmationHeader by Configurable(
        "Confirm Transfer",
        "transfer_out_transfer_speed_half_sheet_confirmation_header",
        ConfigurationSourceType.DynamicContent
    )

    val transferMethodFooterContent by Configurable(
        "Actual transfer speeds depend on your bank. Restrictions and/or fees may apply, see Acme Terms for details.",
        "transfer_out_transfer_speed_half_sheet_footer_content",
        ConfigurationSourceType.DynamicContent
    )

    val transferMethodFooterClickableText by Configurable(
        "Acme Terms",
        "transfer_out_transfer_speed_half_sheet_footer_clickable_text",
        ConfigurationSourceType.DynamicContent
    )

    val lsConfirmationButton by Configurable(
        "TRANSFER OUT + TIP",
        "transfer_out_transfer_speed_half_sheet_confirmation_button",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The default keeps a literal {restoreDate} token. Nothing in this class fills it in, so
     * whoever shows the text must substitute it.
     */
    val lsConfirmationRestoreDateText by Configurable(
        "Due to Acme on {restoreDate}",
        "transfer_out_transfer_speed_half_sheet_confirmation_restore_date",
        ConfigurationSourceType.DynamicContent
    )
    val tipWheelSubheader by Configurable(
        "Care to add a tip? Your generosity keeps us running for members like you.",
        "transfer_out_tip_wheel_subheader",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * defaultOptions is the default list. The anonymous TypeToken subclass captures
     * List<JsonLsFeeOption> as a full type, so the element type is not erased.
     */
    val options by Configurable(
        defaultOptions,
        "transfer_out_transfer_speed_options_json",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<JsonLsFeeOption>>() {}.type
    )

    /**
     * One model for each verification status string: NotAttempted, Pending, Rejected and Failed.
     * Rejected and Failed share the failed icon and differ only in their text. Every text holds a
     * \n line break.
     */
    val verificationStatusDescriptions by Configurable(
        arrayListOf(
            DebitVerificationModel(
                "NotAttempted",
                "ls_fee_warning_icon",
                "Add a debit card to\nget money in minutes."
            ),
            DebitVerificationModel(
                "Pending",
                "ls_fee_warning_icon",
                "Pending verification.\nWe'll notify you when ready."
            ),
            DebitVerificationModel(
                "Rejected",
                "ls_fee_failed_icon",
                "Verification failed.\nTap to try again."
            ),
            DebitVerificationModel(
                "Failed",
                "ls_fee_failed_icon",
                "Verification failed.\nPlease try again later."
            )
        ),
        "transfer_out_transfer_speed_debit_verification_models_json",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<DebitVerificationModel>>() {}.type
    )
}
