/*
 * Models a confirmed withdrawal's destination account and its estimated completion, with one
 * subclass per timing bucket that turns it into a success message and a summary message from
 * string resources. The base class formats the completion moment once at construction, as a date
 * ("MMM d") and an hour ("ha"), and keeps only those strings, not the ZonedDateTime itself. Each
 * subclass chooses which formatted parts it passes: WithinAnHour uses neither, Today and Tomorrow
 * use the time, and Other uses both date and time.
 */
package com.ralvorio.savings.models

import android.content.Context
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.savings.R
import com.ralvorio.savings.utils.formatInstant
import com.ralvorio.savings.withdrawal.success.WithdrawSuccessActivity
import java.io.Serializable
import java.time.ZonedDateTime

sealed class WithdrawDetailsResponse(
    val accountNumber: String,
    val accountName: String,
    estimatedCompletionDate: ZonedDateTime
) : Serializable {

    /**
     * Computed eagerly at construction because estimatedCompletionDate is only a constructor
     * parameter. toInstant() drops the zone, so the zone the text is rendered in is decided by
     * formatInstant.
     */
    val formattedDate =
        estimatedCompletionDate.toInstant().formatInstant("MMM d")

    val formattedTime = estimatedCompletionDate.toInstant().formatInstant("ha")

    /**
     * The amount is passed in because the response does not hold it; the activity only supplies
     * the string resources.
     */
    abstract fun formatSuccessMessage(activity: WithdrawSuccessActivity, cents: Cents): String

    abstract fun formatSummaryMessage(context: Context): String

    class WithinAnHour(
        accountNumber: String,
        accountName: String,
        estimatedCompletionDate: ZonedDateTime
    ) : WithdrawDetailsResponse(
        accountNumber,
        accountName,
        estimatedCompletionDate
    ) {
        /**
         * Passes amount, account name and number only; no date or time is shown for this bucket.
         */
        override fun formatSuccessMessage(activity: WithdrawSuccessActivity, cents: Cents) =
            activity.getString(
                R.string.success_message_immediate_transfer,
                cents.formatMoney(),
                accountName,
                accountNumber
            )

        /**
         * The summary uses just the account number.
         */
        override fun formatSummaryMessage(context: Context) =
            context.getString(R.string.summary_message_immediate_transfer, accountNumber)
    }

    class Today(
        accountNumber: String,
        accountName: String,
        estimatedCompletionDate: ZonedDateTime
    ) : WithdrawDetailsResponse(
        accountNumber,
        accountName,
        estimatedCompletionDate
    ) {
        /**
         * The arguments fill the resource's placeholders in order, so formattedTime must stay
         * fifth unless the string resource changes with it.
         */
        override fun formatSuccessMessage(activity: WithdrawSuccessActivity, cents: Cents) =
            activity.getString(
                R.string.success_message_same_day_transfer,
                cents.formatMoney(),
                accountName,
                accountNumber,
                formattedTime
            )

        override fun formatSummaryMessage(context: Context) =
            context.getString(R.string.summary_message_same_day_transfer, accountNumber, formattedTime)
    }

    class Tomorrow(
        accountNumber: String,
        accountName: String,
        estimatedCompletionDate: ZonedDateTime
    ) : WithdrawDetailsResponse(
        accountNumber,
        accountName,
        estimatedCompletionDate
    ) {
        override fun formatSuccessMessage(activity: WithdrawSuccessActivity, cents: Cents) =
            activity.getString(
                R.string.success_message_next_day_transfer,
                cents.formatMoney(),
                accountName,
                accountNumber,
                formattedTime
            )

        override fun formatSummaryMessage(context: Context) =
            context.getString(R.string.summary_message_next_day_transfer, accountNumber, formattedTime)
    }

    class Other(
        accountNumber: String,
        accountName: String,
        estimatedCompletionDate: ZonedDateTime
    ) : WithdrawDetailsResponse(
        accountNumber,
        accountName,
        estimatedCompletionDate
    ) {
        /**
         * Date precedes time here, and both come after the account details, matching the
         * extended-transfer resource's placeholder order.
         */
        override fun formatSuccessMessage(activity: WithdrawSuccessActivity, cents: Cents) =
            activity.getString(
                R.string.success_message_extended_transfer,
                cents.formatMoney(),
                accountName,
                accountNumber,
                formattedDate,
                formattedTime
            )

        override fun formatSummaryMessage(context: Context) =
            context.getString(R.string.summary_message_extended_transfer, accountNumber, formattedDate, formattedTime)
    }
}
