/*
 * Supplies the remotely configurable texts and switches for the account closure flow, and fills
 * the placeholders in its confirmation strings. Every value is declared through the Configurable
 * delegate with a fallback, a key and a source type. Public getters and functions then wrap or
 * fill those raw strings. The pending-debit lines replace {amount}, {tips_fees} and date tokens
 * with formatted money and month-day-year dates, and any Date argument is first turned into a
 * ZonedDateTime in the device zone. No filled text is cached, so each getter read or function call
 * rebuilds its string from the current configured value.
 */
package com.landemex.features.settings.closeaccount.confirmation

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.asStyleableText
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

object CloseAccountConfigVars {
    /**
     * Fallbacks for the two flags below, kept as mutable JVM fields. The flags get them through
     * lambdas that read these fields, not as values fixed at declaration.
     */
    @JvmField
    var isAccountClosureScreenFeatureEnabledDefault: Boolean = false

    @JvmField
    var useAccountClosureEndpointDefault: Boolean = false

    /**
     * Used only to fill {day_count} in the confirmation and success bodies. The fallback texts
     * contain no such token, so this count changes output only when the configured text includes
     * it.
     */
    private val closeInitiatedDaysCount: Int by Configurable(
        8,
        "com_account_close_pending_day_count",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Unlike the other values, this flag comes from an A/B testing source rather than from dynamic
     * content.
     */
    val isAccountClosureScreenFeatureEnabled: Boolean by Configurable(
        { isAccountClosureScreenFeatureEnabledDefault },
        "account_closure_screen",
        ConfigurationSourceType.ABTesting("account_reactivation_feature", true)
    )

    val useAccountClosureEndpoint: Boolean by Configurable(
        { useAccountClosureEndpointDefault },
        "account_closure_information_endpoint_on",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The configured text may carry a {day_count} token, which confirmationBody fills. This
     * property is public, so callers that read it directly get the unfilled text.
     */
    val remoteConfirmationBody: String by Configurable(
        "Once closed you will need to open a new account if you want to use Paywise again.\n" +
                "Please note that we won't be able to close your account until the money you've cashed out with us has been returned.\n" +
                "If you decide to create a new account with Paywise, please note you won't be able to reuse the same banking information for 30 days, " +
                "starting from the last transaction on your previous Paywise account.\n",
        "com_account_close_confirmation_body",
        ConfigurationSourceType.DynamicContent
    )

    private val remoteSuccessHeader: String by Configurable(
        "Account closed",
        "com_account_close_success_header",
        ConfigurationSourceType.DynamicContent
    )

    private val remoteSuccessBody: String by Configurable(
        "If you wish to use Paywise again, you'll need to create a new account.",
        "com_account_close_success_body",
        ConfigurationSourceType.DynamicContent
    )

    val closeAccountSurveyTitle: String by Configurable(
        "We’d love if you could stay…",
        "account_closure_survey_title",
        ConfigurationSourceType.DynamicContent
    )

    val closeAccountSurveyBody: String by Configurable(
        "Let us make it better—reach out to our customer support to see how we can help. Otherwise, let us know why you’re closing your account so we can improve:",
        "account_closure_survey_body",
        ConfigurationSourceType.DynamicContent
    )

    val confirmTitle: String by Configurable(
        "Are you sure?",
        "account_closure_confirm_title",
        ConfigurationSourceType.DynamicContent
    )

    private val closeAccountConfirmBody: String by Configurable(
        "If you want to use Paywise in the future, your pay period max will be reset. " +
                "Closing your account does not stop already scheduled debits back to Paywise. This doesn’t apply in cases of bankruptcy.",
        "account_closure_confirm_body",
        ConfigurationSourceType.DynamicContent
    )

    private val closeAccountConfirmBodyHeaderNoDebits: String by Configurable(
        "If you want to use Paywise in the future, your pay period max will be reset.",
        "account_closure_confirm_body_header_no_debits",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Templates for one pending-debit bullet. The Restores forms name one date and the Recovery
     * forms a start and an end date, while the WithTipsAndFees forms add a {tips_fees} amount.
     * Each template has its own key, so each can be changed remotely on its own.
     */
    private val closeAccountConfirmPendingDebitsRestores: String by Configurable(
        "• Your debit of {amount} is scheduled for {date}.",
        "account_closure_confirm_body_pending_debits",
        ConfigurationSourceType.DynamicContent
    )

    private val closeAccountConfirmPendingDebitsRestoresWithTipsAndFees: String by Configurable(
        "• Your debit of {amount} + {tips_fees} tips/fees is scheduled for {date}.",
        "account_closure_confirm_body_pending_debits_with_tips2",
        ConfigurationSourceType.DynamicContent
    )

    private val closeAccountConfirmPendingDebitsRecovery: String by Configurable(
        "• Your debit of {amount} is scheduled to happen between {start_date} and {end_date}.",
        "account_closure_confirm_body_pending_debits_recovery",
        ConfigurationSourceType.DynamicContent
    )

    private val closeAccountConfirmPendingDebitsRecoveryWithTipsAndFees: String by Configurable(
        "• Your debit of {amount} + {tips_fees} tips/fees is scheduled to happen between {start_date} and {end_date}.",
        "account_closure_confirm_body_pending_debits_recovery_with_tips2",
        ConfigurationSourceType.DynamicContent
    )

    val closeAccountConfirmFooter: String by Configurable(
        "If your paycheck is routed to Paywise, remember to switch your direct deposit " +
                "with your Employer. Any incoming funds will be rejected and sent back to your employer.",
        "account_closure_footer_body",
        ConfigurationSourceType.DynamicContent
    )

    val closeAccountTipJarsPendingFunds: String by Configurable(
        "You have pending deposits or withdrawals to one of your Tip Jars. Please wait till these are complete before closing your account.",
        "account_closure_tip_jars_pending_funds",
        ConfigurationSourceType.DynamicContent
    )

    val closeAccountExpressOrCardActive: String by Configurable(
        "Looks like you still have an active Express or Card account with us. " +
                "Please contact support to close this account first, then you will be able to close your account.",
        "account_closure_express_card_active",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Because this is a getter, the day count is substituted again on every read. With the count
     * at 8, a configured "within {day_count} days" becomes "within 8 days".
     */
    val confirmationBody: IStyleableText
        get() {
            return remoteConfirmationBody
                .replace("{day_count}", closeInitiatedDaysCount.toString())
                .asStyleableText()
        }

    val successHeader: IStyleableText
        get() = remoteSuccessHeader.asStyleableText()

    /**
     * Fills {day_count} the same way as confirmationBody, so both bodies always show the same
     * count.
     */
    val successBody: IStyleableText
        get() = remoteSuccessBody
            .replace("{day_count}", closeInitiatedDaysCount.toString())
            .asStyleableText()

    /**
     * Passing true selects the body that warns that scheduled debits still go ahead. Passing false
     * selects the shorter header, which leaves that sentence out.
     */
    fun confirmBody(pendingDebitsClosureEnabled: Boolean): IStyleableText {
        return if (pendingDebitsClosureEnabled) {
            closeAccountConfirmBody.asStyleableText()
        } else {
            closeAccountConfirmBodyHeaderNoDebits.asStyleableText()
        }
    }

    /**
     * Converts the date in the device zone and delegates to the ZonedDateTime overload, so both
     * overloads produce the same text.
     */
    fun closeAccountConfirmPendingDebitsRestore(amount: Cents, date: Date?): String {
        return closeAccountConfirmPendingDebitsRestore(amount, date.toZonedDateTime())
    }

    /**
     * String.replace swaps every occurrence of a token. When safeFormatMonthDayYear returns null,
     * "--" takes the date's place, giving "• Your debit of <amount> is scheduled for --."
     */
    fun closeAccountConfirmPendingDebitsRestore(amount: Cents, date: ZonedDateTime?): String {
        return closeAccountConfirmPendingDebitsRestores.replace(
            "{amount}", amount.formatMoney(true)
        ).replace(
            "{date}",
            DateUtils.safeFormatMonthDayYear(date) ?: "--"
        )
    }

    /**
     * Works like the restore line but also fills {tips_fees}. Both amounts go through
     * formatMoney(true), so they always share one format.
     */
    fun closeAccountConfirmPendingDebitsRestoreWithTipsAndFees(
        amount: Cents, tipsAndFees: Cents, date: Date?
    ): String {
        return closeAccountConfirmPendingDebitsRestoresWithTipsAndFees.replace(
            "{amount}", amount.formatMoney(true)
        ).replace(
            "{tips_fees}", tipsAndFees.formatMoney(true)
        ).replace(
            "{date}", DateUtils.safeFormatMonthDayYear(date.toZonedDateTime()) ?: "--"
        )
    }

    /**
     * Each end of the window is converted and formatted on its own. If the formatter returns null
     * for one end, only that end shows "--" and the other still shows its date.
     */
    fun closeAccountConfirmPendingDebitsRecovery(
        amount: Cents, startDate: Date?, endDate: Date?
    ): String {
        return closeAccountConfirmPendingDebitsRecovery.replace(
            "{amount}", amount.formatMoney(true)
        ).replace(
            "{start_date}",
            DateUtils.safeFormatMonthDayYear(startDate.toZonedDateTime()) ?: "--"
        ).replace(
            "{end_date}",
            DateUtils.safeFormatMonthDayYear(endDate.toZonedDateTime()) ?: "--"
        )
    }

    /**
     * Public entry point that takes Date values. It converts both dates and hands them to the
     * private ZonedDateTime function that fills the recovery-with-tips template.
     */
    fun closeAccountConfirmPendingDebitsRecoveryWithTipsFees(
        amount: Cents, tipsAndFees: Cents, startDate: Date?, endDate: Date?
    ): String {
        return closeAccountConfirmPendingDebitsRecoveryWithTipsAndFees(
            amount, tipsAndFees, startDate.toZonedDateTime(), endDate.toZonedDateTime()
        )
    }

    /**
     * Fills the tokens in order: {amount}, then {tips_fees}, then the two dates. Each date falls
     * back to "--" when the formatter returns null for it.
     */
    private fun closeAccountConfirmPendingDebitsRecoveryWithTipsAndFees(
        amount: Cents, tipsAndFees: Cents, startDate: ZonedDateTime?, endDate: ZonedDateTime?
    ): String {
        return closeAccountConfirmPendingDebitsRecoveryWithTipsAndFees
            .replace("{amount}", amount.formatMoney(true))
            .replace("{tips_fees}", tipsAndFees.formatMoney(true))
            .replace(
                "{start_date}",
                DateUtils.safeFormatMonthDayYear(startDate) ?: "--"
            ).replace(
                "{end_date}",
                DateUtils.safeFormatMonthDayYear(endDate) ?: "--"
            )
    }

    /**
     * A null Date stays null, so callers can pass it straight on to the formatter. Otherwise the
     * instant is placed in the device's default zone, so the shown day depends on that zone. For
     * example, an instant at 02:00 UTC shows as the previous day on a device set five hours behind
     * UTC.
     */
    private fun Date?.toZonedDateTime(): ZonedDateTime? {
        return this?.let { ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()) }
    }
}
