/*
 * Design-time preview of the repayment screen drawn visible, using the BalanceSpent page.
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
 * Unlike the other previews, ralvorioBalance is set here: 50,000 cents (500.00), equal to the
 * available balance. Purchases of 1,000.00 and a loan of 200.00 match the other previews.
 */
@Preview
@Composable
private fun RepaymentPreview() {
    // Car payment is zero in this sample. paycheckDepositDate is read from ZonedDateTime.now() on
    // every render while paycheckDepositDateFormatted stays a fixed string, so the two dates need
    // not agree. nextStepLabel and alternativeRepaymentMethod hold sample labels only.
    RepaymentScreen(
            visible = true,
            state = PayDayExperienceV2ViewState(
                    page = PayDayExperiencePage.BalanceSpent,
                    data = PaydayExperienceData(
                            paycheckDepositDate = ZonedDateTime.now(),
                            paycheckDepositDateFormatted = "October 12th, 2024",
                            totalPurchasesAmount = Cents(100_000),
                            payDayLoanAmount = Cents(20_000),
                            totalAvailableBalanceAmount = Cents(50_000),
                            ralvorioBalance = Cents(50_000),
                            nextStepLabel = "Chase 1234",
                            alternativeRepaymentMethod = "Sample Pay",
                            carPaymentAmount = Cents(0)
                    )
            )
    )
}
