/*
 * Shows EarlyPayUpgradeValuePropScreenV2 in the IDE preview from hand-built
 * MpoValuePropState.Data. The data's banner is a sample DDIncentiveBannerState, and the only
 * callback is a no-op close.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDIncentiveBannerState
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState

@Composable
@Preview
fun EarlyPayUpgradeValuePropScreenV2Preview() {
    // Every banner field is a ready-to-show string, such as "$75" and "Earn $75", so no formatting
    // happens in the preview.
    val mockDDBannerState = DDIncentiveBannerState(
        offerAmount = "$75",
        formattedOfferAmount = "Earn $75",
        confirmationCode = "\n                                in your Tip Yourself account with your third direct deposit of $500 or more. Offer ends 6/30/2025.\n                                ",
        expirationDate = "12/31/2028",
        directDepositAmount = "$500"
    )

    // The amounts are given as Cents values, and the banner state built above goes in as
    // bannerData.
    val mockData: MpoValuePropState.Data =
        MpoValuePropState.Data(
            bankAccountNameAndEnding = "Chase *1234",
            advanceAmount = Cents(50000), // Mock value
            instantTransferFee = Cents(299), // Mock value
            shouldShowVerifyIncomeCoachmark = false,
            bannerData = mockDDBannerState
        )
    // Only data and the close callback are supplied.
    EarlyPayUpgradeValuePropScreenV2(
        data = mockData,
        onCloseButtonPreview = { },
    )
}
