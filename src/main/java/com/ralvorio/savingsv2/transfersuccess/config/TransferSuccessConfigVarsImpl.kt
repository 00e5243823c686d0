/*
 * Supplies the transfer-success screen's titles, message bodies and legal text, each read through
 * a Configurable delegate built from a built-in constant, a key and a DynamicContent source.
 * getTitle and buildMessage switch on TransferType and pick the matching delegated property.
 * buildMessage then fills that template's positional %n$s slots with String.format. Template text
 * and the argument order in buildMessage are coupled, so a configured template must use the same
 * slot numbers for the same values.
 */
package com.ralvorio.savingsv2.transfersuccess.config

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.savingsv2.transfersuccess.model.TransferType

class TransferSuccessConfigVarsImpl : TransferSuccessConfigVars {
    companion object {
        const val SPEED_OF_LIGHT_TITLE = "Speed of Light"
        const val SPEED_OF_LIGHT_TITLE_KEY = "transfer_success_lightning_speed_concept"

        const val SPEED_OF_LIGHT_TITLE_VARIATION_1 = "Whoa, that was fast!"
        const val SPEED_OF_LIGHT_TITLE_VARIATION_1_KEY =
            "transfer_success_lightning_speed_title"

        /**
         * The backslash stops Kotlin string templating, so the constant holds the literal format
         * slot %1$s rather than an interpolated value.
         */
        const val SPEED_OF_LIGHT_DESCRIPTION_ARG_SUBTOTAL = "%1\$s"
        const val SPEED_OF_LIGHT_DESCRIPTION_VARIATION_1 =
            "$SPEED_OF_LIGHT_DESCRIPTION_ARG_SUBTOTAL is already in your bank account. (That's why we call it Lightning Speed.)"
        const val SPEED_OF_LIGHT_DESCRIPTION_VARIATION_1_KEY =
            "transfer_success_lightning_speed_description"

        const val SUBTITLE_DEPOSIT_TITLE = "You're all set"
        const val SUBTITLE_DEPOSIT_TITLE_KEY = "transfer_success_deposit_title"

        /**
         * The slots are positional, so a template may reorder amount, jar and date freely as long
         * as it keeps these numbers; buildMessage always passes the values in this order.
         */
        const val DEPOSIT_MESSAGE_TEMPLATE_ARG_AMOUNT = "%1\$s"
        const val DEPOSIT_MESSAGE_TEMPLATE_ARG_JAR = "%2\$s"
        const val DEPOSIT_MESSAGE_TEMPLATE_ARG_DATE = "%3\$s"

        const val DEPOSIT_MESSAGE_TEMPLATE =
            "Your deposit of $DEPOSIT_MESSAGE_TEMPLATE_ARG_AMOUNT is on its way to $DEPOSIT_MESSAGE_TEMPLATE_ARG_JAR. It should arrive by $DEPOSIT_MESSAGE_TEMPLATE_ARG_DATE."
        const val DEPOSIT_MESSAGE_TEMPLATE_KEY =
            "transfer_success_deposit_description"

        const val SUBTITLE_WITHDRAWAL_TITLE = "You're all set!"
        const val SUBTITLE_WITHDRAWAL_TITLE_KEY = "transfer_success_withdrawal_title"

        /**
         * In buildMessage, slot 1 receives the account's bankName and slot 2 its accountNumber,
         * whatever the TYPE and NUMBER names suggest.
         */
        const val WITHDRAWAL_MESSAGE_TEMPLATE_ARG_TYPE = "%1\$s"
        const val WITHDRAWAL_MESSAGE_TEMPLATE_ARG_NUMBER = "%2\$s"
        const val WITHDRAWAL_MESSAGE_TEMPLATE_ARG_DATE = "%3\$s"

        const val WITHDRAWAL_MESSAGE_TEMPLATE =
            "Your withdrawal is on its way to your $WITHDRAWAL_MESSAGE_TEMPLATE_ARG_TYPE $WITHDRAWAL_MESSAGE_TEMPLATE_ARG_NUMBER. It should arrive by $WITHDRAWAL_MESSAGE_TEMPLATE_ARG_DATE."
        const val WITHDRAWAL_MESSAGE_TEMPLATE_KEY =
            "transfer_success_withdrawal_description"

        const val LEGAL_TEXT_REPLACEMENT_TEXT =
            "contact support"
        const val LEGAL_TEXT =
            "Availability of funds depends on your bank. If the Transfer Out is not in your bank account within 30 minutes, you can ${LEGAL_TEXT_REPLACEMENT_TEXT}."
        const val LEGAL_TEXT_KEY =
            "transfer_success_legal"

        const val LEGAL_TEXT_COST =
            199
        const val LEGAL_TEXT_COST_KEY =
            "transfer_success_lightning_speed_cost"
        const val TOTAL_TITLE_KEY =
            "generic_total"
    }

