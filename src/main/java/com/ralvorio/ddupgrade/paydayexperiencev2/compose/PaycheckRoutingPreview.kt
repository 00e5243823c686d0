/*
 * Design-time preview of the paycheck-routing screen, shown with content on and the MoneySent page
 * selected, built from sample payday data.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperiencePage
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import java.time.ZonedDateTime

@Preview
@Composable
private fun PaycheckRoutingPreview() {
    // Amounts are purchases 100,000 cents (1,000.00), loan 20,000 (200.00) and available 50,000
    // (500.00). Car payment is zero, ralvorioBalance is null, and the deposit timestamp is taken
    // from the clock on each render.
    PaycheckRoutingScreen(
            showContent = true,
            state = PayDayExperienceV2ViewState(
                    page = PayDayExperiencePage.MoneySent,
                    data = PaydayExperienceData(
                            paycheckDepositDate = ZonedDateTime.now(),
                            paycheckDepositDateFormatted = "October 12th, 2024",
                            totalPurchasesAmount = Cents(100_000),
                            payDayLoanAmount = Cents(20_000),
                            totalAvailableBalanceAmount = Cents(50_000),
                            ralvorioBalance = null,
                            nextStepLabel = "Chase 1234",
                            alternativeRepaymentMethod = "Sample Pay",
                            carPaymentAmount = Cents(0)
                    )
            )
    )
}
