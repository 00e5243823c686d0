/*
 * Shows EarlyPayUpgradeValuePropScreenContent in the IDE preview. It calls that content composable
 * directly, so each of its six callbacks must be given. The data is built the same way as in the
 * V2 preview.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDIncentiveBannerState
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState

@Composable
@Preview
fun MpoEarlyPayUpgradeValuePropScreenPreview() {
    // Matches the V2 preview's banner except that the offer is $50 instead of $75.
    val mockDDBannerState = DDIncentiveBannerState(
        offerAmount = "$50",
        formattedOfferAmount = "Earn $50",
        confirmationCode = "\n                                in your Tip Yourself account with your third direct deposit of $500 or more. Offer ends 6/30/2025.\n                                ",
        expirationDate = "12/31/2028",
        directDepositAmount = "$500"
    )

    // Same sample values as the V2 preview apart from the banner built just above.
    val mockData: MpoValuePropState.Data =
        MpoValuePropState.Data(
            bankAccountNameAndEnding = "Chase *1234",
            advanceAmount = Cents(50000), // Mock value
            instantTransferFee = Cents(299), // Mock value
            shouldShowVerifyIncomeCoachmark = false,
            bannerData = mockDDBannerState
        )

    // All six callbacks are empty lambdas, so the primary, info, back, close and total amount taps
    // do nothing in the preview.
    EarlyPayUpgradeValuePropScreenContent(
        data = mockData,
        onPrimaryPress = {},
        onInfoCtaPress = {},
        onGoBack = {},
        onCloseButtonPreview = {},
        onTotalTseAmountPress = {},
    )
}
