/*
 * Inputs read by TransactionDetailsCard: the title, date strings already formatted, the amount in
 * cents, a Status carrying its own tag text and a Type that selects the icon and color.
 */
package com.ralvorio.savingsv2.transactiondetails.compose

import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.kmp.savingsv2.common.model.Money

data class TransactionDetailsCardProperties(
    val title: String,
    val initiatedDateTime: String,
    val amount: Money.Cents,
    val status: Status,
    val type: Type,
    val settledDateTime: String? = null
) {
    enum class Status(val stringData: StringData) {
        PENDING(rawData("Pending")),
        DECLINED(rawData("Declined")),
        COMPLETE(rawData("Complete"))
    }

    enum class Type {
        WITHDRAW,
        LIGHTNING_SPEED,
        DEPOSIT,
        OFFER,
        REFERRAL
    }
}
