/*
 * Builds the display text and one integer setting for a set of screens (settings, info, choice,
 * confirmation, two bottom sheets and a confirmation dialog) as read-only properties. Each
 * property is delegated to Configurable with a value made here, a string key and
 * ConfigurationSourceType.DynamicContent. Kotlin evaluates delegate expressions during
 * construction, top to bottom, so every string resource below is read once when the object is
 * created. Screens read the properties directly. Two helper methods take the info and confirmation
 * second-bullet text and fill a {bankInfo} placeholder with a bank name and last four digits.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui

import android.content.Context

import com.ralvorio.earninaccount.R
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Construction does one resource lookup per string property, so creating the object costs more
 * than its single field suggests.
 */
class PaycheckRouterConfigVar(context: Context) {

    /**
     * This must stay declared above every property that uses it, because initializers run in
     * declaration order and the compiler rejects reading a property before it is initialized.
     * Keeping the application context rather than the passed one avoids holding on to a
     * shorter-lived context such as an activity.
     */
    private val appContext = context.applicationContext

    /**
     * This is the only non-string value, and the integer 1 is written literally rather than read
     * from a resource.
     */
    val agreementVersion: Int by Configurable(1, "paycheck_router_agreement_version",
        ConfigurationSourceType.DynamicContent)

