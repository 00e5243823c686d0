/*
 * Holds the copy for a transfer-out success screen, with each text read from its own
 * dynamic-content Configurable through a delegated property. Several starting texts embed the
 * Placeholder tokens, which remain literal braces in the text. Substituting amounts, bank names
 * and dates is left to whoever reads these values. Unlike its neighbours, it implements no
 * interface.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutSuccessConfigVars {

    /**
     * Because these are const, the tokens are inlined into the templates below at compile time.
     * The defaults therefore hold the literal braces, and code that substitutes them can match
     * against these same constants.
     */
    object Placeholder {
        const val TRANSFER_OUT_AMOUNT = "{cashout_amount}"
        const val BANK_NAME = "{bank_name}"
        const val ARRIVAL_DATE = "{arrival_date}"
    }

    val headerCopyConfig = Configurable(
        "You're all set!",
        "transferout_success_standard_header",
        ConfigurationSourceType.DynamicContent
    )

    val headerCopyTransferConfirmedConfig = Configurable(
        "Whoa,\nthat was fast!",
        "transferout_success_transfer_confirmed_header",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The Lightning Speed subheaders come in four variants: pending or confirmed, each with and
     * without the BANK_NAME token. Choosing among them happens outside this class.
     */
    val subheaderLSCopyConfig = Configurable(
        "${Placeholder.TRANSFER_OUT_AMOUNT} will be in your account any minute. (That’s why we call it Lightning Speed.)",
        "transferout_success_ls_subheader",
        ConfigurationSourceType.DynamicContent
    )

    val subheaderLSConfirmedCopyConfig = Configurable(
        "${Placeholder.TRANSFER_OUT_AMOUNT} is on its way to your account. (That’s why we call it Lightning Speed.)",
        "transferout_success_ls_confirmed_subheader",
        ConfigurationSourceType.DynamicContent
    )

    val subheaderLSCopyWithBankNameConfig = Configurable(
        "${Placeholder.TRANSFER_OUT_AMOUNT} will be in your ${Placeholder.BANK_NAME} account any minute. (That’s why we call it Lightning Speed.)",
        "transferout_success_ls_subheader_with_bank_name",
        ConfigurationSourceType.DynamicContent
    )

    val subheaderLSConfirmedCopyWithBankNameConfig = Configurable(
        "${Placeholder.TRANSFER_OUT_AMOUNT} is on its way to your ${Placeholder.BANK_NAME} account. (That’s why we call it Lightning Speed.)",
        "transferout_success_ls_confirmed_subheader_with_bank_name",
        ConfigurationSourceType.DynamicContent
    )

    val tipTYMessageCopyConfig = Configurable(
        "Thanks for the tip! \uD83D\uDE4C",
        "transferout_success_tip_thank_you_message",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default starts as {cashout_amount} from {bank_name} on {arrival_date}, so all three
     * tokens appear in the text until a reader replaces them.
     */
    val repaymentCopyConfig = Configurable(
        "${Placeholder.TRANSFER_OUT_AMOUNT} from ${Placeholder.BANK_NAME} on ${Placeholder.ARRIVAL_DATE}",
        "transferout_success_repayment_message",
        ConfigurationSourceType.DynamicContent
    )

    val disclaimerCopyConfig = Configurable(
        "Availability of funds depends on your bank. If the Transfer Out is not in your bank account within 30 mins contact support.",
        "transferout_success_disclaimer",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * All delegates sit after every Configurable, because each delegate expression is evaluated in
     * declaration order during construction.
     */
    val headerCopy: String by headerCopyConfig
    val headerCopyTransferConfirmed: String by headerCopyTransferConfirmedConfig
    val disclaimer: String by disclaimerCopyConfig
    val subheaderLSCopy: String by subheaderLSCopyConfig
    val subheaderLSConfirmedCopy: String by subheaderLSConfirmedCopyConfig
    val subheaderLSCopyWithBankName: String by subheaderLSCopyWithBankNameConfig
    val subheaderLSConfirmedCopyWithBankName: String by subheaderLSConfirmedCopyWithBankNameConfig
    val tipTYMessageCopy: String by tipTYMessageCopyConfig
    val repaymentCopy: String by repaymentCopyConfig
}
