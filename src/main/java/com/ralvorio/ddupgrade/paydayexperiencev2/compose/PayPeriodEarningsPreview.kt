/*
 * Design-time preview that renders the earnings screen with its content visible and the Earnings
 * page selected.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperiencePage
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import java.time.ZonedDateTime

/**
 * Earnings page with the shared sample data: purchases 100,000 cents (1,000.00), loan 20,000
 * (200.00), available 50,000 (500.00). It has no car payment and no ralvorio balance.
 */
@Preview
@Composable
private fun PayPeriodEarningsPreview() {
    // paycheckDepositDate comes from ZonedDateTime.now() at each render while
    // paycheckDepositDateFormatted is a fixed string, so the two dates need not agree.
    // nextStepLabel and alternativeRepaymentMethod hold sample labels only.
    PayPeriodEarningsScreen(
        isContentVisible = true,
        state = PayDayExperienceV2ViewState(
            page = PayDayExperiencePage.Earnings,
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
