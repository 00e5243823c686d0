/*
 * Describes a referral deeplink payload by its type, an optional campaign name and an optional map
 * of extra strings. Its companion also holds a composable that draws a 12 dp spacer and then a
 * labelled button whose taps are passed on to onClick.
 */
package com.ralvorio.referrals.inbound

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.deeplink.referrals.ReferralType

/**
 * Represents a payload of referral data sent in a deeplink
 */
data class ReferralDeeplinkData(
    val referralType: ReferralType,
    val campaignName: String?,
    val extraData: Map<String, String>?
) {
    companion object {

        @JvmStatic
        @Composable
        fun DirectDepositUpgradeKycFlow(onClick: () -> Unit) {
            Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))
            RalvorioButton("Direct Deposit KYC Funnel", onClick = { onClick() })
        }
    }
}