    /**
     * Every string property follows this shape: resource text first, then the key. Configurable
     * receives the key, not the Kotlin property name, so renaming the property leaves the key
     * alone, while editing the key string changes it.
     */
    val settingsTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title),
        "paycheck_router_settings_title",
        ConfigurationSourceType.DynamicContent)

    /**
     * Resource names and keys do not share suffixes; here the resource is settings_title1 while
     * the key says toggle_title. Check both sides when changing either one.
     */
    val settingsToggleTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title1),
        "paycheck_router_settings_toggle_title",
        ConfigurationSourceType.DynamicContent)

    val settingsAmountTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title2),
        "paycheck_router_settings_amount_title",
        ConfigurationSourceType.DynamicContent)

    val settingsExceedMaxBanner: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_banner1),
        "paycheck_router_settings_banner_exceed_max",
        ConfigurationSourceType.DynamicContent)

    val settingsExceedPaycheckBanner: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_banner3),
        "paycheck_router_settings_banner_exceed_paycheck",
        ConfigurationSourceType.DynamicContent)

    /**
     * The resource is banner2, while the exceed-paycheck banner above uses banner3, so declaration
     * order does not follow resource numbering.
     */
    val settingsNextPeriodBanner: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_banner2),
        "paycheck_router_settings_banner_next_period",
        ConfigurationSourceType.DynamicContent)

    val settingsSummaryTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title3),
        "paycheck_router_settings_summary_title",
        ConfigurationSourceType.DynamicContent)

    val settingsPaycheckTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title4),
        "paycheck_router_settings_paycheck_title",
        ConfigurationSourceType.DynamicContent)

    val settingsSummaryAmountTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title5),
        "paycheck_router_settings_summary_amount_title",
        ConfigurationSourceType.DynamicContent)

    val settingsPayPeriodTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_title6),
        "paycheck_router_settings_pay_period_title",
        ConfigurationSourceType.DynamicContent)

    // Paycheck Router Info Screen

    val paycheckRouterInfoTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_title),
        "paycheck_router_info_title",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterInfoSubTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_sub_title),
        "paycheck_router_info_subtitle",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterInfoFirstTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_sub_step1),
        "paycheck_router_info_first_bullet_item",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterInfoSecondTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_sub_step2),
        "paycheck_router_info_second_bullet_item",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterInfoThirdTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_sub_step3),
        "paycheck_router_info_third_bullet_item",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterInfoDisclosure: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_disclosure),
        "paycheck_router_info_disclosure",
        ConfigurationSourceType.DynamicContent)

    /**
     * This and the plain disclosure above are alternatives; nothing in this class chooses between
     * them, so that choice rests with callers.
     */
    val paycheckRouterInfoDisclosureWithLogo: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_disclosure_with_logo),
        "paycheck_router_info_disclosure_with_logo",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterInfoDisclosureLinkText: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_disclosure_link_text),
        "paycheck_router_info_disclosure_link_text",
        ConfigurationSourceType.DynamicContent)

    /**
     * The URL is held as plain text and paired with the link text above; nothing here checks that
     * it is well formed.
     */
    val paycheckRouterInfoDisclosureUrl: String by Configurable(
        appContext.getString(R.string.paycheck_router_intro_disclosure_url),
        "paycheck_router_info_disclosure_url",
        ConfigurationSourceType.DynamicContent)

    /**
     * This reads paycheckRouterInfoSecondTitle through its delegate on every call, so the result
     * reflects whatever the property returns at that moment.
     */
    fun getPaycheckRouterInfoSecondTitle(
        bankName: String,
        lastFour: String
    ): String {
        // String.replace swaps every occurrence of the literal {bankInfo} for the name and last
        // four joined by one space. For example, "Deposit to {bankInfo}" with "Example Bank" and
        // "1234" gives "Deposit to Example Bank 1234". Text without the placeholder comes back
        // unchanged, and an empty lastFour leaves a trailing space.
        return paycheckRouterInfoSecondTitle.replace("{bankInfo}", "$bankName $lastFour")
    }

    // Paycheck Router Choice Screen

    val paycheckRouterChoiceTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_choice_title),
        "paycheck_router_choice_title",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterChoiceSubTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_choice_sub_title),
        "paycheck_router_choice_subtitle",
        ConfigurationSourceType.DynamicContent)

    /**
     * This is an alternative to the subtitle above; callers decide when the zero-amount text
     * applies.
     */
    val paycheckRouterChoiceZeroAmountSubTitle: String by Configurable(
        appContext.getString(R.string.paycheck_amount_subtitle_0),
        "paycheck_router_choice_zero_amount_subtitle",
        ConfigurationSourceType.DynamicContent)

    // Paycheck Router Confirmation Screen

    val paycheckRouterConfirmationTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_title),
        "paycheck_router_confirm_title",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterConfirmationSubTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_sub_title),
        "paycheck_router_confirm_subtitle",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterConfirmationFirstTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_sub_step1),
        "paycheck_router_confirm_first_bullet_item",
        ConfigurationSourceType.DynamicContent)

    /**
     * If this value is read directly, any {bankInfo} placeholder stays unfilled;
     * getPaycheckRouterConfirmationSecondTitle does the substitution.
     */
    val paycheckRouterConfirmationSecondTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_sub_step2),
        "paycheck_router_confirm_second_bullet_item",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterConfirmationThirdTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_sub_step3),
        "paycheck_router_confirm_third_bullet_item",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterConfirmationDisclosure: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_disclosure),
        "Paycheck_router_confirm_disclosure",
        ConfigurationSourceType.DynamicContent)

    /**
     * This is the zero-amount counterpart of the disclosure above; callers pick which one to show.
     */
    val paycheckRouterConfirmationZeroDisclosure: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_disclosure_zero),
        "paycheck_router_confirm_disclosure_zero_amount",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterConfirmationDisclosureUrl: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_disclosure_url),
        "paycheck_router_confirm_disclosure_url",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterConfirmationDisclosureLinkText: String by Configurable(
        appContext.getString(R.string.paycheck_router_confirmation_disclosure_link_text),
        "paycheck_router_confirm_disclosure_link_text",
        ConfigurationSourceType.DynamicContent)

    fun getPaycheckRouterConfirmationSecondTitle(
        bankName: String,
        lastFour: String
    ): String {
        // The substitution matches the info helper exactly, so a change to the placeholder or the
        // joining format has to be made in both methods.
        return paycheckRouterConfirmationSecondTitle.replace(
            "{bankInfo}",
            "$bankName $lastFour"
        )
    }

    //  Paycheck Router Custom Amount Bottom Sheet Screen
    val paycheckRouterAmountBottomSheetTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_amount_bottom_sheet_title),
        "paycheck_router_custom_title",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterAmountBottomSheetInfo: String by Configurable(
        appContext.getString(R.string.paycheck_router_amount_bottom_sheet_info),
        "paycheck_router_custom_info",
        ConfigurationSourceType.DynamicContent)

    //  Paycheck Router Settings Bottom Sheet Screen
    val paycheckRouterSettingsBottomSheetTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_bottom_sheet_title),
        "paycheck_router_settings_bottom_sheet_title",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterSettingsBottomSheetBody: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_bottom_sheet_info),
        "paycheck_router_settings_bottom_sheet_disclosure",
        ConfigurationSourceType.DynamicContent)

    val paycheckRouterSettingsBottomSheetBodyLink: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_bottom_sheet_body_link),
        "paycheck_router_settings_bottom_sheet_disclosure_link",
        ConfigurationSourceType.DynamicContent)

    /**
     * The key ends in link_placeholder while the property is named LinkText; the key is used as
     * written.
     */
    val paycheckRouterSettingsBottomSheetBodyLinkText: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_bottom_sheet_body_link_text),
        "paycheck_router_settings_bottom_sheet_disclosure_link_placeholder",
        ConfigurationSourceType.DynamicContent)

    /**
     * Unlike the other properties, this default is read through the constructor's context instead
     * of appContext. Its text therefore follows that context's resources and configuration, and
     * the call happens during construction, while the passed context is still in scope.
     */
    val paycheckRouterCustomBottomSheetBanner: String by Configurable(
        context.getString(R.string.paycheck_router_custom_bottom_sheet_banner),
        "paycheck_router_custom_banner_paycheck_exceeded",
        ConfigurationSourceType.DynamicContent)

    //Paycheck Router Settings Confirmation Dialog
    val paycheckRouterSettingsConfirmationTitle: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_confirmation_title),
        "paycheck_router_settings_confirmation_title",
        ConfigurationSourceType.DynamicContent)

    /**
     * This last property ends the confirmation dialog group; the title and body share the same
     * source type as the rest.
     */
    val paycheckRouterSettingsConfirmationBody: String by Configurable(
        appContext.getString(R.string.paycheck_router_settings_confirmation_body),
        "paycheck_router_settings_confirmation_body",
        ConfigurationSourceType.DynamicContent)
}
