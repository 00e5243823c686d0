/*
 * Models when an upcoming withdrawal should complete as one of four sealed cases, each turning the
 * bank details into localized text through Android string resources. The caller picks the
 * subclass, and each subclass fills in two renderers: a short timing line and a confirmation line
 * that also carries the formatted amount and account name. Date and hour text come from the shared
 * private completion date and are computed lazily, once per instance. Serializable, so instances
 * can go through Java serialization.
 */
package com.landemex.savings.models

import android.content.Context
import com.landemex.savings.R
import com.landemex.savings.utils.formatForView
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

/**
 * Contains details about an upcoming withdraw, that should be presented to the user for confirmation.
 */
sealed class WithdrawDetailsResponse(
    val bankAccountNumber: String,
    val bankAccountName: String,
    private val estimatedCompletionDate: ZonedDateTime
) : Serializable {

    /**
     * The only case whose text shows neither date nor hour, even though a completion date is still
     * stored.
     */
    class WithinAnHour(bankAccountNumber: String, bankAccountName: String, estimatedCompletionDate: ZonedDateTime) :
        WithdrawDetailsResponse(bankAccountNumber, bankAccountName, estimatedCompletionDate) {

        /**
         * The account number is the only format argument.
         */
        override fun toReadableString(context: Context): String {
            return context.getString(
                R.string.withdraw_timing_hour,
                bankAccountNumber
            )
        }

        /**
         * The arguments go in the order amount, name, number, and the resource's placeholders must
         * follow that order.
         */
        override fun toReadableConfirmationString(context: Context, amount: Cents): String {
            return context.getString(
                R.string.withdraw_timing_hour_confirm,
                amount.formatMoney(),
                bankAccountName,
                bankAccountNumber
            )
        }

    }

    /**
     * Shows the hour but no date.
     */
    class Today(bankAccountNumber: String, bankAccountName: String, estimatedCompletionDate: ZonedDateTime) :
        WithdrawDetailsResponse(bankAccountNumber, bankAccountName, estimatedCompletionDate) {

        /**
         * The arguments are the account number, then the hour.
         */
        override fun toReadableString(context: Context): String {
            return context.getString(
                R.string.withdraw_timing_today,
                bankAccountNumber,
                timeString
            )
        }

        /**
         * The arguments go in the order amount, name, number, hour.
         */
        override fun toReadableConfirmationString(context: Context, amount: Cents): String {
            return context.getString(
                R.string.withdraw_timing_today_confirm,
                amount.formatMoney(),
                bankAccountName,
                bankAccountNumber,
                timeString
            )
        }

    }

    /**
     * Takes the same arguments as Today and differs only in which resources it uses.
     */
    class Tomorrow(bankAccountNumber: String, bankAccountName: String, estimatedCompletionDate: ZonedDateTime) :
        WithdrawDetailsResponse(bankAccountNumber, bankAccountName, estimatedCompletionDate) {

        override fun toReadableString(context: Context): String {
            return context.getString(
                R.string.withdraw_timing_tomorrow,
                bankAccountNumber,
                timeString
            )
        }

        /**
         * The argument order matches Today's confirmation.
         */
        override fun toReadableConfirmationString(context: Context, amount: Cents): String {
            return context.getString(
                R.string.withdraw_timing_tomorrow_confirm,
                amount.formatMoney(),
                bankAccountName,
                bankAccountNumber,
                timeString
            )
        }

    }

    /**
     * The only case that shows the date as well as the hour.
     */
    class Other(bankAccountNumber: String, bankAccountName: String, estimatedCompletionDate: ZonedDateTime) :
        WithdrawDetailsResponse(bankAccountNumber, bankAccountName, estimatedCompletionDate) {

        /**
         * The arguments go in the order number, date, hour.
         */
        override fun toReadableString(context: Context): String {
            return context.getString(
                R.string.withdraw_timing_other,
                bankAccountNumber,
                dateString,
                timeString
            )
        }

        /**
         * The arguments go in the order amount, name, number, date, hour.
         */
        override fun toReadableConfirmationString(context: Context, amount: Cents): String {
            return context.getString(
                R.string.withdraw_timing_other_confirm,
                amount.formatMoney(),
                bankAccountName,
                bankAccountNumber,
                dateString,
                timeString
            )
        }

    }

    /**
     * The ZonedDateTime is converted to an Instant first, so its own zone is dropped and
     * formatForView decides how it is shown. The pattern gives the month abbreviation followed by
     * the day number.
     */
    val dateString by lazy {
        estimatedCompletionDate.toInstant().formatForView("MMM d")
    }

    /**
     * Read as a DateTimeFormatter pattern, "ha" gives the hour and an AM/PM marker with no
     * minutes, so 15:40 shows as 3PM because the minutes are dropped rather than rounded.
     */
    val timeString by lazy {
        estimatedCompletionDate.toInstant().formatForView("ha")
    }

    /**
     * Renders the short timing line for this case.
     */
    abstract fun toReadableString(context: Context): String

    /**
     * Renders the confirmation text, with the amount formatted through formatMoney.
     */
    abstract fun toReadableConfirmationString(context: Context, amount: Cents): String
}
