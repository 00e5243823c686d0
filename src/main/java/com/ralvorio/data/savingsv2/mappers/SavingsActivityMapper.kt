/*
 * Converts a jar transaction-history response into display groups: one pending group if any
 * transaction is pending, then one group per posted calendar day with the newest day first. Each
 * transaction is first mapped to a SavingsActivityTransaction that carries a formatted dollar
 * string, a date label and a device-zone date. Group totals are then computed by parsing those
 * dollar strings back into numbers through sumAmounts, so the string format and the parser must
 * stay compatible.
 */
package com.ralvorio.data.savingsv2.mappers

import com.ralvorio.graphql.models.GetJarTransactionHistoryQuery
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType
import com.ralvorio.kmp.savingsv2.model.PendingSavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.PostedSavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.SavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransaction
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransactionType
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDate

class SavingsActivityMapper {
    companion object {
        /**
         * Strips the dollar sign, plus sign and commas before parsing, so "-$1,234.50" becomes
         * -1234.5. Any string that still fails to parse adds 0.0.
         */
        private fun sumAmounts(transactions: List<SavingsActivityTransaction>): Double {
            return transactions.sumOf {
                it.amount.replace("$", "")
                    .replace("+", "")
                    .replace(",", "")
                    .trim()
                    .toDoubleOrNull() ?: 0.0
            }
        }

        fun groupTransactions(response: GetJarTransactionHistoryQuery.Data): List<SavingsActivityGroup> {
            // A null savingsJars, getTransactions or transactions list yields no groups at all.
            val transactions = response.savingsJars?.getTransactions?.transactions ?: return emptyList()

            val mappedTransactions = transactions.mapNotNull { transaction ->
                val isPending = transaction.status == SavingsJarsTransactionStatus.PENDING
                // Pending items are dated by initiation time and posted items by settlement time.
                // Either time may be null, which leaves both the label and the date empty.
                val datetime = if (isPending) transaction.initiatedAt else transaction.settledAt

                // Format Amount
                val amount = transaction.amount
                // Nanos are billionths of a unit, so units 12 and nanos 500_000_000 give 12.5. A
                // total of exactly zero drops the transaction from every group.
                val totalAmount = amount.units + (amount.nanos / 1_000_000_000.0)
                if (totalAmount == 0.0) return@mapNotNull null

                // Returns and incentives are shown as deposits. Because the when is used as an
                // expression over the enum, it must stay exhaustive, and any new GraphQL enum
                // value needs a branch here.
                val type = when (transaction.type) {
                    SavingsJarsTransactionType.REFERRAL -> SavingsActivityTransactionType.REFERRALS
                    SavingsJarsTransactionType.OFFER -> SavingsActivityTransactionType.OFFERS
                    SavingsJarsTransactionType.RETURN -> SavingsActivityTransactionType.DEPOSIT
                    SavingsJarsTransactionType.INCENTIVE -> SavingsActivityTransactionType.DEPOSIT
                    SavingsJarsTransactionType.WITHDRAWAL -> SavingsActivityTransactionType.WITHDRAW
                    SavingsJarsTransactionType.DEPOSIT -> SavingsActivityTransactionType.DEPOSIT
                    SavingsJarsTransactionType.UNKNOWN__,
                    SavingsJarsTransactionType.UNSPECIFIED -> SavingsActivityTransactionType.UNKNOWN
                }

                // Produces the sign, a dollar sign and two decimals, so -12.5 becomes "-$12.50".
                // Locale.US keeps a period as the decimal mark and adds no grouping commas, which
                // lets sumAmounts parse the result.
                val finalStringAmount = "${if (totalAmount < 0) "-" else ""}$${String.format(Locale.US, "%.2f", kotlin.math.abs(totalAmount))}"

                val txDate = datetime?.let {
                    // The grouping day is taken in the device zone, matching the label below.
                    val zoned = it.atZone(ZoneId.systemDefault())
                    LocalDate(zoned.year, zoned.monthValue, zoned.dayOfMonth)
                }

                // Format Label
                var label = ""
                if (datetime != null) {
                    // The formatter is given no Locale, so month names and AM/PM follow the
                    // device's default locale, while the time itself is shown in the device zone.
                    val sdf = DateTimeFormatter.ofPattern("MMMM d, yyyy, h:mm a").withZone(ZoneId.systemDefault())
                    val timeString = sdf.format(datetime)
                    label = ( if (isPending) "Expected by " else "" ) + timeString
                }

                // The title is always empty, and the formatted date label is carried in subtitle.
                SavingsActivityTransaction(
                    id = transaction.id,
                    title = "",
                    subtitle = label,
                    amount = finalStringAmount,
                    type = type,
                    isPending = isPending,
                    date = txDate
                )
            }

            // This is reached when the response had no transactions or every one had a zero total.
            if (mappedTransactions.isEmpty()) return emptyList()

            // Split into pending and posted
            val (pendingList, postedList) = mappedTransactions.partition { it.isPending }

            val finalGroups = mutableListOf<SavingsActivityGroup>()

            // Create Pending Group if exists
            if (pendingList.isNotEmpty()) {
                // Each pending item contributes its value after rounding to two decimals, because
                // the total is summed from the formatted strings.
                val total = sumAmounts(pendingList)
                val label = "${if (total < 0) "-" else ""}$${String.format(Locale.US, "%.2f", kotlin.math.abs(total))}"
                // The pending group is added first, so it always precedes every posted day in the
                // result.
                finalGroups.add(
                    PendingSavingsActivityGroup(
                        pendingList,
                        label,
                        "Ending balance",
                        "Pending"
                    )
                )
            }

            // Group Posted by Date
            val groupedByDate = postedList.filter { it.date != null }.groupBy { it.date!! }

            // Posted items with a null date are left out of every group. Items in a day are
            // ordered by descending id. For example, "$10.00" and "-$2.50" on the same day form
            // one group labelled "$7.50".
            val postedGroups = groupedByDate.map { (date, items) ->
                val total = sumAmounts(items)
                val label = "${if (total < 0) "-" else ""}$${String.format(Locale.US, "%.2f", kotlin.math.abs(total))}"
                PostedSavingsActivityGroup(
                    date = date,
                    transactions = items.sortedByDescending { it.id },
                    balance = label,
                    balanceDescription = "Ending balance"
                )
            }.sortedByDescending { it.date }

            finalGroups.addAll(postedGroups)

            return finalGroups
        }
    }
}
