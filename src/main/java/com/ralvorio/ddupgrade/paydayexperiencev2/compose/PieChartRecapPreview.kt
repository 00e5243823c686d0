/*
 * Design-time preview of the recap screen in light mode, with the PieChartRecap page selected.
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
 * The only preview with isAddCardCompleted true and a zero, not null, ralvorioBalance. Purchases of
 * 215,000 cents (2,150.00) minus available 165,000 (1,650.00) leaves 50,000, which equals the car
 * payment.
 */
@Preview
@Composable
private fun PieChartRecapPreview() {
    // payDayLoanAmount is zero here, unlike the 20,000 used in the other previews, and
    // nextStepLabel is a different sample label. paycheckDepositDate is taken from the clock while
    // the formatted date stays fixed, so the two need not agree. Kotlin allows the trailing comma
    // after carPaymentAmount in a named-argument list.
    recapScreen(
            isDark = false,
            state = PayDayExperienceV2ViewState(
                    page = PayDayExperiencePage.PieChartRecap,
                    data = PaydayExperienceData(
                            paycheckDepositDate = ZonedDateTime.now(),
                            paycheckDepositDateFormatted = "October 12th, 2024",
                            totalPurchasesAmount = Cents(215_000),
                            payDayLoanAmount = Cents(0),
                            totalAvailableBalanceAmount = Cents(165_000),
                            ralvorioBalance = Cents(0),
                            nextStepLabel = "Chase *2183",
                            alternativeRepaymentMethod = "Sample Pay",
                            isAddCardCompleted = true,
                            carPaymentAmount = Cents(50_000),
                    )
            )
    )
}
