/*
 * Supplies the feature's on/off flags, display copy, money limits, tip choices and a
 * transfer-options JSON string as properties of one singleton object that implements
 * BashConfigVars. Each property is delegated: it hands Configurable a literal of the property's
 * type, a key string and ConfigurationSourceType.DynamicContent, and every read goes through that
 * delegate's getValue. The object keeps no other state and needs no call order. Text values keep
 * curly-brace tokens such as {FEE} as plain characters; nothing in this object fills them in.
 */
package com.ralvorio.configvars.bash

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Being an object there is one shared instance, and since every property is delegated, each read
 * goes back to its Configurable rather than to a field set here, so whether a later read sees a
 * changed remote value is decided by Configurable.
 */
internal object BashConfigVarsImpl : BashConfigVars {
    /**
     * The key string differs from the property name; the source is matched by the exact key, so
     * renaming the property leaves the remote value reachable, while editing the key detaches it.
     */
    override val enabled: Boolean by Configurable(
        false, "core_balanceShield_lsFeeEnabled",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Defaults to false, so this flag is off unless the dynamic source yields true.
     */
    override val callNewEndpointEnabled: Boolean by Configurable(
        false,
        "core_balanceShield_callNewExternalEndpoints",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Plain copy without tokens, unlike the transfer descriptions below, so it reads the same
     * whether or not a caller does substitution.
     */
    override val promoTitle: String by Configurable(
        "Automatically protect yourself from overdraft fees",
        "core_balanceShield_promoTitle",
        ConfigurationSourceType.DynamicContent
    )
    override val promoDescription: String by Configurable(
        "With the money you worked for today",
        "core_balanceShield_promoDescription",
        ConfigurationSourceType.DynamicContent
    )
    override val promoCta: String by Configurable(
        "Turn on Balance Shield",
        "core_balanceShield_promoCta",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * \$ gives a literal dollar sign in a Kotlin string; {ACCOUNT_DESCRIPTION} and {FEE} stay in
     * the returned text as literal tokens.
     */
    override val automaticTransferDescription: String by Configurable(
        "We’ll automatically transfer \$100 to your {ACCOUNT_DESCRIPTION} account if your balance drops below \$100. A {FEE} Lightning Speed fee will apply.",
        "core_balanceShield_automaticTransferDescription",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The two literals are joined at compile time into one default; the space at the end of the
     * first piece is all that separates its period from "Starting on", so keep it when editing
     * either half. Besides the tokens of automaticTransferDescription this text adds
     * {CUTOFF_DATE}.
     */
    override val automaticTransferDescriptionEnrolledWithoutFee: String by Configurable(
        "We’ll automatically transfer \$100 to your {ACCOUNT_DESCRIPTION} account if your balance drops below \$100. " +
            "Starting on {CUTOFF_DATE}, a {FEE} Lightning Speed fee will apply.",
        "core_balanceShield_automaticTransferDescription_enrolledUserWithoutFee",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Kept as a String in ISO-8601 UTC form (the trailing Z); nothing here parses or checks it, so
     * a reader that needs an instant must parse it itself and cope with a remote value in some
     * other format.
     */
    override val feeCutoffDate: String by Configurable(
        "2024-05-04T00:00:00Z",
        "core_balanceShield_feeCutOffDate",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldBannerTitle: String by Configurable(
        "Updates to Balance Shield’s terms",
        "core_balanceShield_banner_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Uses the same {CUTOFF_DATE} token name as automaticTransferDescriptionEnrolledWithoutFee and
     * coreBalanceShieldPendingFeeDescription, so one formatted feeCutoffDate can fill all three.
     */
    override val coreBalanceShieldBannerDescription: String by Configurable(
        "Automatic transfers will switch off on {CUTOFF_DATE}. Tap below to keep your overdraft protection active.",
        "core_balanceShield_banner_description",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldBannerCta: String by Configurable(
        "Learn more",
        "core_balanceShield_banner_cta",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldConfirmSheetTitle: String by Configurable(
        "Confirm enrollment",
        "core_balanceShield_confirmSheet_title",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldConfirmSheetDescription: String by Configurable(
        "If the balance in your {ACCOUNT_DESCRIPTION} account drops below \$100, we’ll automatically try to transfer \$100 from your earnings.",
        "core_balanceShield_confirmSheet_description",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Unlike coreBalanceShieldConfirmSheetDescription, whose default writes the amounts into the
     * text, this variant leaves {THRESHOLD} and {TRANSFER_AMOUNT} as tokens.
     */
    override val coreBalanceShieldConfirmSheetDescriptionWithAch: String by Configurable(
        "If the balance in your {ACCOUNT_DESCRIPTION} account drops below {THRESHOLD}, we’ll automatically try to transfer {TRANSFER_AMOUNT} from your earnings.",
        "core_balanceShield_confirmSheet_description_with_ach",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldConfirmSheetFooterEFTAgreement: String by Configurable(
        "Electronic Funds Transfer Authorization Agreement",
        "core_balanceShield_confirmSheet_footer_EFTAgreement",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldConfirmSheetPrimaryCta: String by Configurable(
        "Agree and enroll",
        "core_balanceShield_confirmSheet_primary_cta",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Its default ends with the same words as the coreBalanceShieldConfirmSheetFooterEFTAgreement
     * default; the two are separate keys, so a remote change to one does not change the other.
     */
    override val coreBalanceShieldConfirmSheetFooter: String by Configurable(
        "By clicking below I affirm that I have read and agreed to the Electronic Funds Transfer Authorization Agreement",
        "core_balanceShield_confirmSheet_footer",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Declared without override, so it is not a member of BashConfigVars: only code holding
     * BashConfigVarsImpl itself can read it, and FakeBashConfigVarsImpl has no counterpart. Its
     * key also lacks the core_balanceShield_ prefix of the other keys, and its name gives dollars
     * where the tip and alert fields use cents.
     */
    val maxBalanceShieldDollars: Int by Configurable(
        100,
        "Max_balanceshield_balance",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldEnrollmentErrorBannerTitle: String by Configurable(
        "Oops, something went wrong",
        "core_balanceShield_enrollment_error_banner_title",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldEnrollmentErrorBannerDescription: String by Configurable(
        "We ran into an issue with your enrollment. Please try again.",
        "core_balanceShield_enrollment_error_banner_description",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The default of -1 is lower than any non-negative build number.
     */
    override val coreBalanceShieldForceUpgradeMinimumBuildNumber: Int by Configurable(
        -1,
        "core_balanceShield_forceUpgrade_minimumBuildNumber",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldForceUpgradeTitle: String by Configurable(
        "Download the latest version of Cashlane",
        "core_balanceShield_forceUpgrade_title",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldForceUpgradeDescription: String by Configurable(
        "Please update your Cashlane app to access Balance Shield.",
        "core_balanceShield_forceUpgrade_description",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldForceUpgradeCallToAction: String by Configurable(
        "Download",
        "core_balanceShield_forceUpgrade_callToAction",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Off by default here, whereas FakeBashConfigVarsImpl returns true for the same property.
     */
    override val coreBalanceShieldShowNewACHOptionSheet: Boolean by Configurable(
        false,
        "core_balanceShield_show_new_ACHOption_sheet",
        ConfigurationSourceType.DynamicContent
    )

    override val coreBalanceShieldSimpleTipTitle: String by Configurable(
        "Your tips make a difference",
        "core_balanceShield_simpleTip_title",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldSimpleTipDescription: String by Configurable(
        "Cashlane is supported by your generosity. Tips keep us running for members like you.",
        "core_balanceShield_simpleTip_description",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldSimpleTipPrimaryCta: String by Configurable(
        "Add tip",
        "core_balanceShield_simpleTip_primaryCta",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * In cents: 1300 is $13.00, and every entry of the default coreBalanceShieldTipOptions (200,
     * 400, 600) is below it.
     */
    override val coreBalanceShieldSimpleTipMaxAmountInCents: Int by Configurable(
        1300,
        "core_balanceShield_simpleTip_maxAmountInCents",
        ConfigurationSourceType.DynamicContent
    )

    override val coreBalanceShieldSimpleTipMaxAmountErrorDescription: String by Configurable(
        "Max tip is {MAX_TIP_AMOUNT}. Thank you \uD83D\uDE4F",
        "core_balanceShield_simpleTip_maxAmountErrorDescription",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * No unit in the name; 400 equals the middle entry of the coreBalanceShieldTipOptions default
     * listOf(200, 400, 600), so with both at their defaults this value is one of the listed
     * options.
     */
    override val coreBalanceShieldDefaultTipOption: Int by Configurable(
        400,
        "core_balanceShield_defaultTipOption",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The underscores are Kotlin digit separators: 30_000 cents is $300.00, below the 50_000-cent
     * ($500.00) default of the next property.
     */
    override val coreBalanceShieldBankBalanceDefaultAlertThresholdInCents: Int by Configurable(
        30_000,
        "core_balanceShield_defaultAlertThresholdInCents",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This and the default threshold are read under separate keys, so nothing here keeps the
     * default threshold at or below this maximum once either is changed remotely.
     */
    override val coreBalanceShieldDefaultMaxAlertThresholdInCents: Int by Configurable(
        50_000,
        "core_balanceShield_defaultMaxAlertThresholdInCents",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Typed List<Int>, so the source must yield a list; the entries carry no unit suffix, like
     * coreBalanceShieldDefaultTipOption.
     */
    override val coreBalanceShieldTipOptions: List<Int> by Configurable(
        listOf(200, 400, 600),
        "core_balanceShield_tipOptions",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * A raw triple-quoted string, so the JSON's double quotes need no escaping. The value is JSON
     * text rather than objects: an array of three entries typed NONE, LS and ACH, each with a
     * label and the last two with a description. Because the property is a String, nothing checks
     * that structure when it is read; any reader must parse it.
     */
    override val coreBalanceShieldTransferMethodOptions: String by Configurable(
        """[{"type":"NONE","label":"No transfer"},{"type":"LS","label":"Lightning Speed","description":"Within minutes"},{"type":"ACH","label":"Standard speed","description":"Within 1-2 business days"}]""",
        "core_balanceShield_transferMethodOptions",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * {BALANCE_AMOUNT} stays in the returned text as a literal token.
     */
    override val coreBalanceShieldAlertSectionHeader: String by Configurable(
        "If my balance falls below {BALANCE_AMOUNT}",
        "core_balanceShield_alertSectionHeader",
        ConfigurationSourceType.DynamicContent
    )

    override val coreBalanceShieldAlertSwitchLabel: String by Configurable(
        "Send me an alert",
        "core_balanceShield_alertSwitchLabel",
        ConfigurationSourceType.DynamicContent
    )

    override val coreBalanceShieldAlertSwitchDescription: String by Configurable(
        "Email and push notification",
        "core_balanceShield_alertSwitchDescription",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * {TRANSFER_AMOUNT} and {BANK_INFO} stay in the returned text as literal tokens.
     */
    override val coreBalanceShieldTransferMethodSectionHeader: String by Configurable(
        "Transfer {TRANSFER_AMOUNT} to {BANK_INFO}",
        "core_balanceShield_transferMethodSectionHeader",
        ConfigurationSourceType.DynamicContent
    )

    override val coreBalanceShieldTipSectionHeader: String by Configurable(
        "Optional tip",
        "core_balanceShield_tipSectionHeader",
        ConfigurationSourceType.DynamicContent
    )

    override val coreBalanceShieldCustomTipLabel: String by Configurable(
        "Other",
        "core_balanceShield_customTipLabel",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldPrimaryCtaEnabled: String by Configurable(
        "Save changes",
        "core_balanceShield_primaryCtaEnabled",
        ConfigurationSourceType.DynamicContent
    )
    override val coreBalanceShieldPrimaryCtaDisabled: String by Configurable(
        "No changes",
        "core_balanceShield_primaryCtaDisabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * No unit suffix, unlike the InCents fields, so confirm its unit before comparing it with
     * them.
     */
    override val coreBalanceShieldCashOutMaxAmount: Int by Configurable(
        10000,
        "core_balanceShield_cashOutMaxAmount",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Needs both {FEE} and {CUTOFF_DATE}; the parentheses are part of the copy itself.
     */
    override val coreBalanceShieldPendingFeeDescription: String by Configurable(
        "(A {FEE} fee will be applied on transfers after {CUTOFF_DATE}.)",
        "core_balanceShield_pendingFeeDescription",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Holds an address, not display copy; being a String, no URL format is checked when it is
     * read.
     */
    override val coreBalanceShieldTransferAuthorizationAgreementUrl: String by Configurable(
        "https://www.cashlane.example/privacyandterms/electronic-funds-transfer-authorization-agreement/",
        "core_balanceShield_transferAuthorizationAgreementUrl",
        ConfigurationSourceType.DynamicContent
    )
    override val stayEnrolledBottomSheetTitle: String by Configurable(
        "Stay enrolled bottom sheet title",
        "core_balanceShield_stayEnrolledBottomSheet_title",
        ConfigurationSourceType.DynamicContent
    )
    override val stayEnrolledBottomSheetDescription: String by Configurable(
        "Stay enrolled bottom sheet description",
        "core_balanceShield_stayEnrolledBottomSheet_description",
        ConfigurationSourceType.DynamicContent
    )
    override val stayEnrolledBottomSheetDescriptionBoldedText: String by Configurable(
        "Stay enrolled bottom sheet description bolded text",
        "core_balanceShield_stayEnrolledBottomSheet_descriptionBoldedText",
        ConfigurationSourceType.DynamicContent
    )
    override val stayEnrolledBottomSheetPrimaryCtaText: String by Configurable(
        "Stay enrolled bottom sheet primary cta text",
        "core_balanceShield_stayEnrolledBottomSheet_primaryCtaText",
        ConfigurationSourceType.DynamicContent
    )
    override val stayEnrolledBottomSheetSecondaryCtaText: String by Configurable(
        "Stay enrolled bottom sheet secondary cta text",
        "core_balanceShield_stayEnrolledBottomSheet_secondaryCtaText",
        ConfigurationSourceType.DynamicContent
    )
}
