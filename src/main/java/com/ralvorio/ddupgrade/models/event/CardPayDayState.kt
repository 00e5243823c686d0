/*
 * Immutable value holding a date, six Cents amounts, a router destination string and an Int
 * visibility; data-class equality compares all nine fields.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.core.models.Cents
import java.time.LocalDate

data class CardPayDayState(
    val paydayDate: LocalDate,
    val paycheckAmount: Cents,
    val paycheckAmountUsed: Cents,
    val amountPaidToRalvorio: Cents,
    val cardSpend: Cents,
    val availableFundsIncrease: Cents,
    val routerDestination: String,
    val paycheckRouterAmount: Cents,
    val paycheckRouterVisibility: Int
)