    private val depositDescription by Configurable(
        DEPOSIT_MESSAGE_TEMPLATE,
        DEPOSIT_MESSAGE_TEMPLATE_KEY,
        ConfigurationSourceType.DynamicContent
    )

    private val depositTitle by Configurable(
        SUBTITLE_DEPOSIT_TITLE,
        SUBTITLE_DEPOSIT_TITLE_KEY,
        ConfigurationSourceType.DynamicContent
    )

    private val withdrawalTitle by Configurable(
        SUBTITLE_WITHDRAWAL_TITLE,
        SUBTITLE_WITHDRAWAL_TITLE_KEY,
        ConfigurationSourceType.DynamicContent
    )

    private val withdrawalDescription by Configurable(
        WITHDRAWAL_MESSAGE_TEMPLATE,
        WITHDRAWAL_MESSAGE_TEMPLATE_KEY,
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Unlike the other values this one is a List<String>. The TypeToken passes the generic
     * List<String> type, which a class literal cannot carry because of erasure. In the defaults,
     * the second element is the phrase embedded at the end of the first.
     */
    private val legalText by Configurable(
        listOf(
            LEGAL_TEXT,
            LEGAL_TEXT_REPLACEMENT_TEXT
        ),
        LEGAL_TEXT_KEY,
        ConfigurationSourceType.DynamicContent,
        LegalTextTypeToken().type
    )

    init {
        Configurable(
            "Total",
            TOTAL_TITLE_KEY,
            ConfigurationSourceType.DynamicContent,
        )
        Configurable(
            LEGAL_TEXT_COST,
            LEGAL_TEXT_COST_KEY,
            ConfigurationSourceType.DynamicContent,
        )
    }

    private val lightningSpeedDescription by Configurable(
        SPEED_OF_LIGHT_DESCRIPTION_VARIATION_1,
        SPEED_OF_LIGHT_DESCRIPTION_VARIATION_1_KEY,
        ConfigurationSourceType.DynamicContent,
    )

    private val lightningSpeedTitle by Configurable(
        SPEED_OF_LIGHT_TITLE_VARIATION_1,
        SPEED_OF_LIGHT_TITLE_VARIATION_1_KEY,
        ConfigurationSourceType.DynamicContent,
    )

    init {
        Configurable(
            SPEED_OF_LIGHT_TITLE,
            SPEED_OF_LIGHT_TITLE_KEY,
            ConfigurationSourceType.DynamicContent,
        )
    }

    /**
     * The when is an expression over the enum, so adding a TransferType constant fails compilation
     * until it gets a title here and a branch in buildMessage.
     */
    override fun getTitle(transferType: TransferType): String = when (transferType) {
        TransferType.WITHDRAWAL -> withdrawalTitle
        TransferType.LIGHTNING_SPEED -> lightningSpeedTitle
        TransferType.DEPOSIT -> depositTitle
    }

    @Suppress("MaxLineLength", "LongMethod")
    override fun buildMessage(
        transferType: TransferType,
        accountInfo: AccountInfo,
        transferDate: String,
        subtotalFormatted: String,
        jarName: String,
        transferAmount: Money.Cents,
    ): String = when (transferType) {
        TransferType.WITHDRAWAL -> {
            // Example: bankName "Example Bank", accountNumber "1234" and transferDate "Friday"
            // with the default template give "Your withdrawal is on its way to your Example Bank
            // 1234. It should arrive by Friday."
            withdrawalDescription.format(accountInfo.bankName, accountInfo.accountNumber, transferDate)
        }

        TransferType.LIGHTNING_SPEED -> {
            // Only subtotalFormatted is used here; accountInfo, transferDate, jarName and
            // transferAmount are ignored for this type.
            lightningSpeedDescription.format(subtotalFormatted)
        }

        TransferType.DEPOSIT -> {
            // The amount goes through toDisplayString before formatting, whereas the other
            // branches use the caller's already formatted strings as they are.
            depositDescription.format(
                transferAmount.toDisplayString(),
                jarName,
                transferDate,
            )
        }
    }

    /**
     * Returns the delegated list unchanged, with no check on its length or contents.
     */
    override fun getLegalText5(): List<String> {
        return legalText
    }
}
