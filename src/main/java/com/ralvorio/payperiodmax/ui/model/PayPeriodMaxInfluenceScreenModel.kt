/*
 * Groups the text for an influence screen into intro, change, trust and extra-max sections, plus
 * three optional driver items and a back-navigation icon type.
 */
package com.ralvorio.payperiodmax.ui.model

import com.ralvorio.payperiodmax.ui.compose.shared.BackNavIconType

data class PayPeriodMaxInfluenceScreenModel(
    val payPeriodMaxIntroTitle: String,
    val payPeriodMaxIntroBody: String,
    val payPeriodMaxChangeTitle: String,
    val payPeriodMaxChangeBody: String,
    val bankBalanceInfluence: PayPeriodMaxInfluenceDriverItem?,
    val payrollInfluence: PayPeriodMaxInfluenceDriverItem?,
    val payPeriodMaxTrustTitle: String,
    val payPeriodMaxTrustBodyStatic: String,
    val tenureInfluence: PayPeriodMaxInfluenceDriverItem?,
    val payPeriodExtraMaxTitle: String,
    val payPeriodExtraMaxBody: String,
    val backNavIconType: BackNavIconType
) {
    /**
     * An empty companion lets extension functions be declared on
     * PayPeriodMaxInfluenceScreenModel.Companion.
     */
    companion object
}
