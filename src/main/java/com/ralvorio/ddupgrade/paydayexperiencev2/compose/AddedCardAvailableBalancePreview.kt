package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperiencePage
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import java.time.ZonedDateTime

/**
 * Preview with a nonzero car payment of 50,000 cents (500.00) and a null ralvorioBalance. The
 * formatted date is a fixed string, while paycheckDepositDate is read from the clock at each
 * render.
 */
@Preview
@Composable
private fun AddedCardAvailableBalancePreview() {
    AddedCardAvailableBalanceScreen(
        isVisible = true,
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
                carPaymentAmount = Cents(50_000)
            )
        )
    )
}
