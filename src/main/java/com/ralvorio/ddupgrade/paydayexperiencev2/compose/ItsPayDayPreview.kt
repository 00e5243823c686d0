/*
 * Design-time preview of the its-pay-day screen in light mode, fed the ItsPayDay page and sample
 * payday data.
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
private fun ItsPayDayPreview() {
    // callback is an empty lambda, so any action the screen reports does nothing in the preview.
    // Amounts are purchases 100,000 cents, loan 20,000 and available 50,000, with a zero car
    // payment and a null ralvorioBalance.
    ItsPayDayScreen(
            isDark = false,
            state = PayDayExperienceV2ViewState(
                    page = PayDayExperiencePage.ItsPayDay,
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
            ),
            callback = {}
    )
}
