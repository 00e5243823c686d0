/*
 * Immutable payday summary holding three Cents amounts, a flag for the details button, styled
 * destination text and the payday date.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.style.IStyleableText
import java.time.LocalDate

data class PayDaySummaryState(
    val originalDepositAmount: Cents,
    val amountPaidToRalvorio : Cents,
    val remainderAmount : Cents,
    val detailsButtonVisibility : Boolean,
    val destinationDescription: IStyleableText,
    val paydayDate: LocalDate
)
