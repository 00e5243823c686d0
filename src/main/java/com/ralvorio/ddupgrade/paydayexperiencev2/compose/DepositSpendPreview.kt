/*
 * Design-time preview of the deposit-spend screen, drawn visible with the BalanceSpent page and
 * sample payday data: purchases 100,000 cents (1,000.00), loan 20,000 (200.00), available 50,000
 * (500.00).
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
private fun DepositSpendPreview() {
    // Car payment is zero and ralvorioBalance is null here. paycheckDepositDate is read from the
    // clock on each render while the formatted date string stays fixed, so the two dates need not
    // agree.
    DepositSpendScreen(
        visible = true,
        state = PayDayExperienceV2ViewState(
            page = PayDayExperiencePage.BalanceSpent,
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
