/*
 * Holds the display-ready values for one statement: bank and due-date text plus amounts in Cents,
 * which combine the statement's own fields with the account's balance and limits; minimumPayment
 * falls back to Cents.ZERO when not given.
 */
package com.ralvorio.featurecreditcardstatement.data

import com.ralvorio.core.models.Cents

data class CreditCardStatementDetails(
    val bankName: String,
    val bankAccountLastFour: String,
    val dueDate: String,
    val daysUntilDue: Int,
    val amountStatementDue: Cents,
    val totalStatementBalance: Cents,
    val transferAmount: Cents,
    val availableBalance: Cents,
    val dailyMaxAmount: Cents,
    val periodMaxLimit: Cents,
    val periodMaxAvailable: Cents,
    val isLightningSpeedEnabled: Boolean,
    val minimumPayment: Cents = Cents.ZERO,
)
