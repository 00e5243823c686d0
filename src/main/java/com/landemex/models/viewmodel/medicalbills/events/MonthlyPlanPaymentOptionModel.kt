/*
 * Data for a monthly plan payment option; its fields default to zero and empty strings.
 */
package com.landemex.models.viewmodel.medicalbills.events

data class MonthlyPlanPaymentOptionModel(
    val viewVisibility : Int = 0,
    val amountPayable : String = "",
    val monthlyPaymentInfo : String = "")
